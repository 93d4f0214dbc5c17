/*
 * Shows a map of nearby devices and doorplates around the user's location, with markers coloured
 * by distance. The fragment sets up an AMap inside a child map fragment and acts as that map's
 * location source by running its own location client. It uses the last known fix to centre the
 * camera and to ask the shared DeviceMapVm for nearby users. The view model's LiveData drive a
 * loading dialog, and its two filtered lists (by type or by distance level) redraw the markers.
 * Markers are tracked in a list so each redraw first removes the previous set. Taps on markers,
 * buttons and the filter menu open dialogs that read or change the same view model.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.devicemap;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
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
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.blankj.utilcode.util.ToastUtils;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.DeviceUserBean;
import com.lanvano.railcomcloudplatform.data.model.event.DeviceListEvent;
import com.lanvano.railcomcloudplatform.databinding.MapSearchBinding;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.util.FragmentUtils;
import com.mimetor.base.widget.CustomDialogFragCompat;

import org.greenrobot.eventbus.Subscribe;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

public class DeviceMapFrag extends BaseTitleFragment implements DialogInterface.OnCancelListener,
        View.OnClickListener, AMapLocationListener, AMap.OnMarkerClickListener, LocationSource {
    private MapSearchBinding binding;
    private DeviceMapVm viewModel;

    private SupportMapFragment mapFragment;
    /**
     * Map handle taken from the child map fragment in initMap; the marker and camera calls below
     * use it without a null check.
     */
    private AMap aMap;
    private UiSettings uiSettings;
    /**
     * Callback the map hands over in activate; successful fixes are forwarded to it so the map
     * moves its location dot, and deactivate clears it.
     */
    private OnLocationChangedListener locationChangedListener;
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    /**
     * Markers currently on the map, kept so clearMarkers can remove them before a new set is
     * drawn; addMarkers also checks whether it is empty before moving the camera.
     */
    private List<Marker> markers = new ArrayList<>();


    @Override
    protected boolean hasBackNavigation() {
        return true;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    public static DeviceMapFrag newInstance() {
        Bundle args = new Bundle();
        DeviceMapFrag fragment = new DeviceMapFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_device_map, container, false);
        // The view model comes from the host activity, so this fragment and the filter dialogs
        // share one instance and its state.
        viewModel = DeviceMapAct.obtainViewModel(requireActivity());
        initTitleBar();
        setTitleText(getString(R.string.device_map));
        addMenuItem(R.integer.menu_item_filter_markers, getString(R.string.filter));
        // initMap enables my-location with this fragment as the location source; the map then
        // calls activate, which starts the location client.
        initMap();
        binding.cvSearch.setOnClickListener(this);
        binding.ibLocate.setOnClickListener(this);
        binding.ibFilterMarkers.setOnClickListener(this);
        binding.ibNearstMarker.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    protected boolean onMenuItemClick(int id, String title) {
        if (id == R.integer.menu_item_filter_markers) {
            // The filter menu item opens the distance-level sheet; the menu id is an integer
            // resource compared by value.
            FilterDistanceDialog.newInstance().show(requireFragmentManager(), "");
        }
        return super.onMenuItemClick(id, title);
    }

    private void initMap() {
        FragmentManager fm = getChildFragmentManager();
        // The null check keeps a second call from adding another map fragment or registering the
        // listeners again.
        if (mapFragment == null) {
            try {
                MapsInitializer.initialize(requireActivity().getApplicationContext());
                mapFragment = new SupportMapFragment();
                FragmentUtils.addFragment(fm, R.id.fl_map_frag, mapFragment, false);

                aMap = mapFragment.getMap();
                uiSettings = aMap.getUiSettings();
                MyLocationStyle locationStyle = createLocationStyle();
                aMap.setMyLocationStyle(locationStyle);
                // Registered before my-location is enabled two lines below, so the map's activate
                // and deactivate calls reach this fragment.
                aMap.setLocationSource(this);
                aMap.setOnMarkerClickListener(this);
                aMap.setMyLocationEnabled(true);
                uiSettings.setLogoPosition(1);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the my-location style with a custom icon and theme colours for the accuracy circle;
     * it needs a resolved context and is called only from initMap.
     */
    private MyLocationStyle createLocationStyle() {
        MyLocationStyle style = new MyLocationStyle();
        //设置定位蓝点自定义Icon
        style.myLocationType(6);
        style.interval(2500);
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(BitmapFactory
                .decodeResource(getResources(), R.drawable.ic_my_location));
        style.myLocationIcon(bitmap);
        Context context = requireContext();
        int strokeColor = ContextCompat.getColor(context, R.color.colorPrimary);
        style.strokeColor(strokeColor);//设置定位蓝点精度圆圈的边框颜色的方法。
        style.strokeWidth(2);//设置定位蓝点精度圆圈的边框宽度的方法。
        int radiusFillColor = ContextCompat.getColor(context, R.color.locationRangeFillColor);
        style.radiusFillColor(radiusFillColor);//设置定位蓝点精度圆圈的填充颜色的方法。
        return style;
    }

    @Override
    protected void observeData() {
        // Mirrors the request state into a single loading dialog found by tag, so repeated loading
        // emissions reuse the same dialog instead of stacking new ones.
        viewModel.devicesResource.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            FragmentManager fragmentManager = requireFragmentManager();
            CustomDialogFragCompat loadingDlg = (CustomDialogFragCompat)
                    fragmentManager.findFragmentByTag("TAG_LOADING_DIALOG");
            if (loadingDlg == null) {
                // A freshly created dialog is not visible, so on success or error nothing is
                // dismissed, and on loading it gets shown.
                loadingDlg = CustomDialogFragCompat.newInstance(null);
            }
            switch (resource.status) {
                case 1: // success
                    // Level 4 selects the catch-all branch of filterByDistance, so each successful
                    // load redraws every user and resets any distance level chosen earlier.
                    viewModel.distanceLevel.setValue(4);
                    if (loadingDlg.isVisible()) {
                        loadingDlg.dismiss();
                    }
                    break;
                case 2: // error
                    if (loadingDlg.isVisible()) {
                        loadingDlg.dismiss();
                    }
                    ToastUtils.showLong(resource.message);
                    break;
                case 0: // loading
                    if (!loadingDlg.isAdded()) {
                        loadingDlg.show(fragmentManager, "TAG_LOADING_DIALOG");
                    }
                    break;
            }
        });
        // Both filter outputs redraw the whole marker set, so whichever of the type filter or the
        // distance filter emitted last decides what the map shows.
        viewModel.filteredDevices.observe(this, users -> {
            clearMarkers();
            addMarkers(users);
        });
        viewModel.filteredByDistance.observe(this, users -> {
            clearMarkers();
            addMarkers(users);
        });
        // The nearest user is only logged here; the nearest-marker button reads its current value
        // when tapped.
        viewModel.nearestUser.observe(this, bean -> {
            if (bean != null) {
                int distance = bean.getDistance();
                Timber.tag("devlog").d("最近的点：%d m", distance);
            }
        });
    }

    /**
     * Removes every tracked marker from the map and forgets it; the observers call this before
     * addMarkers so two sets never overlap.
     */
    private void clearMarkers() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }

    /**
     * Adds one marker per non-null user, with the icon chosen by type (device or doorplate) and by
     * distance band, then fits the camera to all of them. A null list draws nothing and leaves the
     * camera where it is.
     */
    private void addMarkers(List<DeviceUserBean> users) {
        if (users == null) return;
        LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
        for (DeviceUserBean user : users) {
            if (user == null) continue;
            double lng = user.getLongitude();
            double lat = user.getLatitude();
            String address = user.getAddress();
            MarkerOptions options = new MarkerOptions();
            LatLng latLng = new LatLng(lat, lng);
            options.position(latLng);
            int resId;
            // Bands match DeviceMapVm.filterByDistance: under 50 red, 50 to 69 yellow, 70 to 99
            // blue, 100 and over green; for example, a device at 65 gets the yellow device icon.
            if (user.isDevice()) {
                int distance = user.getDistance();
                if (distance < 50) {
                    resId = R.drawable.ic_device_red;
                } else if (distance < 70) {
                    resId = R.drawable.ic_device_yellow;
                } else if (distance < 100) {
                    resId = R.drawable.ic_device_blue;
                } else {
                    resId = R.drawable.ic_device_green;
                }
            } else {
                int distance = user.getDistance();
                if (distance < 50) {
                    resId = R.drawable.ic_doorplate_red;
                } else if (distance < 70) {
                    resId = R.drawable.ic_doorplate_yellow;
                } else if (distance < 100) {
                    resId = R.drawable.ic_doorplate_blue;
                } else {
                    resId = R.drawable.ic_doorplate_green;
                }
            }
            options.icon(BitmapDescriptorFactory.fromResource(resId));
            Marker marker = aMap.addMarker(options);
            markers.add(marker);
            boundsBuilder.include(marker.getPosition());
        }
        // clearMarkers emptied the list just before, so it is empty here only when every user was
        // null; the camera moves only when at least one point went into the bounds.
        if (markers.isEmpty()) return;
        LatLngBounds bounds = boundsBuilder.build();
        // 15 is the padding kept around the fitted bounds.
        CameraUpdate update = CameraUpdateFactory.newLatLngBounds(bounds, 15);
        aMap.animateCamera(update);
    }

    @Override
    protected void initData() {
        super.initData();
        moveCameraToLocation();
        requestNearbyUsers();
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        locationChangedListener = onLocationChangedListener;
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

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Fixes that arrive after deactivate, when the listener is null, are dropped.
        if (locationChangedListener == null || aMapLocation == null) {
            return;
        }
        int errorCode = aMapLocation.getErrorCode();
        // An error code of 0 is a successful fix, and only then does the map receive it; failures
        // are only logged with their code and message.
        if (errorCode == 0) {
            locationChangedListener.onLocationChanged(aMapLocation);
            String address = aMapLocation.getAddress();
            double latitude = aMapLocation.getLatitude();
            double longitude = aMapLocation.getLongitude();
            Timber.tag("amap").d("当前定位：%s", address);
        } else {
            String errorInfo = aMapLocation.getErrorInfo();
            Timber.tag("devlog").e("定位失败，code: %d，%s", errorCode, errorInfo);
        }
    }

    @Override
    public void deactivate() {
        locationChangedListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Also releases the client when the view goes away, for the case where deactivate has not
        // run.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    @Override
    public void onClick(View v) {
        // Search shows the address search fragment in the container, locate re-centres and
        // reloads, filter opens the type sheet, and nearest shows info for the view model's
        // nearest user.
        if (v == binding.cvSearch) {
            SearchAddrFrag searchAddrFrag = SearchAddrFrag.newInstance();
            FragmentUtils.showFragment(requireActivity(), R.id.fl_container, searchAddrFrag, true,
                    this, false, true);
        } else if (v == binding.ibLocate) {
            moveCameraToLocation();
            requestNearbyUsers();
        } else if (v == binding.ibFilterMarkers) {
            FilterDeviceUserDialog dialog = FilterDeviceUserDialog.newInstance();
            dialog.show(requireFragmentManager(), "");
        } else if (v == binding.ibNearstMarker) {
            // Needs both a client and a last fix, because the info dialog is given the user's own
            // position; without them the tap does nothing.
            if (locationClient == null) return;
            AMapLocation location = locationClient.getLastKnownLocation();
            if (location == null) return;
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            DeviceUserBean user = viewModel.nearestUser.getValue();
            if (user != null) {
                MarkerInfoDialog dialog = MarkerInfoDialog.newInstance(user, latitude, longitude);
                dialog.show(requireFragmentManager(), "");
            } else {
                ToastUtils.showLong(R.string.prompt_no_nearest_marker);
            }
        }
    }

    /**
     * Animates over 300 ms to zoom level 19 on the last fix, or to 0,0 when there is none.
     */
    private void moveCameraToLocation() {
        double latitude = 0, longitude = 0;
        if (locationClient != null) {
            AMapLocation location = locationClient.getLastKnownLocation();
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
        }
        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 19);
        aMap.animateCamera(update, 300, null);
    }

    /**
     * Asks the view model for users near the last fix, falling back to 0,0 like
     * moveCameraToLocation; results arrive through devicesResource.
     */
    private void requestNearbyUsers() {
        double longitude = 0, latitude = 0;
        if (locationClient != null) {
            AMapLocation location = locationClient.getLastKnownLocation();
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
        }
        viewModel.loadNearbyDevices(longitude, latitude);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Resource<List<DeviceUserBean>> resource = viewModel.devicesResource.getValue();
        // 1: success
        if (resource == null || resource.status != 1) {
            return false;
        }
        LatLng position = marker.getPosition();
        List<DeviceUserBean> users = resource.data;
        assert users != null;
        DeviceUserBean user = Iterables.getFirst(
                Iterables.filter(users, userBean -> {
                    if (userBean == null) return false;
                    double latitude = userBean.getLatitude();
                    double longitude = userBean.getLongitude();
                    return Double.compare(latitude, position.latitude) == 0
                            && Double.compare(longitude, position.longitude) == 0;
                }), null);
        if (locationClient != null) {
            AMapLocation location = locationClient.getLastKnownLocation();
            if (location == null) return false;
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            if (user != null) {
                MarkerInfoDialog dialog = MarkerInfoDialog.newInstance(user, latitude, longitude);
                dialog.show(requireFragmentManager(), "");
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        viewModel.cancelRequest();
    }

    @Subscribe
    public void onDeviceListEvent(DeviceListEvent event) {
        viewModel.devicesResource.setValue(Resource.success(event.deviceList));
    }
}
