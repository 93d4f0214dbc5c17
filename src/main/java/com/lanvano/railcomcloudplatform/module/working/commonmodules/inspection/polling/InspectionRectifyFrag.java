/*
 * Shows the to-be-rectified work orders as a paged list with pull-to-refresh and load-more. Each
 * gesture calls onRefresh or onLoadMore, which ask this tab's view model for a page of 10 rows
 * under a fixed status code and the current supportId. The LiveData observer then replaces or
 * appends items, depending on whether the refresh layout is refreshing or loading, and finishes
 * that gesture. A SupportChangeEvent with show 1 sets the filter and reloads. An OK result from
 * the detail screen clears the filter and reloads.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.polling;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.event.SupportChangeEvent;
import com.lanvano.railcomcloudplatform.data.model.item.InspectionWorkOrderItem;
import com.lanvano.railcomcloudplatform.databinding.InspectionWorkOrderBinding;
import com.lanvano.railcomcloudplatform.databinding.RefreshableRvBinding;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Iterator;
import java.util.List;

/**
 * function：待整改
 */

public class InspectionRectifyFrag extends BaseFragment implements OnRefreshLoadMoreListener {

    private RefreshableRvBinding binding;
    private SubmitInspectionVm viewModel;
    /**
     * Last page asked for. It is 0 until the first refresh sets it to 1, is raised before each
     * load-more, and is lowered again when that load fails, so a retry asks for the same page.
     */
    private int pageNumber;
    private InspectionRectifyFrag.ItemAdapter adapter;
    /**
     * Filter sent with every page request. It is set from the parent's search box through
     * SupportChangeEvent and reset to empty after the detail screen returns RESULT_OK.
     */
    private String supportId = "";//被选中的id

    public static InspectionRectifyFrag newInstance() {
        Bundle args = new Bundle();
        InspectionRectifyFrag fragment = new InspectionRectifyFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, container, false);
        binding.setLifecycleOwner(this);
        // Each tab has its own view model, so a result reaches only the tab that asked for it.
        viewModel = InspectionWorkOrderFrag.obtainViewModel(this);

        // Registered here and unregistered in onDestroyView, because EventBus throws if the same
        // subscriber registers twice when the pager rebuilds this view.
        EventBus.getDefault().register(this);

        // autoRefresh, the pull gesture and reaching the list end all arrive at onRefresh or
        // onLoadMore through this listener.
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new InspectionRectifyFrag.ItemAdapter();
        binding.recyclerView.setAdapter(adapter);

