/*
 * Shows a send-back (rollback audit) record and lets the user open an audit screen for it. Once
 * the view is inflated and route arguments are injected, loadData requests the record on the
 * InitiatedListVm scoped to SendBackDetailAct, choosing the call by whether taskId is present, and
 * observes rollbackAuditInfo. A loading update shows a tagged dialog, a success fills the header,
 * a horizontal goods list and a timeline, and an error shows a toast. The audit button routes to
 * "AuditAct" with request code 0; a RESULT_OK reply for that code finishes the host activity with
 * RESULT_OK.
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
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.FlowItemsVoList;
import com.lanvano.railcomcloudplatform.data.model.item.GuestRollbackAuditInfoItem;
import com.lanvano.railcomcloudplatform.data.model.response.GuestRollbackAuditInfoRes;
import com.lanvano.railcomcloudplatform.databinding.ItemFragReturnsDetailBinding;
import com.lanvano.railcomcloudplatform.databinding.ItemTimelineBinding;
import com.lanvano.railcomcloudplatform.databinding.ReturnOrderBinding;
import com.lanvano.railcomcloudplatform.module.working.todomodules.initiate.InitiatedListVm;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.List;

public class SendBackDetailFrag extends BaseTitleFragment implements View.OnClickListener, RouteCallback {
    /**
     * Route parameters filled from the fragment's arguments by Router.injectParams; an empty
     * taskId means view-only.
     */
    String refCode;
    String taskId;

    private ReturnOrderBinding mBinding;
    private InitiatedListVm mViewModel;
    private GuestRollbackAuditInfoRes bean;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.frag_send_back_detail, container, false);
        // Has to come before loadData, which builds its request from refCode and taskId; absent
        // keys leave the fields unchanged.
        Router.injectParams(this);
        // The same InitiatedListVm the host activity holds, since
        // SendBackDetailAct.obtainViewModel keys the provider on the activity.
        mViewModel = SendBackDetailAct.obtainViewModel(requireActivity());

        initTitleBar();
        setTitleText("退回详情");

        setupRecyclerView();

        mBinding.btnAudit.setOnClickListener(this);

        return mBinding.getRoot();
    }

    private void setupRecyclerView() {
        // Goods lines are laid out in one horizontal row.
        mBinding.rvRefreshable.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new SendBackDetailAdapter();
        mBinding.rvRefreshable.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        // Without a task id the record is only viewed: the audit button is hidden and the record
        // is fetched by refCode alone; otherwise refCode and taskId both go into the request.
        if (TextUtils.isEmpty(taskId)) {
            mBinding.btnAudit.setVisibility(View.GONE);
            mViewModel.requestRollbackAuditByCode(refCode);
        } else {
            mViewModel.requestRollbackAudit(refCode, taskId);
        }
        // Registered after the request; LiveData delivers its latest value to a newly active
        // observer, so an update posted in between still arrives.
        mViewModel.rollbackAuditInfo.observe(this, res -> {
            Preconditions.checkNotNull(res);
            // Finding the dialog by tag lets successive updates share the dialog already attached;
            // a new unattached instance is created only when the lookup returns null.
            CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialog == null) {
                dialog = CustomDialogFragCompat.newInstance(null);
            }
            switch (res.status) {
                case 1: // success
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    // Stored in the bean field; a null payload leaves the screen untouched.
                    bean = res.data;
                    if (bean != null) {
                        showDetail(bean);
                    }
                    break;
                case 0: // loading
                    // isAdded stops the same dialog from being added again when consecutive
                    // loading updates arrive.
                    if (!dialog.isAdded()) {
                        dialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 2: // error
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    ToastUtils.showShort(res.message);
                    break;
            }
        });
    }

    /**
     * Fills the header from the response, where tvNumber gets the total rollback number, passes
     * the item list to the adapter when present, and adds one timeline row per flow item.
     */
    private void showDetail(GuestRollbackAuditInfoRes bean) {
        mBinding.tvStatus.setText(bean.getStatus());
        mBinding.tvNumber.setText(bean.getTotalRollbackNumber());
        mBinding.tvReturnOrder.setText(bean.getRollbackCode());
        mBinding.tvReturnType.setText(bean.getRollbackTypeName());
        mBinding.tvSupportName.setText(bean.getSupportName());
        mBinding.tvReturnedPeople.setText(bean.getUserName());
        mBinding.tvRemark.setText(bean.getRemark());//备注
        mBinding.tvSku.setText(bean.getSku());

        if (bean.getItems() != null) {
            adapter.updateItems(bean.getItems());
        }

        List<FlowItemsVoList> flowItemsVoList = bean.getFlowItemsVoList();
        if (flowItemsVoList != null) {
            // Inserting at index i keeps list order at the top of timelineLayout: two items go to
            // positions 0 and 1, ahead of any children already there.
            for (int i = 0; i < flowItemsVoList.size(); i++) {
                addFlowItem(flowItemsVoList.get(i), i);
            }
            // The rejection note depends only on the last flow entry; the isEmpty check keeps
            // size() - 1 from being -1.
            if (!flowItemsVoList.isEmpty()
                    && flowItemsVoList.get(flowItemsVoList.size() - 1).getEventName().equals("审核拒绝")) {
                mBinding.tvCheck.setVisibility(View.VISIBLE);
                mBinding.tvCheck.setText("(不符合规定)");
            }
        }
    }

    private void addFlowItem(FlowItemsVoList flowItem, int index) {
        // attachToRoot is false so the timeline's layout params are applied while the view is
        // added explicitly at the given index.
        View item = LayoutInflater.from(requireActivity()).inflate(R.layout.item_timeline, mBinding.timelineLayout, false);
        ItemTimelineBinding binding = ItemTimelineBinding.bind(item);
        binding.address.setText(flowItem.getUserName() + " " + flowItem.getEventName());
        binding.time.setText(flowItem.getCreateTime());
        mBinding.timelineLayout.addView(item, index);
    }

    @Override
    public void onClick(View v) {
        // Forwards refCode and taskId to the audit screen with request code 0, the code
        // onActivityResult checks.
        Router.build("AuditAct")
                .with("refCode", refCode)
                .with("taskId", taskId)
                .callback(this)
                .requestCode(0)
                .go(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on RESULT_OK for request code 0; on that result the host activity reports
        // RESULT_OK to its own caller and closes.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            FragmentActivity activity = requireActivity();
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void callback(RouteStatus routeResponse, Uri uri, String message) {

    }

    private SendBackDetailAdapter adapter;

    /**
     * Adapter for the horizontal goods row; it reuses the returns-detail row layout and reads each
     * entry back with getItem as a GuestRollbackAuditInfoItem.
     */
    private class SendBackDetailAdapter extends BaseRecyclerAdapter {
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((ItemViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemViewHolder(parent, viewType);
        }

        public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            View v = getInflater().inflate(R.layout.item_frag_returns_detail, parent, false);
            return new ItemViewHolder(v);
        }

        /**
         * Sets the goods name and the quantity with an X prefix, so a rollback number of 5
         * displays as X5.
         */
        public void bindItem(ItemViewHolder holder, int position) {
            GuestRollbackAuditInfoItem item =
                    (GuestRollbackAuditInfoItem) getItem(position);
            holder.binding.tvGoodsName.setText(item.getGoodsName());
            holder.binding.tvRollbackNumber.setText("X" + item.getRollbackNumber());
        }


        /**
         * Holds the binding created once per inflated row, so rebinding a position only updates
         * text.
         */
        class ItemViewHolder extends RecyclerView.ViewHolder {

            ItemFragReturnsDetailBinding binding;

            public ItemViewHolder(View itemView) {
                super(itemView);
                binding = ItemFragReturnsDetailBinding.bind(itemView);
            }
        }
    }
}
