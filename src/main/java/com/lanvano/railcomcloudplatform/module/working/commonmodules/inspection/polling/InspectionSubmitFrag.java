/*
 * Lists the to-submit work orders, the first tab of the inspection pager, in pages of 10 fetched
 * through this tab's view model with a fixed status code and the supportId filter. onRefresh and
 * onLoadMore start the requests. The LiveData observer then uses the refresh layout's refreshing
 * or loading state to choose between replacing and appending rows, and finishes the gesture. Here
 * a failed load-more steps the page back in the finishing block. Search events with show 0 and OK
 * results from the submit screen change the filter and reload.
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
 * function：待提交
 */
public class InspectionSubmitFrag extends BaseFragment implements OnRefreshLoadMoreListener {

    private RefreshableRvBinding binding;
    private SubmitInspectionVm viewModel;
    /**
     * Page of the latest request: 1 after a refresh, one higher after each load-more, and back by
     * one when a load-more fails.
     */
    private int pageNumber;
    private ItemAdapter adapter;
    /**
     * Filter text sent with each page request; it comes from SupportChangeEvent and is emptied
     * when the submit screen returns OK.
     */
    private String supportId = "";//被选中的id

    /**
     * The bundle stays empty; filtering comes from supportId and the tab's view model.
     */
    public static InspectionSubmitFrag newInstance() {//待提交
        Bundle args = new Bundle();
        InspectionSubmitFrag fragment = new InspectionSubmitFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, container, false);
        binding.setLifecycleOwner(this);
        // Each tab has its own view model, so a result reaches only the tab that asked for it.
        viewModel = InspectionWorkOrderFrag.obtainViewModel(this);

        // Registering on every view creation is why onDestroyView unregisters; EventBus rejects a
        // second register of the same object.
        EventBus.getDefault().register(this);

        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new ItemAdapter();
        binding.recyclerView.setAdapter(adapter);

        return binding.getRoot();
    }

    @Override
    protected void observeData() {
        viewModel.workOrdersLiveData.observe(this, (@NonNull Resource<List<InspectionWorkOrderItem>> listResource) -> {
            Preconditions.checkNotNull(listResource);

            // Status 1 updates the list and status 2 only falls through to finish the gesture. Any
            // other status returns and leaves the layout unfinished.
            switch (listResource.status) {
                case 1://成功
                    assert listResource.data != null;
                    // A refresh replaces the rows and a load-more appends them; the state is still
                    // readable because finishing happens only further down.
                    if (binding.refreshLayout.isRefreshing()) {
                        adapter.updateItems(listResource.data);
                    } else if (binding.refreshLayout.isLoading()) {
                        adapter.addItems(listResource.data);
                    }
                    break;
                case 2://失败
                    break;
                default:
                    return;
            }

            // True only for status 1, and handed to SmartRefreshLayout as the success flag.
            boolean hasMore = listResource.status == 1;
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.finishRefresh(hasMore);
            } else if (binding.refreshLayout.isLoading()) {
                // A failed load-more takes back the pre-increment from onLoadMore: page 3 fails,
                // pageNumber returns to 2, and the next attempt asks for page 3 again.
                if (!hasMore) pageNumber--;
                binding.refreshLayout.finishLoadMore(hasMore);
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With pageNumber at 1 after a refresh, this call requests page 2 with 10 rows.
        viewModel.loadWorkOrders(supportId, "DTJ", ++pageNumber, 10);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always begins at page 1, matching the observer's replace-on-refresh branch.
        pageNumber = 1;
        viewModel.loadWorkOrders(supportId, "DTJ", pageNumber, 10);
    }

    @Override
    protected void lazyLoad() {
        // Loads only when there are no rows, so revisiting the tab keeps its list.
        if (adapter.isEmpty()) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Subscribe
    public void refreshSupport(SupportChangeEvent event) {//订阅eventbus方法,待提交,监听支持的页面
        // Acts only while this tab is the visible one and the event's show is 0, the position of
        // this tab in the pager.
        if (getUserVisibleHint()) {
            if (event.getShow() == 0) {//待提交
                supportId = event.getSupportId();
                binding.refreshLayout.autoRefresh();
            }
        }
    }

    //跳转公共方法，带回刷新
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Request code 0 comes from the Router call in onClick. On OK the filter is cleared
            // and the first page is reloaded.
            if (requestCode == 0) {
                supportId = "";
                binding.refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the register in onCreateContentView.
        EventBus.getDefault().unregister(this);
    }

    private class ItemAdapter extends BaseRecyclerAdapter<InspectionWorkOrderItem, ItemAdapter.ItemViewHolder> {

        ItemViewHolder createItemHolder(ViewGroup parent, int viewType) {
            View itemView = getInflater().inflate(R.layout.item_inspection_work_order, parent, false);
            return new ItemViewHolder(itemView);
        }

        void bindItem(ItemViewHolder holder, int position) {
            InspectionWorkOrderItem item = getItem(position);
            holder.binding.residenceText.setText(item.getName());
            //跨越数据获取名称
            String labelName = "";
            // Joins labels with commas and trims the final one, e.g. ["A"] gives "A," and then
            // "A". A null or empty list keeps labelName empty.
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
            // A null responsible-person name appears as the text "null" through string
            // concatenation.
            String responsibilityPeople = getString(R.string.responsibility_people) + item.getResponsiblePersonName();
            holder.binding.responsibilityText.setText(responsibilityPeople);
            holder.binding.timeText.setText(item.getCreateTime());
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            bindItem(holder, position);
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }

        class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            InspectionWorkOrderBinding binding;

            public ItemViewHolder(View itemView) {
                super(itemView);
                binding = InspectionWorkOrderBinding.bind(itemView);
                // One listener per holder; the item is found from the adapter position when the
                // tap happens, so recycled holders open the right row.
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                int adapterPosition = this.getAdapterPosition();
                // NO_POSITION is returned while the row is being removed or adapter changes are
                // pending; the tap then does nothing.
                if (RecyclerView.NO_POSITION == adapterPosition) {
                    return;
                }
                InspectionWorkOrderItem item = getItem(adapterPosition);

                InspectionSubmitFrag.this.requireActivity();
                InspectionSubmitFrag.this.getParentFragment();
                // Opens the submit route with status, work code and flag. requestCode(0) routes
                // the result to onActivityResult here.
                Router.build("ToSubmit")
                        .with("status", item.getStatus())
                        .with("workCode", item.getWorkCode())
                        .with("flag", item.isFlag())
                        .requestCode(0)
                        .go(InspectionSubmitFrag.this);
            }
        }
    }
}