        return binding.getRoot();
    }

    @Override
    protected void observeData() {
        viewModel.workOrdersLiveData.observe(this, (@NonNull Resource<List<InspectionWorkOrderItem>> listResource) -> {
            Preconditions.checkNotNull(listResource);

            // Only status 1 (success) and status 2 (failure) go on to finish the gesture; any
            // other status returns with the layout still refreshing or loading.
            switch (listResource.status) {
                case 1://成功
                    assert listResource.data != null;
                    // The layout state is read before it is finished below. A refresh replaces the
                    // list, a load-more appends to it, and a result that arrives in neither state
                    // changes nothing.
                    if (binding.refreshLayout.isRefreshing()) {
                        adapter.updateItems(listResource.data);
                    } else if (binding.refreshLayout.isLoading()) {
                        adapter.addItems(listResource.data);
                    }
                    break;
                case 2://失败
                    // Undoes the pre-increment from onLoadMore: after a failed request for page 3,
                    // pageNumber goes back to 2, so the next load-more asks for page 3 again.
                    if (binding.refreshLayout.isLoading()) {
                        pageNumber--;
                    }
                    break;
                default:
                    return;
            }

            // True only on success; SmartRefreshLayout takes it as the success flag of the refresh
            // or load-more it finishes.
            boolean hasMore = listResource.status == 1;
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.finishRefresh(hasMore);
            } else if (binding.refreshLayout.isLoading()) {
                binding.refreshLayout.finishLoadMore(hasMore);
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Pre-increment: after a refresh has loaded page 1, this asks for page 2 with 10 rows.
        viewModel.loadWorkOrders(supportId, "DZG", ++pageNumber, 10);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNumber = 1;
        viewModel.loadWorkOrders(supportId, "DZG", pageNumber, 10);
    }

    @Override
    protected void lazyLoad() {
        // Only an empty list triggers a load, so coming back to this tab keeps the rows it already
        // shows.
        if (adapter.isEmpty()) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Subscribe
    public void refreshSupport(SupportChangeEvent event) {//订阅eventbus方法，待整改,监听支持的页面
        // Every subscribed tab receives each event. Only the visible tab acts, and this one acts
        // only for show 1, its index in the parent's pager.
        if (getUserVisibleHint()) {
            if (event.getShow() == 1) {//待整改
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

    //跳转公共方法，带回刷新
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the one set on the Router call in onClick. An OK result drops the
        // filter and reloads from page 1.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                supportId = "";
                binding.refreshLayout.autoRefresh();
            }
        }
    }

    private class ItemAdapter extends BaseRecyclerAdapter<InspectionWorkOrderItem, InspectionRectifyFrag.ItemAdapter.ItemViewHolder> {

        InspectionRectifyFrag.ItemAdapter.ItemViewHolder createItemHolder(ViewGroup parent, int viewType) {
            View itemView = getInflater().inflate(R.layout.item_inspection_work_order, parent, false);
            return new InspectionRectifyFrag.ItemAdapter.ItemViewHolder(itemView);
        }

        void bindItem(InspectionRectifyFrag.ItemAdapter.ItemViewHolder holder, int position) {
            InspectionWorkOrderItem item = getItem(position);
            holder.binding.residenceText.setText(item.getName());
            //跨越数据获取名称
            String labelName = "";
            // Joins the labels with commas and then strips the trailing one: ["A", "B"] gives
            // "A,B," and then "A,B". A null or empty list leaves labelName empty.
            if (item.getLabelList() != null) {
                Iterator<String> iterator = item.getLabelList().iterator();
                while (iterator.hasNext()) {
                    labelName += iterator.next() + ",";
                }

                if (!labelName.isEmpty()) {
                    labelName = labelName.substring(0, labelName.length() - 1);
                }

            }
            String status = getString(R.string.inspection_status) + labelName;
            holder.binding.statusText.setText(status);
            holder.binding.statusText.setVisibility(View.GONE);
            String responsibilityPeople = getString(R.string.responsibility_people) + item.getResponsiblePersonName();
            holder.binding.responsibilityText.setText(responsibilityPeople);
            holder.binding.timeText.setText(item.getCreateTime());
        }

        @Override
        public void onBindViewHolder(@NonNull InspectionRectifyFrag.ItemAdapter.ItemViewHolder holder, int position) {
            bindItem(holder, position);
        }

        @NonNull
        @Override
        public InspectionRectifyFrag.ItemAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }

        class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            InspectionWorkOrderBinding binding;

            public ItemViewHolder(View itemView) {
                super(itemView);
                binding = InspectionWorkOrderBinding.bind(itemView);
                // The listener is set once per holder, so the tapped item is looked up by adapter
                // position at click time, not captured at bind time.
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                int adapterPosition = this.getAdapterPosition();
                // NO_POSITION means the row is being removed or the adapter has pending changes,
                // so there is no item to open.
                if (RecyclerView.NO_POSITION == adapterPosition) {
                    return;
                }
                InspectionWorkOrderItem item = getItem(adapterPosition);

                InspectionRectifyFrag.this.requireActivity();
                InspectionRectifyFrag.this.getParentFragment();
                // Opens the detail route with the item's status, work code and flag. requestCode 0
                // sends the result back to this fragment's onActivityResult.
                Router.build("InspectionOrderdetails")
                        .with("status", item.getStatus())
                        .with("workCode", item.getWorkCode())
                        .with("flag", item.isFlag())
                        .requestCode(0)
                        .go(InspectionRectifyFrag.this);

            }
        }
    }
}
