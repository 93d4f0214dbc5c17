/*
 * Looks up two row-and-text pairs by id, one for serious lateness and one for absence, and holds
 * them as final fields; nothing is bound or rebound.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/** Binding for item_change_class2: the serious-late and absence thresholds of a shift. */
public class ItemChangeClass2Binding extends ViewsBinding {
    public final LinearLayout llSeriousLate;
    public final TextView tvSeriousLate;
    public final LinearLayout llAbsenteeism;
    public final TextView tvAbsenteeism;

    public static ItemChangeClass2Binding bind(View root) {
        return new ItemChangeClass2Binding(DataBindingUtil.getDefaultComponent(), root);
    }

    /**
     * An id absent from the inflated item gives a null field. A view of another class under one of
     * these ids throws ClassCastException at its assignment.
     */
    public ItemChangeClass2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        llSeriousLate = root.findViewById(R.id.ll_serious_late);
        tvSeriousLate = root.findViewById(R.id.tv_serious_late);
        llAbsenteeism = root.findViewById(R.id.ll_absenteeism);
        tvAbsenteeism = root.findViewById(R.id.tv_absenteeism);
    }
}
