/*
 * Shows one city transfer record and can open its audit screen. refCode and taskId come from the
 * arguments, and refCode drives a load through the activity-scoped InitiatedListVm. Each status
 * the view model publishes either shows or dismisses a shared loading dialog or toasts an error,
 * and success fills the fields and the photo strip. The audit button routes to AuditAct with
 * request code 0, and a RESULT_OK answer finishes the host activity with RESULT_OK.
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
import com.lanvano.railcomcloudplatform.databinding.TransferDetailBinding;
import com.lanvano.railcomcloudplatform.data.model.item.CityDispatchInfo;
import com.lanvano.railcomcloudplatform.data.model.response.CityDispatchInfoRes;
import com.lanvano.railcomcloudplatform.module.working.todomodules.initiate.InitiatedListVm;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CityDetailFrag extends BaseTitleFragment
        implements View.OnClickListener, RouteCallback {

    String refCode;
    String taskId;

    private InitiatedListVm mViewModel;
    private TransferDetailBinding mBinding;
    private PhotoListAdapter adapter;//适配器
    /**
     * Holds the photo URLs last given to the adapter. It starts empty so that a first response
     * without files gets the single-null placeholder.
     */
    private List<String> fileUrl = new ArrayList<>();

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = (TransferDetailBinding) DataBindingUtil.inflate(inflater, R.layout.frag_ctiy_detail, container, false);
        // Fills refCode and taskId from the arguments; initData uses refCode for the load and
        // taskId to decide whether the audit button is shown.
        Router.injectParams(this);
        mViewModel = CityDetailAct.obtainViewModel(requireActivity());
        initTitleBar();
        setTitleText("市调动详情");
        mBinding.btnAudit.setOnClickListener(this);
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        mBinding.rvPhotos.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new PhotoListAdapter();
        mBinding.rvPhotos.setAdapter(adapter);

        mViewModel.loadCityDispatchDetail(refCode);
        // isEmpty treats a null taskId the same as an empty one.
        if (TextUtils.isEmpty(taskId)) {//taskId为空时不显示审核按钮
            mBinding.btnAudit.setVisibility(View.GONE);
        }
        // Runs for each resource the view model publishes; a status other than 0, 1 or 2 matches
        // no case and changes nothing.
        mViewModel.cityDispatchInfo.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            // Finding the dialog by tag lets every emission reach the same instance. A new one is
            // created only when none is attached, and it is shown only in the loading case.
            CustomDialogFragCompat dialogFragment =
                    (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialogFragment == null) {
                dialogFragment = CustomDialogFragCompat.newInstance(null);
            }
            switch (resource.status) {
                case 0://加载中
                    if (!dialogFragment.isAdded()) {
                        dialogFragment.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1://成功
                    // Only a visible dialog is dismissed, since a newly created instance was never
                    // shown.
                    if (dialogFragment.isVisible()) {
                        dialogFragment.dismiss();
                    }
                    CityDispatchInfoRes data = resource.data;
                    if (data != null) {
                        showDispatchInfo(data);
                    }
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
     * Copies the dispatch record into the bound text views, then refreshes the photo strip from
     * the comma-separated fileUrls string.
     */
    private void showDispatchInfo(final CityDispatchInfoRes info) {
        CityDispatchInfo dispatchInfo = info.getEmployeeCityDispatchInfo();
        mBinding.tvUserCode.setText(dispatchInfo.getUserCode());                     /**员工工号*/
        mBinding.tvUserName.setText(dispatchInfo.getUserName());                     /**员工姓名*/
        mBinding.tvOldCompany.setText(dispatchInfo.getOldCompanyName());               /**变动前公司*/
        mBinding.tvOldDept.setText(dispatchInfo.getOldDeptName());                  /**变动前部门*/
        mBinding.tvOldDuty.setText(dispatchInfo.getOldDutyName());                  /**变动前职位*/
        mBinding.tvOldEmpType.setText(dispatchInfo.getOldEmpTypeName());               /**变动前用工*/

        // Concatenating with "" turns whatever getTypeNames and getCauseNames return into text for
        // setText.
        mBinding.tvChangeType.setText(""+info.getTypeNames());                  /**变动类型*/
        mBinding.tvChangeCause.setText(""+info.getCauseNames());                    /**变动原因*/

        mBinding.tvNowCompany.setText(dispatchInfo.getOldCompanyName());               /**变动后公司*/
        mBinding.tvNowDept.setText(dispatchInfo.getNowDeptName());                  /**变动后部门*/
        mBinding.tvNowDuty.setText(dispatchInfo.getNowDutyName());                  /**变动后职位*/
        mBinding.tvNowEmpType.setText(dispatchInfo.getNowEmpTypeName());               /**变动后用工*/
        mBinding.tvDispatchTime.setText(dispatchInfo.getDispatchTime());                 /**异动时间*/
        mBinding.tvRemark.setText(dispatchInfo.getRemark());                       /**异动说明*/

        // For example, "a.jpg,b.jpg" splits into two items. An empty or null string keeps any
        // earlier list, or hands the adapter a one-item list holding null if none has been set
        // yet. After that the list is non-empty, so later empty responses leave it alone.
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
        // A successful audit closes this detail screen and passes RESULT_OK on to whatever started
        // the host activity.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            FragmentActivity activity = requireActivity();
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
