/*
 * Shows a paged, pull-to-refresh list of items waiting for review. The items are fetched through a
 * view model obtained from the hosting activity. A refresh resets the page to 1 and a load-more
 * moves to the next page. The observer on waitForReviewingList then replaces or appends rows,
 * depending on which gesture is active, and ends that gesture; a failed load-more rolls the page
 * back. Tapping a row maps its action service code to a route name and opens that route with
 * request code 1. An OK result from it starts a fresh refresh.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.review;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.chenenyu.router.RouteCallback;
import com.chenenyu.router.RouteStatus;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemInitiatedByMeBinding;
import com.lanvano.railcomcloudplatform.databinding.RefreshableRvBinding;
import com.lanvano.railcomcloudplatform.data.model.item.WaitForReviewingItem;
import com.lanvano.railcomcloudplatform.module.working.todomodules.initiate.InitiatedByMeAct;
import com.lanvano.railcomcloudplatform.module.working.todomodules.initiate.InitiatedListVm;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 *
 * @desc   :  待审核列表
 */
public class WaitForReviewingFrag extends BaseTitleFragment
        implements OnRefreshLoadMoreListener {
    private RefreshableRvBinding binding;
    private InitiatedListVm viewModel;
    /**
     * Last requested page number, starting at 1. It is set to 1 on refresh, raised before each
     * load-more, and lowered again when that load fails.
     */
    private int pageIndex;

    private WaitForReviewingAdapter adapter;

    public static WaitForReviewingFrag newInstance() {
        Bundle args = new Bundle();
        WaitForReviewingFrag fragment =
                new WaitForReviewingFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, container, false);
        binding.setListener(this);

        // The view model comes through the activity, so the loads in onRefresh and onLoadMore and
        // the observer in observeData all work on this one instance.
        viewModel = InitiatedByMeAct.obtainViewModel(requireActivity());

        initTitleBar();

        setTitleText(getString(R.string.wait_for_reviewing));

        // The adapter must exist before observeData delivers results, because the observer writes
        // into it.
        setupRecyclerView();
        setupRefresh();

        return binding.getRoot();
    }

    private void setupRecyclerView() {
        Context context = requireContext();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        adapter = new WaitForReviewingAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    private void setupRefresh() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void observeData() {
        // The code treats status 1 as success and status 2 as failure; any other status is
        // ignored.
        viewModel.waitForReviewingList.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            switch (resource.status) {
                case 1:
                    assert resource.data != null;

                    // The active gesture decides what the page becomes. A refresh replaces all
                    // rows with page 1, and a load-more appends the new page. If neither gesture
                    // is active, the data is not shown.
                    if (binding.refreshLayout.isRefreshing()) {
                        adapter.updateItems(resource.data);

                    } else if (binding.refreshLayout.isLoading()) {
                        adapter.addItems(resource.data);
                    }
                    // 成功时继续往下结束刷新/加载
                case 2:
                    // This is true only when control fell through from case 1, so a status 2 ends
                    // the gesture as failed.
                    boolean success = resource.status == 1;
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh(success);
                    } else if (binding.refreshLayout.isLoading()) {
                        // Undoing the pre-increment lets the next load-more ask for the same page
                        // again. Example: page 3 fails, pageIndex goes from 3 back to 2, and the
                        // next onLoadMore requests page 3 again.
                        if (!success) pageIndex--;
                        binding.refreshLayout.finishLoadMore(success);
                    }
            }
        });

    }

    @Override
    protected void loadData() {
        // The first load goes through the refresh layout instead of calling the view model
        // directly. The layout's refresh callback then reaches onRefresh, so page 1 loads with the
        // refresh state set and the observer replaces the rows.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The pre-increment makes this request ask for the page after the last one loaded, ten
        // items per page.
        viewModel.loadWaitForReviewingList(++pageIndex, 10);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarting at page 1 pairs with the observer replacing all rows while refreshing.
        pageIndex = 1;
        viewModel.loadWaitForReviewingList(pageIndex, 10);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one used when a row opens its detail route, so an OK result from
        // that screen reloads the list from page 1.
        if (Activity.RESULT_OK == resultCode && 1 == requestCode) {
            binding.refreshLayout.autoRefresh();
        }
    }

    /**
     * Binds WaitForReviewingItem rows and routes a tapped row to its detail screen. The three
     * fields are shared by all rows and are overwritten on each click just before routing.
     */
    private class WaitForReviewingAdapter extends BaseRecyclerAdapter {
        private String targetActivity = null;
        private String refCode = null;
        private String taskId = null;


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((WaitForReviewingViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return inflateItem(parent, viewType);
        }

        public WaitForReviewingViewHolder inflateItem(ViewGroup parent, int viewType) {
            ItemInitiatedByMeBinding binding = DataBindingUtil.inflate(
                    getInflater(), R.layout.item_initiated_by_me, parent, false);
            return new WaitForReviewingViewHolder(binding);
        }

        public void bindItem(WaitForReviewingViewHolder holder, int position) {
            // Each of the five key/value rows follows the same rule. A row is hidden only when
            // both its key and its value are empty; otherwise it is shown, formatted with
            // formatter_2. Example: key "A" with an empty value is still shown.
            WaitForReviewingItem item = (WaitForReviewingItem) getItem(position);

            holder.mBinding.tvTitle.setText(item.getTitle());
            holder.mBinding.tvStatus.setText(item.getCompleteStatusName());

            if (TextUtils.isEmpty(item.getOneKey()) && TextUtils.isEmpty(item.getOneValue())) {
                holder.mBinding.tvFirst.setVisibility(View.GONE);
            } else {
                // Visibility is set on both branches because a recycled holder may carry GONE from
                // an earlier item.
                holder.mBinding.tvFirst.setVisibility(View.VISIBLE);
                String value = WaitForReviewingFrag.this.getString(R.string.formatter_2, item.getOneKey(), item.getOneValue());
                holder.mBinding.tvFirst.setText(value);
            }


            if (TextUtils.isEmpty(item.getTwoKey()) && TextUtils.isEmpty(item.getTwoValue())) {
                holder.mBinding.tvSecond.setVisibility(View.GONE);
            } else {
                holder.mBinding.tvSecond.setVisibility(View.VISIBLE);
                String value = WaitForReviewingFrag.this.getString(R.string.formatter_2, item.getTwoKey(), item.getTwoValue());
                holder.mBinding.tvSecond.setText(value);
            }


            if (TextUtils.isEmpty(item.getThreeKey()) && TextUtils.isEmpty(item.getThreeValue())) {
                holder.mBinding.tvThird.setVisibility(View.GONE);
            } else {
                holder.mBinding.tvThird.setVisibility(View.VISIBLE);
                String value = WaitForReviewingFrag.this.getString(R.string.formatter_2, item.getThreeKey(), item.getThreeValue());
                holder.mBinding.tvThird.setText(value);
            }


            if (TextUtils.isEmpty(item.getFourKey()) && TextUtils.isEmpty(item.getFourValue())) {
                holder.mBinding.tvFourth.setVisibility(View.GONE);
            } else {
                holder.mBinding.tvFourth.setVisibility(View.VISIBLE);
                String value = WaitForReviewingFrag.this.getString(R.string.formatter_2, item.getFourKey(), item.getFourValue());
                holder.mBinding.tvFourth.setText(value);
            }


            if (TextUtils.isEmpty(item.getFiveKey()) && TextUtils.isEmpty(item.getFiveValue())) {
                holder.mBinding.tvFifth.setVisibility(View.GONE);
            } else {
                holder.mBinding.tvFifth.setVisibility(View.VISIBLE);
                String value = WaitForReviewingFrag.this.getString(R.string.formatter_2, item.getFiveKey(), item.getFiveValue());
                holder.mBinding.tvFifth.setText(value);
            }
        }

        class WaitForReviewingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, RouteCallback {
            private ItemInitiatedByMeBinding mBinding;


            public WaitForReviewingViewHolder(ViewDataBinding binding) {
                super(binding.getRoot());
                // The adapter only ever passes an ItemInitiatedByMeBinding from inflateItem, so
                // this cast holds.
                mBinding = (ItemInitiatedByMeBinding) binding;

                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // A removed or not-yet-laid-out item reports NO_POSITION, and the click is
                // dropped.
                int position = getAdapterPosition();
                if (RecyclerView.NO_POSITION == position) {
                    return;
                }
                WaitForReviewingItem item = (WaitForReviewingItem) getItem(position);
                // Maps the row's action service code to a route name. Several codes share a route:
                // GRLL and ZDLL, KHTH and GRKHTH, CKSYD and CKTZD, GRSYD and GRTZD. Any code not
                // listed gives an empty name. The code must not be null, as a switch on a String
                // throws NullPointerException for null.
                switch (item.getActionServiceCode()) {
                    case "YGCC":
                        targetActivity = "BiztripDetail";
                        refCode =  item.getRefCode();
                        taskId = item.getTaskId();
                        break;
                    case "YGQJ":
                        targetActivity = "LeaveDetai";
                        refCode =  item.getRefCode();
                        taskId = item.getTaskId();
                        break;
                    case "SJDD":
                        targetActivity = "ProvinceDetail";
                        refCode =  item.getRefCode();
                        taskId = item.getTaskId();
                        break;
                    case "FJDD":
                        targetActivity = "CityDetail";
                        refCode =  item.getRefCode();
                        taskId = item.getTaskId();
                        break;
                    case "KHTH":
                        //领用归还
                        targetActivity = "ReturnsDetailAct";
                        refCode =  item.getRefCode();
                        taskId = item.getTaskId();
                        break;
                    case "GRTL":
                        //领用归还-个人
                        targetActivity = "SendBackDetailAct";
                        refCode =  item.getRefCode();
                        taskId = item.getTaskId();
                        break;
                    case "GRDB":
                        //调拨
                        targetActivity = "AllocateDetailAct";
                        refCode =  item.getRefCode();
                        taskId = item.getTaskId();
                        break;
                    case "GRLL":
                    case "ZDLL":
                        targetActivity = "ReceiveDetailAct";
                        refCode =  item.getRefCode();
                        taskId = item.getTaskId();
                        break;
                    //个人领用退还
                    case "GRKHTH":
                        targetActivity = "ReturnsDetailAct";
                        refCode =  item.getRefCode();
                        taskId = item.getTaskId();
                        break;
                    case "GQJYQ":
                        //工器具延期
                        targetActivity = "PostponeApplyDetail";
                        refCode =  item.getRefCode();
                        taskId = item.getTaskId();
                        break;
                    case "GQJJY":
                        targetActivity = "ToolBorrowDetailAct";
                        refCode = item.getRefCode();
                        taskId = item.getTaskId();
                        break;
                    case "CKSYD":
                        targetActivity = "ProfitOddAct";
                        refCode =  item.getRefCode();
                        taskId = item.getTaskId();
                        break;
                    case "CKTZD":
                        targetActivity = "ProfitOddAct";
                        refCode =  item.getRefCode();
                        taskId = item.getTaskId();
                        break;
                    case "GRSYD":
                        targetActivity = "PersonProfitOdd";
                        refCode =  item.getRefCode();
                        taskId = item.getTaskId();
                        break;
                    case "GRTZD":
                        targetActivity = "PersonProfitOdd";
                        refCode =  item.getRefCode();
                        taskId = item.getTaskId();
                        break;
                    default:
                        targetActivity = "";
                }
                // An unknown code stops here, so refCode and taskId keep their values from an
                // earlier click but are not used.
                if (TextUtils.isEmpty(targetActivity)) {
                    return;
                }

                // Opens the route with the reference code, task id and action code, using request
                // code 1. The fragment is passed so that the result returns to this fragment's
                // onActivityResult, which refreshes the list on RESULT_OK.
                Router.build(targetActivity)
                        .with("refCode", refCode)
                        .with("taskId", taskId)
                        .with("ActionCode", item.getActionServiceCode())
                        .callback(this)
                        .requestCode(1)
                        .go(WaitForReviewingFrag.this);

            }

            @Override
            public void callback(RouteStatus status, Uri uri, String message) {

            }
        }
    }
}
