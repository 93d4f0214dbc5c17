/*
 * Looks up nine views of one shift sitting by id and holds them as final fields. They are an outer
 * content row, then four pairs of a LinearLayout row and the TextView showing its time: start,
 * ended, early and late.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/** Binding for item_change_class1: one sitting of a shift: on and off times and the punch window. */
public class ItemChangeClass1Binding extends ViewsBinding {
    public final LinearLayout llContent;
    public final LinearLayout llStartTime;
    public final TextView tvStartTime;
    public final LinearLayout llEndedTime;
    public final TextView tvEndedTime;
    public final LinearLayout llEarlyTime;
    public final TextView tvEarlyTime;
    public final LinearLayout llLateTime;
    public final TextView tvLateTime;

    public static ItemChangeClass1Binding bind(View root) {
        return new ItemChangeClass1Binding(DataBindingUtil.getDefaultComponent(), root);
    }

    /**
     * Each half of a pair is looked up on its own. An id missing from the layout leaves that field
     * null, and a view of another class under one of these ids throws ClassCastException at its
     * assignment.
     */
    public ItemChangeClass1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        llContent = root.findViewById(R.id.ll_content);
        llStartTime = root.findViewById(R.id.ll_start_time);
        tvStartTime = root.findViewById(R.id.tv_start_time);
        llEndedTime = root.findViewById(R.id.ll_ended_time);
        tvEndedTime = root.findViewById(R.id.tv_ended_time);
        llEarlyTime = root.findViewById(R.id.ll_early_time);
        tvEarlyTime = root.findViewById(R.id.tv_early_time);
        llLateTime = root.findViewById(R.id.ll_late_time);
        tvLateTime = root.findViewById(R.id.tv_late_time);
    }
}
