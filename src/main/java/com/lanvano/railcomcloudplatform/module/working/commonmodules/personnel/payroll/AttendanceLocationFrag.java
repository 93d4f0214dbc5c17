/*
 * Lets the user pick an attendance location on a map. The map's location source starts a location
 * client. The first good fix centres the camera and starts a POI search around that point, and
 * keyword searches replace the results with matches from a fixed city. Replies from both searches
 * arrive in onPoiSearched, which replaces the list (searchMode 1) or appends a page (searchMode
 * 2), and drops any reply whose query is no longer the latest one. Tapping a row returns the
 * chosen place, with the radius passed to newInstance, as an AddressList extra and finishes the
 * host activity; initData relies on the map objects set up in onViewCreated.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.ToastUtils;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.AttendanceLocationBinding;
import com.lanvano.railcomcloudplatform.databinding.FragAttendanceLocationBinding;
import com.lanvano.railcomcloudplatform.util.DividerItemDecoration;
import com.lanvano.railcomcloudplatform.data.model.item.AddressList;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.util.FragmentUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;
import timber.log.Timber;

/**
 * =========================================================
 * 类描述：考勤地点选择（地图定位、周边及关键字搜索）
 * =========================================================
 */

public class AttendanceLocationFrag extends BaseTitleFragment implements View.OnClickListener, AMapLocationListener, LocationSource, PoiSearch.OnPoiSearchListener, OnLoadMoreListener {
    private FragAttendanceLocationBinding binding;
    private SupportMapFragment mapFragment;
    private AMap aMap;
    private UiSettings uiSettings;
    /**
     * Set by the map in activate and cleared in deactivate; fixes are forwarded to the map only
     * while it is non-null.
     */
    private OnLocationChangedListener locationChangedListener;
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;

    /**
     * Stays true until the first successful fix, and a failed fix leaves it set, so the automatic
     * nearby search and zoom wait for the next success.
     */
    private boolean firstLocate = true;
    private PoiSearch poiSearch;
    private List<PoiItem> poiItems;
    /**
     * The latest query sent. onPoiSearched compares replies against it to drop stale ones, and
     * onLoadMore reads its city to choose the search path.
     */
    private PoiSearch.Query searchQuery;
    /**
     * Coordinates of the last successful fix, used as the centre of nearby searches; both stay 0
     * until a fix arrives.
     */
    private double latitude;
    private double longitude;
    private LatLonPoint searchPoint;
    private PoiResult poiResult;
    private ResultAdapter adapter;

    /**
     * Search radius in metres, as a string from the arguments. It must parse as an integer for
     * searchNearby, and it is returned unchanged as the range of the chosen address.
     */
    private String type = "";
    /**
     * Zero-based page of the current search. Load-more raises it and a failed load-more lowers it
     * again: from page 0, load-more asks for page 1, a failure puts it back to 0, and the next
     * load-more asks for page 1 again.
     */
    private int page = 0;
    /**
     * 1 means the next result replaces the list and 2 means it is appended as a load-more page;
     * onLoadMore sets 2 and a new keyword search sets 1.
     */
    private int searchMode = 1;
    private String keyword = "";

    /**
     * The range is stored under "type" and read back in onCreateContentView.
     */
    public static AttendanceLocationFrag newInstance(String range) {
        Bundle args = new Bundle();
        args.putString("type", range);
        AttendanceLocationFrag frag = new AttendanceLocationFrag();
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_attendance_location, container, false);
        binding.setHandler(this);

        type = getArguments().getString("type");

        initTitleBar();
        setTitleText("地图");

