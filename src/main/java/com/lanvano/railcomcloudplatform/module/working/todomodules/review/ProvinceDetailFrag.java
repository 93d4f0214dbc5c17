/*
 * Shows one province staff transfer: the employee's old and new company, department, duty and
 * type, the transfer category and reason, and a horizontal photo list. onCreateContentView
 * inflates the layout, injects refCode and taskId and takes the activity-scoped InitiatedListVm.
 * observeData then builds the photo list, loads the detail for refCode and binds it on success. An
 * audit button, kept only when taskId is set, opens "AuditAct", and an OK reply for request 0
 * finishes the host activity with RESULT_OK.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.review;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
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
import com.lanvano.railcomcloudplatform.data.model.item.CityDispatchInfo;
import com.lanvano.railcomcloudplatform.data.model.response.ProvDispatchInfoRes;
import com.lanvano.railcomcloudplatform.databinding.TransferDetailBinding;
import com.lanvano.railcomcloudplatform.module.working.todomodules.initiate.InitiatedListVm;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 省调动详情/审核
 */
public class ProvinceDetailFrag extends BaseTitleFragment implements View.OnClickListener, RouteCallback {

    String refCode;
    String taskId;
    private TransferDetailBinding mBinding;
    private PhotoListAdapter adapter;
    /**
     * Starts empty. After the first bind it is never empty again, which controls the placeholder
     * branch in bindDispatchInfo.
     */
    private List<String> fileUrl = new ArrayList<>();
    private InitiatedListVm mViewModel;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.frag_ctiy_detail, container, false);
        Router.injectParams(this);
        // Shares the InitiatedListVm that ProvinceDetailAct scopes to its activity, so this
        // fragment depends on being hosted there.
        mViewModel = ProvinceDetailAct.obtainViewModel(requireActivity());
        initTitleBar();
        setTitleText("省调动详情");
        mBinding.btnAudit.setOnClickListener(this);
        return mBinding.getRoot();
    }

    @Override
    protected void observeData() {
        // The adapter is created here rather than at view creation, so it must exist before the
        // observer below can bind files.
        mBinding.rvHorz.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new PhotoListAdapter();
        mBinding.rvHorz.setAdapter(adapter);
        // With no taskId, the audit button is removed from the layout and onClick cannot be
        // reached.
        if (TextUtils.isEmpty(taskId)) {
            mBinding.btnAudit.setVisibility(View.GONE);
        }
        // The load is keyed only by refCode; taskId is used only when opening the audit screen.
        mViewModel.loadProvDispatchDetail(refCode);
        mViewModel.provDispatchInfo.observe(this, res -> {
            Preconditions.checkNotNull(res);
            // A loading dialog already shown under this tag is reused. Otherwise a new one is
            // created, and for success or error it is not visible, so nothing is dismissed.
            CustomDialogFragCompat dialogFragment = (CustomDialogFragCompat)
                    requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialogFragment == null) {
                dialogFragment = CustomDialogFragCompat.newInstance(null);
            }

            // Statuses other than 0, 1 and 2 are ignored.
            switch (res.status) {
                case 1: // success
                    if (dialogFragment.isVisible())
                        dialogFragment.dismiss();
                    ProvDispatchInfoRes data = res.data;
                    if (data != null) {
                        bindDispatchInfo(data);
                    }
                    break;
                case 2: // error
                    if (dialogFragment.isVisible())
                        dialogFragment.dismiss();
                    ToastUtils.showShort(res.message);
                    break;
                case 0: // loading
                    if (!dialogFragment.isAdded()) {
                        dialogFragment.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
            }
        });
    }

    private void bindDispatchInfo(ProvDispatchInfoRes res) {
        // The employee dispatch info must be non-null, because its getters are called directly.
        CityDispatchInfo info = res.getEmployeeProvDispatchInfo();
        mBinding.tvCard.setText(info.getUserCode());
        mBinding.tvName.setText(info.getUserName());
        mBinding.tvCompanyUnit.setText(info.getOldCompanyName());
        mBinding.tvDepartment.setText(info.getOldDeptName());
        mBinding.tvCompanyPost.setText(info.getOldDutyName());
        mBinding.tvPostType.setText(info.getOldEmpTypeName());
        // Concatenating with "" turns the value into a String, whatever its type.
        mBinding.tvTransferCategory.setText("" + res.getTypeNames());
        mBinding.tvTransferReason.setText("" + res.getCauseNames());
        mBinding.tvTransferPost.setText("" + info.getNowCompanyName());
        mBinding.tvTransferDepartment.setText(info.getNowDeptName());
        mBinding.tvTransferJob.setText(info.getNowDutyName());
        mBinding.tvTransferJobType.setText(info.getNowEmpTypeName());
        mBinding.tvTimeForce.setText(info.getDispatchTime());
        mBinding.tvTransferRemark.setText(info.getRemark());

        // The URLs arrive as one comma-separated string; for example "a.jpg,b.jpg" becomes the two
        // entries "a.jpg" and "b.jpg".
        String url = res.getFileUrls();
        if (!TextUtils.isEmpty(url)) {
            // Arrays.asList returns a fixed-size list backed by the split array, so it cannot be
            // resized afterwards.
            fileUrl = Arrays.asList(url.split(","));
            adapter.updateItems(fileUrl);
            adapter.notifyDataSetChanged();
        } else if (fileUrl.isEmpty()) {
            // a single null entry when there are no files
            fileUrl = Lists.newArrayList(new String[]{null});
            adapter.updateItems(fileUrl);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        // Passes refCode and taskId to "AuditAct" with request code 0, the code onActivityResult
        // checks for.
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
        // Only an OK reply to request 0 passes RESULT_OK up to the host activity's caller and
        // closes the activity.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            Activity act = requireActivity();
            act.setResult(Activity.RESULT_OK);
            act.finish();
        }
    }

    @Override
    public void callback(RouteStatus status, Uri uri, String message) {

    }
}
