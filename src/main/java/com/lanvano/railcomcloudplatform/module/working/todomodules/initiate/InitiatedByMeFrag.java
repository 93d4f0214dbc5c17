/*
 * Shows the current user's initiated requests as a paged list with pull-to-refresh and load-more,
 * and opens a detail screen when a row is tapped. A pull or load-more asks the activity-scoped
 * view model for a page of ten. The view model's LiveData result is then either swapped into the
 * adapter or appended to it, depending on which gesture is in progress. Tapping a row turns its
 * action service code into a route name and starts that screen with request code 1. A successful
 * result from that screen triggers a fresh pull-to-refresh.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.initiate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.InitiatedItem;
import com.lanvano.railcomcloudplatform.databinding.ItemInitiatedByMeBinding;
import com.lanvano.railcomcloudplatform.databinding.RefreshableRvBinding;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Acts as the refresh layout's listener, so its own onRefresh and onLoadMore drive every page
 * request.
 */
public class InitiatedByMeFrag extends BaseTitleFragment implements OnRefreshLoadMoreListener {
    private RefreshableRvBinding binding;
    private ItemAdapter adapter;
    /**
     * Last page number requested; it is reset to 1 on refresh, raised before each load-more and
     * rolled back when a load-more fails.
     */
    private int pageNo;
    private InitiatedListVm viewModel;

