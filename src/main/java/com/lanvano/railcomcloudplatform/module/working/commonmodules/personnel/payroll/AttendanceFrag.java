/*
 * Runs the clock-in screen: a live clock, the user's name, the check-on group, a timeline of clock
 * records, a clock-in button and a date picker for looking up records. loadData starts a location
 * client and a thread that refreshes the clock every second, asks AttendanceVm for data and
 * observes three results: the first check data, records for a picked date, and the outcome of
 * saving a clock-in. All three observers share one loading dialog found by tag. Status 0 shows it,
 * status 1 or 2 hides it, and status 1 of the two record results also redraws the group name and
 * timeline. A clock-in sends the location client's last known fix to saveCheck.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.common.base.Preconditions;
import com.blankj.utilcode.util.ToastUtils;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.RecordListBean;
import com.lanvano.railcomcloudplatform.data.model.response.CheckDataRes;
import com.lanvano.railcomcloudplatform.databinding.ClockTimeItemBinding;
import com.lanvano.railcomcloudplatform.databinding.ItemTimelineBinding;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.util.DateUtils;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import timber.log.Timber;

/**
 * @explain: 考勤Fragment
 */
public class AttendanceFrag extends BaseTitleFragment implements View.OnClickListener, AMapLocationListener, OnTimeSelectListener {
    private ClockTimeItemBinding binding;
    private ClockThread clockThread;
    private List<RecordListBean> recordList = new ArrayList<>();
    private AttendanceVm viewModel;
    private TimePickerView datePicker;
    /**
     * Holds the latest data from either record observer; recordList is replaced by its list at the
     * same time.
     */
    private CheckDataRes checkData;
    /**
     * Created once in startLocation and released in onDestroyView.
     */
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;

