/*
 * Shows warehouse stock as a list with pull-to-refresh, sticky initial-letter headers and a side
 * index bar that jumps to the first row for a letter. A pull or automatic refresh calls onRefresh.
 * onRefresh asks the activity's view model for stock, passing the unit id last delivered by a
 * SupportChangeEvent. The view model's LiveData feeds observeData, which ends the refresh and, on
 * success, rebuilds the rows, headers and index letters in showStocks. Tapping a row opens the
 * details screen for its warehouse and goods codes. The view must exist before lazyLoad or an
 * event runs, since both touch the binding.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.inventory;

import com.chenenyu.router.Router;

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
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.InventoryInquireBinding;
import com.lanvano.railcomcloudplatform.databinding.RefreshableIndexBinding;
import com.lanvano.railcomcloudplatform.data.model.event.SupportChangeEvent;
import com.lanvano.railcomcloudplatform.data.model.item.WarehouseStockList;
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

/**
 * 仓库库存查询
 */
public class WarehouseFrag extends BaseFragment implements OnRefreshListener, IndexBar.IndexChangeListener {

    private RefreshableIndexBinding binding;

    /**
     * Obtained through the hosting activity rather than created here; queries go out through it
     * and results come back through its warehouseStockData.
     */
    private InventoryInquireVm viewModel;

    private StockAdapter adapter;

    /**
     * 切换选中单位时通过 EventBus 存入这里
     * 在加载回调中用于查询列表，随后清空
     */
    private String pendingSupportId;

    /**
     * Returns a fragment with an empty argument bundle; the shown code reads no arguments from it.
     */
    public static WarehouseFrag newInstance() {
        Bundle args = new Bundle();
        WarehouseFrag fragment = new WarehouseFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_inventory_inquire, container, false);
        viewModel = InventoryInquireAct.obtainViewModel(requireActivity());

        // Registered here and unregistered in onDestroyView, so each created view has one
        // registration. EventBus throws when the same subscriber registers twice, which would
        // happen on a view rebuild without the unregister.
        EventBus.getDefault().register(this);

        setupRefresh();

        setupRecycler();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Only pull-down refresh is enabled and load-more is off, so the list always shows one whole
     * result set from a single query.
     */
    private void setupRefresh() {
        binding.srlCommon.setEnableAutoLoadMore(false);

        binding.srlCommon.setEnableLoadMore(false);

        binding.srlCommon.setEnableRefresh(true);

        // The cast selects the OnRefreshListener overload, because this class also implements IndexBar.IndexChangeListener.
        binding.srlCommon.setOnRefreshListener((OnRefreshListener) this);
    }

