/*
 * Lists spot-check work orders fetched with the list code "DFC" in pages of 10, with
 * pull-to-refresh and load-more. Every tapped row opens the read-only details screen. The refresh
 * layout's listener drives loadCheckList through the page counter. The observer registered in
 * initData routes each result to the adapter according to the gesture in progress, then finishes
 * that gesture. initData depends on the binding, view model and adapter that onCreateContentView
 * creates. A lazy first load, a SupportChangeEvent while visible, and a RESULT_OK from the details
 * screen each restart the list at page 1.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.spotcheck;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemSpotcheckWorkOrderBinding;
import com.lanvano.railcomcloudplatform.databinding.RefreshableRvBinding;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.event.SupportChangeEvent;
import com.lanvano.railcomcloudplatform.data.model.item.SpotCheckWorkOrderItem;
import com.mimetor.base.fragment.BaseFragment;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

public class SpotCheckReviewFrag extends BaseFragment implements OnRefreshLoadMoreListener {

    private SpotCheckVm viewModel;

    public static SpotCheckReviewFrag newInstance() {
        Bundle args = new Bundle();

        SpotCheckReviewFrag fragment = new SpotCheckReviewFrag();
        fragment.setArguments(args);
        return fragment;
    }

    private RefreshableRvBinding binding;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, container, false);
        binding.setLifecycleOwner(this);
        // Each tab has its own view model, so a result reaches only the tab that asked for it.
        viewModel = SpotCheckWorkOrderAct.createViewModel(this);
        // Paired with the unregister in onDestroyView, so a recreated view does not register this
        // subscriber a second time, which EventBus rejects with an exception.
        EventBus.getDefault().register(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter = new ItemAdapter());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // Results are applied only while a refresh or load-more is active; a result that arrives
        // outside both leaves the rows untouched.
        viewModel.workOrderList.observe(this, (Resource<List<SpotCheckWorkOrderItem>> resource) -> {
            Preconditions.checkNotNull(resource);
            switch (resource.status) {
                case 1:
                    assert resource.data != null;
                    // A refresh swaps in the whole new list, while a load-more adds the page to
                    // the end.
                    if (binding.refreshLayout.isRefreshing()) {
                        adapter.updateItems(resource.data);
                    } else if (binding.refreshLayout.isLoading()) {
                        adapter.addItems(resource.data);
                    }
                    break;
                case 2:
                    if (binding.refreshLayout.isLoading()) {
                        // Rolls back the page that onLoadMore just advanced: a request for page 3
                        // that comes back with status 2 leaves page at 2, so the next attempt asks
                        // for 3 again.
                        page--;
                    }
                    break;
                default:
                    // any other status leaves the refresh running
                    return;
            }

            // Only status 1 reports the gesture as successful; status 2 ends it as failed.
            boolean success = resource.status == 1;
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.finishRefresh(success);
            } else if (binding.refreshLayout.isLoading()) {
                binding.refreshLayout.finishLoadMore(success);
            }
        });
    }

    /**
     * Holds the last page number sent; 0 before the first refresh.
     */
    private int page;

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Advances the counter before the call, so after a refresh (page 1) the first load-more
        // asks for page 2.
        viewModel.loadCheckList("DFC", ++page, 10);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Starts over at page 1 and stores that value for later load-more calls.
        viewModel.loadCheckList("DFC", page = 1, 10);
    }

    private ItemAdapter adapter;

    @Override
    protected void lazyLoad() {
        // Skips the request when rows are already loaded, so only the first visit, or a visit
        // after an empty result, fetches data.
        if (adapter.isEmpty()) {
            binding.refreshLayout.autoRefresh();
        }
    }

    private String id = "";


    @Subscribe
    public void refreshSupport(SupportChangeEvent event) {
        // Only the visible tab reloads, and only when the event's show value is 0.
        if (getUserVisibleHint() && event.getShow() == 0) {
            id = event.getSupportId();
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 0 is the request code used when opening the details screen, so an OK result from it
        // reloads from page 1.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            id = "";
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


    /**
     * All holders are ItemViewHolder instances created by createItemViewHolder, which lets
     * onBindViewHolder cast without checking the view type.
     */
    private class ItemAdapter extends BaseRecyclerAdapter {

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            bindItemViewHolder((ItemViewHolder) viewHolder, position);
        }

        @Override
        public RecyclerView.ViewHolder
        onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemViewHolder(parent, viewType);
        }

        public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            View v = getInflater().inflate(R.layout.item_spotcheck_work_order, parent, false);
            return new ItemViewHolder(v);
        }

        public void bindItemViewHolder(ItemViewHolder holder, int position) {
            // The cast depends on the observer only loading SpotCheckWorkOrderItem lists into the
            // adapter.
            SpotCheckWorkOrderItem item = (SpotCheckWorkOrderItem) getItem(position);
            holder.binding.companyName.setText(item.getCompanyName());
            holder.binding.areaName.setText(item.getAreaName());
            holder.binding.createTime.setText(item.getCreateTime());
        }

        class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            ItemSpotcheckWorkOrderBinding binding;

            public ItemViewHolder(View itemView) {
                super(itemView);
                binding = ItemSpotcheckWorkOrderBinding.bind(itemView);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                int position = getAdapterPosition();
                // Ignores taps on a holder that no longer has an adapter position, such as one
                // whose row is being removed.
                if (RecyclerView.NO_POSITION == position) return;
                SpotCheckWorkOrderItem item = (SpotCheckWorkOrderItem) getItem(position);
                // Unlike the other tabs, this always opens the read-only details, whatever the
                // flag, and also passes the item's taskId.
                Router.build("SpotcheckDetails")
                        .with("id", item.getId())
                        .with("flag", item.isFlag())
                        .with("taskId", item.getTaskId())
                        .requestCode(0)
                        .go(SpotCheckReviewFrag.this);
            }
        }
    }
}
