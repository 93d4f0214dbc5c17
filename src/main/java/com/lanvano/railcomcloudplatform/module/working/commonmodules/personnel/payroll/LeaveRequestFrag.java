/*
 * Drives a leave-request form. It wires the form's views to date pickers and choice dialogs,
 * observes four results from a view model obtained through the hosting activity, and sends the
 * filled form back through that view model. Loaded leave info fills the lists used by the type and
 * reason dialogs. Changing either main date requests a duration, which is written into the
 * leave-time field. The bottom button checks the form, then asks for validation; a validation
 * result with its flag set leads to submit(), and a successful submit finishes the activity.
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
import com.google.gson.Gson;
import com.blankj.utilcode.util.ToastUtils;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.LeaveTravelBinding;
import com.lanvano.railcomcloudplatform.data.local.BaseListAdapter;
import com.lanvano.railcomcloudplatform.data.local.DateUtils;
import com.lanvano.railcomcloudplatform.data.model.Picker;
import com.lanvano.railcomcloudplatform.data.model.item.LeaveTypeListBean;
import com.lanvano.railcomcloudplatform.data.model.response.LeaveInfoAddRes;
import com.lanvano.railcomcloudplatform.data.model.response.ValidationRulesRes;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;
import com.yanzhenjie.album.Action;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles the clicks of every tappable field of the form. It also receives album results through
 * Action, which only forwards them to onPhotosResult.
 */
public class LeaveRequestFrag extends BaseTitleFragment implements View.OnClickListener, Action<List<String>> {
    /**
     * Loading dialog used by the validation and submit observers. It reuses a dialog already
     * attached under the tag, so a recreated fragment picks up that instance and does not make a
     * second one.
     */
    CustomDialogFragCompat loadingDialog;
    private LeaveTravelBinding binding;
    private LeaveRequestVm viewModel;
    private PictureAdapter adapter;
    private List<String> selectedItems;
    /**
     * Set only by the addLeaveResult observer and null until then. The submit click checks it
     * before reading the entry date.
     */
    private LeaveInfoAddRes leaveInfo;
    /**
     * Last validation response. Its flag decides whether submit() runs or its warning is shown.
     */
    private ValidationRulesRes validationRules;
    /**
     * Reason choices for 产假. This and the next two lists start empty, so the type and reason
     * dialogs have a list to show before the leave info arrives; the loaded info replaces all
     * three.
     */
    private List<LeaveTypeListBean> maternityItems = new ArrayList<>();
    private List<LeaveTypeListBean> leaveTypes = new ArrayList<>();
    private List<LeaveTypeListBean> visitItems = new ArrayList<>();

    @Override
    public void onAction(int requestCode, List<String> result) {
        // Hands the request code and chosen paths straight on, unchanged.
        onPhotosResult(requestCode, result);
    }

    public void onPhotosResult(int requestCode, List<String> list) {

    }

