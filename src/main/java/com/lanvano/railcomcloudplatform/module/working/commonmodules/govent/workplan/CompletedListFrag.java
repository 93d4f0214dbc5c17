package com.lanvano.railcomcloudplatform.module.working.commonmodules.govent.workplan;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemTwoRowsTvBinding;
import com.lanvano.railcomcloudplatform.databinding.RefreshableRvBinding;
import com.lanvano.railcomcloudplatform.data.model.item.WorkPlan;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class CompletedListFrag extends BaseFragment implements OnRefreshLoadMoreListener {

    private RefreshableRvBinding binding;

    private CompletedListAdapter adapter;

    private WorkPlanListVm viewModel;

    public CompletedListFrag() {
    }

    public static CompletedListFrag newInstance() {
        Bundle args = new Bundle();
        CompletedListFrag fragment = new CompletedListFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, container, false);
        binding.setLifecycleOwner(this);
        viewModel = WorkPlanAct.obtainViewModel(getActivity());
        initRecyclerView();
        initRefresh();
        return binding.getRoot();
    }

    private void initRecyclerView() {
        adapter = new CompletedListAdapter();
        binding.recyclerView.setAdapter(adapter);
        Context context = requireContext();
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    private void initRefresh() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void observeData() {
        viewModel.completedList.observe(this, resource -> {
            // A null resource throws here rather than being treated as an empty result.
            Preconditions.checkNotNull(resource);
            // Status 1 appends rows, clearing them first on a refresh, and falls through so
            // statuses 1 and 2 both end the active indicator; other statuses change nothing.
            // Unlike CaseLibFrag, no page counter is kept or rolled back here.
            switch (resource.status) {
                case 1:
                    if (binding.refreshLayout.isRefreshing())
                        adapter.clearItems();
                    assert resource.data != null;
                    adapter.addItems(resource.data);
                case 2:
                    // Passes true after status 1 and false after status 2 to the finish call of
                    // whichever indicator is running.
                    boolean noMoreData = resource.status == 1;
                    if (binding.refreshLayout.isRefreshing())
                        binding.refreshLayout.finishRefresh(noMoreData);
                    else
                        binding.refreshLayout.finishLoadMore(noMoreData);
                    break;
            }

        });
    }

    @Override
    protected void loadIfEmpty() {
        // Refreshes only when there are no rows, so a list already loaded is not reloaded by this
        // call.
        if (adapter.isEmpty()) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Paging state lives in the view model; this method and onLoadMore only choose which
        // request to make.
        viewModel.refreshCompletedList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadMoreCompletedList();
    }

    /**
     * Adapter of WorkPlan rows, each a two-row text item whose holder handles taps.
     */
    private class CompletedListAdapter extends BaseRecyclerAdapter<WorkPlan, CompletedListAdapter.CompletedViewHolder> {

        @Override
        public CompletedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewDataBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.item_two_rows_tv, parent, false);
            return new CompletedViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(CompletedViewHolder holder, int position) {
            // The row shows the plan name, and below it the actual completion time formatted into
            // the completed_time string.
            WorkPlan workPlan = Preconditions.checkNotNull(getItem(position));
            String workPlanName = workPlan.getPlanName();
            holder.binding.firstRow.setText(workPlanName);
            String completedTime = getString(R.string.completed_time, workPlan.getActualCompletedTime());
            holder.binding.secondRow.setText(completedTime);
        }

        class CompletedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            ItemTwoRowsTvBinding binding;

            public CompletedViewHolder(ViewDataBinding binding) {
                super(binding.getRoot());
                this.binding = (ItemTwoRowsTvBinding) binding;
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                int pos = getAdapterPosition();
                // Skips taps while the holder has no adapter position, as during a data change.
                if (RecyclerView.NO_POSITION == pos) return;
                WorkPlan workPlan = getItem(pos);
                Router.build("workPlanDetail")
                        .with("KEY_BOOLEAN_EXTRA_TODO_FLAG", false)
                        .with("KEY_STRING_EXTRA_WORK_PLAN_ID", workPlan.getWorkPlanId())
                        .with("KEY_STRING_EXTRA_PLAN_CODE", workPlan.getPlanCode())
                        .go(v.getContext());
            }
        }
    }

}
