/*
 * Lists inspection work orders in status YTG with pull-to-refresh and load-more, ten per page.
 * Both actions call loadWorkOrders with the current supportId and page. The one workOrdersLiveData
 * observer checks the refresh layout's state to decide whether a result replaces the list or
 * extends it. A SupportChangeEvent with show 3 sets supportId and refreshes while this tab is
 * visible. Tapping a row routes to InspectionOrderdetails with the order's status, work code and
 * flag.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.polling;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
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

import java.util.List;

/**
 * 巡查工单-> 已通过工单
 */
public class InspectionPassFrag extends BaseFragment implements OnRefreshLoadMoreListener {

    private RefreshableRvBinding   binding;
    private WorkOrderAdapter       adapter;
    private SubmitInspectionVm          viewModel;
    /**
     * Filter passed to loadWorkOrders; it stays empty until a SupportChangeEvent sets it.
     */
    private String    supportId = "";
    /**
     * Last requested page: refresh sets it to 1, load-more adds 1, and a failed load-more takes it
     * back.
     */
    private int page;

    public static InspectionPassFrag newInstance() {
        Bundle                bundle   = new Bundle();
        InspectionPassFrag fragment = new InspectionPassFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, container, false);
        binding.setLifecycleOwner(this);
        // Each tab has its own view model, so a result reaches only the tab that asked for it.
        viewModel = InspectionWorkOrderFrag.obtainViewModel(this);
        // Registered here and unregistered in onDestroyView, so each created view registers
        // exactly once.
        EventBus.getDefault().register(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new WorkOrderAdapter();
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }
    /**
     * 首次加载数据
     */
    @Override
    protected void lazyLoad() {
        // Only an empty list triggers the first automatic refresh, so coming back to a tab that
        // already has data does not reload it.
        if(this.adapter.isEmpty()){
            binding.refreshLayout.autoRefresh();//第一次进入触发刷新
        }
    }
    /**
     * 监听数据发生更改，调用viewmodel.observe
     */
    @Override
    protected void observeData() {
        viewModel.workOrdersLiveData.observe(InspectionPassFrag.this, resource -> {
            Preconditions.checkNotNull(resource);
            switch (resource.status) {
                case 1:
                    //加载成功
                    assert resource.data != null;
                    // Whether the data replaces the list or is added to it depends on which action
                    // the layout is running when the result arrives.
                    if (binding.refreshLayout.isRefreshing()) {
                        adapter.updateItems((List) resource.data);
                    } else if (binding.refreshLayout.isLoading()) {
                        adapter.addItems((List) resource.data);
                    }
                    break;
                case 2:
                    //加载失败
                    if (binding.refreshLayout.isLoading()) {
                        // Undoes the increment from onLoadMore. If page 3 fails, page goes back to
                        // 2 and the next load-more asks for 3 again.
                        page--;
                    }
                    break;
                default:
                    // Any other status, such as loading, returns before the indicators are
                    // finished, so they keep running until a success or failure arrives.
                    return;
            }
            //handle state error or success
            int status = resource.status;
            if (binding.refreshLayout.isRefreshing()) {
                //刷新的状态
                binding.refreshLayout.finishRefresh(status == 1);//刷新是否成功
            } else if (binding.refreshLayout.isLoading()) {
                //加载更多的状态
                binding.refreshLayout.finishLoadMore(status == 1);//加载更多是否成功
            }
        });

    }
    /**
     * 加载更多的监听
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        viewModel.loadWorkOrders(supportId,"YTG",page,10);
    }
    /**
     * 刷新的监听，传递参数（页码 = 1，pageSize = 10）
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        viewModel.loadWorkOrders(supportId,"YTG",page,10);
    }
    @Subscribe
    public void refreshSupport(SupportChangeEvent event) {
        // Ignored unless this tab is visible and the event carries show 3.
        if (getUserVisibleHint() && event.getShow()==3) {
            supportId = event.getSupportId();
            binding.refreshLayout.autoRefresh();//刷新
        }
    }
    private class WorkOrderAdapter extends BaseRecyclerAdapter {
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItemView(((WorkOrderViewHolder) holder), position);
        }
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemViewHolder(parent, viewType);
        }

        public WorkOrderViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            View view = getInflater().inflate(R.layout.item_inspection_work_order, parent, false);
            return new WorkOrderViewHolder(view);
        }
        public void bindItemView(WorkOrderViewHolder holder, int position) {
            InspectionWorkOrderItem item = (InspectionWorkOrderItem) getItem(position);
            holder.binding.residenceText.setText(item.getName());//小区名称
            // Labels are joined with commas and the last comma is cut: [A, B] gives "A,B," and
            // then "A,B". A null or empty list leaves it empty.
            String statusProject="";//问题指标
            List<String> labelList = item.getLabelList();
            if(labelList!=null && !labelList.isEmpty()){
                for(String label:labelList){
                    statusProject+=label+",";
                }
                statusProject = statusProject.substring(0,statusProject.length()-1);
            }
            String status = getString(R.string.inspection_status)+statusProject;
            holder.binding.statusText.setText(status);
            holder.binding.statusText.setVisibility(View.GONE);
            String responsibility = getString(R.string.responsibility_people) + item.getResponsiblePersonName();//责任人
            holder.binding.responsibilityText.setText(responsibility);
            holder.binding.timeText.setText(item.getCreateTime());//创建时间
        }
        class WorkOrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            InspectionWorkOrderBinding binding;

            public WorkOrderViewHolder(View itemView) {
                super(itemView);
                binding = InspectionWorkOrderBinding.bind(itemView);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                int position = getAdapterPosition();
                // The holder may have no position while its item is being removed or the list is
                // rebinding; the click is dropped in that case.
                if (RecyclerView.NO_POSITION == position) return;
                InspectionWorkOrderItem item = (InspectionWorkOrderItem) getItem(position);
                Activity activity= InspectionPassFrag.this.requireActivity();
                Fragment f = InspectionPassFrag.this.getParentFragment();
                // The keys status, workCode and flag match the ones the details fragment's
                // parameter injector reads.
                Router.build("InspectionOrderdetails").with("status",item.getStatus()).with("workCode",item.getWorkCode())
                .with("flag",item.isFlag()).go(InspectionPassFrag.this);
            }
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
