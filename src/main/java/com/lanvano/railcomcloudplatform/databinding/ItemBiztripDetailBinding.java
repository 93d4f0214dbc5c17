/*
 * Looks up the three text views of one trip leg by id in the constructor and holds them as final
 * fields; an id missing from the row leaves its field null.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/** Binding for item_biztrip_detail: one leg of a trip. */
public class ItemBiztripDetailBinding extends ViewsBinding {
    public final TextView tvMeansTransportation;
    public final TextView tvLeaveDate;
    public final TextView tvDepartureDate;

    /**
     * Nothing is inflated; it wraps the given row with the default component.
     */
    public static ItemBiztripDetailBinding bind(View root) {
        return new ItemBiztripDetailBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    public ItemBiztripDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvMeansTransportation = root.findViewById(R.id.tv_means_transportation);
        tvLeaveDate = root.findViewById(R.id.tv_leave_date);
        tvDepartureDate = root.findViewById(R.id.tv_departure_date);
    }
}
