/*
 * Wraps an item_set_classes view and looks up two ImageViews and two TextViews once by id with
 * findViewById.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/** Binding for item_set_classes: a weekday or shift with its tick and edit button. */
public class ItemSetClassesBinding extends ViewsBinding {
    public final ImageView imgSelect;
    public final TextView tvWeek;
    public final TextView tvClassName;
    public final ImageView imgAmend;

    /**
     * Uses DataBindingUtil's default component.
     */
    public static ItemSetClassesBinding bind(View root) {
        return new ItemSetClassesBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    /**
     * findViewById returns null for an id missing from root's tree, and the matching final field
     * then stays null for the life of the binding.
     */
    public ItemSetClassesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        imgSelect = root.findViewById(R.id.img_select);
        tvWeek = root.findViewById(R.id.tv_week);
        tvClassName = root.findViewById(R.id.tv_class_name);
        imgAmend = root.findViewById(R.id.img_amend);
    }
}
