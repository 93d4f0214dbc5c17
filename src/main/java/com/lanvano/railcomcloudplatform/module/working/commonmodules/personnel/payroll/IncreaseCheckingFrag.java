/*
 * Collects an attendance group's name, departments, other participants, clock-in-exempt users and
 * responsible person, then either creates a new group or edits an existing one. A non-empty
 * injected groupCode switches the fragment into edit mode: the button text becomes "修改",
 * AttendanceVm loads the group, and the member-list observer fills the form. Each row click
 * launches a picker through Router with request code 1, and picker results come back through
 * onActivityResult, told apart by result code. The next button either submits an edit through
 * AttendanceVm.editMember or, in create mode, posts a sticky IncreaseCheckingEvent and opens
 * RuleSetAct. Later code decides which mode it is in by comparing the button text to "修改".
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.Router;
import com.hb.dialog.myDialog.MyAlertDialog;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.event.IncreaseCheckingEvent;
import com.lanvano.railcomcloudplatform.data.model.item.DeptList;
import com.lanvano.railcomcloudplatform.data.model.item.DeptListItem;
import com.lanvano.railcomcloudplatform.data.model.item.OtherUserListItem;
import com.lanvano.railcomcloudplatform.data.model.item.WithoutUserListItem;
import com.lanvano.railcomcloudplatform.data.model.response.MemberListRes;
import com.lanvano.railcomcloudplatform.data.model.response.OtherOrWithoutMemberListRes;
import com.lanvano.railcomcloudplatform.databinding.CheckingInfoBinding;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.util.StorageUtils;
import com.mimetor.base.widget.CustomDialogFragCompat;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * @descr 考勤组设置
 */
public class IncreaseCheckingFrag extends BaseTitleFragment implements View.OnClickListener {
    private CheckingInfoBinding binding;
    /**
     * Set only by the member-list observer on a status-1 result; it stays null in create mode.
     */
    private MemberListRes memberList;

