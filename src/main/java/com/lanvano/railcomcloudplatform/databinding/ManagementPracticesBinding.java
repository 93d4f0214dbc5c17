/*
 * Binds a management-practices list item with a title and a time: bind accepts only a view tagged
 * as this layout's root, and the constructor maps both text views into public fields under a
 * linear-layout root. invalidateAll sets a dirty flag and requests a rebind; executeBindings
 * clears it and writes nothing, so callers fill the title and time.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class ManagementPracticesBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final TextView timeText;
    public final TextView titleText;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public ManagementPracticesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 3: root at 0, tv_title at 1 and tv_time at 2, so timeText reads slot 2 although it
        // is assigned first.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout)bindings[0];
        // With the tag gone, bind on this same view would fail its check and throw.
        this.rootLayout.setTag(null);
        this.timeText = (TextView)bindings[2];
        this.titleText = (TextView)bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single pending flag before asking the base class to rebind.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            // Only resets the flag; titleText and timeText are left as callers set them.
            this.dirtyFlags = 0L;
        }
    }

    public static ManagementPracticesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ManagementPracticesBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only this exact root tag; a null or foreign tag throws with the tag in the
        // message.
        if (!"layout/item_management_practices_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ManagementPracticesBinding(bindingComponent, view);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
    }
}
