/*
 * Lists devices near a location passed in through the fragment arguments, with pull-to-refresh,
 * and lets the user start navigation to a device or send the list back to the map. newInstance
 * stores the LocationBean, and loadData reads it and starts an automatic refresh. onRefresh asks
 * the activity-scoped DeviceMapVm for nearby devices or for an address search. observeData applies
 * the result from refreshResource to the adapter and ends the refresh. Tapping a row opens a
 * map-app chooser, and the choice becomes a navigation call.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.devicemap;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps2d.model.LatLng;
import com.google.common.base.Preconditions;
import com.blankj.utilcode.util.ToastUtils;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.DeviceInfoBinding;
import com.lanvano.railcomcloudplatform.databinding.RefreshableRvBinding;
import com.lanvano.railcomcloudplatform.data.model.DeviceUserBean;
import com.lanvano.railcomcloudplatform.data.model.LocationBean;
import com.lanvano.railcomcloudplatform.data.model.event.DeviceListEvent;
import com.lanvano.railcomcloudplatform.global.MapNavigator;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 设备列表列表页
 */

public class DeviceListFrag extends BaseTitleFragment implements OnRefreshListener {
    private RefreshableRvBinding binding;
    private DeviceMapVm viewModel;
    private DeviceListAdapter adapter;
    /**
     * Set in loadData and read by onRefresh and by the third navigation choice; it is null until
     * loadData runs.
     */
    private LocationBean location;

    public static DeviceListFrag newInstance(LocationBean lb) {
        Bundle bundle = new Bundle();
        // getArgument reads this value back under the same key string, so both must match.
        bundle.putParcelable("KEY_PARCELABLE_LOCATION_BEAN", lb);
        DeviceListFrag fragment = new DeviceListFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, container, false);
        // Lets LiveData-bound expressions in the layout follow this fragment's lifecycle.
        binding.setLifecycleOwner(this);

        // Obtained from the activity rather than the fragment, so this fragment shares one
        // DeviceMapVm with anything else that asks the activity for it.
        viewModel = DeviceMapAct.obtainViewModel(requireActivity());

        initTitleBar();
        setTitleText(getString(R.string.device_list));
        addMenuItem(R.integer.menu_item_back_to_map, R.drawable.ic_back_to_map);

        initRefreshLayout();
        initRecyclerView();

