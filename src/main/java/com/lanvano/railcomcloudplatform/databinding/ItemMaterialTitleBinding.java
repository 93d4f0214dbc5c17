/*
 * Gives a row of item_material_title a typed handle to its single title text view and binds no
 * data. mapBindings fills a two-slot array and slot 1 becomes tvTitle. invalidateAll narrows
 * dirtyFlags from -1 to 1 and requests a rebind, whose executeBindings resets it to 0.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/**
 * Binding of item_material_title: a LinearLayout root in slot 0 and the views below in slots 1 to 1, no variables.
 */
public class ItemMaterialTitleBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    public final TextView tvTitle;
    /**
     * Starts at -1, with all 64 bits set, so hasPendingBindings is already true before the
     * constructor's invalidateAll runs.
     */
    private long dirtyFlags = -1;

    static {
        viewIds.put(R.id.tv_title, 1);
    }

    public ItemMaterialTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewIds);
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvTitle = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the super call registers 0 observable fields, so no field change
        // can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
