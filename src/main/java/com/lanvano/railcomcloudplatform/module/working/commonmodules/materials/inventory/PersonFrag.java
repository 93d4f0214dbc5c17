/*
 * Lists the current user's stock of goods with pull-to-refresh, sticky letter headers and a side
 * letter index bar. A refresh calls queryGuestStock on the view model obtained through the hosting
 * activity, whether it comes from a pull, from lazyLoad or from a SupportChangeEvent. The observer
 * on guestStockData then ends the refresh and rebuilds the list. bindList sorts the items,
 * replaces the header decoration and rebuilds the index from the distinct initial letters, and
 * indexChanged scrolls to the first item with the chosen letter. Tapping a row routes to
 * PersonDetails with that item's codes.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.inventory;

import com.chenenyu.router.Router;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseFragment;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.event.SupportChangeEvent;
import com.lanvano.railcomcloudplatform.data.model.item.GuestStockList;
import com.lanvano.railcomcloudplatform.databinding.InventoryInquireBinding;
import com.lanvano.railcomcloudplatform.databinding.RefreshableIndexBinding;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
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

public class PersonFrag extends BaseFragment implements OnRefreshListener,IndexBar.IndexChangeListener {
    private RefreshableIndexBinding binding;
    private InventoryInquireVm viewModel;
    private GuestStockAdapter adapter;
    /**
     * Holds the support id for the next query only; refreshSupport sets it, each onRefresh resets
     * it to an empty string, and it is null until an event arrives.
     */
    private String supportId;

    public static PersonFrag newInstance() {
        Bundle args = new Bundle();
        PersonFrag fragment = new PersonFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_inventory_inquire, container, false);
        viewModel = InventoryInquireAct.obtainViewModel(requireActivity());
        // Paired with the unregister in onDestroyView, so each created view registers once.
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
        // Only pull-to-refresh is enabled; each response replaces the whole list in bindList, so
        // load-more is switched off.
        binding.srlCommon.setEnableAutoLoadMore(false);
        binding.srlCommon.setEnableLoadMore(false);
        binding.srlCommon.setEnableRefresh(true);
        binding.srlCommon.setOnRefreshListener(this);
    }

    private void initRecycler() {
        Context context = requireContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.rvRefreshable.setLayoutManager(layoutManager);
        adapter = new GuestStockAdapter();
        binding.rvRefreshable.setAdapter(adapter);
        // The divider is added first, so it sits at decoration index 0; bindList relies on that to
        // replace only the header decoration at index 1.
        binding.rvRefreshable.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // These letters show before any data arrives; bindList replaces them with the letters of
        // the loaded items.
        binding.indexLayout.getIndexBar().setIndexsList(Arrays.asList("A","B","C","D"));
    }

    @Override
    protected void observeData() {
        viewModel.guestStockData.observe(this, new Observer<Resource<List<GuestStockList>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<GuestStockList>> resource) {
                Preconditions.checkNotNull(resource);
                // Status 1 ends the refresh as a success and binds the data, and 2 ends it as
                // failed and shows the message; any other status leaves the refresh running.
                switch (resource.status) {
                    case 1:
                        binding.srlCommon.finishRefresh(true);
                        bindList(resource.data);
                        break;

                    case 2:
                        binding.srlCommon.finishRefresh(false);
                        ToastUtils.showLong(resource.message);
                        break;

                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // autoRefresh starts the refresh animation and calls onRefresh through the listener set in
        // initRefresh, and onRefresh issues the query.
        binding.srlCommon.autoRefresh();
        setDataLoaded();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        // The support id is used for this query only; because it is cleared afterwards, a later
        // pull-to-refresh queries with an empty id.
        viewModel.queryGuestStock(supportId);
        supportId = "";
    }

    @Subscribe
    public void refreshSupport(SupportChangeEvent event) {
        // Only a fragment visible to the user reacts, and only to events whose show value is 0.
        if (getUserVisibleHint() && event.getShow() == 0) {
            supportId = event.getSupportId();
            binding.srlCommon.autoRefresh();
        }
    }

    /**
     * 索引变化
     */
    @Override
    public void indexChanged(String s) {
        // Scrolls to the first item whose initial letter matches, placing it at the top with zero
        // offset; when nothing matches, the list stays where it is.
        for(int i = 0; i < adapter.size(); i++) {
            if (((GuestStockList) adapter.getItem(i)).getInitialLetter().equals(s)) {
                ((LinearLayoutManager) binding.rvRefreshable.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                Timber.d("scroll to position %d", i);
                return;
            }
        }
    }

    private void bindList(List<GuestStockList> list) {
        // The old items are cleared and the view notified before the new list is added, so no
        // earlier rows remain.
        adapter.getItems().clear();
        adapter.notifyDataSetChanged();
        Preconditions.checkNotNull(list);
        // Sorts the caller's list in place by the items' natural ordering, so adapter positions
        // match the list positions that getHeaderName reads.
        Collections.sort(list);
        adapter.updateItems(list);
        NormalDecoration decor = new NormalDecoration() {
            @Override
            public String getHeaderName(int position) {
                if (position >= 0 && !ValidationUtils.isEmpty(list) && position < list.size()) {
                    return list.get(position).getInitialLetter();
                }
                return "";
            }
        };
        // Index 0 is the divider from initRecycler, so anything at index 1 is the header
        // decoration from an earlier bind; it is removed so headers are not drawn twice.
        if(binding.rvRefreshable.getItemDecorationCount() > 1) {
            binding.rvRefreshable.removeItemDecorationAt(1);
        }
        binding.rvRefreshable.addItemDecoration(decor);
        //获取所有首字母作为索引
        ImmutableList<String> indexs = ImmutableSet.copyOf(Iterables.filter(
                Lists.transform(list, data -> {
            // A null item maps to #, and the filter below drops null initial letters; ImmutableSet
            // keeps the first occurrence of each letter in list order, so A, A, B, C, C gives A,
            // B, C.
            if (data==null) {
                return "#";
            }
            return data.getInitialLetter();
        }), Predicates.not(Predicates.isNull())))
                .asList();
        IndexBar indexBar = binding.indexLayout.getIndexBar();
        indexBar.setIndexsList(indexs);
        // This is the only place the listener is set, so index taps do nothing until a list has
        // been bound.
        indexBar.setIndexChangeListener(this);

    }

    private class GuestStockAdapter extends BaseRecyclerAdapter {

        @Override
        public GuestStockHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return newHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            bindHolder((GuestStockHolder) holder, position);
        }

        public GuestStockHolder newHolder(ViewGroup parent, int viewType) {
            View view = getInflater().inflate(R.layout.item_inventory_inquire, parent, false);
            return new GuestStockHolder(view);
        }

        public void bindHolder(GuestStockHolder holder, int position) {
            GuestStockList bean = (GuestStockList) getItem(position);
            holder.binding.commodityNameText.setText(bean.getGoodsName());
            String goodsCode="("+bean.getGoodsCode()+")";
            holder.binding.commodityCodeText.setText(goodsCode);
            String department=bean.getGoodsGenreName()+" "+bean.getGoodsSpec();
            holder.binding.keepingDepartmentText.setText(department);
            // For example, sum 10, can 7 and lock 3 give 总计10  可用7不可以3, with two spaces after the
            // total.
            String keeper="总计"+bean.getSumRepertory()+"  可用"+bean.getCanRepertory()+"不可以"+bean.getLockRepertory();
            holder.binding.keeperText.setText(keeper);
        }

        class GuestStockHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            InventoryInquireBinding binding;

            public GuestStockHolder(View itemView) {
                super(itemView);
                binding = InventoryInquireBinding.bind(itemView);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                int position = getAdapterPosition();
                // getAdapterPosition returns NO_POSITION while the holder is being removed or its
                // data awaits a layout, so such taps are ignored.
                if (RecyclerView.NO_POSITION == position) return;
                GuestStockList bean = (GuestStockList) getItem(position);

                // The extra keys match the fields that PersonDetailsAct's param injector fills,
                // and the route is started from this fragment.
                Router.build("PersonDetails")
                        .with("goodsCode",bean.getGoodsCode())
                        .with("goodsGenreCode",bean.getGoodsGenreCode())
                        .go(PersonFrag.this);
            }
        }
    }
}