        return binding.getRoot();
    }

    @Override
    protected boolean onMenuItemClick(int itemId, String title) {
        if (itemId == R.integer.menu_item_back_to_map) {
            // With an empty list, the menu click does nothing beyond the base handler. Otherwise
            // the current items go out in a DeviceListEvent before going back, so the receiver
            // gets exactly what is shown.
            if (!adapter.isEmpty()) {
                List<DeviceUserBean> deviceList = adapter.getItems();
                DeviceListEvent event = new DeviceListEvent();
                event.deviceList = deviceList;
                postEvent(event);
                requireActivity().onBackPressed();
            }
        }
        return super.onMenuItemClick(itemId, title);
    }

    private void initRefreshLayout() {
        binding.refreshLayout.setEnableRefresh(true);
        // Only pull-to-refresh is used; there is no paging.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this);
    }

    private void initRecyclerView() {
        Context context = requireContext();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        adapter = new DeviceListAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void observeData() {
        // Status 1 is treated as success and status 2 as failure. Any other status is left alone,
        // so the refresh indicator keeps spinning until one of these arrives.
        viewModel.refreshResource.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            switch (resource.status) {
                case 1:
                    //noinspection ConstantConditions
                    assert resource.data != null;
                    // Data is applied only while a refresh is in progress. A result delivered
                    // after the refresh ended, or redelivered to a new observer, does not replace
                    // the list.
                    if (binding.refreshLayout.isRefreshing()) {
                        //noinspection unchecked
                        adapter.updateItems((List) resource.data);
                    }
                    // 继续结束加载状态
                case 2:
                    // Reached directly for status 2 or by falling through from status 1, so one
                    // block ends the refresh in both cases with the right success flag.
                    boolean success = resource.status == 1;
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh(success);
                    }
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    protected void loadData() {
        location = (LocationBean) getArgument("KEY_PARCELABLE_LOCATION_BEAN");
        // autoRefresh shows the indicator and calls onRefresh, so the first load goes through the
        // same path as a manual pull.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // When the arguments are missing or hold no LocationBean, nothing is requested and the
        // refresh is not finished here.
        if (getArgument("KEY_PARCELABLE_LOCATION_BEAN") instanceof LocationBean) {
            assert location != null;
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            // A NaN coordinate means the location has no usable position, so its address is
            // searched instead. For example, a NaN latitude with an address leads to
            // searchLocations(address).
            if (Double.isNaN(latitude) || Double.isNaN(longitude)) {
                String address = location.getAddress();
                viewModel.searchLocations(address);
            } else {
                viewModel.fetchNearbyDevices(latitude, longitude);
            }
        }
    }

    private Object getArgument(String key) {
        Bundle args = getArguments();
        // Returns null when the fragment was created without arguments, which makes the instanceof
        // check in onRefresh fail.
        if (null == args) {
            return null;
        }
        return args.get(key);
    }

    private class DeviceListAdapter extends BaseRecyclerAdapter {

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindDeviceItem((DeviceViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return inflateDeviceItem(parent, viewType);
        }

        public DeviceViewHolder inflateDeviceItem(ViewGroup parent, int viewType) {
            View itemView = getInflater().inflate(R.layout.item_device_info, parent, false);
            return new DeviceViewHolder(itemView);
        }

        public void bindDeviceItem(DeviceViewHolder holder, int position) {
            DeviceUserBean items = (DeviceUserBean) getItem(position);
            // Each label is built from a format string resource; the device line combines the name
            // and id.
            String deviceName = getString(R.string.formatter_1, items.getDeviceName(), items.getDeviceId());
            holder.binding.deviceName.setText(deviceName);

            String distance = getString(R.string.distance, items.getDistance());
            holder.binding.distance.setText(distance);

            String portNum = getString(R.string.available_port, items.getPortNum());
            holder.binding.portNum.setText(portNum);

            String occupiedNum = getString(R.string.occupied_port_num, items.getPortOccupancyNum());
            holder.binding.portOccupiedNum.setText(occupiedNum);
        }

        public class DeviceViewHolder extends RecyclerView.ViewHolder implements DialogInterface.OnClickListener, View.OnClickListener {
            DeviceInfoBinding binding;

            public DeviceViewHolder(View view) {
                super(view);
                //noinspection ConstantConditions
                binding = DeviceInfoBinding.bind(view);
                // A tap on the row opens the chooser, and the chosen index comes back through the
                // DialogInterface onClick below.
                view.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                showItemsDialog(R.array.third_party_maps, this);
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The position is read when the choice is made, not when the row was tapped. The
                // choice is ignored if the item is gone by then.
                int pos = getAdapterPosition();
                if (RecyclerView.NO_POSITION == pos) {
                    return;
                }
                DeviceUserBean item = (DeviceUserBean) getItem(pos);
                LatLng desLatLng = new LatLng(item.getLatitude(), item.getLongitude());
                // which is the index into the third_party_maps array, so that array's order must
                // match these cases.
                switch (which) {
                    case 0:
                        try {
                            MapNavigator.navigateToBaidu(desLatLng, item.getAddress());
                        } catch (ActivityNotFoundException e) {
                            // A missing map app surfaces as ActivityNotFoundException, which is
                            // shown as a toast instead of crashing.
                            ToastUtils.showLong(e.getMessage());
                        }
                        break;
                    case 1:
                        try {
                            MapNavigator.navigateToAmap(desLatLng);
                        } catch (ActivityNotFoundException e) {
                            ToastUtils.showLong(e.getMessage());
                        }
                        break;
                    case 2:
                        try {
                            // This choice also needs the passed-in location as the start point, so
                            // nothing happens when its coordinates aren't valid.
                            if (location.isLatLngValid()) {
                                double latitude = location.getLatitude();
                                double longitude = location.getLongitude();
                                MapNavigator.navigateToTencent(new LatLng(latitude, longitude), desLatLng);
                            }
                        } catch (ActivityNotFoundException e) {
                            ToastUtils.showLong(e.getMessage());
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
