/*
 * Shows one inspection order that is awaiting review and sends review results for it.
 * `Router.injectParams` fills `workCode` and `flag` from the fragment arguments, then
 * `observeData` asks the shared view model to load the order and renders it, inflating one row per
 * work item into `llAdd`. Four LiveData observers share a single loading dialog, found by the tag
 * "TAG_LOADING_DIALOG", and turn each resource status into show, dismiss or toast steps. The two
 * bottom buttons review the whole order through `submitReview`, and each row's pass and fail
 * buttons review one work item through `submitSingleReview`. `flag` decides whether any of these
 * buttons are shown.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.polling;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.InspectionOrderdetailsItem;
import com.lanvano.railcomcloudplatform.data.model.item.RectifyInfo;
import com.lanvano.railcomcloudplatform.data.model.response.InspectionOrderdetailsRes;
import com.lanvano.railcomcloudplatform.databinding.InspectionOrderDetailsItemBinding;
import com.lanvano.railcomcloudplatform.databinding.InspectionRecordBinding;
import com.lanvano.railcomcloudplatform.module.SubmitInspectionViewModelFactory;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.PhotoListAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * @description：待复查详情页
 */
public class ToReviewdetailFrag extends BaseTitleFragment implements View.OnClickListener {
    /**
     * Set directly by the injector in this package, so these fields cannot be private; a missing
     * key leaves null or false.
     */
    String status;
    String workCode;
    /**
     * When true, `showDetails` reveals the order-level button bar and `addItemView` reveals each
     * row's pass and fail buttons.
     */
    boolean flag;

    /**
     * Activity-scoped, so the LiveData observed here is the same one other fragments of this
     * activity see.
     */
    private SubmitInspectionVm viewModel;
    private InspectionRecordBinding binding;
    private InspectionOrderdetailsRes orderDetails;
    /**
     * Taken from the latest successful details response; each entry becomes one row in `llAdd`.
     */
    private List<InspectionOrderdetailsItem> patrolWorkItems;

    /**
     * `ViewModelProviders.of(activity, factory).get` returns the instance stored in the activity's
     * ViewModelStore, building it through the factory only on first request.
     * `Preconditions.checkNotNull` throws NullPointerException for a null activity.
     */
    public static SubmitInspectionVm obtainViewModel(FragmentActivity activity) {

        Preconditions.checkNotNull(activity);
        ViewModelProvider.Factory factory = SubmitInspectionViewModelFactory.getInstance(activity.getApplication());

        return ViewModelProviders.of(activity, factory).get(SubmitInspectionVm.class);
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container here, because the returned root is handed back to the base
        // class.
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_inspection_orderdetails, container, false);
        viewModel = obtainViewModel(requireActivity());


