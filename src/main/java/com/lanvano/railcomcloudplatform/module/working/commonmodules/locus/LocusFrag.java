/*
 * Shows a map with the device's live position and draws tracks as markers plus one polyline. The
 * track is either the history for a date picked in the time picker, or the live track while
 * LocateService runs. As the map's LocationSource, activate and deactivate own a location client.
 * Its fixes move the location dot, update the address text and, in live mode, add a marker and
 * track point. The toggle starts or stops LocateService, and the date text loads history through
 * LocusVm, whose two LiveData fields are observed in observeViewModel. markers, trackPoints and
 * trackLine record what is drawn so it can be removed.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.locus;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.ServiceConnection;
import android.databinding.DataBindingUtil;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ObjectsCompat;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapsInitializer;
import com.amap.api.maps2d.SupportMapFragment;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.maps2d.model.Polyline;
import com.amap.api.maps2d.model.PolylineOptions;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.LocationBean;
import com.lanvano.railcomcloudplatform.databinding.MapUploadBinding;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.util.DateUtils;
import com.mimetor.base.util.FragmentUtils;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import timber.log.Timber;

public class LocusFrag extends BaseTitleFragment implements DialogInterface.OnCancelListener, ServiceConnection, View.OnClickListener, AMapLocationListener, LocationSource, OnTimeSelectListener {

    private LocusVm viewModel;
    private MapUploadBinding binding;

    private TimePickerView timePicker;

    private SupportMapFragment mapFragment;
    private AMap aMap;
    private UiSettings uiSettings;

    /**
     * Set by activate and cleared by deactivate; fixes reach the map only while it is set.
     */
    private OnLocationChangedListener locationChangedListener;
    /**
     * Null until the map activates the location source, and null again after deactivate.
     */
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    /**
     * Every marker added by addMarkers, kept so clearMarkers can remove them all from the map.
     */
    private List<Marker> markers = new ArrayList<>();
    /**
     * The single polyline currently drawn, or the last one removed.
     */
    private Polyline trackLine;

    /**
     * True until the first successful fix, which zooms the camera once; later fixes leave the zoom
     * alone.
     */
    private boolean firstLocate = true;
    /**
     * Replaced wholesale by setTrackPoints and appended to by addTrackPoint. drawTrack always
     * draws the full list.
     */
    private List<LatLng> trackPoints = new ArrayList<>();

    public LocusFrag() {
        // Required empty public constructor
    }

    public static LocusFrag newInstance() {
        Bundle bundle = new Bundle();
        LocusFrag fragment = new LocusFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_locus, container, false);
        binding.setHandler(this);
        // Fetched from the hosting activity, so the fragment shares that activity's LocusVm
        // instance.
        viewModel = LocusAct.obtainViewModel(getActivity());
        initTitleBar();
        setTitleText(getString(R.string.locus));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btnToggleUploadLocation.setOnClickListener(this);
        binding.tvDate.setOnClickListener(this);
        FragmentManager cfm = getChildFragmentManager();
        // The fragment instance outlives its view, so the map fragment is added only once rather
        // than on each view creation.
        if (mapFragment == null) {
            try {
                MapsInitializer.initialize(requireActivity().getApplicationContext());
                mapFragment = new SupportMapFragment();
                FragmentUtils.addFragment(cfm, R.id.fl_map_frag, mapFragment, false);
                // aMap and uiSettings are taken right after adding the map fragment. initView,
                // initData and the drawing helpers all depend on them.
                aMap = mapFragment.getMap();
                uiSettings = aMap.getUiSettings();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void initView() {
        // Requires aMap and uiSettings from onViewCreated. Registering this fragment as the
        // location source and enabling the location layer is what leads the map to call activate.
        MyLocationStyle myLocationStyle = createLocationStyle();
        //设置定位蓝点的Style
        aMap.setMyLocationStyle(myLocationStyle);
        //设置定位监听
        aMap.setLocationSource(this);
        //设置默认定位按钮是否显示
        uiSettings.setMyLocationButtonEnabled(true);
        //开启MyLocation图层
        aMap.setMyLocationEnabled(true);

        observeViewModel();
    }

    private MyLocationStyle createLocationStyle() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(6);
        // Sets the dot's refresh interval to 2500 ms. The fixes themselves come every 5000 ms from
        // the client built in activate.
        myLocationStyle.interval(2500);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                R.drawable.shape_my_location)));
        Context context = requireContext();
        myLocationStyle.strokeColor(ContextCompat.getColor(context, R.color.colorPrimary));
        myLocationStyle.strokeWidth(2);
        myLocationStyle.radiusFillColor(ContextCompat.getColor(context, R.color.locationRangeFillColor));
        return myLocationStyle;
    }

    @Override
    protected void initData() {
        // The toggle mirrors whether LocateService is already running, and the date text is
        // disabled while it is.
        boolean serviceRunning = ServiceUtils.isServiceRunning(LocateService.class);

        binding.btnToggleUploadLocation.setChecked(serviceRunning);
        String currentDate = DateUtils.formatNow("yyyy-MM-dd");
        binding.tvDate.setText(currentDate);
        binding.tvDate.setEnabled(!binding.btnToggleUploadLocation.isChecked());

        int locateTextRes;
        // A null client means activate has not run or deactivate has run. A started client with a
        // known map position recenters the camera without changing zoom. Otherwise the text says
        // locating is still being prepared.
        if (locationClient == null) {
            locateTextRes = R.string.locate_failed;
        } else if (locationClient.isStarted() && aMap.getMyLocation() != null) {
            locateTextRes = R.string.start_locating;
            double latitude = aMap.getMyLocation().getLatitude();
            double longitude = aMap.getMyLocation().getLongitude();
            CameraUpdate cu = CameraUpdateFactory
                    .changeLatLng(new LatLng(latitude, longitude));
            aMap.animateCamera(cu, null);
        } else {
            locateTextRes = R.string.prepare_locating;
        }
        binding.tvCurLocation.setText(locateTextRes);

        // Connects locusSource to the repository's cached locations; the second observer in
        // observeViewModel draws them.
        viewModel.loadCachedLocus();
    }

    private void observeViewModel() {
        // Each emission first wipes the drawn track and markers, so only the latest result is
        // shown. The loading dialog is looked up by tag so a pending one is reused instead of
        // adding a second.
        viewModel.locusData.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            FragmentManager fm = requireFragmentManager();
            CustomDialogFragCompat loadingDialog = (CustomDialogFragCompat) fm.findFragmentByTag("TAG_LOADING_DIALOG");
            if (loadingDialog == null) {
                loadingDialog = CustomDialogFragCompat.newInstance(null);
                loadingDialog.setTargetFragment(this, 0);
            }
            clearTrack();
            clearMarkers();

            switch (resource.status) {
                case 0: // loading
                    if (!loadingDialog.isAdded()) {
                        loadingDialog.show(fm, "TAG_LOADING_DIALOG");
                    }
                    break;
                case 1: // success
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    // resource.data must be non-null here, since setTrackPoints rejects null.
                    setTrackPoints(resource.data);
                    addMarkers(resource.data);
                    break;
                case 2: // error
                    if (loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.showLong(resource.message);
                    break;
                default:
                    break;
            }
        });
        // Only success values are drawn, and nothing is cleared first. New markers are added on
        // top of those already shown, while setTrackPoints replaces the line's points.
        viewModel.locusSource.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            // 1: success
            if (resource.status == 1) {
                setTrackPoints(resource.data);
                addMarkers(resource.data);
            }
        });
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancelling the loading dialog cancels the pending history request in the view model.
        viewModel.cancelRequest();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the client if deactivate has not already done so.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
    }

    @Override
    public void onClick(View v) {
        // The date text is enabled only while the toggle is unchecked. Turning it on starts the
        // service and clears the map so the live track starts empty. Turning it off stops the
        // service and clears the cached locations.
        if (v == binding.btnToggleUploadLocation) {
            boolean isChecked = binding.btnToggleUploadLocation.isChecked();
            binding.tvDate.setEnabled(!isChecked);
            if (isChecked) {
                ServiceUtils.startService(LocateService.class);
                clearMarkers();
                clearTrack();
            } else {
                ServiceUtils.stopService(LocateService.class);
                viewModel.clearLocusCache();
            }
        } else if (v == binding.tvDate) {
            // Built once and reused; the picked date arrives in onTimeSelect.
            if (timePicker == null) {
                timePicker = new TimePickerBuilder(requireActivity(), this).build();
            }
            timePicker.show(true);
        }
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // Compares the yyyy-MM-dd string with today's. Any other day disables the toggle, which
        // stops onLocationChanged from adding live points, and picking today re-enables it.
        // History for the date is loaded in both cases.
        String dateString = DateUtils.format(date, "yyyy-MM-dd");
        binding.tvDate.setText(dateString);

        if (ObjectsCompat.equals(dateString, DateUtils.formatNow("yyyy-MM-dd"))) {
            binding.btnToggleUploadLocation.setEnabled(true);
        } else {
            binding.btnToggleUploadLocation.setEnabled(false);
        }
        viewModel.loadLocus(dateString);

    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // Creates the client only if none exists. It polls every 5000 ms in Battery_Saving mode
        // with the location cache off.
        locationChangedListener = onLocationChangedListener;
        if (locationClient == null) {
            locationClient = new AMapLocationClient(requireContext());
            locationClient.setLocationListener(this);

            //初始化定位参数
            locationOption = new AMapLocationClientOption();
            //设置定位模式，Battery_Saving为低功耗模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            locationOption.setLocationCacheEnable(false);
            locationOption.setInterval(5000);
            //设置定位参数
            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        // Clears the listener so later fixes are dropped, then destroys the client and nulls it so
        // the next activate builds a new one.
        locationChangedListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Ignored when the map has deactivated the source or the fix is null.
        if (locationChangedListener == null || amapLocation == null) {
            return;
        }
        int errorCode = amapLocation.getErrorCode();
        if (errorCode == 0) {
            // Forwards the fix so the map moves its location dot.
            locationChangedListener.onLocationChanged(amapLocation);
            String address = amapLocation.getAddress();
            double latitude = amapLocation.getLatitude();
            double longitude = amapLocation.getLongitude();
            Timber.tag("amap1").d("当前定位：%s", address);
            binding.tvCurLocation.setText(address);
            // First fix only: animate to zoom level 18 over 1000 ms.
            if (firstLocate) {
                CameraUpdate cu = CameraUpdateFactory
                        .newLatLngZoom(new LatLng(latitude, longitude), 18);
                aMap.animateCamera(cu, 1000, null);
                firstLocate = false;
            }

            // Live points are recorded only when the toggle is enabled, meaning today is selected,
            // and checked, meaning upload is on.
            if (binding.btnToggleUploadLocation.isEnabled() && binding.btnToggleUploadLocation.isChecked()) {
                addMarkers(Collections.singletonList(new LocationBean()
                        .setAddress(address)
                        .setLatitude(latitude)
                        .setLongitude(longitude)));
                addTrackPoint(latitude, longitude);
            }
        } else {
            // Failures are only logged; the address text keeps its previous value.
            String errorInfo = amapLocation.getErrorInfo();
            Timber.tag("locus").e("定位失败，code: %d，%s", errorCode, errorInfo);
        }
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Timber.tag("locus").d("onServiceConnected");
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
    }

    /**
     * A null list is ignored and null entries are skipped. The camera is fitted to this call's
     * markers with 15 px padding, but only when at least one was added, so an empty bounds is
     * never built.
     */
    private void addMarkers(List<LocationBean> locations) {
        if (locations == null) {
            return;
        }

        LatLngBounds.Builder boundBuilder = LatLngBounds.builder();
        boolean included = false;
        for (LocationBean location : locations) {
            if (location == null) {
                continue;
            }
            double longitude = location.getLongitude();
            double latitude = location.getLatitude();
            String address = location.getAddress();

            // Draggable markers, with the address as title and longitude and latitude in the
            // snippet.
            MarkerOptions markerOptions = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_pointer))
                    .title(address)
                    .snippet("经度 = " + longitude + "，纬度 = " + latitude)
                    .position(new LatLng(latitude, longitude))
                    .draggable(true);
            Marker addLocMarker = aMap.addMarker(markerOptions);
            markers.add(addLocMarker);
            boundBuilder.include(addLocMarker.getPosition());
            included = true;
        }
        if (included) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundBuilder.build(), 15));
        }
    }

    private void addTrackPoint(double latitude, double longitude) {
        // Appends one point and redraws the whole line, so every live fix rebuilds the full
        // polyline.
        trackPoints.add(new LatLng(latitude, longitude));
        drawTrack();
    }

    private void setTrackPoints(List<LocationBean> locations) {
        // A null list throws. The transformed list is copied into an ArrayList because
        // Lists.transform returns a view that addTrackPoint could not append to.
        Preconditions.checkNotNull(locations);
        trackPoints = new ArrayList<>(Lists.transform(locations,
                location -> new LatLng(location.getLatitude(), location.getLongitude())));
        drawTrack();
    }

    /**
     * Each call replaces the previous polyline with a new one through all current points;
     * trackLine keeps only the newest one.
     */
    private void drawTrack() {
        // Requires the fragment to be attached to a context; otherwise this throws.
        Context context = Preconditions.checkNotNull(getContext());
        PolylineOptions polylineOptions = new PolylineOptions()
                .color(ContextCompat.getColor(context, R.color.colorPrimary))
                .addAll(trackPoints);
        if (trackLine != null) {
            trackLine.remove();
        }
        trackLine = aMap.addPolyline(polylineOptions);
    }

    private void clearMarkers() {
        for (Marker m : markers) {
            m.remove();
        }
        markers.clear();
    }

    private void clearTrack() {
        // Empties the points and removes the drawn line, then invalidates the map so it redraws
        // without them.
        trackPoints.clear();
        if (trackLine != null) {
            trackLine.remove();
        }
        aMap.invalidate();
    }

}
