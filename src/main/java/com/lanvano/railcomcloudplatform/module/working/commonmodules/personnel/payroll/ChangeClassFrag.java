/*
 * Edits or creates a class on one screen. A single RecyclerView holds three work-time slot rows, a
 * CheckClassRes row and a footer, and three tabs decide how many slots are shown. With a classCode
 * argument the class is fetched through the activity-scoped AttendanceVm and drawn by showClass;
 * without one, loadClassData builds a blank class locally. Submit runs validateInput, which writes
 * the name, the visible slots as JSON and a display name into checkClassRes before the view model
 * receives it. Four LiveData observers share one loading dialog and finish the activity with
 * RESULT_OK when a write succeeds.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.local.GsonUtil;
import com.lanvano.railcomcloudplatform.data.model.item.ChangeClassBottomItem;
import com.lanvano.railcomcloudplatform.data.model.item.TimeListBean;
import com.lanvano.railcomcloudplatform.data.model.response.CheckClassRes;
import com.lanvano.railcomcloudplatform.databinding.ClassEditBinding;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll.adapters.BottomItemAdapter;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll.adapters.ChangeClassAdapter;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll.adapters.LateAbsentAdapter;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class ChangeClassFrag extends BaseTitleFragment {
    /**
     * Injected from the arguments in onCreateContentView. A non-empty value means edit mode, which
     * loads the class and offers delete; an empty value builds a new class.
     */
    String classCode;

    /**
     * Taken from checkClassRes in validateInput. The add and update error observers put it back
     * because validateInput sets the list on checkClassRes to null.
     */
    private List<TimeListBean> timeList;
    /**
     * Number of slot rows. showClass pads a shorter loaded list up to this count with hidden blank
     * slots.
     */
    private int timeSlotCount = 3;
    /**
     * Picker values handed to every slot row and filled by setupData: two half-day labels, hours
     * "0" to "11" and minutes "0" to "59".
     */
    private ArrayList<String> amPmList;
    private ArrayList<String> hourList;
    private ArrayList<String> minuteList;
    private ClassEditBinding binding;
    private MultiTypeAdapter adapter;
    /**
     * The model being edited. In edit mode it arrives through showClass; otherwise loadClassData
     * creates it. Until then it is null, so submit does nothing.
     */
    private CheckClassRes checkClassRes;
    private AttendanceVm attendanceVm;
    /**
     * Index of the highlighted tab, from 0 to 2. It is written by both selectTab and
     * updateTabStyle, so reselecting the shown tab returns early.
     */
    private int currentTab;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_change_class, container, false);
        // Keyed to the host activity, so this is the same AttendanceVm instance that any other
        // caller of obtainViewModel with that activity gets.
        attendanceVm = CheckDepartmentAct.obtainViewModel(requireActivity());
        // Must run before onViewCreated, because loadClassData branches on classCode.
        Router.injectParams(this);
        initTitleBar();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters here. The picker lists must exist before setupRecyclerView hands them to
        // ChangeClassAdapter, and the adapter must exist before loadClassData fills it or a tab
        // click reads it.
        setupData();
        initViews();
        bindClickListeners();
        loadClassData();
    }

    private void initViews() {
        setupRecyclerView();
    }

    private void bindClickListeners() {
        binding.tvOne.setOnClickListener(view -> selectTab(0));
        binding.tvTwo.setOnClickListener(view -> selectTab(1));
        binding.tvThree.setOnClickListener(view -> selectTab(2));
        // validateInput runs before either view model call because it fills checkClassRes with the
        // name, the slot JSON and the display name that the call sends.
        binding.btSubmit.setOnClickListener(view -> {
            if (ValidationUtils.isEmpty(classCode)) {//不传classCode是新增班级
                if (validateInput()) {
                    attendanceVm.updateCheckClass(checkClassRes);
                }
            } else {
                if (validateInput()) {
                    attendanceVm.addCheckClass(checkClassRes);
                }
            }
        });
    }

    /**
     * Returns false without a message when checkClassRes is not loaded yet, has no time list, or
     * has no visible slot; otherwise a toast names the first missing field. On success it rewrites
     * checkClassRes: visible slots go into timeLists as JSON, timeList becomes null, and
     * displayName joins the name with the earliest start and latest end. For example, name A with
     * slots 08:00-12:00 and 13:30-17:30 gives "A 08:00-17:30".
     */
    private boolean validateInput() {
        if (ValidationUtils.isEmpty(checkClassRes)) return false;
        String className = binding.etClassName.getText().toString();
        String minStartTime = "";
        String maxEndTime = "";
        // Written before the name check, so the typed name stays on checkClassRes even when
        // validation fails.
        checkClassRes.setClassName(className);
        // Kept in the field so an add or update error can restore it after the list is set to null
        // below.
        this.timeList = checkClassRes.getTimeList();
        if (ValidationUtils.isEmpty(className)) {
            ToastUtils.showShort("请输入班级名称");
            return false;
        }
        if (ValidationUtils.isEmpty(timeList)) return false;
        List<TimeListBean> resList = new ArrayList<TimeListBean>();
        // Items are iterated as Object and type-checked because the stored list may hold entries
        // other than slots. Hidden slots, those beyond the selected tab, are left out of the
        // submission.
        for (Object item : timeList) {
            if (item instanceof TimeListBean) {
                TimeListBean tlb = (TimeListBean) item;
                if (!tlb.isHide()) {
                    resList.add(tlb);
                }
            }
        }
        if (ValidationUtils.isEmpty(resList)) return false;
        // Returns at the first visible slot with a missing field, so the toast concerns the
        // earliest incomplete slot.
        for (TimeListBean tlb : resList) {
            String startTime = tlb.getStartTime();
            String endedTime = tlb.getEndedTime();
            String earlyTime = tlb.getEarlyTime();
            String lateTime = tlb.getLateTime();
            if (ValidationUtils.isEmpty(startTime)) {
                ToastUtils.showShort("请输入上班时间");
                return false;
            } else if (ValidationUtils.isEmpty(endedTime)) {
                ToastUtils.showShort("请输入下班时间");
                return false;
            } else if (ValidationUtils.isEmpty(earlyTime)) {
                ToastUtils.showShort("请输入上班最早打卡时间");
                return false;
            } else if (ValidationUtils.isEmpty(lateTime)) {
                ToastUtils.showShort("请输入下班最晚打卡时间");
                return false;
            } else {
                // Both bounds start empty, so the first slot's times seed them; later slots narrow
                // them through minTime and maxTime.
                minStartTime = minTime(minStartTime, startTime);
                maxEndTime = maxTime(maxEndTime, endedTime);
            }
        }
        String jsonTimeString = GsonUtil.GsonString(resList);
        checkClassRes.setTimeLists(jsonTimeString);
        // The list form is cleared once serialised; the timeList field still holds it for the
        // error observers.
        checkClassRes.setTimeList(null);
        checkClassRes.setDisplayName(className + " " + minStartTime + "-" + maxEndTime);
        return true;
    }

    /**
     * Returns the earlier of two HH:mm strings, or time2 when time1 is empty (the first call from
     * validateInput). On a parse failure or a tie it also returns time2. For example,
     * minTime("09:00", "08:30") gives "08:30".
     */
    private String minTime(String time1, String time2) {
        if (ValidationUtils.isEmpty(time1)) return time2;
        String minTime = time2;
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Date date1 = null;
        Date date2 = null;
        try {
            date1 = sdf.parse(time1);
            date2 = sdf.parse(time2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (ValidationUtils.isNotEmpty(date1) && ValidationUtils.isNotEmpty(date2)) {
            if (date1.getTime() < date2.getTime()) {
                minTime = time1;
            } else {
                minTime = time2;
            }
        }
        return minTime;
    }

    /**
     * Mirror of minTime that keeps the later time, again returning time2 for an empty time1, a
     * parse failure or a tie. For example, maxTime("17:30", "12:00") gives "17:30".
     */
    private String maxTime(String time1, String time2) {
        if (ValidationUtils.isEmpty(time1)) return time2;
        String maxTime = time2;
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Date date1 = null;
        Date date2 = null;
        try {
            date1 = sdf.parse(time1);
            date2 = sdf.parse(time2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (ValidationUtils.isNotEmpty(date1) && ValidationUtils.isNotEmpty(date2)) {
            if (date1.getTime() > date2.getTime()) {
                maxTime = time1;
            } else {
                maxTime = time2;
            }
        }

        return maxTime;
    }

    /**
     * Tab i shows the first i+1 slots and hides the rest; for example, tab 1 shows slots 0 and 1.
     * validateInput submits only the shown slots, so this choice decides what is sent. It relies
     * on the first three adapter items being TimeListBean, which loadClassData and showClass set
     * up.
     */
    private void selectTab(int i) {
        if (currentTab==i) return;
        currentTab = i;
        // Unchecked cast. After index 2 the list also holds the CheckClassRes and footer rows,
        // which this method never touches.
        List<TimeListBean> timeList = (List<TimeListBean>) adapter.getItems();
        if (ValidationUtils.isEmpty(timeList)) return;
        updateTabStyle(i);
        if (i == 0) {
            timeList.get(0).setHide(false);
            timeList.get(1).setHide(true);
            timeList.get(2).setHide(true);
        } else if (i == 1) {
            timeList.get(0).setHide(false);
            timeList.get(1).setHide(false);
            timeList.get(2).setHide(true);
        } else {
            timeList.get(0).setHide(false);
            timeList.get(1).setHide(false);
            timeList.get(2).setHide(false);
        }
        // The hide flags live on the item objects themselves, so a full refresh is needed for the
        // rows to redraw.
        adapter.notifyDataSetChanged();
    }

    private void setupData() {
        amPmList = new ArrayList<>();
        hourList = new ArrayList<>();
        minuteList = new ArrayList<>();

        amPmList.add("上午");
        amPmList.add("下午");

        for (int i = 0; i < 12; i++) {
            hourList.add(i + "");
        }

        for (int i = 0; i < 60; i++) {
            minuteList.add(i + "");
        }

    }

    /**
     * MultiTypeAdapter chooses the binder by item class: each TimeListBean is a slot row, the
     * CheckClassRes gets its own row, and ChangeClassBottomItem is the footer.
     */
    private void setupRecyclerView() {
        binding.rvList.setNestedScrollingEnabled(false);
        binding.rvList.setLayoutManager(new LinearLayoutManager(requireContext(),
                LinearLayoutManager.VERTICAL, false));

        adapter = new MultiTypeAdapter();
        adapter.register(TimeListBean.class, new ChangeClassAdapter(amPmList, hourList, minuteList));

        adapter.register(CheckClassRes.class, new LateAbsentAdapter());
        adapter.register(ChangeClassBottomItem.class, new BottomItemAdapter());
        binding.rvList.setAdapter(adapter);
    }

    /**
     * Edit mode requests the class and waits for the checkClassDetail observer to call showClass.
     * New mode builds three slots with only the first visible, which matches tab 0, followed by
     * the CheckClassRes and footer rows.
     */
    private void loadClassData() {
        if (ValidationUtils.isNotEmpty(classCode)) {
            setTitleText(getString(R.string.change_class));
            attendanceVm.loadCheckClass(classCode);
            addMenuItem(R.integer.menu_item_delete, "删除");
        } else {
            currentTab = 0;
            setTitleText(getString(R.string.add_class));
            List items = new ArrayList();
            for (int i = 0; i < 3; i++) {
                if (i == 0) {
                    items.add(new TimeListBean(false));
                } else {
                    items.add(new TimeListBean(true));
                }
            }
            checkClassRes = new CheckClassRes();
            checkClassRes.setTimeList(items);
            // Appended after setTimeList. validateInput filters the stored list by type, so
            // non-slot entries are skipped there.
            items.add(checkClassRes);
            items.add(new ChangeClassBottomItem());
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected boolean onMenuItemClick(int itemId, String title) {
        // The delete item is only added in edit mode, so classCode is set when the confirm
        // callback calls deleteCheckClass. The outcome arrives in the deleteClassResult observer.
        switch (itemId) {
            case R.integer.menu_item_delete:
                showAlertDialog(true, R.string.delete_class_prompt,
                        R.string.confirm, (dialog, which) -> attendanceVm.deleteCheckClass(classCode),
                        R.string.cancel, null, null);
                break;
        }
        return super.onMenuItemClick(itemId, title);
    }

    @Override
    protected void observeData() {
        // Each observer looks up the loading dialog by the same tag, so all four share one
        // instance while it is added; a new unshown instance is made only when none is found.
        // Status 0 shows the dialog once, and statuses 1 and 2 dismiss it if it is visible.
        attendanceVm.checkClassDetail.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            CustomDialogFragCompat dialogFragment = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialogFragment == null) dialogFragment = CustomDialogFragCompat.newInstance(null);
            switch (resource.status) {
                case 0: // loading
                    if (!dialogFragment.isAdded()) {
                        dialogFragment.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1: // success
                    if (dialogFragment.isVisible()) {
                        dialogFragment.dismiss();
                    }
                    // showClass returns early on empty data, which leaves the form blank.
                    showClass(resource.data);
                    break;
                case 2: // error
                    if (dialogFragment.isVisible()) {
                        dialogFragment.dismiss();
                    }
                    ToastUtils.showShort(resource.message);
                    break;
            }
        });

        attendanceVm.updateClassResult.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            CustomDialogFragCompat dialogFragment
                    = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialogFragment == null) dialogFragment = CustomDialogFragCompat.newInstance(null);
            switch (resource.status) {
                case 0: // loading
                    if (!dialogFragment.isAdded()) {
                        dialogFragment.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1: // success
                    if (dialogFragment.isVisible()) {
                        dialogFragment.dismiss();
                    }
                    // The result is set before finish so the launching screen receives RESULT_OK.
                    requireActivity().setResult(Activity.RESULT_OK);
                    requireActivity().finish();
                    ToastUtils.showShort("操作成功");
                    break;
                case 2: // error
                    if (dialogFragment.isVisible()) {
                        dialogFragment.dismiss();
                    }
                    // validateInput set the list on checkClassRes to null, so it is restored here.
                    // Without this, a second submit would find no time list and return false with
                    // no message.
                    if (ValidationUtils.isNotEmpty(checkClassRes)) checkClassRes.setTimeList(timeList);
                    ToastUtils.showShort(resource.message);
                    break;
            }
        });

        attendanceVm.addClassResult.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            CustomDialogFragCompat dialogFragment
                    = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialogFragment == null) dialogFragment = CustomDialogFragCompat.newInstance(null);
            switch (resource.status) {
                case 0: // loading
                    if (!dialogFragment.isAdded()) {
                        dialogFragment.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1: // success
                    if (dialogFragment.isVisible()) {
                        dialogFragment.dismiss();
                    }
                    requireActivity().setResult(Activity.RESULT_OK);
                    requireActivity().finish();
                    ToastUtils.showShort("操作成功");
                    break;
                case 2: // error
                    if (dialogFragment.isVisible()) {
                        dialogFragment.dismiss();
                    }
                    // Same restore as the update error branch, so the user can correct the form
                    // and submit again.
                    if (ValidationUtils.isNotEmpty(checkClassRes)) checkClassRes.setTimeList(timeList);
                    ToastUtils.showShort(resource.message);
                    break;
            }
        });
        attendanceVm.deleteClassResult.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            CustomDialogFragCompat dialogFragment
                    = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialogFragment == null) dialogFragment = CustomDialogFragCompat.newInstance(null);
            switch (resource.status) {
                case 0: // loading
                    if (!dialogFragment.isAdded()) {
                        dialogFragment.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1: // success
                    if (dialogFragment.isVisible()) {
                        dialogFragment.dismiss();
                    }
                    requireActivity().setResult(Activity.RESULT_OK);
                    requireActivity().finish();
                    ToastUtils.showShort("操作成功");
                    break;
                case 2: // error
                    if (dialogFragment.isVisible()) {
                        dialogFragment.dismiss();
                    }
                    // Nothing needs restoring here, because delete never goes through
                    // validateInput.
                    ToastUtils.showShort(resource.message);
                    break;
            }
        });
    }

    /**
     * Fills the form from a loaded class. The highlighted tab comes from workNum, so workNum 2
     * highlights tab 1. Loaded slots keep their own hide flags and are padded with hidden blanks
     * up to timeSlotCount: two loaded slots get one blank, and more than three get none. The
     * slot-only list goes back onto checkClassRes before the CheckClassRes and footer rows are
     * appended for the adapter.
     */
    private void showClass(CheckClassRes checkClassRes) {
        if (ValidationUtils.isEmpty(checkClassRes)) return;
        // The parameter shadows the field; this line stores the loaded object as the one that
        // submit will edit.
        this.checkClassRes = checkClassRes;
        String className = checkClassRes.getClassName();
        int workNum = checkClassRes.getWorkNum();
        List items = new ArrayList();
        List timeList = new ArrayList();
        List<TimeListBean> workTimeList = checkClassRes.getTimeList();
        if (ValidationUtils.isNotEmpty(className)) {
            binding.etClassName.setText(className);
        }
        // Also sets currentTab, so clicking the tab already shown does nothing. A workNum other
        // than 1 or 2 falls into the third-tab styling.
        updateTabStyle(workNum - 1);
        if (ValidationUtils.isNotEmpty(workTimeList)) {
            items.addAll(workTimeList);
            for (int i = 0; i < timeSlotCount - workTimeList.size(); i++) {
                items.add(new TimeListBean(true));
            }
        } else {
            for (int i = 0; i < timeSlotCount; i++) {
                items.add(new TimeListBean(true));
            }
        }
        // Copied before the extra rows are added, so the list stored on checkClassRes holds slots
        // only.
        timeList.addAll(items);
        checkClassRes.setTimeList(timeList);
        items.add(checkClassRes);
        items.add(new ChangeClassBottomItem());
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * Only restyles the tabs and records the position; it never changes slot visibility. Any
     * position other than 0 or 1 styles the third tab as selected.
     */
    private void updateTabStyle(int position) {
        currentTab = position;
        if (position == 0) {
            binding.tvOne.setTextColor(getContext().getResources().getColor(R.color.colorPrimaryDark));
            binding.tvTwo.setTextColor(getContext().getResources().getColor(R.color.gray4));
            binding.tvThree.setTextColor(getContext().getResources().getColor(R.color.gray4));
            binding.tvOne.setBackgroundResource(R.drawable.blue_button_background_1);
            binding.tvTwo.setBackgroundResource(R.drawable.gray_button_background3);
            binding.tvThree.setBackgroundResource(R.drawable.gray_button_background3);
        } else if (position == 1) {
            binding.tvOne.setTextColor(getContext().getResources().getColor(R.color.gray4));
            binding.tvTwo.setTextColor(getContext().getResources().getColor(R.color.colorPrimaryDark));
            binding.tvThree.setTextColor(getContext().getResources().getColor(R.color.gray4));
            binding.tvOne.setBackgroundResource(R.drawable.gray_button_background3);
            binding.tvTwo.setBackgroundResource(R.drawable.blue_button_background_1);
            binding.tvThree.setBackgroundResource(R.drawable.gray_button_background3);
        } else {
            binding.tvOne.setTextColor(getContext().getResources().getColor(R.color.gray4));
            binding.tvTwo.setTextColor(getContext().getResources().getColor(R.color.gray4));
            binding.tvThree.setTextColor(getContext().getResources().getColor(R.color.colorPrimaryDark));
            binding.tvOne.setBackgroundResource(R.drawable.gray_button_background3);
            binding.tvTwo.setBackgroundResource(R.drawable.gray_button_background3);
            binding.tvThree.setBackgroundResource(R.drawable.blue_button_background_1);
        }
    }
}
