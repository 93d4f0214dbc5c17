/*
 * Shows one allocation order and, when a task id is present, lets the user open its audit. After
 * the arguments are injected, loadData asks the activity's InitiatedListVm for the detail and
 * observes allotAuditInfo. That result drives a tagged loading dialog and, on success,
 * bindDetail's header fields, goods row and flow timeline. The audit button routes to AuditAct
 * with request code 0, and an OK result from there finishes this screen's activity with OK too.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.review;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.RouteCallback;
import com.chenenyu.router.RouteStatus;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.databinding.ItemFragReturnsDetailBinding;
import com.lanvano.railcomcloudplatform.databinding.ItemTimelineBinding;
import com.lanvano.railcomcloudplatform.databinding.FragAllocateDetailBinding;
import com.lanvano.railcomcloudplatform.data.model.item.AllotOrdersItemAppList;
import com.lanvano.railcomcloudplatform.data.model.item.FlowItemsVoList;
import com.lanvano.railcomcloudplatform.data.model.response.AllotAuditInfoRes;
import com.lanvano.railcomcloudplatform.module.working.todomodules.initiate.InitiatedListVm;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.List;

public class AllocateDetailFrag extends BaseTitleFragment implements View.OnClickListener, RouteCallback {

    // Filled from the fragment arguments by the generated param injector.
    String refCode;

    String taskId;

    private InitiatedListVm mViewModel;
    private FragAllocateDetailBinding mBinding;
    private GoodsAdapter adapter;
    /**
     * Last successful detail response; it stays null until a success carries data.
     */
    private AllotAuditInfoRes bean;


    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.frag_allocate_detail, container, false);
        // Taken from the host activity, so the fragment and AllocateDetailAct work on the same
        // view model.
        mViewModel = AllocateDetailAct.obtainViewModel(requireActivity());
        // Fills refCode and taskId from the arguments; loadData depends on both.
        Router.injectParams(this);

        initTitleBar();
        setTitleText("调拨详情");

        initRecyclerView();

        mBinding.btnAudit.setOnClickListener(this);

        return mBinding.getRoot();
    }

    private void initRecyclerView() {
        mBinding.rvRefreshable.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new GoodsAdapter();
        mBinding.rvRefreshable.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        // Without a task id the screen is read-only: the audit button is hidden and the detail is
        // fetched by refCode alone.
        if (TextUtils.isEmpty(taskId)) {
            mBinding.btnAudit.setVisibility(View.GONE);
            mViewModel.requestAllotAuditByCode(refCode);
        } else {
            mViewModel.requestAllotAudit(refCode, taskId);
        }

        // Registered after the request. LiveData still hands its latest value to a newly active
        // observer, so a result that arrives first is not lost.
        mViewModel.allotAuditInfo.observe(this, (Resource<AllotAuditInfoRes> resource) -> {
            Preconditions.checkNotNull(resource);
            // One loading dialog is shared through its tag. An existing one is reused; otherwise a
            // fresh instance is made, but it is only shown in the loading state.
            CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialog == null) {
                dialog = CustomDialogFragCompat.newInstance(null);
            }
            switch (resource.status) {
                case 0: // loading
                    // isAdded keeps a second loading emission from showing the same dialog twice.
                    if (!dialog.isAdded()) dialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    break;
                case 1: // succeeded
                    if (dialog.isVisible()) dialog.dismiss();
                    bean = resource.data;
                    // A success with no data only closes the dialog and leaves the views as they
                    // were.
                    if (bean != null) {
                        bindDetail(bean);
                    }
                    break;
                case 2: // failed
                    if (dialog.isVisible()) dialog.dismiss();
                    ToastUtils.showShort(resource.message);
                    break;
            }
        });
    }

    /**
     * Writes the response into the header fields, hands the goods list to the adapter and appends
     * one timeline row per flow item.
     */
    private void bindDetail(AllotAuditInfoRes bean) {
        mBinding.tvStatus.setText(bean.getStatus());
        mBinding.tvNumber.setText(bean.getNumber());
        mBinding.tvAllocateOrder.setText(bean.getAllotCode());
        mBinding.tvSupportName.setText(bean.getSupportName());
        mBinding.tvCalloutPeople.setText(bean.getCallOutName());
        mBinding.tvReceivePeople.setText(bean.getCallInName());
        mBinding.tvSku.setText(bean.getSku());
        mBinding.tvRemark.setText(bean.getRemark());
        // A null goods list leaves the adapter's current items in place.
        if (bean.getAllotOrdersItemAppList() != null) adapter.updateItems(bean.getAllotOrdersItemAppList());

        List<FlowItemsVoList> flowItemsVoList = bean.getFlowItemsVoList();
        if (flowItemsVoList != null) {
            for (int i = 0; i < flowItemsVoList.size(); i++) {
                // Passing i as the index keeps the rows in list order; for example, three items go
                // to positions 0, 1 and 2.
                addTimelineItem(flowItemsVoList.get(i), i);
            }
            if (!flowItemsVoList.isEmpty()) {
                // Only the final flow item decides the note. If its event name equals the
                // rejected-review label, tvCheck is made visible with a non-compliance remark.
                FlowItemsVoList flowItemsVoLists = flowItemsVoList.get(flowItemsVoList.size() - 1);
                if (flowItemsVoLists.getEventName().equals("审核拒绝")) {
                    mBinding.tvCheck.setVisibility(View.VISIBLE);
                    mBinding.tvCheck.setText("(不符合规定)");
                }
            }
        }
    }

    /**
     * Inflates one timeline row without attaching it, fills it, then inserts it at index i. The
     * label joins user name and event name with a space, so "A" and "B" give "A B".
     */
    private void addTimelineItem(FlowItemsVoList flowItemsVoList, int i) {
        View view = LayoutInflater.from(requireActivity()).inflate(R.layout.item_timeline, mBinding.timelineLayout, false);
        ItemTimelineBinding timelineBinding = ItemTimelineBinding.bind(view);
        timelineBinding.address.setText(flowItemsVoList.getUserName() + " " + flowItemsVoList.getEventName());
        timelineBinding.time.setText(flowItemsVoList.getCreateTime());
        mBinding.timelineLayout.addView(view, i);
    }

    /**
     * Horizontal goods list; each item is bound into the returns-detail row layout.
     */
    private class GoodsAdapter extends BaseRecyclerAdapter {

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindGoods((GoodsViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createGoodsHolder(parent, viewType);
        }

        public GoodsViewHolder createGoodsHolder(ViewGroup parent, int viewType) {
            View view = getInflater().inflate(R.layout.item_frag_returns_detail, parent, false);
            return new GoodsViewHolder(view);
        }

        public void bindGoods(GoodsViewHolder holder, int position) {
            // Items come only from bindDetail's goods list, so this cast matches what the adapter
            // holds.
            AllotOrdersItemAppList allotOrdersItemAppList = (AllotOrdersItemAppList) getItem(position);
            holder.binding.goodsName.setText(allotOrdersItemAppList.getGoodsName());
            // The quantity is shown with an X prefix, so 5 becomes "X5".
            holder.binding.allotNumber.setText("X" + allotOrdersItemAppList.getAllotNumber());
        }

        class GoodsViewHolder extends RecyclerView.ViewHolder {

            ItemFragReturnsDetailBinding binding;

            public GoodsViewHolder(View itemView) {
                super(itemView);
                binding = ItemFragReturnsDetailBinding.bind(itemView);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only btnAudit is given this listener, so any click opens the audit screen with the same
        // refCode and taskId under request code 0.
        Router.build("AuditAct").with("refCode", refCode).with("taskId", taskId).callback(this).requestCode(0).go(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the one used in onClick. When the audit screen reports RESULT_OK,
        // the detail activity also ends with RESULT_OK, handing the outcome back one more level.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            FragmentActivity activity = requireActivity();
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void callback(RouteStatus status, Uri uri, String message) {
    }
}
