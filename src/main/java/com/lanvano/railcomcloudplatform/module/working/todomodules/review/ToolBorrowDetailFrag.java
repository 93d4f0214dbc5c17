/*
 * Shows one tool borrow order, looked up by refCode, and offers a single action on it. Arguments
 * are injected into refCode, taskId and actionServiceCode. observeData then requests the order and
 * observes four LiveData results from a view model obtained through the host activity; each
 * observer shows or dismisses the same tagged loading dialog. A loaded order fills the text
 * fields, the horizontal goods list, the flow timeline and the button. Successful revoke, confirm
 * or extension requests, and an audit screen returning RESULT_OK, end the host activity with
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
import com.hb.dialog.myDialog.MyAlertInputDialog;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.BorrowDetailBinding;
import com.lanvano.railcomcloudplatform.databinding.ItemFragReturnsDetailBinding;
import com.lanvano.railcomcloudplatform.databinding.ItemTimelineBinding;
import com.lanvano.railcomcloudplatform.data.model.item.FlowItemsVoList;
import com.lanvano.railcomcloudplatform.data.model.item.GuestBorrowOrdersByBorrowCodeItem;
import com.lanvano.railcomcloudplatform.data.model.response.GuestBorrowOrdersByBorrowCodeRes;
import com.lanvano.railcomcloudplatform.module.working.todomodules.initiate.InitiatedListVm;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.List;

/**
 * useType values handled:
 * Revoke: DSH
 * Confirm: QRQS
 * Extension: YQSQ
 * */
public class ToolBorrowDetailFrag extends BaseTitleFragment implements View.OnClickListener, RouteCallback {

    private BorrowDetailBinding mBinding;

    private InitiatedListVm mViewModel;
    private BorrowItemAdapter mAdapter;

    /**
     * These fields are package-private so the router's parameter injector can assign them from the
     * arguments. An empty taskId marks the viewer as the order's applicant rather than a task
     * handler.
     */
    String refCode;
    String taskId;
    String actionServiceCode;

