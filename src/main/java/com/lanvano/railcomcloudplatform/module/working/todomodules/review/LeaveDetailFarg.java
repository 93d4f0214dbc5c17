/*
 * Shows one leave application and can open its audit screen. refCode and taskId arrive as
 * arguments; refCode is loaded through the InitiatedListVm shared with the host activity.
 * Published statuses drive a shared loading dialog, an error toast, or the filling of fields and
 * photos. Some rows appear only for certain leave types. Auditing goes to AuditAct with request
 * code 0, and its RESULT_OK finishes the host activity with RESULT_OK.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.review;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.RouteCallback;
import com.chenenyu.router.RouteStatus;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.LeaveApplyBinding;
import com.lanvano.railcomcloudplatform.data.model.item.LeaveInfo;
import com.lanvano.railcomcloudplatform.data.model.response.LeaveDetailRes;
import com.lanvano.railcomcloudplatform.module.working.todomodules.initiate.InitiatedListVm;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LeaveDetailFarg extends BaseTitleFragment implements View.OnClickListener, RouteCallback {
    String refCode;
    String taskId;

    private InitiatedListVm mViewModel;
    private LeaveApplyBinding mBinding;
    private PhotoListAdapter adapter;//适配器
    /**
     * Holds the photo URLs last passed to the adapter. It starts empty so that a first response
     * without files produces the single-null placeholder.
     */
    private List<String> fileUrl = new ArrayList<>();

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = (LeaveApplyBinding) DataBindingUtil.inflate(inflater, R.layout.frag_leave_detail, container, false);
        // Injection happens here so that initData already has refCode to load and taskId to test.
        Router.injectParams(this);
        mViewModel = LeaveDetailAct.obtainViewModel(requireActivity());
        initTitleBar();
        setTitleText("请假申请详情");
        mBinding.btnAudit.setOnClickListener(this);
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        mBinding.rvPictureHorz.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new PhotoListAdapter();
        mBinding.rvPictureHorz.setAdapter(adapter);

        // A null taskId counts as empty too, so the button is hidden in both cases.
        if (TextUtils.isEmpty(taskId)) {//taskId为空时不显示审核按钮
            mBinding.btnAudit.setVisibility(View.GONE);
        }

        mViewModel.loadLeaveDetail(refCode);
        // Handles every resource the view model publishes: 0 shows the dialog, 1 and 2 dismiss it,
        // and any other status does nothing.
        mViewModel.leaveDetail.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            CustomDialogFragCompat dialogFragment =
                    (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialogFragment == null) {
                dialogFragment = CustomDialogFragCompat.newInstance(null);
            }
            switch (resource.status) {
                case 0://加载中
                    // The isAdded check avoids showing the same dialog a second time when loading
                    // is published again.
                    if (!dialogFragment.isAdded()) {
                        dialogFragment.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1://成功
                    if (dialogFragment.isVisible()) {
                        dialogFragment.dismiss();
                    }
                    LeaveDetailRes data = resource.data;
                    showLeaveDetail(data);
                    break;
                case 2://失败
                    if (dialogFragment.isVisible()) {
                        dialogFragment.dismiss();
                    }
                    ToastUtils.showShort(resource.message);
                    break;
            }
        });
    }

    /**
     * Fills the leave fields when a leave record is present, then refreshes the photo strip
     * whether or not it is.
     */
    public void showLeaveDetail(final LeaveDetailRes info) {
        LeaveInfo leaveInfo = info.getEmployeeLeaveInfoApp();
        if (leaveInfo != null) {
            // Maternity leave (产假) reveals both the reason row and the multiple-birth row with
            // their separators vAa and vBb. Family-visit, bereavement and marriage leave reveal
            // only the reason row. Rows are only ever switched to visible here, so other types
            // keep the layout's visibility.
            if (leaveInfo.getLeaveType().equals("产假")) {
                mBinding.llReasonLeave.setVisibility(View.VISIBLE);
                mBinding.vAa.setVisibility(View.VISIBLE);
                mBinding.llMultipleBirth.setVisibility(View.VISIBLE);
                mBinding.vBb.setVisibility(View.VISIBLE);
                mBinding.tvReasonLeave.setText(""+leaveInfo.getLeaveCause());
                mBinding.tvMultipleBirth.setText(leaveInfo.getMultipleBirth());
            } else if (leaveInfo.getLeaveType().equals("探亲假") ||
                    leaveInfo.getLeaveType().equals("丧假") ||
                    leaveInfo.getLeaveType().equals("婚假")) {
                mBinding.llReasonLeave.setVisibility(View.VISIBLE);
                mBinding.vAa.setVisibility(View.VISIBLE);
                mBinding.tvReasonLeave.setText("" + leaveInfo.getLeaveCause());
            }
            // These fields are set for every leave type; getDuration is joined with "" so its
            // value becomes text.
            mBinding.tvLeaveType.setText(leaveInfo.getLeaveType());
            mBinding.tvKtvValid.setText(leaveInfo.getCrossYear());
            mBinding.tvStartTime.setText(leaveInfo.getStartTime());
            mBinding.tvEndTime.setText(leaveInfo.getEndedTime());
            mBinding.tvLeaveTime.setText(""+leaveInfo.getDuration());
            mBinding.tvTravelReason.setText(leaveInfo.getRemark());
        }
        // For example, "a.jpg,b.jpg" gives two items. An empty or null string keeps any earlier
        // list, or, if nothing was set yet, gives the adapter one null entry, after which fileUrl
        // is no longer empty.
        String urls = info.getFileUrls();
        if (!TextUtils.isEmpty(urls)) {
            fileUrl = Arrays.asList(urls.split(","));
            adapter.updateItems(fileUrl);
            adapter.notifyDataSetChanged();
        }else if(fileUrl.isEmpty()) {
            fileUrl = Lists.newArrayList(new String[]{null});
            adapter.updateItems(fileUrl);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        // Forwards refCode and taskId to AuditAct; request code 0 must match the check in
        // onActivityResult.
        Router.build("AuditAct")
                .with("refCode", refCode)
                .with("taskId", taskId)
                .callback(this)
                .requestCode(0)
                .go(this);
    }

    @Override
    public void callback(RouteStatus info, Uri uri, String errorMsg) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK answer to request 0 closes the screen, handing RESULT_OK on to the activity's
        // caller.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            FragmentActivity activity = requireActivity();
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
