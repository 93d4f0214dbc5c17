/*
 * Shows a business trip application and, when a task id is present, lets the user open its audit.
 * loadData sets up the horizontal file list, requests the detail by refCode from the activity's
 * InitiatedListVm and observes biztripDetail. On success it fills the user and trip fields, the
 * file list and one row per travel item; loading and failure drive a tagged dialog and a toast. An
 * OK result from the audit screen finishes the host activity with OK.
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
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.databinding.BiztripDetailItemBinding;
import com.lanvano.railcomcloudplatform.databinding.TravelApplicationBinding;
import com.lanvano.railcomcloudplatform.data.model.item.BiztripTravel;
import com.lanvano.railcomcloudplatform.data.model.item.BiztripUserInfo;
import com.lanvano.railcomcloudplatform.data.model.item.TravelItemList;
import com.lanvano.railcomcloudplatform.data.model.response.BiztripDetailRes;
import com.lanvano.railcomcloudplatform.module.working.todomodules.initiate.InitiatedListVm;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BiztripDetailFrag extends BaseTitleFragment implements View.OnClickListener, RouteCallback {

    // Filled from the fragment arguments by the generated param injector.
    String refCode;

    String taskId;

    private TravelApplicationBinding mBinding;
    private InitiatedListVm mViewModel;
    /**
     * Starts empty and is replaced by bindDetail. Its emptiness decides whether a response without
     * files installs a single null entry.
     */
    private List<String> fileUrl = new ArrayList<>();
    private PhotoListAdapter adapter;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.frag_biztrip_detail, container, false);
        Router.injectParams(this);
        mViewModel = BiztripDetailAct.obtainViewModel(requireActivity());

        initTitleBar();
        setTitleText("出差申请详情");
        mBinding.btnAudit.setOnClickListener(this);

        return mBinding.getRoot();
    }

    @Override
    protected void loadData() {
        mBinding.rvHorz.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new PhotoListAdapter();
        mBinding.rvHorz.setAdapter(adapter);
        // Hiding the audit button is the only effect of a missing task id; the detail is still
        // loaded by refCode.
        if (TextUtils.isEmpty(taskId)) {
            mBinding.btnAudit.setVisibility(View.GONE);
        }
        mViewModel.loadBiztripDetail(refCode);
        // Registered after the request. LiveData delivers its latest value to a newly active
        // observer, so an early result still reaches it.
        mViewModel.biztripDetail.observe(this, (Resource<BiztripDetailRes> resource) -> {
            Preconditions.checkNotNull(resource);
            CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialog == null) {
                dialog = CustomDialogFragCompat.newInstance(null);
            }
            switch (resource.status) {
                case 0: // loading
                    if (!dialog.isAdded()) dialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    break;
                case 1: // succeeded
                    if (dialog.isVisible()) dialog.dismiss();
                    BiztripDetailRes biztripDetailRes = resource.data;
                    List<TravelItemList> travelBeanList = biztripDetailRes.getTravelItemList();
                    bindDetail(biztripDetailRes);
                    if (travelBeanList != null && travelBeanList.size() > 0) {
                        // Rows are inserted at their list index, keeping the response order.
                        for (int i = 0; i < travelBeanList.size(); i++) {
                            addTravelItem(travelBeanList.get(i), i);
                        }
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
     * Each section is skipped when its part of the response is null, which leaves that section's
     * views unchanged.
     */
    private void bindDetail(BiztripDetailRes biztripDetailRes) {
        BiztripUserInfo biztripUserInfo = biztripDetailRes.getUserInfo();
        if (biztripUserInfo != null) {
            mBinding.tvCard.setText(biztripUserInfo.getIdentity());
            mBinding.tvName.setText(biztripUserInfo.getUserName());
            mBinding.tvCompanyUnit.setText(biztripUserInfo.getCompanyName());
            mBinding.tvDepartment.setText(biztripUserInfo.getDeptName());
            mBinding.tvCompanyPost.setText(biztripUserInfo.getDutyName());
            mBinding.tvPostType.setText(biztripUserInfo.getDutyGroupName());
        }

        BiztripTravel travel = biztripDetailRes.getTravel();
        if (travel != null) {
            mBinding.tvStartTime.setText(travel.getStartTime());
            mBinding.tvEndTime.setText(travel.getEndedTime());
            // Appending an empty string turns the duration into text, so 3 becomes "3" and setText
            // receives characters.
            mBinding.tvTravelDays.setText(travel.getDuration() + "");
            mBinding.tvTransferCause.setText(travel.getBusinessCause());
        }

        String fileUrls = biztripDetailRes.getFileUrls();
        // A non-empty comma list becomes the adapter's items; "a.jpg,b.jpg" gives two entries, and
        // since split drops trailing empty parts, "a.jpg," gives one.
        if (!TextUtils.isEmpty(fileUrls)) {
            // Arrays.asList returns a fixed-size list, so fileUrl cannot be added to or removed
            // from after this.
            fileUrl = Arrays.asList(fileUrls.split(","));
            adapter.updateItems(fileUrl);
            adapter.notifyDataSetChanged();
        } else if (fileUrl.isEmpty()) {
            // A list holding a single null entry
            fileUrl = Lists.newArrayList(new String[]{null});
            // Reached only while fileUrl is still empty. With no files, the adapter gets a
            // one-element list, and a later bind without files keeps whatever list it already has.
            adapter.updateItems(fileUrl);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Inflates one travel row without attaching it, copies the item's vehicle, cities, times and
     * remark, then inserts the row into llAdd at the given position.
     */
    private void addTravelItem(TravelItemList bean, int position) {
        View view = LayoutInflater.from(requireActivity()).inflate(R.layout.frag_biztrip_detail_item, mBinding.llAdd, false);
        BiztripDetailItemBinding binding = BiztripDetailItemBinding.bind(view);
        binding.vehicleName.setText(bean.getVehicleName());
        binding.departCity.setText(bean.getDepartCity());
        binding.arriveCity.setText(bean.getArriveCity());
        binding.departTime.setText(bean.getDepartTime());
        binding.leaveTime.setText(bean.getLeaveTime());
        binding.remark.setText(bean.getRemark());
        mBinding.llAdd.addView(view, position);
    }

    @Override
    public void onClick(View view) {
        // Only btnAudit uses this listener; it opens the audit screen with refCode and taskId
        // under request code 0.
        Router.build("AuditAct").with("refCode", refCode).with("taskId", taskId).callback(this).requestCode(0).go(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result for request 0 is passed on: the host activity also ends with RESULT_OK.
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