    /**
     * Holds the latest loaded order. It is null until the first successful load, and onClick
     * ignores the button until then.
     */
    private GuestBorrowOrdersByBorrowCodeRes res;
    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.frag_toolborrow_detail, container, false);
        // Runs before initViews, because initViews reads taskId to decide whether the button
        // starts hidden.
        Router.injectParams(this);
        mViewModel = ToolBorrowDetailAct.obtainViewModel(requireActivity());
        initTitleBar();
        setTitleText("工器具借用详情");
        initViews();
        mBinding.btnAudit.setOnClickListener(this);
        return mBinding.getRoot();
    }

    private void initViews(){
        mBinding.rvRefreshable.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        mAdapter = new BorrowItemAdapter();
        mBinding.rvRefreshable.setAdapter(mAdapter);
        // Without a taskId only the revoke case can show the button later; showBorrowDetail makes
        // it visible again when useType is "DSH".
        if (TextUtils.isEmpty(taskId)){
            mBinding.btnAudit.setVisibility(View.GONE);
        }
    }



    @Override
    protected void observeData() {
        // The detail request reports through borrowOrdersByBorrowCode. Status 0 shows the loading
        // dialog, 1 delivers data and 2 carries an error message for a toast.
        mViewModel.requestBorrowOrdersByBorrowCode(refCode);
        mViewModel.borrowOrdersByBorrowCode.observe(this,result ->{
            Preconditions.checkNotNull(result);
            // The dialog is looked up by tag so repeated emissions reuse the one already shown
            // instead of stacking new ones. A fresh instance is made only when none is attached.
            CustomDialogFragCompat loadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (loadingDialog == null) {
                loadingDialog = CustomDialogFragCompat.newInstance(null);
            }
            switch (result.status) {
                case 0:
                    // The isAdded check keeps a second loading emission from showing the same
                    // dialog twice.
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    // The order is stored for onClick, which re-checks useType and reads
                    // borrowCode from it.
                    res = result.data;
                    if (res != null){
                        showBorrowDetail(res);
                    }
                    break;
                case 2:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.showShort(result.message);
                    break;
            }
        });
        // This is the result of the revoke request sent by onClick.
        mViewModel.borrowCodeResult.observe(this,result ->{
            Preconditions.checkNotNull(result);
            CustomDialogFragCompat loadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (loadingDialog == null) {
                loadingDialog = CustomDialogFragCompat.newInstance(null);
            }
            switch (result.status) {
                case 0:
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    // RESULT_OK lets the screen that started this activity know the order changed.
                    requireActivity().setResult(Activity.RESULT_OK);
                    requireActivity().finish();
                    break;
                case 2:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.showShort(result.message);
                    break;
            }
        });
        // This is the result of the confirm request, which sends both refCode and taskId.
        mViewModel.borrowCode2Result.observe(this,result ->{
            Preconditions.checkNotNull(result);
            CustomDialogFragCompat loadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (loadingDialog == null) {
                loadingDialog = CustomDialogFragCompat.newInstance(null);
            }
            switch (result.status) {
                case 0:
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    requireActivity().setResult(Activity.RESULT_OK);
                    requireActivity().finish();
                    break;
                case 2:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.showShort(result.message);
                    break;
            }
        });
        // This is the result of the extension request sent from the delay dialog with the typed
        // reason.
        mViewModel.businessCodeResult.observe(this,result ->{
            Preconditions.checkNotNull(result);
            CustomDialogFragCompat loadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (loadingDialog == null) {
                loadingDialog = CustomDialogFragCompat.newInstance(null);
            }
            switch (result.status) {
                case 0:
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    requireActivity().setResult(Activity.RESULT_OK);
                    requireActivity().finish();
                    break;
                case 2:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.showShort(result.message);
                    break;
            }
        });
    }

    /**
     * The button rules match onClick's branches, so the label always matches the action. For
     * example, an empty taskId with useType "DSH" gives "撤销借用单", and taskId "t1" with "QRQS" gives
     * "确认借用". Any other combination leaves the state set by initViews: hidden with no taskId, and
     * otherwise visible with the layout's own label, which leads to the audit screen.
     */
    private void showBorrowDetail(GuestBorrowOrdersByBorrowCodeRes res){

        if (TextUtils.isEmpty(taskId) && "DSH".equals(res.getUseType())) {
            mBinding.btnAudit.setVisibility(View.VISIBLE);
            mBinding.btnAudit.setText("撤销借用单");
        }else if (!TextUtils.isEmpty(taskId) && "QRQS".equals(res.getUseType())){
            mBinding.btnAudit.setVisibility(View.VISIBLE);
            mBinding.btnAudit.setText("确认借用");
        }else if (!TextUtils.isEmpty(taskId) && "YQSQ".equals(res.getUseType())){
            mBinding.btnAudit.setVisibility(View.VISIBLE);
            mBinding.btnAudit.setText("申请延期");
        }

        mBinding.tvStatus.setText(res.getStatus());
        mBinding.tvNumber.setText(res.getBorrowSumNumber());
        mBinding.tvReceiveOrder.setText(res.getBorrowCode());
        mBinding.tvDepartment.setText(res.getSupportName());
        mBinding.tvBorrowPeople.setText(res.getUserName());
        mBinding.tvGiveBack.setText(res.getReturnTime());
        mBinding.tvRemark.setText(res.getRemark());

        // The name and time fields are always blanked, whatever the response contains.
        mBinding.tvName.setText("");
        mBinding.tvTime.setText("");
        // A null item list leaves the adapter's previous items in place.
        if (res.getItems() != null) {
            mAdapter.updateItems(res.getItems());
        }
        List<FlowItemsVoList> flowItemsVoLists = res.getFlowItemsVoList();
        if (flowItemsVoLists != null){
            // Each event goes in at index i, so the timeline keeps the response order, ahead of
            // any children the layout already holds.
            for (int i=0;i<flowItemsVoLists.size();i++){
                FlowItemsVoList flowItemsVoList = flowItemsVoLists.get(i);
                addFlowItem(flowItemsVoList,i);
            }
            // Only the last event is checked. If the flow ends with "审核拒绝", the "(不符合规定)" note is
            // shown; an empty list is skipped by the isEmpty guard.
            if (!flowItemsVoLists.isEmpty() && flowItemsVoLists.get(flowItemsVoLists.size() - 1).getEventName().equals("审核拒绝")) {
                mBinding.tvCheck.setVisibility(View.VISIBLE);
                mBinding.tvCheck.setText("(不符合规定)");
            }
        }

    }
    /**
     * Inflates with attachToRoot false so the row gets the timeline's layout params, then inserts
     * it at the given position.
     */
    private void addFlowItem(FlowItemsVoList item, int index){
        View view = LayoutInflater.from(requireActivity()).inflate(R.layout.item_timeline, mBinding.timelineLayout, false);
        ItemTimelineBinding itemBinding = ItemTimelineBinding.bind(view);
        itemBinding.address.setText(item.getUserName() + " " + item.getEventName());
        itemBinding.time.setText(item.getCreateTime());
        mBinding.timelineLayout.addView(view, index);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() ==R.id.btn_audit){
            if (res == null) {
                return;
            }
            // This condition chain matches the one in showBorrowDetail. The final branch opens the
            // audit screen with an empty refCode, the order's borrowCode and request code 0;
            // onActivityResult checks for that request code.
            if (TextUtils.isEmpty(taskId) && "DSH".equals(res.getUseType())) {
                //撤销
                mViewModel.requestBorrowCode(refCode);
            }else if (!TextUtils.isEmpty(taskId) && "QRQS".equals(res.getUseType())){
                //确认
                mViewModel.requestBorrowCode2(refCode, taskId);
            }else if (!TextUtils.isEmpty(taskId) && "YQSQ".equals(res.getUseType())){
                //延期
                showDelayDialog();
            }else {
                //审核
                Router.build("AuditAct")
                        .with("refCode","")
                        .with("taskId",taskId)
                        .with("borrowCode",res.getBorrowCode())
                        .with("ActionCode",actionServiceCode)
                        .callback(this)
                        .requestCode(0)
                        .go(this);
            }
        }
    }

    /**
     * The reason is read only when confirm is pressed and is sent as typed, even if empty. Cancel
     * just closes the dialog.
     */
    private void showDelayDialog() {
        MyAlertInputDialog dialog = new MyAlertInputDialog(requireContext())
                .builder()
                .setTitle("请输入延期原因")
                .setEditText("");
        dialog.setPositiveButton(requireContext().getString(R.string.confirm), view -> {
            String reason = dialog.getContentEditText().getText().toString();
            mViewModel.requestBusinessCode(refCode, taskId, reason);
        }).setNegativeButton(requireContext().getString(R.string.cancel), view -> {

        });
        dialog.show();
    }




    /**
     * The routing outcome is not used here; the audit result arrives through onActivityResult
     * instead.
     */
    @Override
    public void callback(RouteStatus j, Uri uri, String s) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the one used for the audit route. An approved or handled audit
        // therefore closes this screen with RESULT_OK as well.
        if (resultCode == Activity.RESULT_OK && requestCode == 0){
            FragmentActivity activity = requireActivity();
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    /**
     * Lists the order's goods in the horizontal RecyclerView. Its items are supplied through
     * updateItems in showBorrowDetail.
     */
    private class BorrowItemAdapter extends BaseRecyclerAdapter{
        class ItemViewHolder extends RecyclerView.ViewHolder {

            ItemFragReturnsDetailBinding binding;

            public ItemViewHolder(View itemView) {
                super(itemView);
                binding = ItemFragReturnsDetailBinding.bind(itemView);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((ItemViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }

        public ItemViewHolder createItemHolder(ViewGroup parent, int viewType) {

            View contentView = getInflater().inflate(R.layout.item_frag_returns_detail, parent, false);
            ItemViewHolder holder = new ItemViewHolder(contentView);
            return holder;
        }
        public void bindItem(ItemViewHolder holder, int i) {
            // Each item is expected to be a GuestBorrowOrdersByBorrowCodeItem from the order's
            // item list; any other type fails the cast.
            GuestBorrowOrdersByBorrowCodeItem item = (GuestBorrowOrdersByBorrowCodeItem) getItem(i);
            holder.binding.tvGoodsName.setText(item.getGoodsName());//物品名称
            // The quantity is prefixed with "X", so a goods number of 3 shows as "X3".
            holder.binding.tvGoodsNumber.setText("X" + item.getGoodsNumber());//物品数量
        }
    }
}