        setupViews();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentManager childFragmentManager = getChildFragmentManager();
        // The map fragment is added to the child fragment manager once per fragment instance, and
        // aMap and uiSettings are taken from it straight away for initData to use.
        if (mapFragment == null) {
            try {
                MapsInitializer.initialize(requireActivity().getApplicationContext());
                mapFragment = new SupportMapFragment();
                FragmentUtils.addFragment(childFragmentManager, R.id.fl_map_frag, mapFragment, false);
                aMap = mapFragment.getMap();
                uiSettings = aMap.getUiSettings();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    private void setupViews() {
        // Pull-to-refresh is off, so the only gesture is load-more; keyword searches start from
        // the button.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.rvRefreshable.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvRefreshable.addItemDecoration(new DividerItemDecoration(requireContext()));
        adapter = new ResultAdapter();
        binding.rvRefreshable.setAdapter(adapter);
        binding.btnSearch.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Registering this fragment as the location source means that enabling my-location makes
        // the map call activate, which starts the location client.
        MyLocationStyle myLocationStyle = createLocationStyle();
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setLocationSource(this);
        uiSettings.setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);
    }

    private MyLocationStyle createLocationStyle() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(6);
        // Redraw interval of the blue dot in milliseconds; the client's own fix interval of 5000
        // ms is set in activate.
        myLocationStyle.interval(2500);
        //设置定位蓝点的Style
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shape_my_location);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
        Context context = requireContext();
        myLocationStyle.strokeColor(ContextCompat.getColor(context, R.color.colorPrimary)); // 设置圆形的边框颜色
        myLocationStyle.strokeWidth(2.0f);// 设置圆形的边框粗细
        myLocationStyle.radiusFillColor(ContextCompat.getColor(context, R.color.locationRangeFillColor)); // 设置圆形的填充颜色
        return myLocationStyle;
    }

    @Override
    protected void loadIfEmpty() {
        // 定位已启动时，把地图移回当前定位点
        if (locationClient != null && locationClient.isStarted() && aMap.getMyLocation() != null) {
            double currentLatitude = aMap.getMyLocation().getLatitude();
            double currentLongitude = aMap.getMyLocation().getLongitude();
            CameraUpdate cameraUpdate = CameraUpdateFactory.changeLatLng(new LatLng(currentLatitude, currentLongitude));
            aMap.animateCamera(cameraUpdate, null);
        }
    }

    /**
     * Searches around the last fix, 10 items per page, within a radius of type metres. Load-more
     * comes here unless the current query is a keyword search.
     */
    private void searchNearby() {
        searchPoint = new LatLonPoint(latitude, longitude);
        // The empty city is what makes onLoadMore send later pages back here rather than to
        // searchByKeyword.
        searchQuery = new PoiSearch.Query(keyword, "", "");
        searchQuery.setPageNum(page);
        searchQuery.setPageSize(10);  // 设置每页最多返回多少条poiitem
        poiSearch = new PoiSearch(requireActivity(), searchQuery);
        poiSearch.setOnPoiSearchListener(AttendanceLocationFrag.this);  // 设置数据返回的监听器
        // Integer.valueOf throws NumberFormatException if type is not a decimal integer, so the
        // range argument must be numeric.
        poiSearch.setBound(new PoiSearch.SearchBound(searchPoint, Integer.valueOf(type)));
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        locationChangedListener = onLocationChangedListener;
        // A client is created only when none exists. deactivate destroys and nulls it, so the next
        // activate starts a fresh one with the same options.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(requireContext());
            locationClient.setLocationListener(this);
            locationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            // Cached fixes are off and a new fix is requested every 5000 ms; each fix comes back
            // through onLocationChanged.
            locationOption.setLocationCacheEnable(false);
            locationOption.setInterval(5000);
            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();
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
    public void onLocationChanged(AMapLocation amapLocation) {
        // Fixes are ignored after the map has called deactivate, because the listener is then
        // null.
        if (locationChangedListener != null && amapLocation != null) {
            int errorCode = amapLocation.getErrorCode();
            if (errorCode == 0) {
                // Forwarding the fix is what moves the blue dot on the map.
                locationChangedListener.onLocationChanged(amapLocation);
                String address = amapLocation.getAddress();
                latitude = amapLocation.getLatitude();
                longitude = amapLocation.getLongitude();
                Timber.tag("amap1").d("当前定位：%s", address);

                // Only the first good fix searches and moves the camera, zooming to 18 over 1000
                // ms. Later fixes update the dot and the stored coordinates without touching the
                // list.
                if (firstLocate) {
                    searchNearby();

                    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 18f);
                    aMap.animateCamera(cameraUpdate, 1000, null);
                    firstLocate = false;
                }
            } else {
                String errorInfo = amapLocation.getErrorInfo();
                Timber.tag("dev").e("定位失败，code: %d，%s", errorCode, errorInfo);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationClient != null) {
            // Releases the client if the map has not already done so through deactivate.
            locationClient.onDestroy();
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Any code other than 1000 is dropped; a failed load-more is closed as failed and its page
        // is given back.
        if (rCode != 1000 || result == null) {
            if (searchMode == 2) {
                page--;
                binding.refreshLayout.finishLoadMore(false);
            }
            return;
        }
        // A reply whose query is not the latest searchQuery is stale and is dropped so it cannot
        // overwrite the newer list, for example a nearby page that lands after a keyword search
        // was sent.
        if (result.getQuery() == null || !result.getQuery().equals(searchQuery)) return;

        poiResult = result;
        poiItems = poiResult.getPois();

        poiResult.getPageCount();

        // An empty page closes a load-more as successful without lowering page, and the toast is
        // shown in both modes.
        if (poiItems == null || poiItems.size() <= 0) {
            if (searchMode == 2) {
                binding.refreshLayout.finishLoadMore();
            }
            ToastUtils.showShort("附近没搜索到相关地址");
            return;
        }

        // Load-more pages are appended to the rows already shown; any other result replaces the
        // list with its first page.
        if (searchMode == 2) {
            binding.refreshLayout.finishLoadMore();
            adapter.addItems(poiItems);
            return;
        }

        adapter.updateItems(poiItems);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // A load-more always appends, whichever search it continues.
        searchMode = 2;
        page++;
        // Keyword queries carry a non-empty city and nearby queries an empty one, so the city of
        // the last query tells which search the next page belongs to.
        if (searchQuery != null && !TextUtils.isEmpty(searchQuery.getCity())) {
            searchByKeyword();
        } else {
            searchNearby();
        }
    }

    @Override
    public void onClick(View v) {
        // The keyword is remembered and reused by later load-more calls through searchByKeyword.
        keyword = binding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showShort("请输入搜索关键字");
            return;
        }

        // A new keyword search starts again from page 0 and replaces the current list.
        searchMode = 1;
        page = 0;
        searchByKeyword();
    }

    private void searchByKeyword() {
        // The fixed city string limits keyword matches to that area and also marks the query as a
        // keyword search for onLoadMore. No bound is set, so the radius does not apply here.
        searchQuery = new PoiSearch.Query(keyword, "", "福建");
        searchQuery.setPageNum(page);
        searchQuery.setPageSize(10);  // 设置每页最多返回多少条poiitem
        poiSearch = new PoiSearch(requireActivity(), searchQuery);
        poiSearch.setOnPoiSearchListener(AttendanceLocationFrag.this);  // 设置数据返回的监听器
        //发送请求
        poiSearch.searchPOIAsyn();
    }

    /**
     * Its items are the PoiItem objects delivered by onPoiSearched, cast back when a row is bound
     * or tapped.
     */
    private class ResultAdapter extends BaseRecyclerAdapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindPoiItem((PoiViewHolder) holder, position);
        }

        public ResultAdapter.PoiViewHolder createHolder(ViewGroup parent, int viewType) {
            View view = getInflater().inflate(R.layout.item_attendance_location, parent, false);
            return new ResultAdapter.PoiViewHolder(view);
        }

        public void bindPoiItem(PoiViewHolder holder, int position) {
            PoiItem item = (PoiItem) getItem(position);
            holder.binding.tvTitle.setText(item.getTitle());
            holder.binding.tvAddress.setText(item.getSnippet());
        }

        class PoiViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            AttendanceLocationBinding binding;

            PoiViewHolder(View itemView) {
                super(itemView);
                binding = AttendanceLocationBinding.bind(itemView);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // RecyclerView reports NO_POSITION while a row is being removed or the adapter is
                // updating, and the tap is ignored then.
                int position = getAdapterPosition();
                if (RecyclerView.NO_POSITION == position) return;

                PoiItem item = (PoiItem) ResultAdapter.this.getItem(position);
                // Coordinates are stored as strings taken from the item's point, and the range is
                // the radius string given to newInstance. The host activity receives the result
                // under "Address" with result code 7 and then closes.
                AddressList address = new AddressList();
                address.setAddress(item.getTitle());
                address.setLatitude(String.valueOf(item.getLatLonPoint().getLatitude()));
                address.setLongitude(String.valueOf(item.getLatLonPoint().getLongitude()));
                address.setRange(type);
                Intent intent = new Intent();
                intent.putExtra("Address", address);
                requireActivity().setResult(7, intent);
                requireActivity().finish();
            }
        }
    }
}
