/*
 * Shows a paged, pull-to-refresh list of spot-check work orders, requested with the fixed filter
 * "YTG" at ten per page. Refresh and load-more both call the view model; one observer then
 * replaces the list on refresh or appends on load-more, and tells the refresh layout whether the
 * request succeeded. The tab loads itself when it becomes visible while empty, and reloads when a
 * support-change event with show 0 arrives while it is visible. Tapping a row opens the detail
 * route with the row's id and flag.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.spotcheck;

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
import com.lanvano.railcomcloudplatform.data.model.event.SupportChangeEvent;
import com.lanvano.railcomcloudplatform.data.model.item.SpotCheckWorkOrderItem;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SpotCheckPassFrag extends BaseFragment implements OnRefreshLoadMoreListener {

    private SpotCheckVm viewModel;
    private WorkOrderAdapter adapter;
    /**
     * Holds the number of the last requested page, which is reset to 1 on each refresh.
     */
    private int pageIndex;
    private RefreshableRvBinding binding;
    private String supportId = "";

    public static SpotCheckPassFrag newInstance() {
        Bundle args = new Bundle();
        SpotCheckPassFrag fragment = new SpotCheckPassFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, container, false);
        binding.setLifecycleOwner(this);
        // Each tab has its own view model, so a result reaches only the tab that asked for it.
        viewModel = SpotCheckWorkOrderAct.createViewModel(this);
        // Registration here is paired with unregistering in onDestroyView, so events arrive only
        // while the view exists.
        EventBus.getDefault().register(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new WorkOrderAdapter();
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // Status 1 replaces the items while refreshing and appends them while loading more. Status
        // 2 rolls back the page counter after a failed load-more. Any other status returns before
        // the layout is told to finish, so its indicator keeps running.
        viewModel.workOrderList.observe(this, listResource -> {
            Preconditions.checkNotNull(listResource);
            switch (listResource.status) {
                case 1:
                    assert listResource.data != null;
                    if (binding.refreshLayout.isRefreshing()) {
                        adapter.updateItems(listResource.data);
                    } else if (binding.refreshLayout.isLoading()) {
                        adapter.addItems(listResource.data);
                    }
                    break;
                case 2:
                    if (binding.refreshLayout.isLoading()) {
                        // Lets the next load-more ask for the same page again. After a refresh the
                        // page is 1, load-more asks for 2, a failure sets it back to 1, and the
                        // retry asks for 2 again.
                        pageIndex--;
                    }
                    break;
                default:
                    return;
            }
            boolean success = listResource.status == 1;
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.finishRefresh(success);
            } else if (binding.refreshLayout.isLoading()) {
                binding.refreshLayout.finishLoadMore(success);
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The pre-increment makes the request use the new page number.
        viewModel.loadCheckList("YTG", ++pageIndex, 10);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        viewModel.loadCheckList("YTG", pageIndex, 10);
    }

    @Override
    protected void lazyLoad() {
        // Auto-refreshes only an empty list, so returning to a tab keeps its loaded rows.
        if (adapter.isEmpty()) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Subscribe
    public void refreshSupport(SupportChangeEvent event) {
        // Hidden tabs ignore the event, so only the tab the user sees reloads.
        if (getUserVisibleHint()) {
            if (event.getShow() == 0) {
                supportId = event.getSupportId();
                binding.refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private class WorkOrderAdapter extends BaseRecyclerAdapter<SpotCheckWorkOrderItem, WorkOrderAdapter.WorkOrderViewHolder> {

        @Override
        public WorkOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getInflater().inflate(R.layout.item_spotcheck_work_order, parent, false);
            return new WorkOrderViewHolder(view);
        }

        @Override
        public void onBindViewHolder(WorkOrderViewHolder viewHolder, int position) {
            SpotCheckWorkOrderItem item = getItem(position);
            viewHolder.binding.companyName.setText(item.getCompanyName());
            viewHolder.binding.areaName.setText(item.getAreaName());
            viewHolder.binding.createTime.setText(item.getCreateTime());
        }

        class WorkOrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            ItemSpotcheckWorkOrderBinding binding;

            public WorkOrderViewHolder(View itemView) {
                super(itemView);
                binding = ItemSpotcheckWorkOrderBinding.bind(itemView);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                int index = getAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, returned when the holder is no longer bound to
                // an adapter position, for example during removal; the click is then dropped.
                if (-1 == index) {
                    return;
                }
                SpotCheckWorkOrderItem item = getItem(index);
                Router.build("SpotcheckDetails")
                        .with("id", item.getId())
                        .with("flag", item.isFlag())
                        .go(SpotCheckPassFrag.this);
            }
        }
    }
}
