/*
 * Lists comprehensive exam reports page by page inside a pull-to-refresh list, ten items per
 * request. Pull-down and load-more both call the shared LearningFieldVm, and then set pageNum and
 * loadType. The answer arrives later through examReportListV2, where those two fields decide
 * whether the list is replaced or extended and which refresh animation to end. The list, adapter
 * and refresh listeners must be set up in onCreateContentView before loadIfEmpty or any result can
 * use them.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.exam;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.blankj.utilcode.util.ToastUtils;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.listener.ItemClickListener;
import com.lanvano.railcomcloudplatform.data.model.item.ExamReportListByType;
import com.lanvano.railcomcloudplatform.databinding.RefreshRecyclerBinding;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.LearningFieldVm;
import com.mimetor.base.fragment.BaseFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class ComprehensiveResultsFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {

    public static ComprehensiveResultsFragment newInstance() {
        Bundle args = new Bundle();
        ComprehensiveResultsFragment fragment = new ComprehensiveResultsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private RefreshRecyclerBinding binding;
    private LearningFieldVm        viewModel;

    /**
     * Backing list given to the adapter once. It is cleared and appended in place, followed by
     * notifyDataSetChanged, so it must not be swapped for a new list.
     */
    private List<ExamReportListByType> reports;
    private ExamReportAdapter adapter;


    /**
     * Last page requested. It starts at 0, onRefresh sets it to 1, and load-more pre-increments
     * it.
     */
    private int pageNum;
    private int loadType = 1; //1-下拉刷新 2-上拉加载更多

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_exam_score, container, false);
        // Loads and results both go through this one view model instance, so requests made below
        // are answered through the LiveData observed in observeReports.
        viewModel = ExamScoreAct.obtainViewModel(getActivity());
        initViews();
        return binding.getRoot();
    }

    private void initViews() {
        reports = new ArrayList<>();
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(requireContext()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(requireActivity()));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        adapter = new ExamReportAdapter(requireActivity(), reports);
        adapter.setOnItemClickListener(new ItemClickListener<ExamReportListByType>() {
            @Override
            public void onItemClick(View view, int position, ExamReportListByType item) {

            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        observeReports();
    }

    // load the next page
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadType = 2;
        // After a refresh to page 1, this asks for page 2. If that fails, observeReports
        // decrements pageNum back to 1, so the next load-more asks for page 2 again.
        viewModel.loadExamReportsV2("SYN", ++pageNum, 10);
    }

    // reload from the first page
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        loadType = 1;
        viewModel.loadExamReportsV2("SYN", pageNum, 10);
    }

    @Override
    protected void loadIfEmpty() {
        // A refresh only starts when nothing has loaded yet. autoRefresh shows the header and
        // fires onRefresh, which loads page 1.
        if (adapter.isEmpty()) {
            binding.refreshLayout.autoRefresh();
        }
    }

    private void observeReports() {
        // The loadType of the latest request decides how a result is merged: type 1 replaces the
        // list and type 2 appends the page.
        viewModel.examReportListV2.observe(this, self -> {
            Preconditions.checkNotNull(self);
            switch (self.status) {
                case 1: // success
                    binding.refreshLayout.finishRefresh();
                    if (loadType == 1)
                        reports.clear();
                    reports.addAll(self.data);
                    // The empty view is judged on the merged list, so an empty load-more page
                    // keeps it hidden while earlier pages exist.
                    if (reports.size() == 0) {
                        binding.noData.setVisibility(View.VISIBLE);
                    } else {
                        binding.noData.setVisibility(View.GONE);
                    }
                    if (loadType == 2) {
                        binding.refreshLayout.finishLoadMore();
                    }
                    adapter.notifyDataSetChanged();
                    break;
                case 2: // failed
                    binding.refreshLayout.finishRefresh();
                    if (loadType == 2) {
                        pageNum--;
                        binding.refreshLayout.finishLoadMore();
                    }
                    ToastUtils.showShort(self.message);
                    break;
                default:
                    break;
            }
        });
    }
}
