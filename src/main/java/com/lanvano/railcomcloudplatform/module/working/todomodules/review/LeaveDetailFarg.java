package com.lanvano.railcomcloudplatform.module.working.todomodules.review;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.b.a.a.i;
import com.b.a.b.l;
import com.blankj.utilcode.util.n;
import com.chenenyu.router.g;
import com.chenenyu.router.j;
import com.chenenyu.router.k;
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

/**
 * Shows one leave application for refCode. When a taskId is present, it also offers an audit
 * button that opens AuditAct.
 */
public class LeaveDetailFarg extends BaseTitleFragment implements View.OnClickListener, g {
    String refCode;
    String taskId;

    private InitiatedListVm mViewModel;
    private LeaveApplyBinding mBinding;
    private PhotoListAdapter adapter;//适配器
    /**
     * Starts empty, so a first response without URLs takes the placeholder branch in
     * showLeaveDetail.
     */
    private List<String> fileUrl = new ArrayList<>();

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = (LeaveApplyBinding) android.databinding.g.a(inflater, R.layout.frag_leave_detail, container, false);
        k.a(this);
        mViewModel = LeaveDetailAct.obtainViewModel(requireActivity());
        initTitleBar();
        setTitleText("请假申请详情");
        mBinding.btnAudit.setOnClickListener(this);
        return mBinding.f();
    }

    @Override
    protected void initData() {
        mBinding.rvPhotos.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new PhotoListAdapter();
        mBinding.rvPhotos.setAdapter(adapter);

        if (TextUtils.isEmpty(taskId)) {//taskId为空时不显示审核按钮
            mBinding.btnAudit.setVisibility(View.GONE);
        }

        mViewModel.loadLeaveDetail(refCode);
        mViewModel.leaveDetail.a(this, resource -> {
            i.a(resource);
            CustomDialogFragCompat dialogFragment =
                    (CustomDialogFragCompat) requireFragmentManager().a("TAG_LOADING_DIALOG");
            if (dialogFragment == null) {
                dialogFragment = CustomDialogFragCompat.newInstance((String) null);
            }
            // Status 0 is loading, 1 is success and 2 is failure. Any other value is ignored.
            switch (resource.status) {
                case 0://加载中
                    if (!dialogFragment.isAdded()) {
                        dialogFragment.a(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1://成功
                    if (dialogFragment.isVisible()) {
                        dialogFragment.a();
                    }
                    LeaveDetailRes data = resource.data;
                    showLeaveDetail(data);
                    break;
                case 2://失败
                    if (dialogFragment.isVisible()) {
                        dialogFragment.a();
                    }
                    n.b(resource.message);
                    break;
            }
        });
    }

    /**
     * info must be non-null. If getEmployeeLeaveInfoApp() is null, only the photo list is updated.
     */
    public void showLeaveDetail(final LeaveDetailRes info) {
        LeaveInfo leaveInfo = info.getEmployeeLeaveInfoApp();
        if (leaveInfo != null) {
            // getLeaveType() must be non-null. 产假 shows the cause and multiple-birth rows. 探亲假, 丧假
            // and 婚假 show only the cause row. Rows made visible are never hidden again here.
            if (leaveInfo.getLeaveType().equals("产假")) {
                mBinding.layoutLeaveCause.setVisibility(View.VISIBLE);
                mBinding.dividerLeaveCause.setVisibility(View.VISIBLE);
                mBinding.layoutMultipleBirth.setVisibility(View.VISIBLE);
                mBinding.dividerMultipleBirth.setVisibility(View.VISIBLE);
                // The "" + concatenation makes a null cause display as the text "null".
                mBinding.tvLeaveCause.setText(""+leaveInfo.getLeaveCause());
                mBinding.tvMultipleBirth.setText(leaveInfo.getMultipleBirth());
            } else if (leaveInfo.getLeaveType().equals("探亲假") ||
                    leaveInfo.getLeaveType().equals("丧假") ||
                    leaveInfo.getLeaveType().equals("婚假")) {
                mBinding.layoutLeaveCause.setVisibility(View.VISIBLE);
                mBinding.dividerLeaveCause.setVisibility(View.VISIBLE);
                mBinding.tvLeaveCause.setText("" + leaveInfo.getLeaveCause());
            }
            mBinding.tvLeaveType.setText(leaveInfo.getLeaveType());
            mBinding.tvCrossYear.setText(leaveInfo.getCrossYear());
            mBinding.tvStartTime.setText(leaveInfo.getStartTime());
            mBinding.tvEndTime.setText(leaveInfo.getEndedTime());
            // If getDuration() returns a number, concatenation is needed because setText would
            // read a raw int as a resource id.
            mBinding.tvDuration.setText(""+leaveInfo.getDuration());
            mBinding.tvRemark.setText(leaveInfo.getRemark());
        }
        // fileUrls is comma-separated. "a.jpg,b.jpg" yields two photos, and trailing empty entries
        // are dropped by split.
        String urls = info.getFileUrls();
        if (!TextUtils.isEmpty(urls)) {
            fileUrl = Arrays.asList(urls.split(","));
            adapter.updateItems(fileUrl);
            adapter.notifyDataSetChanged();
        }else if(fileUrl.isEmpty()) {
            fileUrl = l.a(new String[]{null});
            adapter.updateItems(fileUrl);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens the "AuditAct" route with the same refCode and taskId. onActivityResult reacts only to
     * request code 0.
     */
    @Override
    public void onClick(View v) {
        k.a("AuditAct")
                .a("refCode", refCode)
                .a("taskId", taskId)
                .a((g) this)
                .a(0)
                .a((Fragment) this);
    }

    @Override
    public void a(j info, Uri uri, String errorMsg) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A completed audit closes the host activity and passes RESULT_OK back to whatever started
        // it. Other result or request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            android.support.v4.app.g activity = requireActivity();
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
