/*
 * Collects and submits a staff transfer request. It loads the employee's current placement and the
 * option lists through a view model shared with the host activity, lets the user pick type,
 * category, reason, target unit, department, job and effective date from list dialogs, then calls
 * one of two submit methods depending on the chosen type. Each picked item's display name goes
 * into a TextView's text and its code into that view's tag; the submit handler reads the tags
 * back, using "" for any view without a tag. Target units are fetched on first tap and cached.
 * Department and job lists are cached for the current target unit and reset whenever the unit or
 * the type changes.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.blankj.utilcode.util.ToastUtils;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.FragTrnsferRequestBinding;
import com.lanvano.railcomcloudplatform.data.local.BaseListAdapter;
import com.lanvano.railcomcloudplatform.data.local.DateUtils;
import com.lanvano.railcomcloudplatform.data.model.item.AppDeptListBean;
import com.lanvano.railcomcloudplatform.data.model.item.AppDutyListBean;
import com.lanvano.railcomcloudplatform.data.model.item.AppOrgListBean;
import com.lanvano.railcomcloudplatform.data.model.item.EmployeeVo;
import com.lanvano.railcomcloudplatform.data.model.item.TransferRequestBean;
import com.lanvano.railcomcloudplatform.data.model.item.TypeList;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;
import com.yanzhenjie.album.Action;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as the click listener for every selectable row and the submit button, and as the Action
 * callback registered on the photo adapter.
 */
public class TransferRequestFrag extends BaseTitleFragment implements View.OnClickListener, Action {
    /**
     * Backing list for the horizontal photo strip; initData resets it and seeds it with a single
     * null entry before handing it to the adapter.
     */
    private List<String> photoPaths;
    private PictureAdapter photoAdapter;
    /**
     * Category, reason and duty-type options start empty and are replaced only when transferResult
     * succeeds, so dialogs opened before that show no rows.
     */
    private List<TypeList> categoryList = new ArrayList<>();
    private List<TypeList> reasonList = new ArrayList<>();
    private List<TypeList> dutyTypeList = new ArrayList<>();
    /**
     * Cached target units: once this holds any item, the target-unit row reopens the dialog from
     * it instead of calling loadOrgList again.
     */
    private List<AppOrgListBean> postList = new ArrayList<>();
    /**
     * Department and job options for the currently chosen target unit. Fresh empty lists are
     * assigned whenever the unit or transfer type changes, so the next tap refetches with the new
     * unit code.
     */
    private List<AppDeptListBean> deptList = new ArrayList<>();
    private List<AppDutyListBean> jobList = new ArrayList<>();
    /**
     * Created in onCreateContentView; every observer and click handler reads views through it.
     */
    private FragTrnsferRequestBinding binding;
    /**
     * Obtained from the host activity, so every fragment of that activity that calls
     * obtainViewModel shares this instance and its LiveData results.
     */
    private TransferRequestVm viewModel;
    private TransferRequestBean transferBean;
    /**
     * Starts as an empty object and is replaced by the loaded employee; the type watcher reads it
     * to prefill the target unit, and it becomes null if the loaded bean carries none.
     */
    private EmployeeVo employee = new EmployeeVo();

    /**
     * Receives the list that onAction casts from the adapter callback, with the request code
     * passed through unchanged.
     */
    public void onPhotosSelected(int requestCode, List<String> photos) {
    }

    @Override
    public void onAction(int requestCode, Object result) {
        // The cast is unchecked, so only the result's List type is verified at runtime, not the
        // type of its elements.
        onPhotosSelected(requestCode, (List<String>) result);
    }

    /**
     * The argument bundle stays empty; none of this fragment's code reads arguments.
     */
    public static TransferRequestFrag newInstance() {

        Bundle args = new Bundle();

        TransferRequestFrag fragment = new TransferRequestFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root view instead of adding it to
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_trnsfer_request, container, false);
        // initData dereferences viewModel, so it relies on this assignment having already run.
        viewModel = TransferRequestAct.obtainViewModel(requireActivity());