    private void setupRecycler() {
        Context context = requireContext();

        LinearLayoutManager manager = new LinearLayoutManager(context);

        binding.rvRefreshable.setLayoutManager(manager);

        adapter = new StockAdapter();

        binding.rvRefreshable.setAdapter(adapter);

        binding.rvRefreshable.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));

        // Placeholder letters shown until the first result arrives; showStocks replaces them with
        // the letters present in the data.
        binding.indexLayout.getIndexBar().setIndexsList(
                Arrays.asList("A", "B", "C", "D")
        );
    }

    /**
     * Status 1 ends the refresh as successful and shows the data; status 2 ends it as failed and
     * toasts the message. Any other status matches no case, so the refresh header keeps running
     * until a later 1 or 2 arrives. Preconditions.checkNotNull throws NullPointerException for a
     * null resource.
     */
    @Override
    protected void observeData() {
        viewModel.warehouseStockData.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            switch (resource.status) {
                case 1: { // 加载成功
                    binding.srlCommon.finishRefresh(true);

                    List<WarehouseStockList> data = resource.data;

                    showStocks(data);
                    break;
                }
                case 2: { // 加载失败
                    binding.srlCommon.finishRefresh(false);

                    ToastUtils.showLong(resource.message);
                    break;
                }
            }
        });
    }

    /**
     * autoRefresh starts the refresh header, which calls onRefresh, so the first query takes the
     * same path as a manual pull.
     */
    @Override
    protected void lazyLoad() {
        binding.srlCommon.autoRefresh();
        setDataLoaded();
    }

    /**
     * Uses the id stored by refreshSupport once and then resets it, so a later manual pull queries
     * with an empty id. Before any event the field is still null, and the first query receives
     * that null.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewModel.queryWarehouseStock(pendingSupportId);
        pendingSupportId = "";
    }

    /**
     * Acts only while this page is visible to the user and the event's show value is 2; all other
     * events are ignored. The id is stored before autoRefresh so that the onRefresh it triggers
     * reads it.
     */
    @Subscribe
    public void refreshSupport(SupportChangeEvent event) {
        if (getUserVisibleHint() && event.getShow() == 2) {
            pendingSupportId = event.getSupportId();
            binding.srlCommon.autoRefresh();
        }
    }

    /**
     * Scans the adapter from the top and scrolls the first row whose initial letter equals the
     * tapped one to the top of the list (offset 0). If no row matches, nothing moves. This runs
     * only after showStocks has set this fragment as the index listener.
     */
    @Override
    public void indexChanged(String letter) {
        for (int i = 0; i < adapter.size(); i++) {
            WarehouseStockList item = (WarehouseStockList) adapter.getItem(i);
            if (item.getInitialLetter().equals(letter)) {
                LinearLayoutManager manager = (LinearLayoutManager) binding.rvRefreshable.getLayoutManager();
                manager.scrollToPositionWithOffset(i, 0);
                Timber.d("scroll to position %d", i);
                break;
            }
        }
    }

    /**
     * The old rows are cleared and the change announced before the new list is checked, so a null
     * list throws after the screen is already empty. Collections.sort reorders the passed list in
     * place, using WarehouseStockList's own ordering, before it reaches the adapter.
     */
    private void showStocks(List<WarehouseStockList> stocks) {
        adapter.getItems().clear();
        adapter.notifyDataSetChanged();

        Preconditions.checkNotNull(stocks);

        Collections.sort(stocks);

        adapter.addItems(stocks);

        // Gives each adapter position the initial letter used as its sticky header. Negative or
        // too-large positions, or an empty list, get an empty name.
        final NormalDecoration headerCallback = new NormalDecoration() {
            @Override
            public String getHeaderName(int position) {
                if (position < 0 || ValidationUtils.isEmpty(stocks) || position >= stocks.size()) {
                    return "";
                } else {
                    return stocks.get(position).getInitialLetter();
                }
            }
        };

        // 索引 0 为分割线，其后为上一次的吸顶标题
        int itemDecorationCount = binding.rvRefreshable.getItemDecorationCount();
        // Without this removal, each reload would add another header decoration, and the headers
        // would be drawn once per load.
        if (itemDecorationCount > 1) {
            binding.rvRefreshable.removeItemDecorationAt(1);
        }

        binding.rvRefreshable.addItemDecoration(headerCallback);


        // Builds the index letters. Each item maps to its initial letter, and a null item maps to
        // "#". Null letters are then dropped, and ImmutableSet keeps only the first occurrence of
        // each letter, in list order. For items with letters A, A, C, B the bar shows A, C, B.
        ImmutableList<String> letters = ImmutableSet.copyOf(
                Iterables.filter(
                        Lists.transform(stocks, (item) -> {
                            if (item == null) {
                                return "#";
                            } else {
                                return item.getInitialLetter();
                            }
                        }),
                        Predicates.not(Predicates.isNull())
                )
        ).asList();

        IndexBar indexBar = binding.indexLayout.getIndexBar();
        indexBar.setIndexsList(letters);
        // Set after the letters on each load, so index taps are handled from the first loaded
        // result onward.
        indexBar.setIndexChangeListener(this);
    }

    /**
     * Binds WarehouseStockList rows to the item_inventory_inquire layout; each holder opens the
     * details screen when clicked.
     */
    private class StockAdapter extends BaseRecyclerAdapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder((StockViewHolder) holder, position);
        }

        public StockViewHolder createHolder(ViewGroup parent, int viewType) {
            View contentView = getInflater().inflate(R.layout.item_inventory_inquire, parent, false);
            StockViewHolder holder = new StockViewHolder(contentView);
            return holder;
        }

        /**
         * With a total of 10, 8 usable and 2 in the last count, the last line reads "总计10
         * 可用8不可以2".
         */
        public void bindHolder(StockViewHolder holder, int position) {

            WarehouseStockList stockList = (WarehouseStockList) getItem(position);

            holder.binding.commodityNameText.setText(stockList.getGoodsName());
            holder.binding.commodityCodeText.setText("(" + stockList.getGoodsCode() + ")");
            holder.binding.keepingDepartmentText.setText(stockList.getGoodsGenreName() + " " + stockList.getGoodsSpec());

            holder.binding.stockNameText.setVisibility(View.VISIBLE);
            holder.binding.stockNameText.setText(stockList.getWarehouseName());

            String content = "总计" + stockList.getSumNumber() + "  可用" + stockList.getOkNumber() + "不可以" + stockList.getNoNUmber();
            holder.binding.keeperText.setText(content);
        }

        class StockViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            InventoryInquireBinding binding;

            public StockViewHolder(View itemView) {
                super(itemView);

                binding = InventoryInquireBinding.bind(itemView);

                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                int position = getAdapterPosition();
                // The holder can be removed or moved before layout finishes. NO_POSITION would
                // make getItem(position) index out of range.
                if (RecyclerView.NO_POSITION == position) return;

                // Opens the route with this row's warehouse code and goods code, started from the
                // fragment rather than the activity.
                WarehouseStockList item = (WarehouseStockList) StockAdapter.this.getItem(position);

                Router.build("WarehouseDetails")
                        .with("warehouseCode", item.getWarehouseCode())
                        .with("goodsCode", item.getGoodsCode())
                        .go(WarehouseFrag.this);
            }
        }
    }
}
