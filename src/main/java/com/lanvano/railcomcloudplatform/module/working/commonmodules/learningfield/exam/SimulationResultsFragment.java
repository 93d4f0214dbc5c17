/*
 * Lists the user's practice ("PRA") exam reports in a pull-to-refresh list that loads pages of 10.
 * Pulling down reloads page 1 and pulling up asks for the next page; both go through the view
 * model and only start a request. One observer on the view model's examReportList then receives
 * each result. It uses the pageIndex and loadType stored by the last pull to decide whether to
 * replace or append rows, which refresh or load-more animation to stop, and whether to roll back
 * the page number.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.exam;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.listener.ItemClickListener;
import com.lanvano.railcomcloudplatform.databinding.RefreshRecyclerBinding;
import com.lanvano.railcomcloudplatform.data.model.item.ExamReportListByType;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.LearningFieldVm;
import com.mimetor.base.fragment.BaseFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习天地（模拟测试的考试结果）
 */
public class SimulationResultsFragment extends BaseFragment implements OnLoadMoreListener,
        OnRefreshListener {
    private RefreshRecyclerBinding binding;
    private LearningFieldVm viewModel;
    /**
     * Last page requested; it starts at 0 and is set to 1 by each refresh.
     */
    private int pageIndex;
    // 加载类型 1- 下拉刷新 2-上拉加载
    private int loadType = 1;

    private ExamReportAdapter adapter;
    /**
     * The same list instance is passed to the adapter, so the observer changes it in place and
     * then calls notifyDataSetChanged.
     */
    private List<ExamReportListByType> reports;

    public static SimulationResultsFragment newInstance() {
        Bundle arguments = new Bundle();
        SimulationResultsFragment fragment = new SimulationResultsFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_exam_score, container, false);
        viewModel = ExamScoreAct.obtainViewModel(getActivity());
        setupViews();

        return binding.getRoot();
    }

    private void setupViews() {
        reports = new ArrayList<>();

        // 设置下拉刷新
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        // 设置上拉加载
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // 设置上下拉加载的监听
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        adapter = new ExamReportAdapter(getContext(), reports);
        adapter.setOnItemClickListener(new ItemClickListener<ExamReportListByType>() {
            @Override
            public void onItemClick(View view, int position, ExamReportListByType data) {
                // 点击条目暂不处理
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        observeResults();
    }

    // 上拉加载下一页
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadType = 2;
        // The page is advanced before the request: after a refresh (page 1) this asks for page 2.
        // The observer moves it back if the request fails.
        viewModel.loadExamReports("PRA", ++pageIndex, 10);
    }

    // 下拉刷新第一页
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadType = 1;
        viewModel.loadExamReports("PRA", pageIndex, 10);
    }

    @Override
    protected void loadIfEmpty() {
        // autoRefresh drives the layout's refresh, which calls onRefresh and loads page 1 only
        // when nothing is shown yet.
        if (adapter.isEmpty()) {
            binding.refreshLayout.autoRefresh();
        }
    }

    private void observeResults() {
        // The observer is bound to this fragment's lifecycle. Results with any status other than 1
        // or 2 are ignored.
        viewModel.examReportList.observe(this, result -> {
            // A null result throws here instead of failing later on result.status.
            Preconditions.checkNotNull(result);
            switch (result.status) {
                case 1: {
                    // finishRefresh is called for load-more results too; only the load-more branch
                    // also calls finishLoadMore.
                    binding.refreshLayout.finishRefresh();
                    // 清空
                    if (loadType == 1) {
                        // A refresh replaces the rows; a load-more appends the new page after
                        // those already shown.
                        reports.clear();
                    }
                    reports.addAll(result.data);
                    // The empty view depends on the whole list, so an empty later page does not
                    // show it once earlier rows exist.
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
                }
                case 2: {
                    binding.refreshLayout.finishRefresh();
                    if (loadType == 2) {
                        // Rolls back the increment from onLoadMore, so if page 2 failed the next
                        // pull asks for page 2 again. A failed refresh keeps page 1.
                        pageIndex--;
                        binding.refreshLayout.finishLoadMore();
                    }
                    ToastUtils.showShort(result.message);
                    break;
                }
            }
        });
    }
}
