/*
 * Shows the salary details for one payroll entry picked from the payroll list. The Payroll item
 * arrives through route parameters and becomes both the title and the first row; the rows after it
 * are SalaryDetail pages loaded through the activity-wide PayrollVm. Refresh resets to page 1 and
 * replaces the list, while load-more asks for the next page and appends it. Results arrive on
 * salaryDetailLiveData, whose handler fills the adapter and then closes whichever refresh or
 * load-more gesture is running.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.DividerItemDecoration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.RefreshableRvBinding;
import com.lanvano.railcomcloudplatform.data.model.item.Payroll;
import com.lanvano.railcomcloudplatform.data.model.item.SalaryDetail;
import com.lanvano.railcomcloudplatform.global.DiffListAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class MonthlySalaryListFrag extends BaseTitleFragment implements OnRefreshLoadMoreListener {

    private RefreshableRvBinding binding;

    private PayrollVm viewModel;
    private DiffListAdapter adapter;

    /**
     * The page last requested: set to 1 on refresh, raised on load-more and lowered again when
     * that load fails.
     */
    private int pageIndex;
    /**
     * Package-private so the route parameter injector can assign it; it is null until
     * Router.injectParams runs.
     */
    Payroll payroll;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, container, false);
        binding.setLifecycleOwner(this);

        viewModel = PayrollAct.obtainViewModel(requireActivity());
        // Must run before setTitleText below and before any refresh, because payroll is read there
        // and in onRefresh and onLoadMore.
        Router.injectParams(this); // 解析数据
        initTitleBar();

        // 当前界面时从工资列表而来
        setTitleText(payroll.getTitleMsg());

        // 初始化刷新管理器
        bindRefresh();
        // 初始化RV
        initRecyclerView();
        return binding.getRoot();
    }

    private void bindRefresh() {
        // 绑定刷新监听
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void initRecyclerView() {
        Context context = requireContext();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));

        // Registering a binder per class lets one list mix types: PayrollHeaderBinder draws the
        // Payroll header row and SalaryDetailBinder draws each detail row.
        adapter = new DiffListAdapter();
        // 工资总和
        adapter.register(Payroll.class, new PayrollHeaderBinder());
        // 工资明细
        adapter.register(SalaryDetail.class, new SalaryDetailBinder());
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void observeData() {
        // 获取工资详情列表--指定每一个月的工资
        viewModel.salaryDetailLiveData.observe(this, res -> {
            Preconditions.checkNotNull(res);
            switch (res.status) {
                // On a refresh the header is rebuilt, so a page of 10 details gives the adapter 11
                // items with payroll first; on load-more the page is appended without a header.
                case 1: {
                    assert res.data != null;
                    if (binding.refreshLayout.isRefreshing()) {
                        // A raw List so the Payroll header and the SalaryDetail items can share
                        // one list.
                        List data = Lists.newArrayList(payroll /*payroll本身作为头部信息显示*/);
                        data.addAll(res.data);
                        adapter.setItems(data);
                    } else if (binding.refreshLayout.isLoading()) {
                        adapter.appendItems(res.data);
                    }
                }
                // 成功时继续执行, 结束刷新/加载
                case 2: {
                    // Reached from case 2 and by fall-through from case 1; only status 1 counts as
                    // success.
                    boolean success = res.status == 1;
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh(success);
                    } else {
                        // Undoes the increment from onLoadMore: if loading page 3 fails, pageIndex
                        // goes back to 2, so the next load-more asks for page 3 again.
                        if (!success) pageIndex--;
                        binding.refreshLayout.finishLoadMore(success);
                    }
                    break;
                }
                // Any other status leaves both the list and the gesture untouched.
                default:
                    break;
            }
        });
    }

    /**
     * autoRefresh starts the refresh gesture, which calls onRefresh and so loads page 1.
     */
    @Override
    protected void loadData() {
        // 自动下拉加载
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // 获取工资详情列表--指定每一个月的工资
        pageIndex = 1;
        // The same rec code goes with every page, so all pages belong to the payroll shown in the
        // header.
        final String payCode = payroll.getRecCode();
        viewModel.loadSalaryDetails(payCode, pageIndex);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // 获取工资详情列表--指定每一个月的工资
        pageIndex++;
        final String payCode = payroll.getRecCode();
        viewModel.loadSalaryDetails(payCode, pageIndex);
    }
}
