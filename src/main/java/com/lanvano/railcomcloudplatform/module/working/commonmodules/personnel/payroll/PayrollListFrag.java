/*
 * Lists the user's payroll entries page by page and opens the monthly salary detail screen when an
 * entry is tapped. Refresh and load-more call PayrollVm.loadPayrolls with a page number, and the
 * result arrives on payrollLiveData. There a success replaces or appends the adapter items, and
 * statuses 1 and 2 close the running gesture. Tapping a row sends that Payroll through the Router
 * library to the monthlySalary fragment, which is shown in the activity's fl_container.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DividerItemDecoration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.HorzSpreadNameValueBinding;
import com.lanvano.railcomcloudplatform.databinding.RefreshableRvBinding;
import com.lanvano.railcomcloudplatform.data.model.item.Payroll;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.util.FragmentUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class PayrollListFrag extends BaseTitleFragment implements OnRefreshLoadMoreListener {

    private RefreshableRvBinding binding;

    private PayrollVm viewModel;
    private PayrollAdapter adapter;

    /**
     * The page last requested: 1 after refresh, incremented by load-more and decremented again if
     * that page fails.
     */
    private int pageIndex;

    /**
     * The empty Bundle gives the fragment a non-null arguments object.
     */
    public static PayrollListFrag newInstance() {
        Bundle args = new Bundle();
        PayrollListFrag f = new PayrollListFrag();
        f.setArguments(args);
        return f;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, container, false);
        binding.setLifecycleOwner(this);

        // Shared with MonthlySalaryListFrag through the activity scope, so both screens use one
        // PayrollVm.
        viewModel = PayrollAct.obtainViewModel(requireActivity());
        initTitleBar();

        // 初始化顶部标题
        setTitleText(getString(R.string.payroll));

        // 初始化刷新管理器
        initRefreshLayout();

        initRecyclerView();
        return binding.getRoot();
    }

    private void initRecyclerView() {
        Context context = requireContext();
        // 初始化RV
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));

        adapter = new PayrollAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        // 绑定刷新监听
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void observeData() {
        // 自动下拉加载
        binding.refreshLayout.autoRefresh();

        // 获取工资列表
        viewModel.payrollLiveData.observe(this, res -> {
            Preconditions.checkNotNull(res);
            // 刷新RV
            switch (res.status) {
                // Success replaces the list only while a refresh is running; in every other case
                // it appends, including when no gesture is running.
                case 1:
                    // 更新RV
                    if (binding.refreshLayout.isRefreshing()) {
                        this.adapter.updateItems(res.data);
                    } else {
                        adapter.addItems(res.data);
                    }
                    break;
                // Status 2 changes no items and only closes the gesture below, with success set to
                // false.
                case 2:
                    break;
                // Returning here instead of breaking keeps every other status from closing the
                // refresh or load-more gesture.
                default:
                    // 正在加载, 不需要实现任何操作
                    return;
            }
            boolean success = res.status == 1;
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.finishRefresh(success);
            } else {
                // Rolls back the load-more increment: a failed request for page 4 sets pageIndex
                // back to 3, so the next load-more retries page 4.
                if (!success) pageIndex--;
                binding.refreshLayout.finishLoadMore(success);
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // 下拉加入/自动下拉加载
        pageIndex = 1;
        viewModel.loadPayrolls(pageIndex);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // 上拉加载
        pageIndex++;
        viewModel.loadPayrolls(pageIndex);
    }

    /**
     * Binds each Payroll to the shared name/value row layout and handles taps itself through the
     * view holder.
     */
    private class PayrollAdapter extends BaseRecyclerAdapter<Payroll, PayrollAdapter.PayrollViewHolder> {

        @Override
        public void onBindViewHolder(PayrollViewHolder holder, int position) {
            Payroll payroll = getItem(position);
            // 不需要RV中的右边小箭头标识
            holder.binding.ivRightArrow.setVisibility(View.GONE);
            holder.binding.tvName.setText(payroll.getTitleMsg());
            // Net payroll is shown through String.valueOf, with no number formatting.
            holder.binding.tvValue.setText(String.valueOf(payroll.getNetPayroll()));
            // The row number is getNo() with a trailing dot, so 3 becomes "3.".
            holder.binding.tvNumber.setText(payroll.getNo() + ".");
        }

        @Override
        public PayrollViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getInflater().inflate(R.layout.include_horz_spread_name_value, parent, false);
            return new PayrollViewHolder(view);
        }

        public class PayrollViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            HorzSpreadNameValueBinding binding;

            public PayrollViewHolder(View itemView) {
                super(itemView);
                binding = HorzSpreadNameValueBinding.bind(itemView);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                int position = getAdapterPosition();
                // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the holder no
                // longer maps to an item, for example during a removal, so the tap is ignored.
                if (-1 == position)
                    return;
                Payroll payroll = getItem(position);
                // The key must match the one MonthlySalaryListFrag's parameter injector reads,
                // since that injector takes the Payroll from the fragment arguments.
                Fragment fragment = (Fragment) Router.build("monthlySalary")
                        .with("KEY_PARCELABLE_EXTRA_PAYROLL", payroll)
                        .getFragment(PayrollListFrag.this);
                FragmentUtils.showFragment(requireActivity(),
                        R.id.fl_container, fragment,
                        true,
                        PayrollListFrag.this,
                        false,
                        true);
            }
        }
    }
}