    private AttendanceVm attendanceVm;
    /**
     * Departments behind the department row, filled from the loaded group or replaced by the
     * department picker's result; the other and exempt pickers refuse to open while it is empty.
     */
    private ArrayList<DeptListItem> deptList = new ArrayList<>();
    /**
     * Picker selections in which each entry is a group whose children are the chosen users;
     * collectOtherUsers and collectWithoutUsers flatten those children.
     */
    private ArrayList<OtherOrWithoutMemberListRes> otherParticipantList = new ArrayList<>();
    private ArrayList<OtherOrWithoutMemberListRes> withoutUserList = new ArrayList<>();
    /**
     * Filled by a result-code-3 picker answer; its first entry's first child supplies the shown
     * name and chargePersonId.
     */
    private ArrayList<OtherOrWithoutMemberListRes> chargePersonList = new ArrayList<>();
    /**
     * Responsible-person id sent with an edit; it comes from the loaded group or from picker
     * result code 3.
     */
    private String chargePersonId;
    /**
     * Package-visible so the param injector can write it; a non-empty value means edit mode.
     */
    String groupCode;
    private CacheDoubleUtils cache;
    /**
     * Set to "QT" before opening the other-participant picker and to "WX" before the exempt
     * picker. Both pickers answer with result code 2 and the same extra, so onActivityResult uses
     * this value to decide which list the result fills.
     */
    private String attendanceType = "";
    /**
     * Both flags stay true until the matching picker returns, so an edit of an untouched list
     * resends the loaded group's users. Once the picker has returned, even an empty selection is
     * sent as empty.
     */
    private boolean useDefaultWithoutUsers = true;
    private boolean useDefaultOtherUsers = true;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_increase_checking, container, false);
        // Must run before initViews, which branches on groupCode.
        Router.injectParams(this);
        attendanceVm = IncreaseCheckingAct.getAttendanceVm(requireActivity());
        initTitleBar();
        setTitleText(getString(R.string.increase_checking));
        // Memory cache layered over a disk cache in the "obj" directory, used only by
        // getLoginUser; it must exist before initViews, which may call getLoginUser.
        CacheDiskUtils kSerializer = CacheDiskUtils.getInstance(StorageUtils.getCacheDir(requireActivity(), "obj"));
        cache = CacheDoubleUtils.getInstance(CacheMemoryUtils.getInstance(),kSerializer);
        binding.llDepartmentInvolved.setOnClickListener(this);
        binding.llOtherParticipant.setOnClickListener(this);
        binding.llDispenseAttendance.setOnClickListener(this);
        binding.llCheckingObligor.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
        initViews();
        return binding.getRoot();
    }

    /**
     * @descr 视图初始化
     */
    private void initViews() {
        //获取登录成功的用户
        if (!TextUtils.isEmpty(groupCode)) {
            // The button text doubles as the mode flag that onClick and the collect methods check.
            binding.btnNext.setText("修改");
            attendanceVm.loadMemberList(groupCode);
        } else {
            // In create mode the responsible-person label defaults to the cached logged-in user,
            // while chargePersonId stays null because that row opens no picker in create mode.
            binding.tvCheckingObligor.setText(getLoginUser().getUserName());

        }
    }

    @Override
    protected void observeData() {
        // Each status change looks up the loading dialog by tag and creates one only when none is
        // attached, so repeated status-0 updates don't stack dialogs.
        attendanceVm.memberList.observe(this, memberListRes -> {
            Preconditions.checkNotNull(memberListRes);
            CustomDialogFragCompat dialogFragment = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialogFragment == null) {
                dialogFragment = CustomDialogFragCompat.newInstance(null);
            }
            // Status 0 shows the loading dialog, 1 hides it and fills the form, 2 hides it and
            // toasts the message; other values do nothing.
            switch (memberListRes.status) {
                case 0:
                    if (!dialogFragment.isAdded()) {
                        dialogFragment.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;

                case 1:
                    if (dialogFragment.isVisible()) {
                        dialogFragment.dismiss();
                    }

                    memberList = memberListRes.data;
                    //部门或用户信息封装
                    if (memberList != null) {
                        fillMemberInfo(memberList);
                    }
                    break;

                case 2:
                    if (dialogFragment.isVisible()) {
                        dialogFragment.dismiss();
                    }
                    ToastUtils.showShort(memberListRes.message);
                    break;
            }
        });

        //修改结果的状态通知
        attendanceVm.editMemberResult.observe(this,modifyResultResult->{
            // Same dialog handling as the member-list observer; status 1 opens the success dialog,
            // whose confirm finishes the activity with result 4.
            Preconditions.checkNotNull(modifyResultResult);
            CustomDialogFragCompat dialogFragment =(CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialogFragment == null) {
                dialogFragment = CustomDialogFragCompat.newInstance(null);
            }
            switch (modifyResultResult.status){
                case  0 :
                    if (!dialogFragment.isAdded()) {
                        dialogFragment.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;

                case  1 :
                    if (dialogFragment.isVisible()) {
                        dialogFragment.dismiss();
                    }
                    showModifySuccessDialog();
                    break;

                case 2 :
                    if (dialogFragment.isVisible()) {
                        dialogFragment.dismiss();
                    }
                    ToastUtils.showShort(modifyResultResult.message);
                    break;

                default:break;
            }
        });
    }


    /**
     * @param memberList 需要填充的数据
     * @descr 封装成员相关信息
     */
    private void fillMemberInfo(MemberListRes memberList) {
        //填充部门列表
        deptList.addAll(memberList.getDeptList());
        // The label shows the first department name, with 等 appended when there is more than one;
        // for example, departments A and B display "A等". The other-user and exempt rows below
        // follow the same pattern.
        if (deptList != null && deptList.size() > 0) {
            if (deptList.size() > 1) {
                binding.tvDepartmentInvolved.setText(memberList.getDeptList().get(0).getDeptName() + "等");
            } else
                binding.tvDepartmentInvolved.setText(memberList.getDeptList().get(0).getDeptName());
        }

        //填充其他用户信息
        if (memberList.getOtherUserList() != null && memberList.getOtherUserList().size() > 0) {
            if (memberList.getOtherUserList().size() > 1) {
                binding.tvOtherParticipant.setText(memberList.getOtherUserList().get(0).getUserName() + "等");
            } else
                binding.tvOtherParticipant.setText(memberList.getOtherUserList().get(0).getUserName());
        }

        //填充免打卡人员
        if (memberList.getWithoutUserList() != null && memberList.getWithoutUserList().size() > 0) {
            if (memberList.getWithoutUserList().size() > 1) {
                binding.tvDispenseAttendance.setText(memberList.getWithoutUserList().get(0).getUserName() + "等");
            } else
                binding.tvDispenseAttendance.setText(memberList.getWithoutUserList().get(0).getUserName());
        }

        //填充考勤组名称
        binding.etCheckingName.setText(memberList.getGroupName());

        //考勤责任人
        binding.tvCheckingObligor.setText(memberList.getChargePersonName());
        // Keeps the loaded id so an edit without a new pick resends the same responsible person.
        chargePersonId = memberList.getChargePerson();
    }


    //回调数据   用list来装集合
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every launch in onClick uses request code 1, so the result code names the picker: 1
        // departments, 2 other or exempt users, 3 responsible person, 8 close the activity with
        // result 4.
        if (requestCode == 1) {
            if (resultCode == 1) {
                //回调部门
                if (deptList != null){
                    deptList.clear();
                }
                // The picker's list replaces the field outright, and its first name labels the
                // row.
                deptList = data.getParcelableArrayListExtra("tree_id");
                if (deptList.size() > 1) {
                    binding.tvDepartmentInvolved.setText(deptList.get(0).getDeptName() + "等");
                } else {
                    binding.tvDepartmentInvolved.setText(deptList.get(0).getDeptName());
                }
            }else if (resultCode == 2) {
                // "QT" routes this result to the other-participant list; any other value,
                // including the exempt picker's "WX", routes it to the exempt list.
                if (TextUtils.equals("QT",attendanceType)) {
                    if (otherParticipantList != null){
                        otherParticipantList.clear();
                    }
                    otherParticipantList = data.getParcelableArrayListExtra("OtherOrWithoutMemberList");
                    //"等"字加上并非多个用户
                    useDefaultOtherUsers = false;
                    if (ValidationUtils.isEmpty(otherParticipantList)) {
                        binding.tvOtherParticipant.setText("");
                    } else {
                        binding.tvOtherParticipant.setText(otherParticipantList.get(0).getChildren().get(0).getText() + "等");
                    }
                } else {
                    if (withoutUserList != null){
                        withoutUserList.clear();
                    }
                    withoutUserList = data.getParcelableArrayListExtra("OtherOrWithoutMemberList");
                    //"等"字加上并非多个用户
                    useDefaultWithoutUsers= false;
                    if (ValidationUtils.isEmpty(withoutUserList)){
                        binding.tvDispenseAttendance.setText("");
                    } else {
                        binding.tvDispenseAttendance.setText(withoutUserList.get(0).getChildren().get(0).getText()+"等");
                    }
                }
            }else if (resultCode == 3) {
                chargePersonList = data.getParcelableArrayListExtra("OtherOrWithoutMemberList");
                binding.tvCheckingObligor.setText(chargePersonList.get(0).getChildren().get(0).getText());
                //记录考勤责任人id
                chargePersonId = chargePersonList.get(0).getChildren().get(0).getId();
            }else if (resultCode == 8) {
                FragmentActivity activity = requireActivity();
                // Same result code 4 that showModifySuccessDialog sets on confirm.
                activity.setResult(4);
                activity.finish();
            }

        }
    }

    @Override
    public void onClick(View view) {
        // An empty target at the end means no navigation, so only cases that set it launch a
        // screen.
        String target = "";
        // Forwarded as send_other_list; it carries the current selection of the clicked row and
        // stays empty for the department row.
        ArrayList<OtherOrWithoutMemberListRes> sendOtherList = new ArrayList<>();
        switch (view.getId()) {
            case R.id.ll_department_involved:
                target = "CheckDepartmentAct";
                break;

            case  R.id.ll_other_participant:
                //请选择参与部门
                if (deptList == null || deptList.size() == 0) {
                    ToastUtils.showShort("请选择参与部门");
                    return;
                }
                attendanceType = "QT";
                if (sendOtherList != null){
                    sendOtherList.clear();
                }
                sendOtherList.addAll(otherParticipantList);
                target = "StaffAttendanceAct";
                break;

            case R.id.ll_dispense_attendance: //免打卡人员:

                //请选择参与部门
                if (deptList == null || deptList.size() == 0) {
                    ToastUtils.showShort("请选择参与部门");
                    return;
                }
                if (sendOtherList != null){
                    sendOtherList.clear();
                }
                sendOtherList.addAll(withoutUserList);
                //免打卡人员
                attendanceType = "WX";
                target = "StaffAttendanceAct";
                break;

            case R.id.ll_checking_obligor:
                // The responsible-person picker opens only in edit mode; in create mode target
                // stays empty and the click does nothing.
                if (TextUtils.equals("修改",binding.btnNext.getText())) {
                    target = "CheckGroupAct";
                    if (!TextUtils.isEmpty(groupCode)) {
                        if (sendOtherList != null){
                            sendOtherList.clear();
                        }
                        // chargePersonList is empty until a code-3 result arrives, so the first
                        // visit sends an empty list.
                        sendOtherList.addAll(chargePersonList);
                    }
                }
                break;

            case  R.id.btn_next:
                if (TextUtils.equals("修改",binding.btnNext.getText())) {
                    // Without a loaded group there is no id or group code to edit, so the click is
                    // ignored.
                    if (memberList == null) {
                        return;
                    }
                    // Turns each selected DeptListItem into a DeptList pair of code and name for
                    // the edit request.
                    List<DeptList> deptLists = new ArrayList<>();
                    for (DeptListItem item : deptList) {
                        deptLists.add(new DeptList(item.getDeptCode(), item.getDeptName()));
                    }

                    //调用修改接口
                    attendanceVm.editMember(memberList.getId(),memberList.getGroupCode(),binding.etCheckingName.getText().toString(),chargePersonId,binding.tvCheckingObligor.getText().toString(),deptLists,collectOtherUsers(),collectWithoutUsers());
                    // Returns without navigating; the editMemberResult observer handles the
                    // outcome.
                    return;
                } else {
                    // Create mode requires only a department label and a group name; participants,
                    // exempt users and responsible person may stay empty.
                    if (TextUtils.isEmpty(binding.tvDepartmentInvolved.getText()) || TextUtils.isEmpty(binding.etCheckingName.getText().toString())) {
                        ToastUtils.showShort("数据未填写完整");
                        return;
                    }
                    // Posted sticky, so a subscriber that registers after this post still receives
                    // the last event.
                    EventBus.getDefault().postSticky(new IncreaseCheckingEvent(true,collectOtherUsers(),collectWithoutUsers()));
                    target = "RuleSetAct";
                }
                break;
        }

        if (TextUtils.isEmpty(target)) {
            return;
        }

        // Every launch passes the same extras and request code 1, so results always land in
        // onActivityResult's code-1 branch; groupCode is null or empty in create mode.
        Router.build(target)
                .requestCode(1)
                .with("DeptList", deptList)
                .with("type", attendanceType)
                .with("send_other_list", sendOtherList)
                .with("groupCode",groupCode)
                .with("groupName",binding.etCheckingName.getText().toString())
                .go(IncreaseCheckingFrag.this);
    }

    /**
     * @descr 修改成功交互
     */
    private void showModifySuccessDialog() {
        new MyAlertDialog(requireActivity())
                .builder()
                .setTitle("提示")
                .setMsg("修改成功")
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FragmentActivity activity = requireActivity();
                        activity.setResult(4);
                        activity.finish();
                    }
                }).show();
    }

    /**
     * @descr 收集修改接口后台需要的参与人员
     */
    private List<OtherUserListItem> collectOtherUsers() {
        // Flattens every chosen child of each group into name and code items; for example, groups
        // A with u1, u2 and B with u3 give three items: u1, u2, u3.
        List<OtherUserListItem> userListItems = new ArrayList<>();
        //参与人信息
        if (otherParticipantList != null && otherParticipantList.size() > 0) {
            for (OtherOrWithoutMemberListRes data : otherParticipantList){
                List<OtherOrWithoutMemberListRes> childrens = data.getChildren();
                for (OtherOrWithoutMemberListRes user : childrens) {
                    userListItems.add(new OtherUserListItem(user.getText(), user.getCode()));
                }
            }
        } else {    //参与人未改变时，直接取之前的参与人信息
            // Besides an untouched list in edit mode, every case here returns an empty list,
            // including create mode and a picker that returned nothing.
            if (TextUtils.equals("修改",binding.btnNext.getText()) && useDefaultOtherUsers
                    && memberList.getOtherUserList() != null)
                userListItems.addAll(memberList.getOtherUserList());
        }
        return userListItems;
    }

    /**
     * @descr 收集修改接口后台需要的免打卡人员
     */
    private List<WithoutUserListItem> collectWithoutUsers() {
        // Mirrors collectOtherUsers for the exempt list, with the fallback guarded by
        // useDefaultWithoutUsers.
        List<WithoutUserListItem> userListItems = new ArrayList<>();
        //免打卡人员信息
        if (withoutUserList != null && withoutUserList.size() > 0) {
            for (OtherOrWithoutMemberListRes data : withoutUserList){
                List<OtherOrWithoutMemberListRes> childrens = data.getChildren();
                for (OtherOrWithoutMemberListRes user : childrens) {
                    userListItems.add(new WithoutUserListItem(user.getText(), user.getCode()));
                }
            }
        } else {    //免打卡人员未改变时，直接取之前的免打卡人员信息
            if (TextUtils.equals("修改",binding.btnNext.getText()) && useDefaultWithoutUsers
                    && memberList.getWithoutUserList() != null)
                userListItems.addAll(memberList.getWithoutUserList());
        }
        return userListItems;
    }

    public UserBean getLoginUser() {
        // Reads the user stored under this key through the memory-then-disk cache built in
        // onCreateContentView.
        return cache.getParcelable("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR);
    }
}
