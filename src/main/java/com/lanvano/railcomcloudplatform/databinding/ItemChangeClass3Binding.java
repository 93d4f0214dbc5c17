/*
 * Wraps an inflated footer-row view and finds its one text view by id during construction, so
 * callers read it from a final field instead of searching the view tree each time.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/** Binding for item_change_class3: the footer row of the shift editor. */
public class ItemChangeClass3Binding extends ViewsBinding {
    public final TextView tvBottom;

    public static ItemChangeClass3Binding bind(View root) {
        return new ItemChangeClass3Binding(DataBindingUtil.getDefaultComponent(), root);
    }

    public ItemChangeClass3Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Null if the root holds no view with this id.
        tvBottom = root.findViewById(R.id.tv_bottom);
    }
}
