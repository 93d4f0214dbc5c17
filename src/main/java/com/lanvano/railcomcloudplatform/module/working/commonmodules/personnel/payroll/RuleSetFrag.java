/*
 * Drives the rule-setting screen for one attendance group, in one of two modes. With a non-empty
 * groupCode it loads the saved rule, fills the form and submits an update; otherwise it submits a
 * new schedule for the injected departments. Each row opens a routed screen under request code 1,
 * and onActivityResult folds the returned class, weekdays or address back into shared fields. The
 * submit button sends those fields (checkClass, weekdays, dateListItems, addressLists, wifiList,
 * autoRest) to AttendanceVm. Its LiveData results then drive a loading dialog, toasts and the
 * closing of the activity.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.AttendanceSettingBinding;
import com.lanvano.railcomcloudplatform.databinding.ItemRuleSetBinding;
import com.lanvano.railcomcloudplatform.util.DividerItemDecoration;
import com.lanvano.railcomcloudplatform.data.model.Picker;
import com.lanvano.railcomcloudplatform.data.model.event.IncreaseCheckingEvent;
import com.lanvano.railcomcloudplatform.data.model.item.AddressList;
import com.lanvano.railcomcloudplatform.data.model.item.AddressListItem;
import com.lanvano.railcomcloudplatform.data.model.item.CheckClassListItem;
import com.lanvano.railcomcloudplatform.data.model.item.DateList;
import com.lanvano.railcomcloudplatform.data.model.item.DateListItem;
import com.lanvano.railcomcloudplatform.data.model.item.DeptList;
import com.lanvano.railcomcloudplatform.data.model.item.DeptListItem;
import com.lanvano.railcomcloudplatform.data.model.item.OtherUserListItem;
import com.lanvano.railcomcloudplatform.data.model.item.WifiList;
import com.lanvano.railcomcloudplatform.data.model.item.WifiListItem;
import com.lanvano.railcomcloudplatform.data.model.item.WithoutUserListItem;
import com.lanvano.railcomcloudplatform.data.model.response.RuleDataRes;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RuleSetFrag extends BaseTitleFragment implements View.OnClickListener {

    private AttendanceSettingBinding binding;
    private AttendanceVm attendanceVm;
    /**
     * These fields are package-private rather than private so the generated ParamInjector in this
     * package can assign them from the fragment arguments. Whether groupCode is empty selects
     * create or edit mode.
     */
    ArrayList<DeptListItem> deptList;
    ArrayList<OtherUserListItem> qtList;
    ArrayList<WithoutUserListItem> wxList;
    String groupName;
    String groupCode;

    /**
     * Holds the class returned by the time screen (result code 5). It stays null until one is
     * picked, and in that case an update falls back to the loaded rule's class code.
     */
    private CheckClassListItem checkClass;
    /**
     * Holds the six fixed range options built by initPickerData. The picker's selected index maps
     * straight into this list.
     */
    private List<Picker> pickerList;
    private AddressAdapter addressAdapter;

    /**
     * Holds the rule loaded for an existing group and is set only in edit mode. The update request
     * reads its group code and schedule way.
     */
    private RuleDataRes ruleData;
    /**
     * Extra and excluded users are collected from sticky events by ResfhChecking and are sent only
     * when adding a schedule.
     */
    private List<OtherUserListItem> otherUsers = new ArrayList<>();
    private List<WithoutUserListItem> withoutUsers = new ArrayList<>();
    /**
     * Holds seven per-weekday entries carrying the current class. They are passed to every routed
     * screen as the "Weekday" extra and replaced when the date screen returns.
     */
    private ArrayList<DateList> weekdays = new ArrayList<>();
    /**
     * Holds the selected attendance days, either loaded from the rule or replaced by the date
     * screen's "return_Weekday" list, and sent on submit.
     */
    private ArrayList<DateListItem> dateListItems = new ArrayList<>();
    /**
     * Working copy of the locations. The adapter holds what is displayed, so this list is rebuilt
     * from addressAdapter.getItems() before an update and after an address is added.
     */
    private List<AddressList> addressLists = new ArrayList<>();


    /**
     * Set from the rule when it reads "Y" and changed by the date screen's "checked" extra. It is
     * sent as "Y"/"N" and also passed back out to routed screens as "checked".
     */
    private boolean autoRest = false;

    /**
     * Filled only from a loaded rule and sent unchanged with an update; nothing on this screen
     * edits it.
     */
    private List<WifiList> wifiList = new ArrayList<>();

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_rule_set, container, false);
        // Injection has to run before setupViews, because setupViews reads groupCode and groupName
        // from the injected fields.
        Router.injectParams(this);
        attendanceVm = RuleSetAct.obtainViewModel(requireActivity());
        initTitleBar();
        setTitleText("规则设置");
        setupViews();
        initPickerData();
        return binding.getRoot();
    }

    private void setupViews() {
        // In edit mode the submit button is relabelled to modify and loading of the saved rule
        // starts. The result arrives through the ruleData observer.
        if (!TextUtils.isEmpty(groupCode)) {
            binding.btnAudit.setText("修改");
            attendanceVm.loadRuleData(groupCode);
        }

        binding.rvRefreshable.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvRefreshable.addItemDecoration(new DividerItemDecoration(requireContext()));
        addressAdapter = new AddressAdapter();
        binding.rvRefreshable.setAdapter(addressAdapter);

        binding.llAttendanceTime.setOnClickListener(this);
        binding.llAttendanceData.setOnClickListener(this);
        binding.llEffectiveRange.setOnClickListener(this);
        binding.llAttendanceLocation.setOnClickListener(this);
        binding.btnAudit.setOnClickListener(this);
        binding.tvTitle.setText("对考勤" + groupName + "组的规则进行设置");
    }

    @Override
    protected void observeData() {
        // All three observers use the same status scheme. Status 0 shows the shared loading
        // dialog, 1 dismisses it and acts on success, and 2 dismisses it and toasts the message.
        // Looking the dialog up by its tag first means no second dialog is stacked, and whichever
        // observer gets the result can dismiss it.
        attendanceVm.addScheduleResult.observe(this, r -> {
            Preconditions.checkNotNull(r);
            CustomDialogFragCompat loadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (loadingDialog == null) {
                loadingDialog = CustomDialogFragCompat.newInstance(null);
            }
            switch (r.status) {
                case 0:
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    // Result code 8 tells the calling activity that a new schedule was added.
                    requireActivity().setResult(8);
                    requireActivity().finish();
                    break;
                case 2:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.showShort(r.message);
                    break;
            }
        });

        attendanceVm.ruleData.observe(this, r -> {
            Preconditions.checkNotNull(r);
            CustomDialogFragCompat loadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (loadingDialog == null) {
                loadingDialog = CustomDialogFragCompat.newInstance(null);
            }
            switch (r.status) {
                case 0:
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    // Only a non-null payload fills the form; an empty success just hides the
                    // dialog.
                    ruleData = r.data;
                    if (ruleData != null) {
                        fillRuleData(ruleData);
                    }
                    break;
                case 2:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.showShort(r.message);
                    break;
            }
        });

        attendanceVm.updateScheduleResult.observe(this, r -> {
            Preconditions.checkNotNull(r);
            CustomDialogFragCompat loadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (loadingDialog == null) {
                loadingDialog = CustomDialogFragCompat.newInstance(null);
            }
            switch (r.status) {
                case 0:
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    // Update success does not finish at once; the activity closes only when the
                    // user confirms the dialog.
                    showModifySuccessDialog();
                    break;
                case 2:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.showShort(r.message);
                    break;
            }
        });
    }

    /**
     * Copies a loaded rule into both the views and the working fields that submit reads, so an
     * unchanged form resubmits the saved values.
     */
    private void fillRuleData(RuleDataRes ruleData) {
        binding.tvAttendanceTime.setText(ruleData.getDisplayName());
        autoRest = TextUtils.equals("Y", ruleData.getAutoRest());
        binding.switchButton.setChecked(TextUtils.equals("Y", ruleData.getIsOutCheck()));
        // i runs from 0 to 6, so the appended entries carry weeks "1" to "7", all with the rule's
        // class code and display name.
        for (int i = 0; i < 7; i++) {
            DateList dateList = new DateList((i + 1) + "", ruleData.getClassCode(), ruleData.getDisplayName());
            weekdays.add(dateList);
        }
        // Week numbers "1".."7" are shown as Monday..Sunday
        String pattern = "每周";
        // The loaded days also become dateListItems, so an update made without reopening the date
        // screen sends them unchanged. A null date list leaves the date text empty, which blocks
        // submit until days are picked.
        if (ruleData.getDateList() != null) {
            for (DateListItem dateList : ruleData.getDateList()
            ) {
                if (TextUtils.equals("1", dateList.getWeek())) {
                    pattern += "一,";
                } else if (TextUtils.equals("2", dateList.getWeek())) {
                    pattern += "二,";
                } else if (TextUtils.equals("3", dateList.getWeek())) {
                    pattern += "三,";
                } else if (TextUtils.equals("4", dateList.getWeek())) {
                    pattern += "四,";
                } else if (TextUtils.equals("5", dateList.getWeek())) {
                    pattern += "五,";
                } else if (TextUtils.equals("6", dateList.getWeek())) {
                    pattern += "六,";
                } else if (TextUtils.equals("7", dateList.getWeek())) {
                    pattern += "日,";
                }
            }
            if (TextUtils.equals("每周", pattern)) {
                pattern = "";
            } else {
                pattern = pattern.substring(0, pattern.length() - 1);
            }
            dateListItems.addAll(ruleData.getDateList());
            binding.tvAttendanceData.setText(pattern);
        }

        if (ruleData.getAddressList() != null) {
            // updateAddressRange keeps every address on the same range, so the first entry's range
            // is shown as the group's range.
            if (!ruleData.getAddressList().isEmpty()) binding.tvEffectiveRange.setText(ruleData.getAddressList().get(0).getRange());
            // Each item is converted to AddressList, the type that both the adapter and the update
            // request take.
            for (AddressListItem addressListItem : ruleData.getAddressList()) {
                AddressList addressList = new AddressList();
                addressList.setAddress(addressListItem.getAddress());
                addressList.setLongitude(addressListItem.getLongitude());
                addressList.setLatitude(addressListItem.getLatitude());
                addressList.setRange(addressListItem.getRange());
                addressLists.add(addressList);
            }
            addressAdapter.updateItems(addressLists);
        }

        if (ruleData.getWifiList() != null) {
            // Each item is converted to WifiList so the Wi-Fi entries can be passed back unchanged
            // with an update.
            for (WifiListItem wifiListItem : ruleData.getWifiList()) {
                WifiList wifiList2 = new WifiList();
                wifiList2.setCompanyCode(wifiListItem.getCompanyCode());
                wifiList2.setWifi(wifiListItem.getWifi());
                wifiList2.setMac(wifiListItem.getMac());
                wifiList.add(wifiList2);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // url names the route to open after the switch. Cases that do their own work leave it
        // empty, so they either return early or stop at the empty check at the end. string carries
        // the range text, and only for the location screen.
        String url = "";
        String string = "";
        switch (v.getId()) {
            case R.id.ll_attendance_time:
                url = "SetClassesAct";
                // Picking a new class clears the chosen days, so submit stays blocked until days
                // are picked again for that class.
                binding.tvAttendanceData.setText("");
                break;
            case R.id.ll_attendance_data:
                // Days can only be chosen once a class is shown, because the date screen receives
                // weekdays built from that class.
                if (TextUtils.isEmpty(binding.tvAttendanceTime.getText())) {
                    ToastUtils.showShort("请选择考勤时间");
                    return;
                }
                url = "DateAttendance";
                break;
            case R.id.ll_effective_range:
                // For example, choosing option index 2 shows "150" and writes "150" as the range
                // of every address already in addressLists.
                OptionsPickerView build = new OptionsPickerBuilder(requireContext(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        Picker picker = pickerList.get(options1);
                        binding.tvEffectiveRange.setText(picker.getName());
                        updateAddressRange(picker.getName());
                    }
                }).build();
                build.setPicker(pickerList);
                build.show();
                break;
            case R.id.ll_attendance_location:
                // The location screen receives the chosen range text as "type", so a range must be
                // picked first.
                if (TextUtils.isEmpty(binding.tvEffectiveRange.getText())) {
                    ToastUtils.showShort("请选择有效范围");
                    return;
                }
                string = binding.tvEffectiveRange.getText().toString();
                url = "AttendanceLocationAct";
                break;
            case R.id.btn_audit:
                // The date text is the only gate here. In create mode it can be filled only after
                // a class has come back, so checkClass is set by then.
                if (TextUtils.isEmpty(binding.tvAttendanceData.getText())) {
                    ToastUtils.showShort("请选择考勤日期");
                    return;
                }
                String outCheck = binding.switchButton.isChecked() ? "Y" : "N";
                String rest = autoRest ? "Y" : "N";
                // On the update path a newly picked class wins over the loaded one. addressLists
                // is also rebuilt from the adapter so that deletions made in the list are sent.
                if (!TextUtils.isEmpty(groupCode)) {
                    String classCode = "";
                    if (checkClass != null) {
                        classCode = checkClass.getClassCode();
                    } else {
                        classCode = ruleData.getClassCode();
                    }
                    if (addressLists != null) {
                        addressLists.clear();
                    }
                    addressLists.addAll(addressAdapter.getItems());
                    attendanceVm.updateSchedule(ruleData.getGroupCode(), ruleData.getScheduleWay(), classCode, outCheck,
                            rest, wifiList, addressLists, dateListItems);
                    return;
                }
                // On the create path the injected departments are reduced to code and name pairs
                // and sent along with the users gathered from events.
                List<DeptList> deptLists = new ArrayList<>();
                for (DeptListItem dept : deptList
                ) {
                    deptLists.add(new DeptList(dept.getDeptCode(), dept.getDeptName()));
                }
                attendanceVm.addSchedule(groupName, outCheck, checkClass.getClassCode(), rest, addressLists, dateListItems, deptLists, otherUsers, withoutUsers);
                break;
        }
        // Only the three routed rows reach this point. Every screen gets the same extras and
        // answers under request code 1 with its own result code.
        if (TextUtils.isEmpty(url)) return;
        Router.build(url).requestCode(1)
                .with("Weekday", weekdays)
                .with("type", string).with("checked", autoRest)
                .go(this);
    }

    /**
     * Defines fixed range options with ids "0" to "5". Only the names "50" to "300" are used, both
     * as the displayed range and as the range stored on addresses.
     */
    private void initPickerData() {
        pickerList = new ArrayList<>();
        pickerList.add(new Picker("0", "50"));
        pickerList.add(new Picker("1", "100"));
        pickerList.add(new Picker("2", "150"));
        pickerList.add(new Picker("3", "200"));
        pickerList.add(new Picker("4", "250"));
        pickerList.add(new Picker("5", "300"));
    }

    /**
     * Applies one range to every address so that all locations in the list stay on the same range.
     */
    private void updateAddressRange(String range) {
        if (addressLists != null) {
            for (AddressList item : addressLists) {
                item.setRange(range);
            }
        }
    }

    /**
     * Confirming closes the activity with result code 4 after a successful update; the create path
     * uses 8 instead.
     */
    private void showModifySuccessDialog() {
        new com.hb.dialog.myDialog.MyAlertDialog(requireActivity()).builder().setTitle("提示")
                .setMsg("修改成功")
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FragmentActivity act = requireActivity();
                        act.setResult(4);
                        act.finish();
                    }
                }).show();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 1) return;
        String pattern = "";
        if (resultCode == 5) {
            // A new class rebuilds the seven weekday entries, so weeks "1" through "7" all carry
            // the picked class's code and name.
            checkClass = data.getParcelableExtra("CheckClassListItem");
            binding.tvAttendanceTime.setText(checkClass.getDisplayName());
            if (weekdays != null) {
                weekdays.clear();
            }
            for (int i = 0; i < 7; i++) {
                DateList dateList = new DateList((i + 1) + "", checkClass.getClassCode(), checkClass.getDisplayName());
                weekdays.add(dateList);
            }
        } else if (resultCode == 6) {
            if (dateListItems != null) {
                dateListItems.clear();
            }
            // The returned lists replace the old ones outright rather than being merged. autoRest
            // follows the date screen's switch and is false if the extra is absent.
            dateListItems = data.getParcelableArrayListExtra("return_Weekday");
            autoRest = data.getBooleanExtra("checked", false);
            if (weekdays != null) {
                weekdays.clear();
            }
            weekdays = data.getParcelableArrayListExtra("Weekday");
            pattern = "每周";
            // For example, returned weeks "1" and "5" build "每周一,五," before the trailing comma is
            // stripped.
            if (dateListItems != null) {
                for (int i = 0; i < dateListItems.size(); i++) {
                    if (TextUtils.equals("1", dateListItems.get(i).getWeek())) {
                        pattern += "一,";
                    } else if (TextUtils.equals("2", dateListItems.get(i).getWeek())) {
                        pattern += "二,";
                    } else if (TextUtils.equals("3", dateListItems.get(i).getWeek())) {
                        pattern += "三,";
                    } else if (TextUtils.equals("4", dateListItems.get(i).getWeek())) {
                        pattern += "四,";
                    } else if (TextUtils.equals("5", dateListItems.get(i).getWeek())) {
                        pattern += "五,";
                    } else if (TextUtils.equals("6", dateListItems.get(i).getWeek())) {
                        pattern += "六,";
                    } else if (TextUtils.equals("7", dateListItems.get(i).getWeek())) {
                        pattern += "日,";
                    }
                }
            }
            // Strips the trailing comma, e.g. "每周一,二," becomes "每周一,二". If only "每周" is left,
            // the field stays empty and that blocks submit.
            pattern = TextUtils.equals("每周", pattern) ? "" : pattern.substring(0, pattern.length() - 1);
            binding.tvAttendanceData.setText(pattern);
        } else if (resultCode == 7) {
            // Rebuilding from the adapter first keeps any deletions made in the list; the new
            // address is then appended and shown.
            AddressList addressList = data.getParcelableExtra("Address");
            if (addressLists != null) {
                addressLists.clear();
            }
            addressLists.addAll(addressAdapter.getItems());
            addressLists.add(addressList);
            addressAdapter.updateItems(addressLists);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void ResfhChecking(IncreaseCheckingEvent increaseCheckingEvent) {
        if (increaseCheckingEvent.isABoolean) {
            otherUsers.addAll(increaseCheckingEvent.getQt());
            withoutUsers.addAll(increaseCheckingEvent.getWx());
        }
    }

    /**
     * Shows each address with a delete icon. Its item list is the displayed source that
     * addressLists is rebuilt from before an update and after an address is added.
     */
    private class AddressAdapter extends BaseRecyclerAdapter<AddressList, AddressAdapter.AddressViewHolder> {

        @Override
        public void onBindViewHolder(AddressViewHolder holder, int position) {
            bindHolder(holder, position);
        }

        @Override
        public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        public AddressViewHolder createHolder(ViewGroup parent, int viewType) {
            View view = getInflater().inflate(R.layout.item_rule_set, parent, false);
            return new AddressViewHolder(view);
        }

        public void bindHolder(AddressViewHolder holder, int position) {
            holder.binding.addressText.setText(getItem(position).getAddress());
        }

        class AddressViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            ItemRuleSetBinding binding;

            public AddressViewHolder(View itemView) {
                super(itemView);
                binding = ItemRuleSetBinding.bind(itemView);
                binding.deleteImage.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // NO_POSITION is returned while a row is being removed or laid out, so a tap at
                // that moment is ignored rather than removing the wrong index.
                int pos = getAdapterPosition();
                if (RecyclerView.NO_POSITION == pos) {
                    return;
                }
                removeItem(pos);
            }
        }
    }
}
