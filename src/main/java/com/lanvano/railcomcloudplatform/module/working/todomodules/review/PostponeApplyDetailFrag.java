/*
 * Shows one borrow-order postponement request with its approval timeline, and lets the user open
 * an audit of it. onCreateContentView injects refCode, taskId and the action code, gets the
 * InitiatedListVm from the host activity through PostponeApplyDetailAct.obtainViewModel, and wires
 * the audit button. observeData requests the detail by refCode and binds each loaded result into
 * text fields and timeline rows. The audit button depends on that loaded result, because AuditAct
 * is given the borrow and postpone codes taken from it. An OK reply to request code 0 finishes the
 * host activity with OK.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.review;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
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
import com.lanvano.railcomcloudplatform.data.model.item.FlowItemsVoList;
import com.lanvano.railcomcloudplatform.data.model.response.GuestBorrowOrdersPostponeByPostponeCodeRes;
import com.lanvano.railcomcloudplatform.databinding.ItemTimelineBinding;
import com.lanvano.railcomcloudplatform.databinding.OddDetailBinding;
import com.lanvano.railcomcloudplatform.module.working.todomodules.initiate.InitiatedListVm;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.List;

public class PostponeApplyDetailFrag extends BaseTitleFragment implements View.OnClickListener, RouteCallback {

    private OddDetailBinding mBinding;
    private InitiatedListVm mViewModel;

    //传参
    String refCode;
    String taskId;
    /**
     * Holds the value passed under the ActionCode key, which is sent back to AuditAct under that
     * same key.
     */
    String actionServiceCode;

    public PostponeApplyDetailFrag() {

    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container,
                                Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.frag_postpone_apply_detail,
                container, false);
        // Fills refCode, taskId and actionServiceCode from the arguments before observeData uses
        // them.
        Router.injectParams(this);
        mViewModel = PostponeApplyDetailAct.obtainViewModel(requireActivity());

        initTitleBar();
        setTitleText("延期申请详情");

        mBinding.auditButton.setOnClickListener(this);
        return mBinding.getRoot();
    }

    /**
     * Inflates one timeline row without attaching it, then inserts it at the given index of
     * timelineLayout. For example, a flow item by user A with event Approve at index 0 becomes a
     * first row reading "A Approve".
     */
    private void addTimelineItem(FlowItemsVoList item, int position) {
        View itemView = LayoutInflater.from(requireActivity()).inflate(R.layout.item_timeline, mBinding.timelineLayout,false);
        ItemTimelineBinding binding = ItemTimelineBinding.bind(itemView);
        binding.address.setText(item.getUserName()+" "+item.getEventName());
        binding.time.setText(item.getCreateTime());

        mBinding.timelineLayout.addView(itemView, position);
    }

    private GuestBorrowOrdersPostponeByPostponeCodeRes res;

    @Override
    protected void observeData() {
        // A null taskId and an empty taskId are treated alike, and either hides the audit button.
        if (TextUtils.isEmpty(taskId)){
            mBinding.auditButton.setVisibility(View.GONE);
        }

        // Only refCode identifies the request. taskId is used just for the button and the audit
        // route.
        mViewModel.requestBorrowOrdersPostponeByPostponeCode(refCode);

        mViewModel.borrowOrdersPostponeByPostponeCode.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            // One loading dialog is reused by tag. Status 0 shows it once, and statuses 1 and 2
            // dismiss it if it is visible.
            CustomDialogFragCompat f =
                    (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (f == null) {
                f = CustomDialogFragCompat.newInstance(null);
            }

            switch (resource.status) {
                case 0:
                    if (!f.isAdded()) {
                        f.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (f.isVisible()) {
                        f.dismiss();
                    }

                    // Stored so onClick can read the borrow and postpone codes. It stays null
                    // until a status-1 emission carries data.
                    res = resource.data;

                    if (res != null) {
                        bindDetail(res);
                    }
                    break;
                case 2:
                    if (f.isVisible()) {
                        f.dismiss();
                    }
                    ToastUtils.showShort(resource.message);
                    break;
            }
        });
    }

    private void bindDetail(GuestBorrowOrdersPostponeByPostponeCodeRes res) {
        mBinding.oddText.setText(res.getBorrowCode());
        mBinding.stateText.setText(res.getStatus());
        mBinding.reasonText.setText(res.getCause());
        mBinding.associatedText.setText(res.getPostponeCode());
        mBinding.retardStartText.setText(res.getStartTime());
        mBinding.retardEndText.setText(res.getEndedTime());
        mBinding.applyTimeText.setText(res.getCreateTime());

        List<FlowItemsVoList> flowItemsVoList = res.getFlowItemsVoList();
        // A null flow list adds no rows. Otherwise row i is inserted at index i, which keeps the
        // list's order.
        if (flowItemsVoList != null) {

            for (int i = 0; i < flowItemsVoList.size(); i++) {
                addTimelineItem(flowItemsVoList.get(i),i);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // the detail has not been loaded yet
        if (res == null) {
            return;
        }
        // Starts AuditAct with request code 0. refCode is sent as an empty string, while the
        // borrow and postpone codes come from the loaded detail.
        Router.build("AuditAct")
                .with("refCode", "")
                .with("taskId", taskId)
                .with("borrowCode", res.getBorrowCode())
                .with("postponeCode", res.getPostponeCode())
                .with("ActionCode", actionServiceCode)
                .callback(this)
                .requestCode(0)
                .go(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On an OK audit result, the host activity reports OK to its own caller and closes.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            FragmentActivity f = requireActivity();
            f.setResult(Activity.RESULT_OK);
            f.finish();
        }
    }

    /**
     * Route outcomes are received and ignored.
     */
    @Override
    public void callback(RouteStatus route, Uri uri, String action) {

    }
}
