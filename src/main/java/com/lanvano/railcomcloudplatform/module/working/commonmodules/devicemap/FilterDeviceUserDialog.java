/*
 * Bottom sheet for choosing which marker types the map shows. It inflates its layout, binds itself
 * and the activity-wide DeviceMapVm to it, and leaves the rest to the layout's bindings and the
 * view model's filter methods.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.devicemap;

import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.DialogFilterMarkersBinding;

/**
 * 筛选地图上的点
 */
public class FilterDeviceUserDialog extends BottomSheetDialogFragment {
    private DialogFilterMarkersBinding binding;
    private DeviceMapVm viewModel;

    public static FilterDeviceUserDialog newInstance() {
        Bundle args = new Bundle();
        FilterDeviceUserDialog fragment = new FilterDeviceUserDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        View view = View.inflate(requireContext(), R.layout.dialog_filter_markers, null);
        dialog.setContentView(view);
        // Taken from the activity, so the choices made in this sheet change the same view model
        // the map fragment observes.
        viewModel = DeviceMapAct.obtainViewModel(requireActivity());
        binding = DialogFilterMarkersBinding.bind(view);
        binding.setDialog(this);
        binding.setVm(viewModel);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