        initTitleBar();

        setTitleText(getString(R.string.transfer_request));

        // All eight views share this listener; onClick tells them apart by view id.
        binding.btnEndBottom.setOnClickListener(this);
        binding.llTransferType.setOnClickListener(this);
        binding.llTransferCategory.setOnClickListener(this);
        binding.llTransferReason.setOnClickListener(this);
        binding.llTransferPost.setOnClickListener(this);
        binding.llTransferDepartment.setOnClickListener(this);
        binding.llTransferJob.setOnClickListener(this);
        binding.llTimeForce.setOnClickListener(this);

        return binding.getRoot();
    }

    @Override
    protected void initData() {
        photoPaths = new ArrayList<>();
        // The transferResult observer is registered after this call, but LiveData hands its latest
        // value to an observer when it becomes active, so an early result is still delivered.
        viewModel.loadTransferRequest();

        binding.rvHorz.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        photoAdapter = new PictureAdapter();
        photoAdapter.setCallback(this);
        // photoPaths was reset just above, so the adapter always starts with a one-element list
        // holding null.
        if (photoPaths.isEmpty()) {
            photoPaths = Lists.newArrayList((String) null);
        }
        photoAdapter.updateItems(photoPaths);
        binding.rvHorz.setAdapter(photoAdapter);


        // Feeds the form once the initial load finishes: on success it stores the option lists and
        // writes the employee's current placement into the read-only fields.
        viewModel.transferResult.observe(this, resource -> {
            Preconditions.checkNotNull(resource);

            // Every observer looks the loading dialog up by the same tag, so overlapping requests
            // share one instance. A newly created dialog has never been shown, so the dismiss
            // branches skip it.
            CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialog == null) {
                dialog = CustomDialogFragCompat.newInstance(null);
            }
            // status: 0 loading, 1 success, 2 error
            switch (resource.status) {
                case 0:
                    // The isAdded guard keeps a second loading status from showing another copy
                    // while one is already attached.
                    if (!dialog.isAdded()) {
                        dialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    // The bean's option lists replace the empty defaults; the category and reason
                    // dialogs read these fields at click time, so they show whatever was last
                    // loaded.
                    transferBean = resource.data;
                    categoryList = transferBean.getTypeList();
                    reasonList = transferBean.getReasonList();
                    dutyTypeList = transferBean.getDutyTypeList();
                    employee = transferBean.getEmployeeVo();

                    // Writes current company, department, duty and employment type; their tags are
                    // sent later as the cast* codes.
                    fillEmployee(employee);

                    break;
                case 2:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    ToastUtils.showShort(resource.message);
                    break;
            }
        });

        // Fires after loadOrgList from the target-unit row. On success it caches the units and
        // opens the picker at once, so a single tap both fetches and shows the list.
        viewModel.orgListResult.observe(this, resource -> {
            Preconditions.checkNotNull(resource);

            CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialog == null) {
                dialog = CustomDialogFragCompat.newInstance(null);
            }
            switch (resource.status) {
                case 0:
                    if (!dialog.isAdded()) {
                        dialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    postList = resource.data;
                    showPostDialog(postList, binding.tvTransferPost);
                    break;
                case 2:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    ToastUtils.showShort(resource.message);
                    break;
            }
        });

        // Answers loadDutyList for the chosen unit; the picker it opens sets both the job and the
        // job-type views.
        viewModel.dutyListResult.observe(this, resource -> {
            Preconditions.checkNotNull(resource);

            CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialog == null) {
                dialog = CustomDialogFragCompat.newInstance(null);
            }
            switch (resource.status) {
                case 0:
                    if (!dialog.isAdded()) {
                        dialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    jobList = resource.data;
                    showDutyDialog(jobList, binding.tvTransferJob, binding.tvTransferJobType);
                    break;
                case 2:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    ToastUtils.showShort(resource.message);
                    break;
            }
        });

        viewModel.dutyGroupListResult.observe(this, resource -> {
            Preconditions.checkNotNull(resource);

            CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialog == null) {
                dialog = CustomDialogFragCompat.newInstance(null);
            }
            switch (resource.status) {
                case 0:
                    if (!dialog.isAdded()) {
                        dialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    break;
                case 2:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    ToastUtils.showShort(resource.message);
                    break;
            }
        });

        // Answers loadDeptList; the department list it caches stays valid until the unit or type
        // changes.
        viewModel.deptListResult.observe(this, resource -> {
            Preconditions.checkNotNull(resource);

            CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialog == null) {
                dialog = CustomDialogFragCompat.newInstance(null);
            }
            switch (resource.status) {
                case 0:
                    if (!dialog.isAdded()) {
                        dialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    deptList = resource.data;
                    showDeptDialog(deptList, binding.tvTransferDepartment);
                    break;
                case 2:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    ToastUtils.showShort(resource.message);
                    break;
            }
        });

        // Result of the addProvCompanyTransfer submission. On success the returned data string is
        // shown in a long toast and the host activity finishes, closing the form; on failure the
        // form stays open for another attempt.
        viewModel.provAddResult.observe(this, resource -> {
            CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialog == null) {
                dialog = CustomDialogFragCompat.newInstance(null);
            }
            assert resource != null;
            switch (resource.status) {
                case 0:
                    if (!dialog.isAdded()) {
                        dialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    ToastUtils.showLong(resource.data);
                    requireActivity().finish();

                    break;
                case 2:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    ToastUtils.showShort(resource.message);

                    break;
            }
        });

        // Same handling for the addCityCompanyTransfer submission.
        viewModel.cityAddResult.observe(this, resource -> {
            CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialog == null) {
                dialog = CustomDialogFragCompat.newInstance(null);
            }
            assert resource != null;
            switch (resource.status) {
                case 0:
                    if (!dialog.isAdded()) {
                        dialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    ToastUtils.showLong(resource.data);
                    requireActivity().finish();

                    break;
                case 2:
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    ToastUtils.showShort(resource.message);

                    break;
            }
        });

        // Fires whenever showTransferTypeDialog writes a type into the field, and updates the
        // target unit to match.
        binding.tvTransferType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Department and job options depend on the target unit, which may change here, so
                // the caches are dropped to force a refetch.
                deptList = new ArrayList<>();
                jobList = new ArrayList<>();
                // A branch-company transfer stays within the employee's own company
                if (binding.tvTransferType.getText().toString().equals("分级公司调动")) {
                    // With no loaded employee the unit text is left as it was, but the row is
                    // still locked below.
                    if (employee != null) {
                        binding.tvTransferPost.setText(employee.getCompanyName());
                        binding.tvTransferPost.setTag(employee.getCompanyCode());
                    }
                    // Locking the row keeps the unit fixed to the employee's company. Department
                    // and job lookups still use this tag as their unit code, while the matching
                    // submit call sends no target unit at all.
                    binding.llTransferPost.setClickable(false);
                } else {
                    // Any other type unlocks the row and clears the target-unit text and code so a
                    // new unit must be picked.
                    binding.llTransferPost.setClickable(true);
                    // Clearing both text and tag makes the department and job rows report that a
                    // unit must be chosen before they fetch anything.
                    binding.tvTransferPost.setText("");
                    binding.tvTransferPost.setTag(null);
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_end_bottom:
                // This local list hides the field of the same name and takes the adapter's current
                // paths at submit time.
                List<String> photoPaths = photoAdapter.getPaths();
                String card = binding.tvCard.getText().toString();
                // A view with no tag yields "", so a field the user skipped is submitted as an
                // empty code rather than stopping the submit.
                String castUnitCode = binding.tvCompanyUnit.getTag() == null ? "" : binding.tvCompanyUnit.getTag().toString();
                String afterUnitCode = binding.tvTransferPost.getTag() == null ? "" : binding.tvTransferPost.getTag().toString();
                String castDeptCode = binding.tvDepartment.getTag() == null ? "" : binding.tvDepartment.getTag().toString();
                String afterDeptCode = binding.tvTransferDepartment.getTag() == null ? "" : binding.tvTransferDepartment.getTag().toString();
                String castEmpType = binding.tvPostType.getTag() == null ? "" : binding.tvPostType.getTag().toString();
                String afterEmpType = binding.tvTransferJobType.getTag() == null ? "" : binding.tvTransferJobType.getTag().toString();
                String castDutyCode = binding.tvCompanyPost.getTag() == null ? "" : binding.tvCompanyPost.getTag().toString();
                String afterDutyCode = binding.tvTransferJob.getTag() == null ? "" : binding.tvTransferJob.getTag().toString();
                // Sent as the displayed text; the date row parses this same text with the pattern
                // yyyy-MM-dd.
                String beginDate = binding.tvTimeForce.getText().toString();
                String changeType = binding.tvTransferCategory.getTag() == null ? "" : binding.tvTransferCategory.getTag().toString();
                String changeLevelTwoCat = binding.tvTransferReason.getTag() == null ? "" : binding.tvTransferReason.getTag().toString();
                String reason = binding.etTransferRemark.getText().toString();

                // The transfer type is the only field checked here; it decides which submit call
                // runs.
                if (TextUtils.isEmpty(binding.tvTransferType.getText().toString())) {
                    ToastUtils.showShort("请选择调动类型");
                    return;
                } else {
                    if (binding.tvTransferType.getText().toString().equals("分级公司调动")) {
                        // This variant takes no target-unit code, since the watcher fixed the unit
                        // to the employee's own company; the result arrives through cityAddResult.
                        viewModel.addCityCompanyTransfer(
                                card,
                                castUnitCode,
                                castDeptCode,
                                afterDeptCode,
                                castEmpType,
                                afterEmpType,
                                castDutyCode,
                                afterDutyCode,
                                beginDate,
                                changeType,
                                changeLevelTwoCat,
                                reason,
                                photoPaths);
                    } else {
                        // This variant adds afterUnitCode from the target-unit tag; the result
                        // arrives through provAddResult.
                        viewModel.addProvCompanyTransfer(
                                card,
                                castUnitCode,
                                afterUnitCode,
                                castDeptCode,
                                afterDeptCode,
                                castEmpType,
                                afterEmpType,
                                castDutyCode,
                                afterDutyCode,
                                beginDate,
                                changeType,
                                changeLevelTwoCat,
                                reason,
                                photoPaths
                        );
                    }
                }
                break;
            case R.id.ll_transfer_type:
                showTransferTypeDialog(binding.tvTransferType);
                break;
            case R.id.ll_transfer_category:
                showCategoryDialog(categoryList, binding.tvTransferCategory);
                break;
            case R.id.ll_transfer_reason:
                showReasonDialog(reasonList, binding.tvTransferReason);
                break;
            case R.id.ll_transfer_post:
                // Return skips the fetch below whenever cached units exist.
                if (postList.size() > 0) {
                    showPostDialog(postList, binding.tvTransferPost);
                    return;
                }

                // The dialog is not opened here; the orgListResult observer opens it when the
                // fetch succeeds.
                viewModel.loadOrgList();

                break;
            case R.id.ll_transfer_department:
                // The department lookup needs the target unit's tag as its key, so it is refused
                // while the unit text is empty.
                if (TextUtils.isEmpty(binding.tvTransferPost.getText().toString())) {
                    ToastUtils.showShort("请选择先调动后单位！");
                    return;
                }

                if (deptList.size() > 0) {
                    showDeptDialog(deptList, binding.tvTransferDepartment);
                    return;
                }

                // Sends the target unit's code; the deptListResult observer caches the reply and
                // opens the picker.
                viewModel.loadDeptList(binding.tvTransferPost.getTag().toString());
                break;

            case R.id.ll_transfer_job:
                // A cached job list belongs to the currently chosen target unit.
                if (jobList.size() > 0) {
                    showDutyDialog(jobList, binding.tvTransferJob, binding.tvTransferJobType);
                    return;
                }
                // Reached only with an empty cache; without a unit there is no code to pass to the
                // lookup below.
                if (TextUtils.isEmpty(binding.tvTransferPost.getText().toString())) {
                    ToastUtils.showShort("请选择先调动后单位！");
                    return;
                }
                // Passes the target unit's code; dutyListResult opens the picker when the reply
                // arrives.
                viewModel.loadDutyList(binding.tvTransferPost.getTag().toString());
                break;
            case R.id.ll_time_force:
                // Passes the current text as a Calendar to preselect the picker's date; the picker
                // is given tvTimeForce as its target view.
                Calendar calendar = DateUtils.str2Calendar(binding.tvTimeForce.getText().toString(), "yyyy-MM-dd");
                DateUtils.showDatePickerDialog(requireActivity(), calendar, binding.tvTimeForce);
                break;
        }
    }

    /**
     * Copies the current placement into read-only fields, name as text and code as tag; the submit
     * handler turns those tags into castUnitCode, castDeptCode, castDutyCode and castEmpType. A
     * null argument leaves the fields unchanged.
     */
    public void fillEmployee(EmployeeVo employeeVo) {
        if (employeeVo != null) {
            binding.tvCard.setText(employeeVo.getIdentity());
            binding.tvName.setText(employeeVo.getEmpName());
            binding.tvCompanyUnit.setText(employeeVo.getCompanyName());
            binding.tvCompanyUnit.setTag(employeeVo.getCompanyCode());
            binding.tvDepartment.setText(employeeVo.getDeptName());
            binding.tvDepartment.setTag(employeeVo.getDeptCode());
            binding.tvCompanyPost.setText(employeeVo.getDutyName());
            binding.tvCompanyPost.setTag(employeeVo.getDutyCode());
            binding.tvPostType.setText(employeeVo.getEmpTypeName());
            binding.tvPostType.setTag(employeeVo.getEmpType());
        }
    }

    /**
     * Offers two fixed type strings. The chosen string is written into the type view, which fires
     * its text watcher, and the submit handler compares that same text to choose the request.
     */
    private void showTransferTypeDialog(TextView tv_type) {
        List<String> typeList = new ArrayList<>();
        typeList.add("省级公司调动");
        typeList.add("分级公司调动");

        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setAdapter(new TransferTypeAdapter(typeList), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The index i maps straight into typeList because the adapter renders that list in
                // the same order.
                tv_type.setText(typeList.get(i));
            }
        });
        builder.setTitle("调动类型");
        builder.show();
    }

    /**
     * Shows category names; the chosen item's code goes into the tag and is sent as changeType on
     * submit.
     */
    private void showCategoryDialog(List<TypeList> typeList, TextView categoryView) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setAdapter(new TypeListAdapter(typeList), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                categoryView.setText(typeList.get(which).getName());
                categoryView.setTag(typeList.get(which).getCode());
            }
        });
        builder.setTitle("调动类别");
        builder.show();
    }

    /**
     * Same pattern for reasons; the tag is submitted as changeLevelTwoCat.
     */
    private void showReasonDialog(List<TypeList> typeList, TextView reasonView) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setAdapter(new TypeListAdapter(typeList), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                reasonView.setText(typeList.get(which).getName());
                reasonView.setTag(typeList.get(which).getCode());
            }
        });
        builder.setTitle("调动原因");
        builder.show();
    }

    /**
     * Shows target units; the chosen code becomes afterUnitCode and the key for the department and
     * job lookups.
     */
    private void showPostDialog(List<AppOrgListBean> typeList, TextView postView) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setAdapter(new OrgListAdapter(typeList), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                postView.setText(typeList.get(which).getName());
                postView.setTag(typeList.get(which).getCode());
                // Emptying both caches makes the next department or job tap refetch for the new
                // unit; any department or job already shown keeps its earlier text and tag.
                deptList = new ArrayList<>();
                jobList = new ArrayList<>();
            }
        });
        builder.setTitle("调动后单位");
        builder.show();
    }

    /**
     * The chosen department code is sent as afterDeptCode.
     */
    private void showDeptDialog(List<AppDeptListBean> typeList, TextView departmentView) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setAdapter(new DeptListAdapter(typeList), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                departmentView.setText(typeList.get(which).getDeptName());
                departmentView.setTag(typeList.get(which).getDeptCode());
            }
        });
        builder.setTitle("调动后部门");
        builder.show();
    }


    /**
     * One pick fills two views: the duty code becomes afterDutyCode and the duty group code
     * becomes afterEmpType.
     */
    private void showDutyDialog(List<AppDutyListBean> typeList, TextView jobView, TextView jobTypeView) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setAdapter(new DutyListAdapter(typeList), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                jobView.setText(typeList.get(which).getDutyName());
                jobView.setTag(typeList.get(which).getDutyCode());
                jobTypeView.setText(typeList.get(which).getDutyGroupName());
                jobTypeView.setTag(typeList.get(which).getDutyGroupCode());
            }
        });
        builder.setTitle("调动后岗位");
        builder.show();
    }


    /**
     * Renders each option's name as one android simple_list_item_1 row, reusing convertView when
     * the list recycles it; the other adapters below differ only in which field they show.
     */
    private class TypeListAdapter extends BaseListAdapter<TypeList> {

        public TypeListAdapter(List<TypeList> adapterDatas) {
            super(adapterDatas);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Inflated with a null parent, so the row gets default layout params from the list
                // when it is added.
                convertView = getLayoutInflater().inflate(android.R.layout.simple_list_item_1, null);
            }
            ((TextView) convertView).setText(mAdapterDatas.get(position).getName());
            return convertView;
        }
    }

    /**
     * Shows the raw transfer-type strings unchanged.
     */
    private class TransferTypeAdapter extends BaseListAdapter<String> {

        public TransferTypeAdapter(List<String> adapterDatas) {
            super(adapterDatas);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(android.R.layout.simple_list_item_1, null);
            }
            ((TextView) convertView).setText(mAdapterDatas.get(position));
            return convertView;
        }
    }

    /**
     * Shows target-unit names; item order matches the list read by showPostDialog's click handler.
     */
    private class OrgListAdapter extends BaseListAdapter<AppOrgListBean> {

        public OrgListAdapter(List<AppOrgListBean> adapterDatas) {
            super(adapterDatas);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(android.R.layout.simple_list_item_1, null);
            }
            ((TextView) convertView).setText(mAdapterDatas.get(position).getName());
            return convertView;
        }
    }

    /**
     * Shows department names from getDeptName, the same field showDeptDialog writes as text.
     */
    private class DeptListAdapter extends BaseListAdapter<AppDeptListBean> {

        public DeptListAdapter(List<AppDeptListBean> adapterDatas) {
            super(adapterDatas);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(android.R.layout.simple_list_item_1, null);
            }
            ((TextView) convertView).setText(mAdapterDatas.get(position).getDeptName());
            return convertView;
        }
    }

    /**
     * Shows only the duty name, while a selection also fills the duty group through
     * showDutyDialog.
     */
    private class DutyListAdapter extends BaseListAdapter<AppDutyListBean> {

        public DutyListAdapter(List<AppDutyListBean> adapterDatas) {
            super(adapterDatas);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(android.R.layout.simple_list_item_1, null);
            }
            ((TextView) convertView).setText(mAdapterDatas.get(position).getDutyName());
            return convertView;
        }
    }
}
