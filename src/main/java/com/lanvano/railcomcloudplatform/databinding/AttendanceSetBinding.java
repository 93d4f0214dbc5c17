/*
 * Looks up nine views of one attendance-group row by id in the constructor and exposes them as
 * final fields for a list adapter to fill and wire up.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/** Binding for item_attendance_set: one attendance group with its owner, members, days, places and Wi-Fi. */
public class AttendanceSetBinding extends ViewsBinding {
    public final TextView tvGroupName;
    public final ImageView imgDelete;
    public final TextView tvChargePerson;
    public final TextView tvMember;
    public final TextView tvDateClass;
    public final TextView tvClassAddr;
    public final TextView tvWifiAddr;
    public final Button btnMember;
    public final Button btnRegulation;

    /**
     * Does the same as the constructor, using DataBindingUtil's default component.
     */
    public static AttendanceSetBinding bind(View root) {
        return new AttendanceSetBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    public AttendanceSetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Each assignment goes through findViewById's generic return type. A view of another class
        // under the same id throws ClassCastException here, while a missing id leaves the field
        // null without any error.
        tvGroupName = root.findViewById(R.id.tv_group_name);
        imgDelete = root.findViewById(R.id.img_delete);
        tvChargePerson = root.findViewById(R.id.tv_charge_person);
        tvMember = root.findViewById(R.id.tv_member);
        tvDateClass = root.findViewById(R.id.tv_date_class);
        tvClassAddr = root.findViewById(R.id.tv_class_addr);
        tvWifiAddr = root.findViewById(R.id.tv_wifi_addr);
        btnMember = root.findViewById(R.id.btn_member);
        btnRegulation = root.findViewById(R.id.btn_regulation);
    }
}