    /**
     * Attaches an empty argument bundle; the fragment takes no parameters.
     */
    public static AttendanceFrag newInstance() {
        Bundle args = new Bundle();
        AttendanceFrag fragment = new AttendanceFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_attendance, container, false);
        // Passing the host activity gives the same AttendanceVm that AttendanceAct.obtainViewModel
        // scopes to it; requireActivity throws if the fragment is not attached.
        viewModel = AttendanceAct.obtainViewModel(requireActivity());
        initTitleBar();
        setTitleText(getString(R.string.clock_in));
        binding.llCheckOnGroup.setOnClickListener(this);
        binding.imbClockTime.setOnClickListener(this);

        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        startLocation();
        clockThread = new ClockThread(binding.tvClockTime);
        clockThread.start();
        binding.tvName.setText(viewModel.getUserName2());
        viewModel.loadTransferRequest();
        viewModel.checkResult.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            // Looking the dialog up by tag lets every emission reuse the one already shown instead
            // of stacking another; a new one is made only when none is found, and only status 0
            // shows it.
            CustomDialogFragCompat loadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (loadingDialog == null) {
                loadingDialog = CustomDialogFragCompat.newInstance(null);
            }
            // Status 0 shows the loading dialog, 1 fills the screen from resource.data, and 2
            // shows resource.message as a toast.
            switch (resource.status) {
                case 0:
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    checkData = resource.data;
                    binding.tvCheckOnGroup.setText(checkData.getGroupName());
                    recordList = checkData.getRecordList();
                    if (recordList != null && recordList.size() > 0) {
                        // Rows are inserted at position i, so the first record ends up on top.
                        for (int i = 0; i < recordList.size(); i++) {
                            addRecordItem(recordList.get(i), i);
                        }

                    }

                    break;
                case 2:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.showShort(resource.message);
                    break;
                default:
                    break;
            }
        });
        viewModel.recordCheckResult.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            CustomDialogFragCompat loadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (loadingDialog == null) {
                loadingDialog = CustomDialogFragCompat.newInstance(null);
            }
            switch (resource.status) {
                case 0:
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    checkData = resource.data;
                    binding.tvCheckOnGroup.setText(checkData.getGroupName());
                    recordList = checkData.getRecordList();
                    // Removes the previous rows so that a newly picked date's records replace the
                    // old ones instead of being added after them.
                    if(binding.timelineLayout.getChildCount() > 0){
                        binding.timelineLayout.removeAllViews();
                    }
                    if (recordList != null && recordList.size() > 0) {
                        for (int i = 0; i < recordList.size(); i++) {
                            addRecordItem(recordList.get(i), i);
                        }

                    }
                    // On success the message is shown as a toast as well.
                    ToastUtils.showShort(resource.message);
                    break;
                case 2:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.showShort(resource.message);
                    break;
                default:
                    break;
            }

        });

        viewModel.saveCheckResult.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            CustomDialogFragCompat loadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (loadingDialog == null) {
                loadingDialog = CustomDialogFragCompat.newInstance(null);
            }
            switch (resource.status) {
                case 0:
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    // On success the toast text is resource.data itself, so this result carries a
                    // text payload; the timeline is not reloaded here.
                    ToastUtils.showShort(resource.data);



                    break;
                case 2:
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.showShort(resource.message);
                    break;
                default:
                    break;
            }

        });


    }


    @Override
    public void onClick(View v) {
        // These defaults are what a clock-in sends when there is no last known fix: an empty
        // address and "0.0" for both coordinates, since "" + 0.0 gives "0.0".
        String strAddress = "";
        double latitude = 0;
        double longitude = 0;
        switch (v.getId()) {
            case R.id.imb_clock_time:{
                // Nothing is sent until startLocation has created the client. The last known fix
                // is used as it is, without waiting for a new one.
                if (locationClient != null) {
                    AMapLocation location = locationClient.getLastKnownLocation();
                    if (location != null) {
                        //定位成功回调信息，设置相关消息
                        longitude = location.getLatitude();
                        latitude = location.getLongitude();
                        strAddress = location.getAddress();
                    }
                    String address = strAddress;
                    String latitude2 = "" + latitude;
                    String longitude2 = "" + longitude;
                    viewModel.saveCheck(address,latitude2,longitude2); // 打卡保存
                }
                break;
            }
            case R.id.ll_check_on_group:{
                // The picker is built once with this fragment as its selection listener and reused
                // on later taps.
                if (datePicker == null) {
                    datePicker = new TimePickerBuilder(requireActivity(), this).build();
                }
                datePicker.show(true);
                break;
            }
            default:
                break;
        }

    }


    /**
     * Only the first call builds and starts the client. Battery_Saving mode with a 5000 ms
     * interval asks for a fix every 5 seconds, and the cache is off so each fix is new. The
     * options are set before startLocation so that they apply from the first request.
     */
    public void startLocation() {
        if (locationClient == null) {
            locationClient = new AMapLocationClient(requireContext());
            locationClient.setLocationListener(this);
            locationOption = new AMapLocationClientOption();
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            locationOption.setInterval(5000);
            locationOption.setLocationCacheEnable(false);
            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();
        }
    }

    /**
     * A background thread sleeps 1000 ms, then posts a message, and repeats. The Handler is built
     * while ClockThread is constructed, here in loadData on the UI thread, so it formats the
     * current time as HH:mm:ss and sets timeView on that thread rather than on the background one.
     */
    public class ClockThread extends Thread {
        public TextView timeView;
        /**
         * Message code that marks a clock tick; messages with any other code are ignored.
         */
        private int tickWhat = 22;
        private Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == tickWhat) {
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
                    String timeStr = format.format(new Date());
                    timeView.setText(timeStr);
                }
            }
        };

        public ClockThread(TextView timeView) {
            this.timeView = timeView;
        }

        @Override
        public void run() {
            while (true) {
                try {
                    // An interrupt is only printed, and the loop carries on with the next tick.
                    Thread.sleep(1000);
                    Message msg = new Message();
                    msg.what = tickWhat;
                    handler.sendMessage(msg);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Inflates one timeline row without attaching it, fills in the address and the combined
     * type-and-time text, and inserts it at index. The index must lie between 0 and the current
     * child count, which holds when rows are added in order into an empty or cleared layout.
     */
    public void addRecordItem(RecordListBean recordBean, int index) {
        View itemView = LayoutInflater.from(requireActivity())
                .inflate(R.layout.item_timeline, binding.timelineLayout, false);
        ItemTimelineBinding itemBinding = ItemTimelineBinding.bind(itemView);
        itemBinding.address.setText(recordBean.getAddress());
        itemBinding.time.setText(recordBean.getTypeAndTime());
        binding.timelineLayout.addView(itemView, index);
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // The picked date is sent as year-month-day text in the yyyy-MM-dd pattern.
        String time = DateUtils.format(date, "yyyy-MM-dd");
        viewModel.loadCheckRecord(time);
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            int errorCode = amapLocation.getErrorCode();
            if (errorCode == 0) {
                String address = amapLocation.getAddress();
                double latitude = amapLocation.getLatitude();
                double longitude = amapLocation.getLongitude();
                Timber.tag("amap").d("当前定位：%s", address);
            } else {
                String errorInfo = amapLocation.getErrorInfo();
                Timber.tag("appdev").e("定位失败，code: %d，%s", errorCode, errorInfo);

            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (locationClient != null) {
            locationClient.onDestroy();
        }
    }
}
