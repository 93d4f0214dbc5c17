/*
 * Shows one inspection work order, lets the user amend its deduction rows, and sends it back
 * either by saving or by saving and submitting. The order is loaded by workCode through an
 * activity-scoped view model. The header fields are then filled, and one row per patrol item is
 * inflated into llAdd; a RectifyInfoEvent can rebuild those rows from a new list. Codes travel
 * with the views as tags, and a button press reads the header, the tags and each row's edits and
 * picture paths back out of the view tree for the view model. Three LiveData observers share one
 * tagged loading dialog, toast errors, and finish the activity with RESULT_OK on success.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.polling;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.InspectionRecordBinding;
import com.lanvano.railcomcloudplatform.databinding.InspectionOrderDetailsItemBinding;
import com.lanvano.railcomcloudplatform.data.model.event.RectifyInfoEvent;
import com.lanvano.railcomcloudplatform.data.model.item.InspectionOrderdetailsItem;
import com.lanvano.railcomcloudplatform.data.model.item.PatrolWorkItem;
import com.lanvano.railcomcloudplatform.data.model.response.InspectionOrderdetailsRes;
import com.lanvano.railcomcloudplatform.module.SubmitInspectionViewModelFactory;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll.PictureAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ToSubmitdetailFrag extends BaseTitleFragment implements View.OnClickListener {

    /**
     * Fields without a private modifier are package-private, so the param injector in this package
     * can assign them directly from the arguments bundle.
     */
    String status;

    String workCode;

    /**
     * Set from the "flag" argument. When true, the button bar and each row's amend button are
     * shown so rows can be edited.
     */
    boolean amendMode;

    private InspectionRecordBinding binding;
    private SubmitInspectionVm viewModel;
    private InspectionOrderdetailsRes orderDetails;
    /**
     * Replaced both when details load and when a RectifyInfoEvent arrives; it holds the list the
     * current rows were built from.
     */
    private List<InspectionOrderdetailsItem> items;

    /**
     * Scoped to the activity, so fragments of the same activity get the same SubmitInspectionVm
     * instance. A null activity fails at checkNotNull with a NullPointerException.
     */
    public static SubmitInspectionVm obtainViewModel(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        return ViewModelProviders.of(activity, SubmitInspectionViewModelFactory.getInstance(activity.getApplication())).get(SubmitInspectionVm.class);
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_inspection_orderdetails, container, false);
        viewModel = obtainViewModel(requireActivity());
        // Fills status, workCode and amendMode from the arguments. initData passes workCode to
        // loadOrderDetails, and showOrderDetails and addItemView read amendMode.
        Router.injectParams(this);
        initTitleBar();
        setTitleText(getString(R.string.inspection_orde_details));
        // Both buttons share onClick, which tells them apart by view id.
        binding.btnSave.setOnClickListener(this);
        binding.btnSaveSubmit.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        viewModel.loadOrderDetails(workCode);
        // The observer is tied to this fragment's lifecycle, so updates stop once it is destroyed.
        viewModel.orderDetailsLiveData.observe(this, res -> {
            Preconditions.checkNotNull(res);
            // The loading dialog is looked up by tag so that repeated status updates reuse the one
            // already shown instead of stacking new ones. A new instance is only created when none
            // is attached.
            CustomDialogFragCompat compat = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (compat == null) {
                compat = CustomDialogFragCompat.newInstance(null);
            }
            // status: 0 loading, 1 success, 2 error
            switch (res.status) {
                case 1:
                    if (compat.isVisible()) {
                        compat.dismiss();
                    }
                    orderDetails = res.data;
                    // A successful response with null data dismisses the dialog but leaves the
                    // form empty.
                    if (orderDetails != null) showOrderDetails(orderDetails);
                    break;
                case 0:
                    // isAdded guards against showing the same dialog twice when several loading
                    // updates arrive in a row.
                    if (!compat.isAdded()) {
                        compat.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 2:
                    if (compat.isVisible()) {
                        compat.dismiss();
                    }
                    ToastUtils.showShort(res.message);
                    break;
            }
        });
        // Same dialog handling as the details observer. On success, the caller gets RESULT_OK and
        // the host activity finishes, closing this screen.
        viewModel.workSubmitLiveData.observe(this, res -> {
            Preconditions.checkNotNull(res);
            CustomDialogFragCompat compat = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (compat == null) {
                compat = CustomDialogFragCompat.newInstance(null);
            }
            // status: 0 loading, 1 success, 2 error
            switch (res.status) {
                case 1:
                    if (compat.isVisible()) {
                        compat.dismiss();
                    }
                    ToastUtils.showShort("保存成功");
                    FragmentActivity fragmentActivity = requireActivity();
                    fragmentActivity.setResult(Activity.RESULT_OK);
                    fragmentActivity.finish();
                    break;
                case 0:
                    if (!compat.isAdded()) {
                        compat.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 2:
                    if (compat.isVisible()) {
                        compat.dismiss();
                    }
                    ToastUtils.showShort(res.message);
                    break;
            }
        });
        // Mirrors the observer above. Only the success toast text differs.
        viewModel.workSubmitAltLiveData.observe(this, res -> {
            Preconditions.checkNotNull(res);
            CustomDialogFragCompat compat = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (compat == null) {
                compat = CustomDialogFragCompat.newInstance(null);
            }
            // status: 0 loading, 1 success, 2 error
            switch (res.status) {
                case 1:
                    if (compat.isVisible()) {
                        compat.dismiss();
                    }
                    ToastUtils.showShort("提交成功");
                    FragmentActivity fragmentActivity = requireActivity();
                    fragmentActivity.setResult(Activity.RESULT_OK);
                    fragmentActivity.finish();
                    break;
                case 0:
                    if (!compat.isAdded()) {
                        compat.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 2:
                    if (compat.isVisible()) {
                        compat.dismiss();
                    }
                    ToastUtils.showShort(res.message);
                    break;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The area code and village code come from the tags that showOrderDetails stored on these
        // views, not from their visible text. A missing tag is sent as an empty string.
        String code = binding.tvCounty.getTag() == null ? "" : binding.tvCounty.getTag().toString();
        String villagelevel = binding.tvVillageLevel.getTag() == null ? "" : binding.tvVillageLevel.getTag().toString();
        String grade = binding.tvGrade.getText().toString();
        String problemSummary = binding.tvProblemSummary.getText().toString();
        String rectifyOpinions = binding.tvRectifyOpinions.getText().toString();
        String inspectNumber = binding.tvCheckNumber.getText().toString();
        // All fields are gathered before the switch, so both buttons send the same data. The URL
        // list joins every row's picture paths in row order.
        List<String> workItemUrl = collectPictureUrls();
        // Null when any row has an empty points, deduction or problem field; it is passed on as
        // is.
        List<PatrolWorkItem> itemList = collectPatrolItems();
        switch (v.getId()) {
            case R.id.btn_save:
                viewModel.submitWorkOrder(code,
                        villagelevel,
                        grade,
                        problemSummary,
                        rectifyOpinions,
                        inspectNumber,
                        workItemUrl,
                        itemList);
                break;
            case R.id.btn_save_submit:
                viewModel.submitWorkOrderAlt(code,
                        villagelevel,
                        grade,
                        problemSummary,
                        rectifyOpinions,
                        inspectNumber,
                        workItemUrl,
                        itemList);
                break;
        }
    }

    /**
     * Runs only on receipt of a RectifyInfoEvent from EventBus. Events whose isShow is false leave
     * the rows untouched.
     */
    @Subscribe
    public void getEvent(RectifyInfoEvent event) {
        if (event.isShow()) {
            items = event.getList();
            // Clearing first keeps child index i in line with position i in the new list, which
            // addView(view, i) and the row numbering rely on.
            binding.llAdd.removeAllViews();//移除所有布局

            for (int i =0 ;i < items.size();i++){
                addItemView(items.get(i),i);
            }
        }
    }

    private void showOrderDetails(InspectionOrderdetailsRes details) {
        // Only ever reveals the button bar; nothing here hides it again.
        if (amendMode) binding.llBtn.setVisibility(View.VISIBLE);
        binding.tvCheckNumber.setText(details.getWorkCode());
        binding.tvStatus.setText(statusText(details.getStatus()));
        binding.tvLabel.setText(details.getLabelName());
        binding.tvCounty.setText(details.getAreaName());
        // The tags carry the codes that onClick later reads back, while the text shows the names.
        binding.tvCounty.setTag(details.getAreaCode());
        binding.tvTowns.setText(details.getRegionalName());
        binding.tvVillageLevel.setText(details.getResidentialDistrictCommitteeName());
        binding.tvVillageLevel.setTag(details.getVillageCode());
        binding.tvGrade.setText(details.getTotalScore());
        binding.tvProblemSummary.setText(details.getProblemDescription());
        binding.tvRectifyOpinions.setText(details.getRectificationOpinion());
        binding.tvRummager.setText(details.getCreateName());
        binding.tvRummager.setTag(details.getCreateCode());
        binding.tvInspectTime.setText(details.getCreateTime());
        // A null item list leaves llAdd without rows, and onClick then collects empty lists.
        items = details.getPatrolWorkItemList();
        if (items != null) for (int i = 0;i < items.size();i++){
            addItemView(items.get(i),i);
        }
    }

    /**
     * Maps the four known status codes to display labels; any other code gives an empty string. A
     * null status makes the String switch throw NullPointerException, so callers must pass a
     * value.
     */
    private String statusText(String status) {
        String text = "";
        switch (status) {
            case "DTJ":
                text = "待提交";
                break;
            case "DZG":
                text = "待整改";
                break;
            case "DFC":
                text = "待复查";
                break;
            case "YTG":
                text = "已通过";
                break;
        }
        return text;
    }

    /**
     * Inflates one patrol-item row and inserts it into llAdd at index i. Its display number is i +
     * 1, so i = 0 shows "1".
     */
    private void addItemView(InspectionOrderdetailsItem item,int i){

        List<String> string = new ArrayList<>();

        View view = LayoutInflater.from(requireActivity()).inflate(R.layout.frag_inspection_orderdetails_item, null);
        binding.llAdd.addView(view, i);

        final InspectionOrderDetailsItemBinding itemBinding = InspectionOrderDetailsItemBinding.bind(view);

        PictureAdapter pictureAdapter = new PictureAdapter();
        itemBinding.rvPictureHorz.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        itemBinding.rvPictureHorz.setAdapter(pictureAdapter);

        itemBinding.tvNumber.setText(String.valueOf(i + 1));
        // The tags set here (work item code, row id, project code) are what collectPatrolItems
        // reads back to build each PatrolWorkItem.
        itemBinding.tvCountyName.setTag(item.getWorkItemCode());
        itemBinding.tvNumber.setTag(item.getId());//id
        itemBinding.tvInspectionItem.setText(item.getProjectInfoName());
        itemBinding.tvInspectionItem.setTag(item.getProjectInfoCode());
        // Labels the row with statusText, so the item's status needs one of the same codes as the
        // order.
        itemBinding.tvInspectionName.setText(statusText(item.getStatus()));
        itemBinding.numberPoints.setText(item.getDeductionPoint());
        itemBinding.points.setText(item.getDeduction());
        itemBinding.problemDescription.setText(item.getProblem());

        // The picture list always starts with one null entry, followed by the item's URLs: for
        // URLs [a, b] the adapter gets [null, a, b], and for none just [null]. getWorkItemUrl must
        // not return null here.
        if (item.getWorkItemUrl().isEmpty()){
            string = Lists.newArrayList(
                    (String)null
            );
        }else {
            string = Lists.newArrayList(
                    (String)null
            );
            string.addAll(item.getWorkItemUrl());

        }


        pictureAdapter.updateItems(string);

        // In amend mode the row gets a visible button relabelled with the amend string, which
        // unlocks the row's fields.
        if (amendMode) {
            itemBinding.btnOk.setVisibility(View.VISIBLE);
            itemBinding.btnOk.setText(R.string.amend);
        }

        // One listener serves both clickable views of this row and dispatches on view id. It
        // captures itemBinding, so each row toggles and unlocks only itself.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ll_county:
                        // Toggles the row's detail section, and the arrow drawable is swapped to
                        // match the new state.
                        if (itemBinding.subitem.getVisibility() == RecyclerView.GONE) {// 如果原來是隱藏的
                            itemBinding.subitem.setVisibility(RecyclerView.VISIBLE);
                            itemBinding.imgUp.setBackgroundResource(R.drawable.dropbox);
                        } else {
                            itemBinding.subitem.setVisibility(RecyclerView.GONE);
                            itemBinding.imgUp.setBackgroundResource(R.drawable.upbox);
                        }
                        break;
                    case R.id.btn_ok:
                        // Enables the points, deduction and problem fields so the user can edit
                        // them before saving.
                        itemBinding.numberPoints.setEnabled(true);
                        itemBinding.points.setEnabled(true);
                        itemBinding.problemDescription.setEnabled(true);
                        break;

                }
            }

        };
        itemBinding.btnOk.setOnClickListener(onClickListener);
        itemBinding.llCounty.setOnClickListener(onClickListener);
    }

    /**
     * Walks llAdd's rows in order and turns each into a PatrolWorkItem from its tags, edit texts
     * and picture paths.
     */
    private List<PatrolWorkItem> collectPatrolItems() {
        List<PatrolWorkItem> patrolWorkItems = new ArrayList<>();
        for (int i = 0; i < binding.llAdd.getChildCount(); i++) {
            View childview = binding.llAdd.getChildAt(i);
            TextView number = childview.findViewById(R.id.tv_number);
            TextView countyName = childview.findViewById(R.id.tv_county_name);
            RecyclerView horizontal = childview.findViewById(R.id.rv_picture_horz);
            TextView inspectionItem = childview.findViewById(R.id.tv_inspection_item);
            EditText numberPointsEdit = childview.findViewById(R.id.et_number_points);
            EditText pointsEdit = childview.findViewById(R.id.et_points);
            EditText problemDescription = childview.findViewById(R.id.et_problem_description);
            PatrolWorkItem PatrolWorkItem = new PatrolWorkItem();
            // Returns null as soon as any row has an empty points, deduction or problem field,
            // dropping rows already built. With three rows and an empty problem in the second, the
            // result is null.
            if (TextUtils.isEmpty(numberPointsEdit.getText().toString()) ||
                    TextUtils.isEmpty(pointsEdit.getText().toString()) ||
                    TextUtils.isEmpty(problemDescription.getText().toString())){
                return null;
            }
            // An absent tag becomes an empty string rather than null.
            String numbertag = number.getTag() ==null?"":number.getTag().toString();
            String inspectionItemtag= inspectionItem.getTag() ==null?"":inspectionItem.getTag().toString();
            String countyNametag= countyName.getTag() ==null?"":countyName.getTag().toString();
            PatrolWorkItem.setId(numbertag);
            PatrolWorkItem.setProjectInfoCode(inspectionItemtag);//Tag为编码
            PatrolWorkItem.setWorkItemCode(countyNametag);
            PatrolWorkItem.setDeductionPoint(numberPointsEdit.getText().toString());
            PatrolWorkItem.setDeduction(pointsEdit.getText().toString());
            PatrolWorkItem.setProblem(problemDescription.getText().toString());
            // The paths come from the row's adapter, so they reflect what the adapter currently
            // holds rather than the original item's URLs.
            if (horizontal.getAdapter() instanceof PictureAdapter) {
                PatrolWorkItem.setWorkItemUrl(((PictureAdapter) horizontal.getAdapter()).getPaths());
            }


            patrolWorkItems.add(PatrolWorkItem);
        }


        return patrolWorkItems;
    }

    /**
     * Flattens every row's picture paths into one list in row order; rows with two and three paths
     * give five entries.
     */
    private List<String> collectPictureUrls() {
        List<String> images = new ArrayList<>();
        for (int i = 0; i < binding.llAdd.getChildCount(); i++) {
            View childview = binding.llAdd.getChildAt(i);
            RecyclerView rv = childview.findViewById(R.id.rv_picture_horz);
            if (rv.getAdapter() instanceof PictureAdapter) {
                images.addAll(((PictureAdapter) rv.getAdapter()).getPaths());
            }
        }
        return images;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }
}
