/*
 * Shows one device's details in a bottom sheet and sends the user to an outside map app to
 * navigate to it. newInstance packs the device bean and a pair of coordinates into the arguments,
 * and onCreateDialog reads the bean back to fill the sheet's text views. Tapping the go-here
 * button opens a list of map apps. The chosen index decides which MapNavigator call runs, always
 * with the device's own latitude and longitude as the destination and, for the third option only,
 * the stored coordinates as the start.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.devicemap;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps2d.model.LatLng;
import com.blankj.utilcode.util.ToastUtils;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.DeviceUserBean;
import com.lanvano.railcomcloudplatform.databinding.DialogMarkerInfoBinding;
import com.lanvano.railcomcloudplatform.global.MapNavigator;

public class MarkerInfoDialog extends BottomSheetDialogFragment
        implements DialogInterface.OnClickListener, View.OnClickListener {

    /**
     * These argument keys are written by newInstance and read back by onCreateDialog and the
     * map-choice handler, so the strings must stay the same in all three places.
     */
    private static final String KEY_PARCELABLE_DEVICE_USER_BEAN =
            "KEY_PARCELABLE_DEVICE_USER_BEAN";
    private static final String KEY_DOUBLE_LATITUDE = "KEY_DOUBLE_LATITUDE";
    private static final String KEY_DOUBLE_LONGITUDE = "KEY_DOUBLE_LONGITUDE";

    private DialogMarkerInfoBinding binding;
    private DeviceMapVm viewModel;

    /**
     * The latitude and longitude given here are not the device's position. They are read back only
     * when the third map option is picked, and then serve as that route's starting point.
     */
    public static MarkerInfoDialog newInstance(DeviceUserBean deviceUserBean, double latitude,
                                               double longitude) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_PARCELABLE_DEVICE_USER_BEAN, deviceUserBean);
        bundle.putDouble(KEY_DOUBLE_LATITUDE, latitude);
        bundle.putDouble(KEY_DOUBLE_LONGITUDE, longitude);
        MarkerInfoDialog dialog = new MarkerInfoDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        View contentView = View.inflate(requireContext(), R.layout.dialog_marker_info, null);
        dialog.setContentView(contentView);

        viewModel = DeviceMapAct.obtainViewModel(requireActivity());

        binding = DialogMarkerInfoBinding.bind(contentView);
        binding.setListener(this);
        // Without arguments or a bean, the views keep their layout defaults and the go-here button
        // gets no click listener here.
        if (null != getArguments()) {
            DeviceUserBean deviceUserBean =
                    getArguments().getParcelable(KEY_PARCELABLE_DEVICE_USER_BEAN);

            if (null != deviceUserBean) {
                binding.tvOneOne.setText(deviceUserBean.getDeviceName());
                binding.tvOneTwo.setText(deviceUserBean.getDeviceTypeName());

                // Each count is formatted through a string resource, so the surrounding wording
                // comes from the resource, with getPortNum filling the available_port pattern.
                String str =
                        getString(R.string.available_port, deviceUserBean.getPortNum());
                binding.tvTwoOne.setText(str);

                str =
                        getString(R.string.occupied_port_num, deviceUserBean.getPortOccupancyNum());
                binding.tvTwoTwo.setText(str);

                str = getString(R.string.distance, deviceUserBean.getDistance());
                binding.tvThreeOne.setText(str);

                binding.tvThreeTwo.setText(deviceUserBean.getAddress());

                binding.btnGoHere.setOnClickListener(this);
            }
        }

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // Indices in the third_party_maps array map to the cases in the dialog click handler: 0
        // runs the Baidu call, 1 the Amap call and 2 the Tencent call, so reordering the array
        // changes which app opens.
        new AlertDialog.Builder(requireContext()).setItems(R.array.third_party_maps, this).show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Bundle arguments = getArguments();
        assert arguments != null;
        DeviceUserBean deviceUserBean = arguments.getParcelable(KEY_PARCELABLE_DEVICE_USER_BEAN);
        assert deviceUserBean != null;

        // The destination is built from the bean's own coordinates whichever app is picked.
        LatLng dst = new LatLng(deviceUserBean.getLatitude(), deviceUserBean.getLongitude());
        try {
            switch (which) {
                case 0:
                    MapNavigator.navigateToBaidu(dst, deviceUserBean.getAddress());

                    break;

                case 1:
                    MapNavigator.navigateToAmap(dst);
                    break;

                case 2:
                    // This is the only route that needs a start point. It comes from the doubles
                    // that newInstance stored, not from the bean.
                    double latitude = arguments.getDouble(KEY_DOUBLE_LATITUDE);
                    double longitude = arguments.getDouble(KEY_DOUBLE_LONGITUDE);
                    LatLng src = new LatLng(latitude, longitude);
                    MapNavigator.navigateToTencent(src, dst);
                    break;
            }
        } catch (ActivityNotFoundException e) {
            // An ActivityNotFoundException from any of the three navigation calls is caught here,
            // and its message is shown as a long toast.
            ToastUtils.showLong(e.getMessage());
        }

    }
}