        // Must run before anything reads `workCode` or `flag`, otherwise the details request would
        // go out with a null code.
        Router.injectParams(this);
        initTitleBar();
        setTitleText(getString(R.string.inspection_orde_details));
        binding.btnSave.setOnClickListener(this);
        binding.btnSaveSubmit.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    protected void observeData() {
        // Replaces the layout's labels: `btnSave` triggers whole-order approval (type 0) and
        // `btnSaveSubmit` triggers submission (type 1).
        binding.btnSave.setText("一键复查通过");
        binding.btnSaveSubmit.setText("提交");

        // The request only starts loading; the response arrives through `orderDetailsLiveData`
        // below.
        viewModel.loadOrderDetails(workCode);

        // Status codes: 0 shows the dialog, 1 dismisses it and renders the data, 2 dismisses it
        // and toasts the message.
        viewModel.orderDetailsLiveData.observe(this, resource -> {
            Preconditions.checkNotNull(resource);

            // The dialog is looked up by tag so a later emission can reach the dialog an earlier
            // one showed. A fresh instance is created only when none is attached, and that
            // instance is never visible, so dismissing it does nothing.
            CustomDialogFragCompat loadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");

            if (loadingDialog == null) {
                loadingDialog = CustomDialogFragCompat.newInstance(null);
            }

            switch (resource.status) {
                case 0: // loading
                    // Guards against adding the same dialog twice when several loading emissions
                    // arrive in a row.
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;

                case 1: // success
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }

                    orderDetails = resource.data;

                    // A successful response with no data only closes the dialog and leaves the
                    // page empty.
                    if (orderDetails != null) {
                        showDetails(orderDetails);
                    }

                    break;

                case 2: // error
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }

                    ToastUtils.showShort(resource.message);

                    break;
            }
        });

        // Result of a single work-item review; on success the page stays open so other rows can
        // still be reviewed.
        viewModel.singleReviewLiveData.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            CustomDialogFragCompat loadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (loadingDialog == null) {
                loadingDialog = CustomDialogFragCompat.newInstance(null);

            }
            switch (resource.status) {
                case 0: // loading
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;

                case 1: // success
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.showShort("提交成功");

                    break;
                case 2: // error
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.showShort(resource.message);
                    break;
            }
        });

        // Whole-order review result. On success the activity finishes with RESULT_OK, which tells
        // the caller that the order changed.
        viewModel.reviewLiveData.observe(this, resource -> {
            Preconditions.checkNotNull(resource);

            CustomDialogFragCompat loadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");

            if (loadingDialog == null) {
                loadingDialog = CustomDialogFragCompat.newInstance(null);
            }

            switch (resource.status) {
                case 0: // loading
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;

                case 1: // success
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }

                    ToastUtils.showShort("提交成功");

                    FragmentActivity activity = requireActivity();
                    activity.setResult(Activity.RESULT_OK);

                    activity.finish();

                    break;

                case 2: // error
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }

                    ToastUtils.showShort(resource.message);

                    break;
            }
        });
        // Handled exactly like `reviewLiveData`: success closes the host activity with RESULT_OK.
        viewModel.reviewSecondLiveData.observe(this, resource -> {
            Preconditions.checkNotNull(resource);

            CustomDialogFragCompat loadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");

            if (loadingDialog == null) {
                loadingDialog = CustomDialogFragCompat.newInstance(null);
            }

            switch (resource.status) {
                case 0: // loading
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;

                case 1: // success
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }

                    ToastUtils.showShort("提交成功");

                    FragmentActivity activity = requireActivity();
                    activity.setResult(Activity.RESULT_OK);

                    activity.finish();

                    break;

                case 2: // error
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }

                    ToastUtils.showShort(resource.message);

                    break;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Maps the two bottom buttons to the type codes `submitReview` expects: `btn_save` is 0
        // and `btn_save_submit` is 1.
        switch (v.getId()) {
            case R.id.btn_save:
                submitReview(0);
                break;
            case R.id.btn_save_submit:
                submitReview(1);
                break;
        }
    }

    /**
     * Fills the header views from the response, then appends the work-item rows in list order.
     * Each row's index gives its position in `llAdd` and its displayed number.
     */
    private void showDetails(InspectionOrderdetailsRes orderDetails) {
        if (flag) {
            binding.llBtn.setVisibility(View.VISIBLE);
        }
        binding.tvCheckNumber.setText(orderDetails.getWorkCode());
        binding.tvStatus.setText(statusText(orderDetails.getStatus()));
        binding.tvLabel.setText(orderDetails.getLabelName());
        binding.tvCounty.setText(orderDetails.getAreaName());
        // Tags keep the code behind each displayed name, so the code can be read back from the
        // view later.
        binding.tvCounty.setTag(orderDetails.getAreaCode());
        binding.tvTowns.setText(orderDetails.getRegionalName());
        binding.tvVillageLevel.setText(orderDetails.getResidentialDistrictCommitteeName());
        binding.tvVillageLevel.setTag(orderDetails.getVillageCode());
        binding.tvGrade.setText(orderDetails.getTotalScore());
        binding.tvProblemSummary.setText(orderDetails.getProblemDescription());
        binding.tvRectifyOpinions.setText(orderDetails.getRectificationOpinion());
        binding.tvRummager.setText(orderDetails.getCreateName());
        binding.tvRummager.setTag(orderDetails.getCreateCode());
        binding.tvInspectTime.setText(orderDetails.getCreateTime());

        patrolWorkItems = orderDetails.getPatrolWorkItemList();

        // A null item list shows the header only; an empty list adds no rows.
        if (patrolWorkItems != null) {
            for (int i = 0; i < patrolWorkItems.size(); i++) {
                addItemView(patrolWorkItems.get(i), i);
            }
        }
    }

    /**
     * Maps a task status code to its display text; unknown codes give an empty string.
     */
    private String statusText(String status) {
        switch (status) {
            case "DTJ":
                return "待提交";
            case "DZG":
                return "待整改";
            case "DFC":
                return "待复查";
            case "YTG":
                return "已通过";
            default:
                return "";
        }
    }

    /**
     * Inflates one work-item row and inserts it at position `i` of `llAdd`, so rows keep the list
     * order. Each row gets two horizontal photo lists, one for the inspection photos and one for
     * the rectification photos. The row's click listener captures `item` and `itemBinding`, so
     * every row submits its own work-item code and remark.
     */
    private void addItemView(InspectionOrderdetailsItem item, int i) {

        List<String> itemPhotoUrl = new ArrayList<>();
        List<String> rectifyPhotoUrl = new ArrayList<>();

        // Inflated with no parent; `addView` below attaches it.
        View view = LayoutInflater.from(requireActivity()).inflate(R.layout.frag_inspection_orderdetails_item, null);

        binding.llAdd.addView(view, i);

        InspectionOrderDetailsItemBinding itemBinding = InspectionOrderDetailsItemBinding.bind(view);

        PhotoListAdapter workItemAdapter = new PhotoListAdapter();
        PhotoListAdapter rectifyAdapter = new PhotoListAdapter();

        itemBinding.rvPictureHorz.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        itemBinding.rvRectifyHorz.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        itemBinding.rvPictureHorz.setAdapter(workItemAdapter);
        itemBinding.rvRectifyHorz.setAdapter(rectifyAdapter);
        // Shows a 1-based number, so index 0 is displayed as "1".
        itemBinding.tvNumber.setText(String.valueOf(i + 1));

        itemBinding.tvCountyName.setTag(item.getWorkItemCode());
        itemBinding.tvNumber.setTag(item.getUpdateCode());
        itemBinding.tvInspectionItem.setText(item.getProjectInfoName());
        itemBinding.tvInspectionItem.setTag(item.getProjectInfoCode());
        itemBinding.tvInspectionName.setText(statusText(item.getStatus()));
        itemBinding.numberPoints.setText(item.getDeductionPoint());

        itemBinding.points.setText(item.getDeduction());

        itemBinding.problemDescription.setText(item.getProblem());

        // `updateItems` supplies the photo URLs, and `notifyDataSetChanged` makes the RecyclerView
        // redraw with them.
        workItemAdapter.updateItems(item.getWorkItemUrl());
        workItemAdapter.notifyDataSetChanged();

        RectifyInfo rectifyInfo = item.getRectifyInfo();

        // The rectification block stays hidden unless the item carries rectification info.
        if (rectifyInfo != null) {
            itemBinding.rectifyItem.setVisibility(View.VISIBLE);
            rectifyAdapter.updateItems(rectifyInfo.getRectifyUrl());

            rectifyAdapter.notifyDataSetChanged();

            itemBinding.tvRectificationInstructions.setText(rectifyInfo.getDescription());
            itemBinding.tvRectificationInstructions.setTag(rectifyInfo.getRectifyCode());
            itemBinding.reviewNotes.setText(rectifyInfo.getRectifyRemark());

            // The rectification time appears only when a non-empty create time is present.
            if (!TextUtils.isEmpty(rectifyInfo.getCreateTime())) {
                itemBinding.tvRectifyTime.setVisibility(View.VISIBLE);
                itemBinding.tvRectifyTime.setText(rectifyInfo.getCreateTime());
            }
        }
        if (flag) {
            itemBinding.btnOk.setVisibility(View.VISIBLE);
            itemBinding.btnNo.setVisibility(View.VISIBLE);
            itemBinding.btnOk.setText(R.string.pass);
            itemBinding.btnNo.setText(R.string.no_pass);
        }
        // One listener serves three views and branches on view id: `btn_no` sends result "N",
        // `btn_ok` sends result "Y", and `ll_county` expands or collapses the row.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_no:
                        // The order number is read back from `tvCheckNumber`, which `showDetails`
                        // set from `getWorkCode`. The remark is whatever `reviewNotes` currently
                        // holds.
                        String workbenchNoBtn = binding.tvCheckNumber.getText().toString();
                        String workItemCodeNoBtn = item.getWorkItemCode();
                        String resultNo = "N";
                        String rectifyRemarkNo = itemBinding.reviewNotes.getText().toString();
                        viewModel.submitSingleReview(workbenchNoBtn, workItemCodeNoBtn, resultNo, rectifyRemarkNo);
                        break;
                    case R.id.btn_ok:
                        String workbenchOkBtn = binding.tvCheckNumber.getText().toString();
                        String workItemCodeOkBtn = item.getWorkItemCode();
                        String resultOk = "Y";
                        String rectifyRemarkOk = itemBinding.reviewNotes.getText().toString();

                        viewModel.submitSingleReview(workbenchOkBtn, workItemCodeOkBtn, resultOk, rectifyRemarkOk);
                        break;
                    case R.id.ll_county:
                        // Toggles the row's detail area and swaps the arrow image to match the new
                        // state.
                        if (itemBinding.subitem.getVisibility() == View.GONE) {
                            itemBinding.subitem.setVisibility(View.VISIBLE);
                            itemBinding.imgUp.setBackgroundResource(R.drawable.dropbox);
                        } else {
                            itemBinding.subitem.setVisibility(View.GONE);
                            itemBinding.imgUp.setBackgroundResource(R.drawable.upbox);
                        }
                        break;
                }
            }
        };
        itemBinding.btnOk.setOnClickListener(listener);
        itemBinding.btnNo.setOnClickListener(listener);
        itemBinding.llCounty.setOnClickListener(listener);
    }


    /**
     * Reads the order number from the header view, so before details load it sends whatever text
     * `tvCheckNumber` holds. Type 0 calls `submitReview`, type 1 calls `submitReviewAlt`, and any
     * other value does nothing.
     */
    private void submitReview(int type) {
        String workbench = binding.tvCheckNumber.getText().toString();

        switch (type) {
            case 0:
                //一键复查通过
                viewModel.submitReview(workbench);
                break;
            case 1:
                //提交
                viewModel.submitReviewAlt(workbench);
                break;
            default:
                break;
        }
    }

}
