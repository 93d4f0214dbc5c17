/*
 * Lists the to-review work orders in one pager tab, loading 10 rows per page under a fixed status
 * code and the current supportId filter. Pull-to-refresh restarts at page 1 and load-more asks for
 * the next page. Results come back through the view model's LiveData, where the refresh layout's
 * current state decides whether rows replace the list or are appended. The filter comes from a
 * SupportChangeEvent with show 2 while the tab is visible. It is cleared when the detail screen
 * reports RESULT_OK.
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
 * function：待审核
 */

public class InspectionReviewFrag extends BaseFragment implements OnRefreshLoadMoreListener {

    private RefreshableRvBinding binding;
    private SubmitInspectionVm viewModel;
    /**
     * Page most recently requested. onRefresh resets it to 1, onLoadMore raises it first, and a
     * failed load-more takes it back one.
     */
    private int pageNumber;
    private InspectionReviewFrag.ItemAdapter adapter;
    /**
     * Passed as the first argument of every loadWorkOrders call; an empty string is kept until a
     * matching event or an OK result changes it.
     */
    private String supportId = "";//被选中的id

    /**
     * Nothing is stored in the arguments; the tab reads its data from its own view model.
     */
    public static InspectionReviewFrag newInstance() {
        Bundle args = new Bundle();
        InspectionReviewFrag fragment = new InspectionReviewFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, container, false);
        binding.setLifecycleOwner(this);
        // Each tab has its own view model, so a result reaches only the tab that asked for it.
        viewModel = InspectionWorkOrderFrag.obtainViewModel(this);

        // Paired with unregister in onDestroyView. A second register of the same subscriber, on a
        // rebuilt view, would make EventBus throw.
        EventBus.getDefault().register(this);

        // The layout calls onRefresh for autoRefresh and pull-down, and onLoadMore when the user
        // reaches the end of the list.
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new InspectionReviewFrag.ItemAdapter();
        binding.recyclerView.setAdapter(adapter);

        return binding.getRoot();
    }

    @Override
    protected void observeData() {
        // The same observer sees results of every tab. Only status 1 changes the list and status 2
        // finishes the refresh layout, stepping pageNumber back after a failed load-more. Any
        // other status returns at once.
        viewModel.workOrdersLiveData.observe(this, (@NonNull Resource<List<InspectionWorkOrderItem>> listResource) -> {
            Preconditions.checkNotNull(listResource);

            switch (listResource.status) {
                case 1://成功
                    assert listResource.data != null;
                    // These checks must run before finishRefresh or finishLoadMore below, since
                    // finishing clears the state that tells a replace from an append.
                    if (binding.refreshLayout.isRefreshing()) {
                        adapter.updateItems(listResource.data);
                    } else if (binding.refreshLayout.isLoading()) {
                        adapter.addItems(listResource.data);
                    }
                    break;
                case 2://失败
                    if (binding.refreshLayout.isLoading()) {
                        // Example: a load-more for page 4 fails, so pageNumber drops back to 3 and
                        // the next load-more requests page 4 again.
                        pageNumber--;
                    }
                    break;
                default:
                    return;
            }

            // Set only for status 1; SmartRefreshLayout reads it as the success flag of the
            // gesture being finished.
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
        // ++ happens before the call, so the request already carries the new page number, e.g. 2
        // right after the first refresh.
        viewModel.loadWorkOrders(supportId, "DFC", ++pageNumber, 10);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Starting again at 1 lines up with the observer, which replaces the whole list while the
        // layout is refreshing.
        pageNumber = 1;
        viewModel.loadWorkOrders(supportId, "DFC", pageNumber, 10);
    }

    @Override
    protected void lazyLoad() {
        // An empty adapter is the only trigger, so switching back to this tab does not reload rows
        // already shown.
        if (adapter.isEmpty()) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Subscribe
    public void refreshSupport(SupportChangeEvent event) {//订阅eventbus方法，待审核,监听支持的页面
        // Only the visible tab reacts, and show 2 is this tab's pager index, so a search from
        // another tab leaves this filter alone.
        if (getUserVisibleHint()) {
            if (event.getShow() == 2) {//待审核
                supportId = event.getSupportId();
                binding.refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration made in onCreateContentView, so no event reaches a fragment
        // whose view is gone.
        EventBus.getDefault().unregister(this);
    }

    //跳转公共方法，带回刷新
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches requestCode(0) from the row click. A successful return removes the filter and
        // reloads from the first page.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                supportId = "";
                binding.refreshLayout.autoRefresh();
            }
        }
    }

    /**
     * Adapter over InspectionWorkOrderItem rows, each inflated from item_inspection_work_order;
     * tapping a row opens its review detail.
     */
    private class ItemAdapter extends BaseRecyclerAdapter<InspectionWorkOrderItem, InspectionReviewFrag.ItemAdapter.ItemViewHolder> {

        InspectionReviewFrag.ItemAdapter.ItemViewHolder createItemHolder(ViewGroup parent, int viewType) {
            View itemView = getInflater().inflate(R.layout.item_inspection_work_order, parent, false);
            return new InspectionReviewFrag.ItemAdapter.ItemViewHolder(itemView);
        }

        void bindItem(InspectionReviewFrag.ItemAdapter.ItemViewHolder holder, int position) {
            InspectionWorkOrderItem item = getItem(position);
            holder.binding.residenceText.setText(item.getName());
            //跨越数据获取名称
            String labelName = "";
            // Builds a comma-separated label text: ["X", "Y", "Z"] becomes "X,Y,Z," and the last
            // comma is cut off to give "X,Y,Z". A null list skips this step.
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
            // Java string concatenation writes a null responsible-person name as the text "null".
            String responsibilityPeople = getString(R.string.responsibility_people) + item.getResponsiblePersonName();
            holder.binding.responsibilityText.setText(responsibilityPeople);
            holder.binding.timeText.setText(item.getCreateTime());
        }

        @Override
        public void onBindViewHolder(@NonNull InspectionReviewFrag.ItemAdapter.ItemViewHolder holder, int position) {
            bindItem(holder, position);
        }

        @NonNull
        @Override
        public InspectionReviewFrag.ItemAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }

        class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            InspectionWorkOrderBinding binding;

            public ItemViewHolder(View itemView) {
                super(itemView);
                binding = InspectionWorkOrderBinding.bind(itemView);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                int adapterPosition = this.getAdapterPosition();
                // getAdapterPosition returns NO_POSITION for a row being removed or before layout
                // catches up; such a tap is ignored.
                if (RecyclerView.NO_POSITION == adapterPosition) {
                    return;
                }
                InspectionWorkOrderItem item = getItem(adapterPosition);

                InspectionReviewFrag.this.requireActivity();
                InspectionReviewFrag.this.getParentFragment();
                // Sends status, work code and flag to the review detail route, with request code 0
                // so that onActivityResult here can reload.
                Router.build("ToReviewdetail")
                        .with("status", item.getStatus())
                        .with("workCode", item.getWorkCode())
                        .with("flag", item.isFlag())
                        .requestCode(0)
                        .go(InspectionReviewFrag.this);
            }
        }
    }
}
