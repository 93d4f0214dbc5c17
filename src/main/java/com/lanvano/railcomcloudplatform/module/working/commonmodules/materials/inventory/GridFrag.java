/*
 * Grid tab of the inventory inquiry screen. It lists grid stock rows from the InventoryInquireVm
 * shared with the host activity, refreshed by pull-down, by the first lazy load, or by a search
 * event. onRefresh sends the pending keyword to queryGridStock. The gridStockData observer sorts
 * the returned list, fills the adapter, and rebuilds both the sticky letter headers and the side
 * index bar from the rows' initial letters. Tapping a row opens grid details with that row's three
 * codes; picking a letter scrolls to the first row that has it.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.inventory;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.RefreshableIndexBinding;
import com.lanvano.railcomcloudplatform.databinding.InventoryInquireBinding;
import com.lanvano.railcomcloudplatform.data.model.event.SupportChangeEvent;
import com.lanvano.railcomcloudplatform.data.model.item.GridStockList;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import qdx.indexbarlayout.IndexBar;
import qdx.stickyheaderdecoration.NormalDecoration;
import timber.log.Timber;

public class GridFrag extends BaseFragment implements OnRefreshListener, IndexBar.IndexChangeListener {

    private RefreshableIndexBinding binding;
    private InventoryInquireVm viewModel;
    private GridStockAdapter adapter;
    /**
     * Pending search keyword for the next refresh; null until the first search event and reset to
     * "" after each refresh.
     */
    private String supportId;

    public static GridFrag newInstance() {
        Bundle args = new Bundle();
        GridFrag fragment = new GridFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_inventory_inquire, container, false);
        // Taken from the host activity's scope, so this tab sees the same LiveData instances as
        // its sibling tabs.
        viewModel = InventoryInquireAct.obtainViewModel(requireActivity());
        // Registered here and unregistered in onDestroyView, so events are received only while the
        // view exists.
        EventBus.getDefault().register(this);
        initRefresh();
        initRecycler();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private void initRefresh() {
        // Only pull-to-refresh is on; queryGridStock takes no page argument, so there is nothing
        // to load more.
        binding.srlCommon.setEnableAutoLoadMore(false);
        binding.srlCommon.setEnableLoadMore(false);
        binding.srlCommon.setEnableRefresh(true);
        binding.srlCommon.setOnRefreshListener(this);
    }

    private void initRecycler() {
        Context context = requireContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        binding.rvRefreshable.setLayoutManager(linearLayoutManager);
        adapter = new GridStockAdapter();
        binding.rvRefreshable.setAdapter(adapter);

        RecyclerView.ItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        // The divider is added first so it sits at decoration index 0, which showStocks relies on
        // when it replaces the sticky header at index 1.
        binding.rvRefreshable.addItemDecoration(dividerItemDecoration);

        // Placeholder letters, shown until showStocks replaces them with the initials of the
        // loaded rows.
        binding.indexLayout.getIndexBar().setIndexsList(Arrays.asList("A", "B", "C", "D"));
    }

    @Override
    protected void observeData() {
        viewModel.gridStockData.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            // Status 1 ends the refresh and shows the list, and status 2 ends it as failed and
            // toasts the message; any other status is ignored.
            switch (resource.status) {
                case 1:
                    binding.srlCommon.finishRefresh(true);
                    showStocks(resource.data);
                    break;
                case 2:
                    binding.srlCommon.finishRefresh(false);
                    ToastUtils.showLong(resource.message);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // autoRefresh reaches onRefresh through the listener set in initRefresh, so the first load
        // takes the same path as a pull.
        binding.srlCommon.autoRefresh();
        setDataLoaded();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The keyword is used once: after a search for "abc", this refresh queries "abc" and a
        // later pull queries "". The very first refresh, before any search, passes null.
        viewModel.queryGridStock(supportId);
        supportId = "";
    }

    @Subscribe
    public void refreshSupport(SupportChangeEvent event) {
        // Acts only while the user-visible hint is set and the event's show value is 1; the
        // event's keyword becomes the pending supportId before the refresh starts.
        if (getUserVisibleHint() && event.getShow() == 1) {
            supportId = event.getSupportId();
            binding.srlCommon.autoRefresh();
        }
    }

    // 按拼音首字符快速定位
    @Override
    public void indexChanged(String indexString) {
        // Linear scan for the first row whose initial matches: with initials A, A, B, picking "B"
        // scrolls to position 2, and a letter with no rows does nothing.
        for (int i = 0; i < adapter.size(); i++) {
            if (((GridStockList) adapter.getItem(i)).getInitialLetter().equals(indexString)) {
                int position = i;
                ((LinearLayoutManager) binding.rvRefreshable.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                Timber.d("scroll to position %d", position);
                return;
            }
        }

    }

    private void showStocks(List<GridStockList> stocks) {

        // Old rows are cleared and notified before the null check, so a null list leaves the list
        // empty and then throws.
        adapter.getItems().clear();
        adapter.notifyDataSetChanged();

        Preconditions.checkNotNull(stocks);

        // Sorted in place by GridStockList's natural order before it reaches the adapter, so
        // headers, index letters and row positions are all read in the same order.
        Collections.sort(stocks);

        adapter.updateItems(stocks);

        // 分组粘性悬浮
        NormalDecoration stickyDecoration = new NormalDecoration() {
            @Override
            public String getHeaderName(int position) {
                // Out-of-range positions and an empty list get an empty header name instead of an
                // index error.
                if (position < 0 || ValidationUtils.isEmpty(stocks) || position >= stocks.size()) {
                    return "";
                } else {
                    return stocks.get(position).getInitialLetter();
                }
            }
        };
        // Index 1 holds the sticky decoration from the previous load (index 0 is the divider), so
        // it is removed first and only one header set stays attached.
        if (binding.rvRefreshable.getItemDecorationCount() > 1) {
            binding.rvRefreshable.removeItemDecorationAt(1);
        }
        binding.rvRefreshable.addItemDecoration(stickyDecoration);

        // Maps each row to its initial letter ("#" for a null row) and drops null letters;
        // ImmutableSet then removes duplicates in first-seen order, so initials A, A, null, B
        // become [A, B].
        ImmutableList<String> initials = ImmutableSet.copyOf(Iterables.filter(Lists.transform(stocks, list -> {
            if (null == list) {
                return "#";
            } else {
                return list.getInitialLetter();
            }

        }), Predicates.not(Predicates.isNull())))
                .asList();

        IndexBar indexBar = binding.indexLayout.getIndexBar();
        indexBar.setIndexsList(initials);
        indexBar.setIndexChangeListener(this);

    }

    private class GridStockAdapter extends BaseRecyclerAdapter {

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((GridStockHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        public GridStockHolder createHolder(ViewGroup parent, int viewType) {
            View view = getInflater().inflate(R.layout.item_inventory_inquire, parent, false);
            return new GridStockHolder(view);
        }

        public void bindItem(GridStockHolder holder, int position) {
            GridStockList gridStockList = (GridStockList) getItem(position);
            holder.binding.commodityNameText.setText(gridStockList.getGoodsName());
            // A row shows the goods code in brackets, the genre and spec joined by a space, and a
            // totals line such as "总计10  可用7不可以3".
            holder.binding.commodityCodeText.setText("(" + gridStockList.getGoodsCode() + ")");
            holder.binding.keepingDepartmentText.setText(gridStockList.getGoodsGenreName() + " " + gridStockList.getGoodsSpec());

            String keeper = "总计" + gridStockList.getSumRepertory() + "  可用" + gridStockList.getCanRepertory() + "不可以" + gridStockList.getLockRepertory();
            holder.binding.keeperText.setText(keeper);
        }


        class GridStockHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            InventoryInquireBinding binding;

            public GridStockHolder(View itemView) {
                super(itemView);
                binding = InventoryInquireBinding.bind(itemView);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // getAdapterPosition gives NO_POSITION when the holder no longer maps to an
                // adapter item; such clicks are ignored.
                int position = getAdapterPosition();
                if (RecyclerView.NO_POSITION == position) {
                    return;
                }
                GridStockList gridStockList = (GridStockList) getItem(position);
                // These extra keys must match the ones GridDetailsAct's param injector reads, or
                // its fields stay null.
                Router.build("GridDetails")
                        .with("gridCode", gridStockList.getGridCode())
                        .with("goodsCode", gridStockList.getGoodsCode())
                        .with("goodsGenreCode", gridStockList.getGoodsGenreCode())
                        .go(GridFrag.this);
            }
        }
    }
}