    /**
     * Builds the fragment with an empty argument bundle, since nothing is passed in.
     */
    public static InitiatedByMeFrag newInstance() {
        Bundle bundle = new Bundle();
        final InitiatedByMeFrag fragment = new InitiatedByMeFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, container, false);
        binding.setListener(this);
        // The view model comes from the host activity, so the activity and this fragment share the
        // same list state.
        viewModel = InitiatedByMeAct.obtainViewModel(requireActivity());
        initTitleBar();
        setTitleText(getString(R.string.initiated_by_me));
        setupRecyclerView();
        setupRefreshLayout();
        return binding.getRoot();
    }

    private void setupRecyclerView() {
        //recycleView
        final Context context = requireContext();
        // A vertical linear list with a divider between rows.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        // The adapter is stored in a field because the observer and the row click handler both
        // read from it.
        adapter = new ItemAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    private void setupRefreshLayout() {
        //refreshLayout
        binding.refreshLayout.setEnableRefresh(true);//启用下拉刷新
        binding.refreshLayout.setEnableLoadMore(true);//启用上拉加载更多
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    /**
     * Status 1 is treated as success and 2 as failure; any other status matches no case and is
     * ignored. Case 1 has no break, so after adding the data it runs the case 2 code with
     * isSuccess true, which ends the spinner.
     */
    @Override
    protected void observeData() {
        viewModel.initiatedList.observe(this, booleanResource -> {
            Preconditions.checkNotNull(booleanResource);
            switch (booleanResource.status) {
                case 1:
                    assert booleanResource.data != null;
                    // The gesture in progress decides the outcome: a refresh replaces the rows
                    // with page 1, a load-more appends the new page. If neither is running, the
                    // data is not applied.
                    if (binding.refreshLayout.isRefreshing()) {
                        adapter.updateItems(booleanResource.data);
                    } else if (binding.refreshLayout.isLoading()) {
                        adapter.addItems(booleanResource.data);
                    }
                case 2:
                    final boolean isSuccess = booleanResource.status == 1;
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh(isSuccess);
                    } else if (binding.refreshLayout.isLoading()) {
                        // Undoing the increment lets the next load-more retry the same page. For
                        // example, pageNo 3 becomes 4 on load-more; if that fails it returns to 3,
                        // and the next load-more asks for 4 again.
                        if (!isSuccess) pageNo--;
                        binding.refreshLayout.finishLoadMore(isSuccess);
                    }
                    break;
            }
        });
    }

    @Override
    protected void loadData() {
        //自动刷新
        binding.refreshLayout.autoRefresh();
    }

    //加载更多
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The pre-increment asks for the page after the last one loaded, ten items per page.
        viewModel.loadInitiatedList(++pageNo, 10);
    }

    //下拉刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        viewModel.loadInitiatedList(pageNo, 10);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the one the row click passes to the router, so only results from
        // the detail screens opened here cause a reload.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            binding.refreshLayout.autoRefresh();//刷新
        }
    }

    @SuppressWarnings("WeakerAccess")
    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemInitiatedByMeBinding binding;

        public ItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (ItemInitiatedByMeBinding) binding;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            final int adapterPosition = getAdapterPosition();
            // No position means the row is being removed or not yet laid out, so there is no item
            // to open.
            if (RecyclerView.NO_POSITION == adapterPosition) {
                return;
            }
            final InitiatedItem item = (InitiatedItem) adapter.getItem(adapterPosition);
            String code = item.getActionServiceCode();
            // Starts at -1 so an unrecognised code drops through to the default branch of the
            // second switch, which clears the target and stops the click.
            int mCodeStatus = -1;
            switch (code) {
                case "YGQJ":
                    mCodeStatus = 1;//人员假条
                    break;
                case "YGCC":
                    mCodeStatus = 0;//人员出差
                    break;
                case "KHTH":
                    mCodeStatus = 4;//客户退货
                    break;
                case "GRLL":
                    mCodeStatus = 7;//个人领料
                    break;
                case "ZDLL":
                    mCodeStatus = 8;//自带领料
                    break;
                case "GQJJY":
                    mCodeStatus = 9;//工器具借用
                    break;
                case "CKSYD":
                    mCodeStatus = 13;//出库损益单
                    break;
                case "CKTZD":
                    mCodeStatus = 11;
                    break;
                case "GRDB":
                    mCodeStatus = 6;//个人调拨申请
                    break;
                case "SJDD":
                    mCodeStatus = 3;//省际调度
                    break;
                case "GRSYD":
                    mCodeStatus = 14;//个人损益单
                    break;
                case "GRTZD":
                    mCodeStatus = 12;
                    break;
                case "GRKHTH":
                    mCodeStatus = 10;//个人客户退货
                    break;
                case "FJDD":
                    mCodeStatus = 2;//市际调度
                    break;
                case "GRTL":
                    mCodeStatus = 5;//个人退料
                    break;
                case "GRXXCK":
                    mCodeStatus = 15;//营销出库
                    break;
                case "GRYLPD":
                    mCodeStatus = 16;
                    break;
                default:
                    break;
            }

            // Each numeric status maps to a router path. Some pairs share one screen: 4 and 10, 7
            // and 8, 11 and 13, 12 and 14. For example "GRLL" gives 7 and "ZDLL" gives 8, and both
            // open "ReceiveDetailAct". Every known case also passes the item's ref code as a
            // string.
            switch (mCodeStatus) {
                case 0:
                    target = "BiztripDetail";
                    refCode = "" + item.getRefCode();
                    break;
                case 1:
                    target = "LeaveDetai";
                    refCode = "" + item.getRefCode();
                    break;
                case 2:
                    target = "CityDetail";
                    refCode = "" + item.getRefCode();
                    break;
                case 3:
                    target = "ProvinceDetail";
                    refCode = "" + item.getRefCode();
                    break;
                case 4:
                    target = "ReturnsDetailAct";
                    refCode = "" + item.getRefCode();
                    break;
                case 5:
                    target = "SendBackDetailAct";
                    refCode = "" + item.getRefCode();
                    break;
                case 6:
                    target = "AllocateDetailAct";
                    refCode = "" + item.getRefCode();
                    break;
                case 7:
                    target = "ReceiveDetailAct";
                    refCode = "" + item.getRefCode();
                    break;
                case 8:
                    target = "ReceiveDetailAct";
                    refCode = "" + item.getRefCode();
                    break;
                case 9:
                    target = "ToolBorrowDetailAct";
                    refCode = "" + item.getRefCode();
                    break;
                case 10:
                    target = "ReturnsDetailAct";
                    refCode = "" + item.getRefCode();
                    break;
                case 11:
                    target = "ProfitOddAct";
                    refCode = "" + item.getRefCode();
                    break;
                case 12:
                    target = "PersonProfitOdd";
                    refCode = "" + item.getRefCode();
                    break;
                case 13:
                    target = "ProfitOddAct";
                    refCode = "" + item.getRefCode();
                    break;
                case 14:
                    target = "PersonProfitOdd";
                    refCode = "" + item.getRefCode();
                    break;
                case 15:
                    target = "SalesOutboundDetailAct";
                    refCode = "" + item.getRefCode();
                    break;
                case 16:
                    target = "MaterialDetail";
                    refCode = "" + item.getRefCode();
                    break;
                default:
                    target = "";
                    break;
            }
            // Codes with no mapping leave the click with no effect.
            if (TextUtils.isEmpty(target)) {
                return;
            }
            // Starting the screen from the fragment with request code 1 sends its result back to
            // this fragment's onActivityResult. The original action code is passed along with the
            // ref code and task id.
            Router.build(target)
                    .with("refCode", refCode)
                    .with("taskId", taskId)
                    .with("ActionCode", item.getActionServiceCode())
                    .requestCode(1)
                    .go(InitiatedByMeFrag.this);
        }
    }

    /**
     * Click state shared by every row holder; each click overwrites target and refCode just before
     * building the route.
     */
    private String target = null;
    private String refCode = null;
    private String taskId = null;

    /**
     * Binds rows from item_initiated_by_me. The item list and the getItem, updateItems and
     * addItems calls used by the fragment come from BaseRecyclerAdapter.
     */
    private class ItemAdapter extends BaseRecyclerAdapter {

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever creates ItemViewHolder.
            bindItem((ItemViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }


        public ItemViewHolder createItemHolder(ViewGroup parent, int viewType) {
            final ViewDataBinding holderBinding = DataBindingUtil.inflate(getInflater(), R.layout.item_initiated_by_me, parent, false);
            final ItemViewHolder holder = new ItemViewHolder(holderBinding);
            return holder;
        }

        /**
         * Fills the title and completion status, then five key/value rows. A row is hidden only
         * when both its key and the string form of its value are empty. Otherwise it shows the key
         * and value through the formatter_2 string.
         */
        public void bindItem(ItemViewHolder holder, int position) {
            final InitiatedItem item = (InitiatedItem) getItem(position);
            holder.binding.tvTitle.setText(item.getTitle());
            holder.binding.tvStatus.setText(item.getCompleteStatusName());
            // 判断是否为空
            if (TextUtils.isEmpty(item.getOneKey()) && TextUtils.isEmpty("" + item.getOneValue())) {
                // Visibility is set in both branches because holders are recycled: a row hidden
                // for one item must be shown again when the holder is reused for another.
                holder.binding.tvFirst.setVisibility(View.GONE);
            } else {
                String text = getString(R.string.formatter_2, item.getOneKey(), item.getOneValue());
                holder.binding.tvFirst.setVisibility(View.VISIBLE);
                holder.binding.tvFirst.setText(text);
            }
            // 判断是否为空
            if (TextUtils.isEmpty(item.getTwoKey()) && TextUtils.isEmpty("" + item.getTwoValue())) {
                holder.binding.tvSecond.setVisibility(View.GONE);
            } else {
                String text = getString(R.string.formatter_2, item.getTwoKey(), item.getTwoValue());
                holder.binding.tvSecond.setVisibility(View.VISIBLE);
                holder.binding.tvSecond.setText(text);
            }
            // 判断是否为空
            if (TextUtils.isEmpty(item.getThreeKey()) && TextUtils.isEmpty("" + item.getThreeValue())) {
                holder.binding.tvThird.setVisibility(View.GONE);
            } else {
                String text = getString(R.string.formatter_2, item.getThreeKey(), item.getThreeValue());
                holder.binding.tvThird.setVisibility(View.VISIBLE);
                holder.binding.tvThird.setText(text);
            }
            // 判断是否为空
            if (TextUtils.isEmpty(item.getFourKey()) && TextUtils.isEmpty("" + item.getFourValue())) {
                holder.binding.tvFourth.setVisibility(View.GONE);
            } else {
                String text = getString(R.string.formatter_2, item.getFourKey(), item.getFourValue());
                holder.binding.tvFourth.setVisibility(View.VISIBLE);
                holder.binding.tvFourth.setText(text);
            }
            // 判断是否为空
            if (TextUtils.isEmpty(item.getFiveKey()) && TextUtils.isEmpty(item.getFiveValue())) {
                holder.binding.tvFifth.setVisibility(View.GONE);
            } else {
                String text = getString(R.string.formatter_2, item.getFiveKey(), item.getFiveValue());
                holder.binding.tvFifth.setVisibility(View.VISIBLE);
                holder.binding.tvFifth.setText(text);
            }
        }
    }
}
