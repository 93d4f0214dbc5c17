/*
 * Finds the five views of a name and value row by id, then exposes some of them under second
 * names. tvName, label and nameText are one view, tvValue, value and valueText are another, and
 * indicator and signView are a third.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/** Binding for include_horz_spread_name_value: a name on the left and its value on the right. */
public class HorzSpreadNameValueBinding extends ViewsBinding {
    public final TextView tvNumber;
    public final View indicator;
    public final TextView tvName;
    public final TextView tvValue;
    public final ImageView ivRightArrow;
    public final TextView label;
    public final TextView nameText;
    public final TextView value;
    public final TextView valueText;
    public final View signView;

    public static HorzSpreadNameValueBinding bind(View root) {
        return new HorzSpreadNameValueBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    public HorzSpreadNameValueBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvNumber = root.findViewById(R.id.tv_number);
        indicator = root.findViewById(R.id.indicator);
        tvName = root.findViewById(R.id.tv_name);
        tvValue = root.findViewById(R.id.tv_value);
        ivRightArrow = root.findViewById(R.id.iv_right_arrow);
        // The aliases copy references only. A change made through one name shows through all of
        // them, and a null lookup makes its aliases null too.
        label = tvName;
        nameText = tvName;
        value = tvValue;
        valueText = tvValue;
        signView = indicator;
    }
}
