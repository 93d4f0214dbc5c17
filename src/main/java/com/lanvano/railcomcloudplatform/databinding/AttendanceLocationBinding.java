/*
 * Looks up the two text views of an inflated row once, so an adapter can set title and address
 * without searching the view tree again.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/** Binding for item_attendance_location: a place found near the chosen point. */
public class AttendanceLocationBinding extends ViewsBinding {
    public final TextView tvTitle;
    public final TextView tvAddress;

    /**
     * Uses the default binding component, so a caller that needs another component must call the
     * constructor directly.
     */
    public static AttendanceLocationBinding bind(View root) {
        return new AttendanceLocationBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    public AttendanceLocationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvTitle = root.findViewById(R.id.tv_title);
        tvAddress = root.findViewById(R.id.tv_address);
    }
}
