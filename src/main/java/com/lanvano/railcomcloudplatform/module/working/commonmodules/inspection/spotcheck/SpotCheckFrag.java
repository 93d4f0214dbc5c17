/*
 * Builds the spot-check form and sends it to the shared view model. It starts a location client
 * and lets the user fill pickers for support centre, examinee and pass status, plus a
 * rectification deadline and text fields. Each picker's list is fetched lazily: a tap with no
 * cached list starts a load, and the matching observer caches the result and opens the picker when
 * data arrives. Picker choices are kept as view tags and read back in submit, together with the
 * coordinates taken from the site button and the image paths of five picture adapters.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.spotcheck;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.FragSpotCheckBinding;
import com.lanvano.railcomcloudplatform.data.model.item.ByCheckUserListItem;
import com.lanvano.railcomcloudplatform.data.model.item.CheckStatusListItem;
import com.lanvano.railcomcloudplatform.data.model.item.SupportListItem;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll.PictureAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.util.DateUtils;
import com.mimetor.base.widget.CustomDialogFragCompat;
import com.yanzhenjie.album.Action;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import timber.log.Timber;

public class SpotCheckFrag extends BaseTitleFragment implements View.OnClickListener, AMapLocationListener, OnTimeSelectListener, Action {

    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    /**
     * These stay at zero, and the address stays empty, until the site button reads a last known
     * location; submit sends whatever they hold at that moment.
     */
    private double latitude = 0.00;//纬度
    private double longitude = 0.00;//经度
    private String address = "";
    private TimePickerView datePicker;
    private OptionsPickerView optionsPicker;
    private PictureAdapter supportAdapter;
    private PictureAdapter examineeAdapter;
    private PictureAdapter statusAdapter;
    private PictureAdapter photoAdapter;
    private PictureAdapter attachmentAdapter;
    private List<String> supportValues;
    private List<String> examineeValues;
    private List<String> statusValues;
    private List<String> photoValues;
    private List<String> attachmentValues;
    /**
     * Each of these starts as a one-element list holding null before it is handed to its adapter
     * in initAdapters.
     */
    private List<String> supportSelected;
    private List<String> examineeSelected;
    private List<String> statusSelected;
    private List<String> photoSelected;
    private List<String> attachmentSelected;
    private SpotCheckVm viewModel;
    private FragSpotCheckBinding binding;
    /**
     * Cached picker sources: each is null until its first successful load, after which taps reuse
     * it without another request.
     */
    private List<SupportListItem> supportItems;
    private List<ByCheckUserListItem> examineeItems;
    private List<CheckStatusListItem> statusItems;

    /**
     * The arguments are an empty bundle, so the form takes no input from its creator.
     */
    public static SpotCheckFrag newInstance() {
        Bundle args = new Bundle();
        SpotCheckFrag fragment = new SpotCheckFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_spot_check, container, false);
        // Scoped to the host activity, so this fragment gets the same view model instance that the
        // activity's lookup returns.
        viewModel = SpotCheckAct.obtainViewModel(requireActivity());
        initTitleBar();

        setTitleText(getString(R.string.spot_check));
        addMenuItem(R.integer.menu_item_filter_markers, getString(R.string.history));
        binding.imgSite.setOnClickListener(this);
        binding.tvRectificationPeriod.setOnClickListener(this);
        binding.tvSupportService.setOnClickListener(this);
        binding.tvExaminee.setOnClickListener(this);
        binding.tvSpotCheckPass.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        binding.btnSaveSubmit.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        startLocation();
        initAdapters();
        observeViewModel();
    }

    /**
     * Gives each of the five horizontal picture lists its own adapter. The newly created selected
     * lists are empty, so each is replaced by a one-element list holding null before being passed
     * to updateItems.
     */
    private void initAdapters() {
        supportSelected = new ArrayList<>();
        examineeSelected = new ArrayList<>();
        statusSelected = new ArrayList<>();
        photoSelected = new ArrayList<>();
        attachmentSelected = new ArrayList<>();
        if (supportSelected.isEmpty()) {
            supportSelected = Lists.newArrayList((String) null);
        }
        if (examineeSelected.isEmpty()) {
            examineeSelected = Lists.newArrayList((String) null);
        }
        if (statusSelected.isEmpty()) {
            statusSelected = Lists.newArrayList((String) null);
        }
        if (photoSelected.isEmpty()) {
            photoSelected = Lists.newArrayList((String) null);
        }
        if (attachmentSelected.isEmpty()) {
            attachmentSelected = Lists.newArrayList((String) null);
        }
        binding.rvPictureSpot.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvPictureTooling.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvPictureInstruments.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvPictureTraffic.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvPictureHiddenDanger.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        supportAdapter = new PictureAdapter();
        examineeAdapter = new PictureAdapter();
        statusAdapter = new PictureAdapter();
        photoAdapter = new PictureAdapter();
        attachmentAdapter = new PictureAdapter();
        supportAdapter.updateItems(supportSelected);
        examineeAdapter.updateItems(examineeSelected);
        statusAdapter.updateItems(statusSelected);
        photoAdapter.updateItems(photoSelected);
        attachmentAdapter.updateItems(attachmentSelected);
        // Adapters are paired with lists by position in this method (support to spot, examinee to
        // tooling, and so on), and submit reads each adapter back by the same field name.
        binding.rvPictureSpot.setAdapter(supportAdapter);
        binding.rvPictureTooling.setAdapter(examineeAdapter);
        binding.rvPictureInstruments.setAdapter(statusAdapter);
        binding.rvPictureTraffic.setAdapter(photoAdapter);
        binding.rvPictureHiddenDanger.setAdapter(attachmentAdapter);
    }

    public void observeViewModel() {
        // Status 0 shows the loading dialog unless it is already added. Status 1 dismisses it,
        // caches the list and opens the picker. Status 2 dismisses it and toasts the message. The
        // other three observers follow the same pattern.
        viewModel.supportList.observe(this, listResource -> {
            Preconditions.checkNotNull(listResource);
            // Looking the dialog up by tag lets every observer reuse the one instance already
            // attached, so overlapping loads share a single dialog; a new one is created only when
            // none is found.
            CustomDialogFragCompat loadingFragment = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (loadingFragment == null) {
                loadingFragment = CustomDialogFragCompat.newInstance(null);
            }
            switch (listResource.status) {
                case 0:
                    if (!loadingFragment.isAdded()) {
                        loadingFragment.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    // Dismisses only a visible dialog, so a result that arrives after the dialog
                    // has closed changes nothing else.
                    if (loadingFragment.isVisible()) {
                        loadingFragment.dismiss();
                    }
                    // Stored before the picker opens, so later taps on this field reuse the list
                    // without another load.
                    supportItems = listResource.data;
                    showSupportPicker(supportItems, binding.tvSupportService);
                    break;
                case 2:
                    if (loadingFragment.isVisible()) {
                        loadingFragment.dismiss();
                    }
                    ToastUtils.showShort(listResource.message);
                    break;
            }
        });
        viewModel.byCheckUserList.observe(this, listResource -> {
            Preconditions.checkNotNull(listResource);
            CustomDialogFragCompat loadingFragment = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (loadingFragment == null) {
                loadingFragment = CustomDialogFragCompat.newInstance(null);
            }
            switch (listResource.status) {
                case 0:
                    if (!loadingFragment.isAdded()) {
                        loadingFragment.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (loadingFragment.isVisible()) {
                        loadingFragment.dismiss();
                    }
                    examineeItems = listResource.data;
                    showExamineePicker(examineeItems, binding.tvExaminee);
                    break;
                case 2:
                    if (loadingFragment.isVisible()) {
                        loadingFragment.dismiss();
                    }
                    ToastUtils.showShort(listResource.message);
                    break;
            }
        });
        viewModel.checkStatusList.observe(this, listResource -> {
            Preconditions.checkNotNull(listResource);
            CustomDialogFragCompat loadingFragment = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (loadingFragment == null) {
                loadingFragment = CustomDialogFragCompat.newInstance(null);
            }
            switch (listResource.status) {
                case 0:
                    if (!loadingFragment.isAdded()) {
                        loadingFragment.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (loadingFragment.isVisible()) {
                        loadingFragment.dismiss();
                    }
                    statusItems = listResource.data;
                    showStatusPicker(statusItems, binding.tvSpotCheckPass);
                    break;
                case 2:
                    if (loadingFragment.isVisible()) {
                        loadingFragment.dismiss();
                    }
                    ToastUtils.showShort(listResource.message);
                    break;
            }
        });
        // A status 1 result ends the form: the toast is shown and the host activity finishes, so
        // no further edits are possible.
        viewModel.submitResult.observe(this, resources -> {
            Preconditions.checkNotNull(resources);
            CustomDialogFragCompat loadingFragment = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (loadingFragment == null) {
                loadingFragment = CustomDialogFragCompat.newInstance(null);
            }
            switch (resources.status) {
                case 0:
                    if (!loadingFragment.isAdded()) {
                        loadingFragment.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1:
                    if (loadingFragment.isVisible()) {
                        loadingFragment.dismiss();
                    }
                    ToastUtils.showShort("提交成功");
                    requireActivity().finish();
                    break;
                case 2:
                    if (loadingFragment.isVisible()) {
                        loadingFragment.dismiss();
                    }
                    ToastUtils.showShort(resources.message);
                    break;
            }
        });
    }

    @Override
    protected boolean onMenuItemClick(int id, String item) {
        // The history item was added with this integer resource as its id in onCreateContentView.
        // It opens the history screen by route name, and the base class still handles the click
        // afterwards.
        if (id == R.integer.menu_item_filter_markers) {
            Router.build("SpotCheckWorkOrderAct").go(this);
        }
        return super.onMenuItemClick(id, item);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both buttons go through submit and differ only in the status string passed on: 0 for
            // the save button, 1 for save and submit.
            case R.id.btn_save:
                submit("0");
                break;
            case R.id.btn_save_submit:
                submit("1");
                break;
            case R.id.img_site:
                // Reads the client's cached last fix instead of waiting for a callback. If the
                // client is gone or has no fix, the coordinates and address keep their previous
                // values, which start at 0.0 and empty.
                if (locationClient != null) {
                    AMapLocation location = locationClient.getLastKnownLocation();
                    if (location != null) {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                        address = location.getAddress();
                        binding.tvSpotCheckSite.setText(address);
                    }
                }
                break;
            case R.id.tv_rectification_period:
                // Built on first use and reused afterwards; selections come back through
                // onTimeSelect because this fragment is the listener.
                if (datePicker == null)
                    datePicker = new TimePickerBuilder(requireActivity(), this).build();
                datePicker.show(true);
                break;
            case R.id.tv_support_service:
                // A non-null cache opens the picker at once. Otherwise the load's observer opens
                // it when the list arrives, so only the first tap costs a request.
                if (supportItems != null) {
                    showSupportPicker(supportItems, binding.tvSupportService);
                } else {
                    viewModel.loadDutyList();
                }
                break;
            case R.id.tv_examinee:
                // Same cache-or-load rule, applied to the examinee list.
                if (examineeItems != null) {
                    showExamineePicker(examineeItems, binding.tvExaminee);
                } else {
                    viewModel.loadByCheckUsers();
                }
                break;
            case R.id.tv_spot_check_pass:
                // Same cache-or-load rule, applied to the pass-status list.
                if (statusItems != null) {
                    showStatusPicker(statusItems, binding.tvSpotCheckPass);
                } else {
                    viewModel.loadCheckStatus();
                }
                break;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Only logs the fix, or its error code when that code is not 0. The fields that submit
        // reads are filled by the site button, not by this callback.
        if (location != null) {
            int code = location.getErrorCode();
            if (code == 0) {
                String address = location.getAddress();
                location.getLatitude();
                location.getLongitude();
                Timber.tag("amap").d("当前定位：%s", address);
            } else {
                String errorDesc = location.getErrorInfo();
                Timber.tag("dev").e("定位失败，code: %d，%s", code, errorDesc);
            }
        }
    }

    @Override
    public void onAction(int requestCode, Object result) {
        // Treats the album result as a list of path strings and passes it on to onAlbumResult.
        onAlbumResult(requestCode, (List<String>) result);
    }

    public void onAlbumResult(int requestCode, List<String> result) {

    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // The pattern yields 24-hour text in year-month-day hour:minute:second order, and submit
        // sends this text unchanged as the deadline.
        String time = DateUtils.format(date, "yyyy-MM-dd HH:mm:ss");
        binding.tvRectificationPeriod.setText(time);
    }

    @Override
    public void onDestroyView() {
        // Destroying the client and clearing the field stops updates along with the view, and lets
        // startLocation build a new client if the view is created again.
        super.onDestroyView();
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    /**
     * Runs only while locationClient is null, so the client is created and started once per view.
     */
    private void startLocation() {
        if (locationClient == null) {
            // 初始化定位
            locationClient = new AMapLocationClient(requireContext());
            // 设置定位回调监听
            locationClient.setLocationListener(this);
            // 初始化AMapLocationClientOption对象
            locationOption = new AMapLocationClientOption();
            // 设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。
            AMapLocationClientOption.AMapLocationMode mode = AMapLocationClientOption.AMapLocationMode.Battery_Saving;
            locationOption.setLocationMode(mode);
            // Asks for a fix every 5000 ms in low-power mode, with location caching turned off.
            locationOption.setInterval(5000);
            locationOption.setLocationCacheEnable(false);
            locationClient.setLocationOption(locationOption);
            // 启动定位
            locationClient.startLocation();
        }
    }

    /**
     * Builds a new single-level picker on each call. options1 is the chosen index into items: that
     * item's name becomes the field text and its code becomes the tag that submit sends.
     */
    private void showSupportPicker(List<SupportListItem> items, final TextView textView) {
        optionsPicker = new OptionsPickerBuilder(requireActivity(), (options1, options2, options3, v) ->
                //返回的分别是三个级别的选中位置
                {
                    textView.setText(items.get(options1).getName());
                    textView.setTag(items.get(options1).getCode());
                })
                .setTitleText("支撑服务中心").build();
        optionsPicker.setPicker(items);
        optionsPicker.show();
    }

    /**
     * Works like the support picker, using the user name as text and the user code as tag.
     */
    private void showExamineePicker(List<ByCheckUserListItem> items, final TextView textView) {
        optionsPicker = new OptionsPickerBuilder(requireActivity(), (options1, options2, options3, v) ->
                //返回的分别是三个级别的选中位置
                {
                    textView.setText(items.get(options1).getUserName());
                    textView.setTag(items.get(options1).getUserCode());
                })
                .setTitleText("被检查人员").build();
        optionsPicker.setPicker(items);
        optionsPicker.show();
    }

    /**
     * Besides text and tag, the chosen value controls the rectification row: exactly "NO" shows
     * the period row and its divider, and any other value hides both.
     */
    private void showStatusPicker(List<CheckStatusListItem> items, final TextView textView) {
        optionsPicker = new OptionsPickerBuilder(requireActivity(), (options1, options2, options3, v) ->
                //返回的分别是三个级别的选中位置
                {
                    textView.setText(items.get(options1).getDescInfo());
                    textView.setTag(items.get(options1).getValue());
                    if (items.get(options1).getValue().equals("NO")) {
                        binding.llRectificationPeriod.setVisibility(View.VISIBLE);
                        binding.vPeriod.setVisibility(View.VISIBLE);
                    } else {
                        binding.llRectificationPeriod.setVisibility(View.GONE);
                        binding.vPeriod.setVisibility(View.GONE);
                    }
                })
                .setTitleText("抽查是否通过").build();
        optionsPicker.setPicker(items);
        optionsPicker.show();
    }

    /**
     * Gathers the five adapters' paths twice: merged into one de-duplicated list, and as separate
     * per-section lists. It then reads the picker tags (empty when never chosen) and the text
     * fields, and passes everything with the status string to the view model. Coordinates become
     * text through String.valueOf, so untouched zeros go out as "0.0".
     */
    public void submit(String statue) {
        supportValues = supportAdapter.getPaths();
        examineeValues = examineeAdapter.getPaths();
        statusValues = statusAdapter.getPaths();
        photoValues = photoAdapter.getPaths();
        attachmentValues = attachmentAdapter.getPaths();

        List<String> paths = new ArrayList<>();
        paths.addAll(supportValues);
        paths.addAll(examineeValues);
        paths.addAll(statusValues);
        paths.addAll(photoValues);
        paths.addAll(attachmentValues);
        List<String> imgUrls = distinctList(paths);

        String supportCenterCode = binding.tvSupportService.getTag() == null ? "" : binding.tvSupportService.getTag().toString();
        String checkUserCode = binding.tvExaminee.getTag() == null ? "" : binding.tvExaminee.getTag().toString();
        String checkInfo = binding.etSpotCheckExplain.getText().toString();
        String longitudeStr = String.valueOf(longitude);
        String latitudeStr = String.valueOf(latitude);
        String checkDeadline = binding.tvRectificationPeriod.getText().toString();
        String TransCode = binding.tvSpotCheckPass.getTag() == null ? "" : binding.tvSpotCheckPass.getTag().toString();
        String checkRemark = binding.etRemark.getText().toString();
        viewModel.submitCheck(supportCenterCode, checkUserCode, checkInfo, longitudeStr, latitudeStr,
                address, checkDeadline, TransCode, statue, checkRemark, imgUrls, supportValues, examineeValues, statusValues, photoValues, attachmentValues);
    }

    /**
     * Keeps the first occurrence of each element in its original order, comparing by equals; for
     * [a, b, a, c, b] it returns [a, b, c]. Each contains call scans the result so far, so the
     * cost grows with the square of the size, and a null entry is kept at most once.
     */
    public static List<String> distinctList(List<String> list) {
        List<String> tempList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++)
            if (!tempList.contains(list.get(i)))
                tempList.add(list.get(i));
        return tempList;
    }

}