    /**
     * Builds the fragment with an empty argument bundle; it takes no parameters.
     */
    public static LeaveRequestFrag newInstance() {
        Bundle args = new Bundle();
        LeaveRequestFrag fragment = new LeaveRequestFrag();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_leave_request, container, false);
        viewModel = LeaveRequestAct.obtainViewModel(requireActivity());
        initTitleBar();
        setTitleText(getString(R.string.leave_request));
        // A dialog found under the tag is one already attached to the fragment manager; a new
        // instance is only made when none is found.
        loadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
        if (loadingDialog == null) {
            loadingDialog = CustomDialogFragCompat.newInstance(null);
        }
        // All nine tappable views route to onClick, which dispatches on the view id.
        binding.tvLeaveType.setOnClickListener(this);
        binding.tvReasonLeave.setOnClickListener(this);
        binding.tvMultipleBirth.setOnClickListener(this);
        binding.tvDateBirth.setOnClickListener(this);
        binding.tvStartTime.setOnClickListener(this);
        binding.tvEndTime.setOnClickListener(this);
        binding.tvStartTime1.setOnClickListener(this);
        binding.tvEndTime1.setOnClickListener(this);
        binding.btnEndBottom.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // The request starts here, before its observer is attached further down.
        viewModel.fetchLeaveInfo();
        selectedItems = new ArrayList<>();
        binding.rvPictureHorz.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new PictureAdapter();
        adapter.setCallback(this);
        // selectedItems was created empty just above, so this branch always runs and replaces it
        // with a one-element list holding null.
        if (selectedItems.isEmpty()) {
            selectedItems = Lists.newArrayList(new String[]{null});
        }
        adapter.updateItems(selectedItems);
        binding.rvPictureHorz.setAdapter(adapter);
        // Result of the leave-info load. Status 0 shows the loading dialog. Status 1 dismisses it
        // and stores the info and its three lists. Status 2 dismisses it and shows a fixed error
        // toast. Other values do nothing.
        viewModel.addLeaveResult.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            // Looks the dialog up by tag on each result instead of using the loadingDialog field.
            // When none is attached, a fresh unshown instance is made, so isVisible is false and
            // dismiss is skipped.
            CustomDialogFragCompat dialogFragCompat = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialogFragCompat == null) {
                dialogFragCompat = CustomDialogFragCompat.newInstance(null);
            }
            switch (resource.status) {
                case 0:
                    // The isAdded check keeps a repeated status 0 from showing the same dialog
                    // twice.
                    if (!dialogFragCompat.isAdded()) {
                        dialogFragCompat.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (dialogFragCompat.isVisible()) {
                        dialogFragCompat.dismiss();
                    }
                    leaveInfo = resource.data;
                    // These replace the empty initial lists. The type and reason dialogs read the
                    // fields at click time, so after this they show the loaded entries.
                    maternityItems = leaveInfo.getMaternityItemList();
                    leaveTypes = leaveInfo.getLeaveTypeList();
                    visitItems = leaveInfo.getVisitItemList();

                    break;
                case 2:
                    if (dialogFragCompat.isVisible()) {
                        dialogFragCompat.dismiss();
                    }
                    ToastUtils.showShort("服务器异常!");
                    break;
                default:
                    break;

            }
        });
        // Result of the duration request made by the date watcher. On status 1 the text goes into
        // tvLeaveTime, which the submit click requires to be non-empty. On status 2 the result's
        // own message is toasted.
        viewModel.durationResult.observe(this, s -> {
            Preconditions.checkNotNull(s);
            CustomDialogFragCompat dialogFragCompat = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialogFragCompat == null) {
                dialogFragCompat = CustomDialogFragCompat.newInstance(null);
            }
            switch (s.status) {
                case 0:
                    if (!dialogFragCompat.isAdded()) {
                        dialogFragCompat.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (dialogFragCompat.isVisible()) {
                        dialogFragCompat.dismiss();
                    }
                    String s1 = s.data;
                    binding.tvLeaveTime.setText(s1);
                    break;
                case 2:
                    if (dialogFragCompat.isVisible()) {
                        dialogFragCompat.dismiss();
                    }
                    ToastUtils.showShort(s.message);
                    break;
                default:
                    break;

            }
        });
        // A success with the flag set does not dismiss the loading dialog. It stays up through
        // submit(), and the submitResult observer dismisses it.
        viewModel.validationResult.observe(this, status -> {
            // Uses the loadingDialog field directly, as the submit observer does. The dialog shown
            // here is therefore the same one that the submit result later dismisses.
            Preconditions.checkNotNull(status);
            switch (status.status) {
                case 0:
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    // Stored in a field, though only its flag and warning are read here.
                    validationRules = status.data;
                    if (validationRules.isFlag()) {
                        // submit() reads every field again at this moment, so edits made while
                        // validation was pending are included in what is sent.
                        submit();
                    } else {
                        if (loadingDialog.isVisible()) {
                            loadingDialog.dismiss();
                        }
                        // With the flag clear, nothing is sent and the user only sees the warning
                        // from the rules.
                        ToastUtils.showShort(validationRules.getWarning());
                    }
                    break;
                case 2:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.showShort(status.message);
                    break;
                default:
                    break;
            }
        });
        // Result of the final submission. Status 1 toasts the returned data and finishes the
        // activity, which ends the flow. Status 2 keeps the form open and toasts the message, so
        // the user can press the button again.
        viewModel.submitLeaveResult.observe(this, status -> {
            Preconditions.checkNotNull(status);
            switch (status.status) {
                case 0:
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    // status.data must be a CharSequence here, or the cast throws.
                    ToastUtils.showLong((CharSequence) status.data);
                    requireActivity().finish();
                    break;
                case 2:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.showShort(status.message);
                    break;
                default:
                    break;

            }
        });
        // The start and end fields share this watcher, so changing either date queries the
        // duration again.
        TextWatcher dateWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both fields are read on every change, whichever one fired.
                String startTime = binding.tvStartTime.getText().toString(), endTime = binding.tvEndTime.getText().toString();
                // The old duration is cleared first. tvLeaveTime then stays empty until
                // durationResult delivers a new value, and the submit click rejects the form until
                // then.
                binding.tvLeaveTime.setText("");
                if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
                    // With only the end empty, for example when just the start has been picked,
                    // the duration simply stays cleared.
                    if (TextUtils.isEmpty(endTime)) {
                        // Clearing the end time below re-triggers this watcher
                        return;
                    }
                    // Reached only with an empty start and a filled end. Both fields are cleared
                    // and a toast asks for both dates.
                    binding.tvEndTime.setText("");
                    binding.tvStartTime.setText("");
                    ToastUtils.showShort("开始时间或者结束时间不能为空!");
                    return;
                }
                //判断结束时间是不是大于开始时间
                if (DateUtils.compareDay(DateUtils.str2Date(startTime, "yyyy-MM-dd"), DateUtils.str2Date(endTime, "yyyy-MM-dd")) == 1) {
                    ToastUtils.showShort("结束时间早于开始时间!");
                    return;
                }
                // Both dates are filled and in order here. The duration comes back through
                // durationResult.
                viewModel.updateLeaveStatus(startTime, endTime);
            }
        };
        // Only the main pair is watched. The second start and end fields never trigger a duration
        // request.
        binding.tvEndTime.addTextChangedListener(dateWatcher);
        binding.tvStartTime.addTextChangedListener(dateWatcher);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_start_time:
                // The field's text is parsed with the same yyyy-MM-dd pattern the date watcher
                // uses, and the field itself is passed to the picker as its target.
                Calendar calendar = DateUtils.str2Calendar(binding.tvStartTime.getText().toString(), "yyyy-MM-dd");
                DateUtils.showDatePickerDialog(requireActivity(), calendar, binding.tvStartTime);
                break;
            // The fields ending in 1 belong to the extra section that updateFormByLeaveType shows
            // for three leave types. They are checked and sent, but they do not drive the
            // duration.
            case R.id.tv_start_time_1:
                calendar = DateUtils.str2Calendar(binding.tvStartTime1.getText().toString(), "yyyy-MM-dd");
                DateUtils.showDatePickerDialog(requireActivity(), calendar, binding.tvStartTime1);
                break;
            case R.id.tv_end_time:
                calendar = DateUtils.str2Calendar(binding.tvEndTime.getText().toString(), "yyyy-MM-dd");
                DateUtils.showDatePickerDialog(requireActivity(), calendar, binding.tvEndTime);
                break;
            case R.id.tv_end_time_1:
                calendar = DateUtils.str2Calendar(binding.tvEndTime1.getText().toString(), "yyyy-MM-dd");
                DateUtils.showDatePickerDialog(requireActivity(), calendar, binding.tvEndTime1);
                break;
            case R.id.tv_date_birth:
                calendar = DateUtils.str2Calendar(binding.tvDateBirth.getText().toString(), "yyyy-MM-dd");
                DateUtils.showDatePickerDialog(requireActivity(), calendar, binding.tvDateBirth);
                break;
            case R.id.tv_leave_type:
                // The texts and tags are cleared here. The reason list depends on the type about to be
                // picked.
                binding.tvReasonLeave.setText("");
                binding.tvReasonLeave.setTag(null);
                binding.tvMultipleBirth.setText("");
                binding.tvMultipleBirth.setTag(null);
                // A pick sets the type text and code tag, then updateFormByLeaveType reshapes the
                // form for it.
                showLeaveTypeDialog(leaveTypes, binding.tvLeaveType);
                break;
            case R.id.tv_reason_leave:
                // The reason list is chosen by the type's display text. Only 产假 and 探亲假 have a
                // reason list; for other types nothing opens.
                String text = binding.tvLeaveType.getText().toString();
                showSubTypeDialog(text);
                break;
            case R.id.tv_multiple_birth:
                showBirthCountDialog(binding.tvMultipleBirth);
                break;
            case R.id.btn_end_bottom:
                // This value only comes from durationResult. An empty value means the dates are
                // missing, out of order or still waiting for a result.
                String leaveDuration = binding.tvLeaveTime.getText().toString();
                if (TextUtils.isEmpty(leaveDuration)) {
                    ToastUtils.showShort("请假时长为空!");
                    return;
                }
                // For these three types the extra section is visible, so its second dates and day
                // count must be filled as well.
                if (binding.tvLeaveType.getText().equals("婚假") || binding.tvLeaveType.getText().equals("丧假") || binding.tvLeaveType.getText().equals("探亲假")) {
                    if (TextUtils.isEmpty(binding.tvStartTime1.getText().toString())||TextUtils.isEmpty(binding.tvEndTime1.getText().toString())||TextUtils.isEmpty(binding.etLeaveDay.getText().toString())) {
                        ToastUtils.showShort("延长假或者路程假中开始时间或结束时间或请假天数不能为空!");
                        return;
                    }
                }
                // Tags hold the codes written by the dialogs; a field that was never picked gives
                // an empty string.
                String reasonType = binding.tvMultipleBirth.getTag() == null ? "" : binding.tvMultipleBirth.getTag().toString();
                String birthDate = binding.tvDateBirth.getText().toString();
                String reasonType1 = "2";
                String leaveDays = binding.etLeaveDay.getText().toString();
                // The entry date comes from the loaded info, so the click stops here until
                // addLeaveResult has delivered it.
                if (leaveInfo == null) {
                    ToastUtils.showShort("请假信息未加载，请稍后重试!");
                    return;
                }
                String entryDate = leaveInfo.getEntryDate();
                String startTime = binding.tvStartTime.getText().toString();
                String endTime = binding.tvEndTime.getText().toString();
                String subType = "365";
                String leaveType = "4";
                String type = binding.tvLeaveType.getTag() == null ? "" : binding.tvLeaveType.getTag().toString();
                String reasonCode = binding.tvReasonLeave.getTag() == null ? "" : binding.tvReasonLeave.getTag().toString();
                // This only starts validation. The actual submission happens in the
                // validationResult observer, and only when the flag is set.
                viewModel.validateLeaveRequest(reasonType, birthDate, reasonType1, leaveDuration, leaveDays, entryDate, startTime, endTime, subType, leaveType, type, reasonCode);
                break;

        }
    }

    /**
     * Shows the leave types as a list dialog. A pick writes the name to the target's text and the
     * code to its tag; onClick and submit() read both later.
     */
    private void showLeaveTypeDialog(final List<LeaveTypeListBean> areas, final TextView target) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setAdapter(new LeaveTypeAdapter(areas),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        target.setText(areas.get(which).getName());
                        target.setTag(areas.get(which).getCode());
                        String leaveName = areas.get(which).getName();
                        //根据请假类型，表单初始化
                        updateFormByLeaveType(leaveName);
                    }
                });
        builder.setTitle("请假类别");
        builder.show();
    }

    /**
     * Shows each entry by name in the platform's one-line list row, and reuses recycled rows.
     */
    private class LeaveTypeAdapter extends BaseListAdapter<LeaveTypeListBean> {
        public LeaveTypeAdapter(List<LeaveTypeListBean> list) {
            super(list);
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
     * Same pattern as the type dialog but without reshaping the form. The code tag set on the
     * target is sent as the reason code on validation and submit.
     */
    private void showReasonDialog(final List<LeaveTypeListBean> areas, final TextView target) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setAdapter(new LeaveTypeTextAdapter(areas),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        target.setText(areas.get(which).getName());
                        target.setTag(areas.get(which).getCode());
                    }
                });
        builder.setTitle("请假事由");
        builder.show();
    }

    /**
     * Like LeaveTypeAdapter but sets the row text to 14 sp.
     */
    private class LeaveTypeTextAdapter extends BaseListAdapter<LeaveTypeListBean> {
        public LeaveTypeTextAdapter(List<LeaveTypeListBean> list) {
            super(list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(android.R.layout.simple_list_item_1, null);
            }
            TextView textView = (TextView) convertView;
            textView.setTextSize(14);
            textView.setText(mAdapterDatas.get(position).getName());
            return convertView;
        }
    }

    /**
     * Shows Picker entries by name for the birth-count dialog.
     */
    private class PickerAdapter extends BaseListAdapter<Picker> {

        public PickerAdapter(List<Picker> list) {
            super(list);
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
     * Offers six fixed choices; the chosen id goes into the target's tag and the name into its
     * text. submit() turns id "0" (否) into empty multiple-birth fields.
     */
    public void showBirthCountDialog(final TextView target) {
        final List<Picker> pickers = new ArrayList<>();
        pickers.add(new Picker("0", "否"));
        pickers.add(new Picker("2", "双胞胎"));
        pickers.add(new Picker("3", "三胞胎"));
        pickers.add(new Picker("4", "四胞胎"));
        pickers.add(new Picker("5", "五胞胎"));
        pickers.add(new Picker("6", "六胞胎"));


        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setAdapter(new PickerAdapter(pickers),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        target.setText(pickers.get(which).getName());
                        target.setTag(pickers.get(which).getId());
                    }
                });
        builder.setTitle("是否生育多胞胎");
        builder.show();
    }

    /**
     * Sets the validity note and its code on tvKtvValid, and shows or hides sections by the chosen
     * type's display name. Every case sets the same eight views, so nothing from the previous
     * type's layout stays visible.
     */
    private void updateFormByLeaveType(String leaveName) {
        switch (leaveName) {
            // 产假 shows the reason and multiple-birth rows with both dividers, and hides the
            // birth-date row and the extra section. It shares the KN code with 哺乳假.
            case "产假":
                binding.tvKtvValid.setText("跨年有效");
                binding.tvKtvValid.setTag("KN");
                binding.llReasonLeave.setVisibility(View.VISIBLE);
                binding.llMultipleBirth.setVisibility(View.VISIBLE);
                binding.vAa.setVisibility(View.VISIBLE);
                binding.vBb.setVisibility(View.VISIBLE);

                binding.llTitle.setVisibility(View.GONE);
                binding.llDateBirth.setVisibility(View.GONE);
                binding.vLl.setVisibility(View.GONE);

                break;
            // Differs from 产假 by showing the birth-date row in place of the reason and
            // multiple-birth rows.
            case "哺乳假":
                binding.tvKtvValid.setText("跨年有效");
                binding.tvKtvValid.setTag("KN");
                binding.llReasonLeave.setVisibility(View.GONE);
                binding.llMultipleBirth.setVisibility(View.GONE);
                binding.vAa.setVisibility(View.GONE);
                binding.vBb.setVisibility(View.GONE);

                binding.llTitle.setVisibility(View.GONE);
                binding.llDateBirth.setVisibility(View.VISIBLE);
                binding.vLl.setVisibility(View.VISIBLE);

                break;
            // The only type given the DNTS code.
            case "年休假":
                binding.tvKtvValid.setText("当年使用，跨年无效，遇特殊情况可延长至次年一季度");
                binding.tvKtvValid.setTag("DNTS");
                binding.llReasonLeave.setVisibility(View.GONE);
                binding.llMultipleBirth.setVisibility(View.GONE);
                binding.vAa.setVisibility(View.GONE);
                binding.vBb.setVisibility(View.GONE);

                binding.llTitle.setVisibility(View.GONE);
                binding.llDateBirth.setVisibility(View.GONE);
                binding.vLl.setVisibility(View.GONE);

                break;
            case "事假":
                binding.tvKtvValid.setText("当年使用，跨年无效");
                binding.tvKtvValid.setTag("DN");
                binding.llReasonLeave.setVisibility(View.GONE);
                binding.llMultipleBirth.setVisibility(View.GONE);
                binding.vAa.setVisibility(View.GONE);
                binding.vBb.setVisibility(View.GONE);

                binding.llTitle.setVisibility(View.GONE);
                binding.llDateBirth.setVisibility(View.GONE);
                binding.vLl.setVisibility(View.GONE);


                break;
            case "病假":
                binding.tvKtvValid.setText("当年使用，跨年无效");
                binding.tvKtvValid.setTag("DN");
                binding.llReasonLeave.setVisibility(View.GONE);
                binding.llMultipleBirth.setVisibility(View.GONE);
                binding.vAa.setVisibility(View.GONE);
                binding.vBb.setVisibility(View.GONE);

                binding.llTitle.setVisibility(View.GONE);
                binding.llDateBirth.setVisibility(View.GONE);
                binding.vLl.setVisibility(View.GONE);

                break;
            // 婚假, 丧假 and 探亲假 show the extra section, each with its own title. Its fields are then
            // required by the submit click and packed into JSON by submit().
            case "婚假":
                binding.tvKtvValid.setText("当年使用，跨年无效");
                binding.tvKtvValid.setTag("DN");
                binding.llReasonLeave.setVisibility(View.GONE);
                binding.llMultipleBirth.setVisibility(View.GONE);
                binding.vAa.setVisibility(View.GONE);
                binding.vBb.setVisibility(View.GONE);

                binding.llTitle.setVisibility(View.VISIBLE);
                binding.tvTitle.setText("延长假");
                binding.llDateBirth.setVisibility(View.GONE);
                binding.vLl.setVisibility(View.GONE);
                break;
            case "丧假":
                binding.tvKtvValid.setText("当年使用，跨年无效");
                binding.tvKtvValid.setTag("DN");
                binding.llReasonLeave.setVisibility(View.GONE);
                binding.llMultipleBirth.setVisibility(View.GONE);
                binding.vAa.setVisibility(View.GONE);
                binding.vBb.setVisibility(View.GONE);

                binding.llTitle.setVisibility(View.VISIBLE);
                binding.tvTitle.setText("路程假");
                binding.llDateBirth.setVisibility(View.GONE);
                binding.vLl.setVisibility(View.GONE);
                break;
            // Also shows the reason row with the vAa divider but not vBb, because its reasons come
            // from the visit list.
            case "探亲假":
                binding.tvKtvValid.setText("当年使用，跨年无效");
                binding.tvKtvValid.setTag("DN");
                binding.llReasonLeave.setVisibility(View.VISIBLE);
                binding.llMultipleBirth.setVisibility(View.GONE);
                binding.vAa.setVisibility(View.VISIBLE);
                binding.vBb.setVisibility(View.GONE);

                binding.llTitle.setVisibility(View.VISIBLE);
                binding.tvTitle.setText("路程假");
                binding.llDateBirth.setVisibility(View.GONE);
                binding.vLl.setVisibility(View.GONE);
                break;
            case "计生假":
                binding.tvKtvValid.setText("当年使用，跨年无效");
                binding.tvKtvValid.setTag("DN");
                binding.llReasonLeave.setVisibility(View.GONE);
                binding.llMultipleBirth.setVisibility(View.GONE);
                binding.vAa.setVisibility(View.GONE);
                binding.vBb.setVisibility(View.GONE);

                binding.llTitle.setVisibility(View.GONE);
                binding.llDateBirth.setVisibility(View.GONE);
                binding.vLl.setVisibility(View.GONE);
                break;
            case "其他休假":
                binding.tvKtvValid.setText("当年使用，跨年无效");
                binding.tvKtvValid.setTag("DN");
                binding.llReasonLeave.setVisibility(View.GONE);
                binding.llMultipleBirth.setVisibility(View.GONE);
                binding.vAa.setVisibility(View.GONE);
                binding.vBb.setVisibility(View.GONE);

                binding.llTitle.setVisibility(View.GONE);
                binding.llDateBirth.setVisibility(View.GONE);
                binding.vLl.setVisibility(View.GONE);
                break;
            // Names not listed above leave the form as it was.
            default:
                break;

        }
    }

    /**
     * Opens the reason dialog on the list that matches the given type name. Types other than the
     * two listed get no dialog.
     */
    private void showSubTypeDialog(String toString) {
        switch (toString) {
            case "产假":
                showReasonDialog(maternityItems, binding.tvReasonLeave);
                break;
            case "探亲假":
                showReasonDialog(visitItems, binding.tvReasonLeave);
                break;
            default:
                break;
        }
    }

    /**
     * Reads the whole form at call time and passes it, together with the picture paths from the
     * adapter, to submitLeave. Its only caller is the validationResult observer, after a flagged
     * success.
     */
    private void submit() {
        List<String> paths = adapter.getPaths();
        String type = binding.tvLeaveType.getText().toString();
        String typeCode = binding.tvLeaveType.getTag() == null ? "" : binding.tvLeaveType.getTag().toString();
        String duration = binding.tvLeaveTime.getText().toString();
        String reason = binding.tvReasonLeave.getTag() == null ? "" : binding.tvReasonLeave.getTag().toString();
        // A tag that is null or "0" gives an empty flag and an empty type. Any other tag gives
        // flag "1" and the tag as type: tag "3" gives "1" and "3".
        String multipleBirth = binding.tvMultipleBirth.getTag() == null || binding.tvMultipleBirth.getTag().equals("0") ? ""
                : "1";
        String multipleBirthType = binding.tvMultipleBirth.getTag() == null || binding.tvMultipleBirth.getTag().equals("0") ? ""
                : binding.tvMultipleBirth.getTag().toString();
        String dateBirth = binding.tvDateBirth.getText().toString();
        // KN, DN or DNTS, as set by updateFormByLeaveType; empty while no type has been chosen.
        String ktvValid = binding.tvKtvValid.getTag() == null ? "" : binding.tvKtvValid.getTag().toString();
        String reasonLeave = binding.etTravelReason.getText().toString();
        String startTime = binding.tvStartTime.getText().toString();
        String endTime = binding.tvEndTime.getText().toString();
        String extendedTravelTime = "";
        // For the three types with an extra section, its four fields become a JSON object with the
        // keys startTime, endedTime, duration and remark. Every other type sends an empty string.
        if (type.equals("探亲假") || type.equals("丧假") || type.equals("婚假")) {
            Map<String, String> map = new HashMap<>();
            map.put("startTime", binding.tvStartTime1.getText().toString());
            map.put("endedTime", binding.tvEndTime1.getText().toString());
            map.put("duration", binding.etLeaveDay.getText().toString());
            map.put("remark", binding.etTravelReason1.getText().toString());
            extendedTravelTime = new Gson().toJson(map);
        }
        viewModel.submitLeave(type, typeCode, duration, reason, multipleBirth, multipleBirthType, dateBirth, ktvValid, reasonLeave, startTime, endTime, extendedTravelTime, paths);
    }
}
