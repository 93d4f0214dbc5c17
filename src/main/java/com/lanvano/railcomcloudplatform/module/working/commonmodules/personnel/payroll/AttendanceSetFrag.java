/*
 * Shows the attendance groups loaded by the view model of the host activity and lets the user add,
 * edit or delete them. Each load fills llAdd with one inflated row per group, so the reloads after
 * a delete and after a returning screen clear llAdd first to keep rows from doubling. Both
 * observers share one loading dialog: status 0 shows it, status 1 hides it and applies the data,
 * and status 2 hides it and shows the message. Member and rule screens open only when the cached
 * user's identity matches the group's charge person, and all three launches use request code 1 so
 * that onActivityResult can reload.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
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
import com.lanvano.railcomcloudplatform.databinding.AttendanceSetBinding;
import com.lanvano.railcomcloudplatform.databinding.FragAttendanceSetBinding;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.item.CheckGroupListItem;
import com.lanvano.railcomcloudplatform.data.model.response.CheckGroupListRes;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.util.StorageUtils;
import com.mimetor.base.widget.CustomDialogFragCompat;

public class AttendanceSetFrag extends BaseTitleFragment implements View.OnClickListener {
    private FragAttendanceSetBinding binding;
    private AttendanceVm viewModel;
    private CheckGroupListRes checkGroupList;
    /**
     * A memory cache layered over a disk cache in the "obj" cache directory; getLoggedInUser reads
     * the user from it.
     */
    private CacheDoubleUtils userCache;
    private CustomDialogFragCompat loadingDialog;

    public static AttendanceSetFrag newInstance() {
        Bundle args = new Bundle();

        AttendanceSetFrag frag = new AttendanceSetFrag();
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_attendance_set, container, false);
        viewModel = AttendanceAct.obtainViewModel(requireActivity());

        initTitleBar();
        setTitleText(getString(R.string.attendance_set));

        // Reusing a dialog already attached under this tag avoids creating a second copy after the
        // fragment is recreated.
        loadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
        if (loadingDialog == null) {
            loadingDialog = CustomDialogFragCompat.newInstance(null);
        }

        CacheDiskUtils cacheInstance = CacheDiskUtils.getInstance(StorageUtils.getCacheDir(requireActivity(), "obj"));
        userCache = CacheDoubleUtils.getInstance(CacheMemoryUtils.getInstance(), cacheInstance);

        binding.llIncreaseChecking.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        viewModel.loadCheckGroupList();
        viewModel.checkGroupList.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            switch (resource.status) {
                case 1: {
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }

                    // A null payload leaves the screen unchanged; otherwise the head title is set
                    // before the rows are built.
                    checkGroupList = resource.data;
                    if (checkGroupList == null) return;

                    binding.tvNumberPeople.setText(checkGroupList.getHeadTitle());

                    if (checkGroupList.getGroupList() != null && checkGroupList.getGroupList().size() > 0) {
                        // Each group is inserted at its list index, so the rows keep the order of
                        // the list.
                        for (int i = 0; i < checkGroupList.getGroupList().size(); i++) {
                            addGroupItem(checkGroupList.getGroupList().get(i), i);
                        }
                    }
                }
                break;
                case 0:
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 2:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.showShort(resource.message);

                    break;
            }
        });
        viewModel.deleteGroupResult.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            switch (resource.status) {
                case 1: {
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    // The success payload is the message text shown in the toast. The list is then
                    // cleared and reloaded so that the deleted group disappears.
                    ToastUtils.showShort((CharSequence) resource.data);
                    binding.llAdd.removeAllViews();
                    viewModel.loadCheckGroupList();
                }
                break;
                case 0:
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 2:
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
        switch (v.getId()) {
            // Opens the create screen with no groupCode; the result comes back to onActivityResult
            // under request code 1.
            case R.id.ll_increase_checking:
                Router.build("increase_checking")
                        .requestCode(1)
                        .go(this);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 4 from a screen launched with code 1 clears and reloads the list; any
        // other result leaves it as it is.
        if (requestCode == 1 && resultCode == 4) {
            binding.llAdd.removeAllViews();
            viewModel.loadCheckGroupList();
        }
    }

    private void addGroupItem(CheckGroupListItem item, int index) {
        // Rows are inflated without a parent and added to llAdd at the given index.
        View view = LayoutInflater.from(requireActivity()).inflate(R.layout.item_attendance_set, null);
        binding.llAdd.addView(view, index);
        // This local binding shadows the field from here to the end of the method; the line above
        // still refers to the fragment's binding.
        AttendanceSetBinding binding = AttendanceSetBinding.bind(view);
        binding.tvGroupName.setText(item.getGroupName());
        binding.tvMember.setText(item.getMember());
        binding.tvChargePerson.setText(item.getChargePerson());
        binding.tvDateClass.setText(item.getDateClass());
        binding.tvClassAddr.setText(item.getClassAddr());
        binding.tvWifiAddr.setText(item.getWifiAddr());

        // One listener serves the three controls of this row, dispatches on view id and captures
        // this row's item.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_member:
                        // Editing members or rules is blocked with a toast unless the logged-in
                        // user's identity equals the group's charge person identity;
                        // TextUtils.equals also treats two nulls as equal.
                        String identity = getLoggedInUser().getIdentity();
                        if (!TextUtils.equals(identity, item.getChargePersonIdentity())) {
                            ToastUtils.showShort("非考勤组负责人");
                            break;
                        }

                        // Uses the same route as the add button but passes the group's code, and
                        // the same request code brings a reload on return.
                        Router.build("increase_checking")
                                .with("groupCode", item.getGroupCode())
                                .requestCode(1)
                                .go(AttendanceSetFrag.this);
                        break;
                    case R.id.btn_regulation:
                        String identity2 = getLoggedInUser().getIdentity();
                        if (!TextUtils.equals(identity2, item.getChargePersonIdentity())) {
                            ToastUtils.showShort("非考勤组负责人");
                            break;
                        }

                        // The rule settings screen receives both the code and the name of the
                        // group.
                        Router.build("RuleSetAct")
                                .with("groupCode", item.getGroupCode())
                                .with("groupName", item.getGroupName())
                                .requestCode(1)
                                .go(AttendanceSetFrag.this);
                        break;
                    // Deletion goes through the confirm dialog with this group's code.
                    case R.id.img_delete:
                        showDeleteConfirm(item.getGroupCode());
                        break;
                }
            }
        };

        binding.btnMember.setOnClickListener(onClickListener);
        binding.btnRegulation.setOnClickListener(onClickListener);
        binding.imgDelete.setOnClickListener(onClickListener);
    }

    /**
     * Only the positive button acts. It asks the view model to delete, and the outcome arrives
     * through the deleteGroupResult observer, which then reloads the list.
     */
    private void showDeleteConfirm(final String groupCode) {
        new MyAlertDialog(requireActivity())
                .builder()
                .setTitle("提示")
                .setMsg("是否删除")
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewModel.deleteCheckGroup(groupCode);
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }

    public UserBean getLoggedInUser() {
        // Reads the user stored under this key from memory first, then from disk; the identity
        // checks above dereference the result directly.
        return userCache.getParcelable("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR);

    }
}
