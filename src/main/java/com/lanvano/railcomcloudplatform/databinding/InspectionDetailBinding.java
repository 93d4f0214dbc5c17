/*
 * Collects the views of the inspection detail layout by plain id lookups rather than by tag
 * mapping. Each of the five name/value rows is wrapped in its own HorzSpreadNameValueBinding built
 * on the view found under that row's id, and four further views are kept as raw View fields.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.lanvano.railcomcloudplatform.R;

/**
 * Holds the views of item_inspection_detail: five included name/value rows (each the shared
 * include_horz_spread_name_value) and the dividers between them.
 */
public class InspectionDetailBinding extends ViewsBinding {
    public final View firstDivider;
    public final View secondDivider;
    public final View thirdDivider;
    public final HorzSpreadNameValueBinding horzNameValue1;
    public final HorzSpreadNameValueBinding horzNameValue2;
    public final HorzSpreadNameValueBinding horzNameValue3;
    public final HorzSpreadNameValueBinding horzNameValue4;
    public final HorzSpreadNameValueBinding horzNameValue5;
    public final View viewTwo;

    /**
     * Uses the default binding component and does no tag check on view.
     */
    public static InspectionDetailBinding bind(View view) {
        return new InspectionDetailBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    public InspectionDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Each row looks up its own id under root; for an id absent from the layout, findViewById
        // gives null, and that null is what the row binding receives.
        horzNameValue1 = row(bindingComponent, root, R.id.horz_name_value_1);
        horzNameValue2 = row(bindingComponent, root, R.id.horz_name_value_2);
        horzNameValue3 = row(bindingComponent, root, R.id.horz_name_value_3);
        horzNameValue4 = row(bindingComponent, root, R.id.horz_name_value_4);
        horzNameValue5 = row(bindingComponent, root, R.id.horz_name_value_5);
        // Any of these ids missing from the layout leaves its field null.
        viewTwo = root.findViewById(R.id.view2);
        // In order, divider29, divider30 and divider31 become the first, second and third divider.
        firstDivider = root.findViewById(R.id.divider29);
        secondDivider = root.findViewById(R.id.divider30);
        thirdDivider = root.findViewById(R.id.divider31);
    }

    /**
     * Used for all five rows, so each wraps the view found under its id with the same component.
     */
    private static HorzSpreadNameValueBinding row(DataBindingComponent component, View root, int id) {
        return new HorzSpreadNameValueBinding(component, root.findViewById(id));
    }
}
