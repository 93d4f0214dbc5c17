/*
 * Gives a row of item_material_return typed handles to its code text, status text and edit icon,
 * found once when the binding is built; no data is bound to them. The constructor fills a
 * four-slot array through mapBindings, copies slots 1 to 3 into the fields and calls
 * invalidateAll, which sets dirtyFlags to 1 and asks for a rebind. executeBindings then only
 * clears the flag.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/**
 * Binding of item_material_return: a LinearLayout root in slot 0 and the views below in slots 1 to 3, no variables.
 */
public class ItemMaterialReturnBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    /**
     * Maps each view id to its array slot. mapBindings places the view found with that id at that
     * index, and a slot whose id is absent stays null, as Java arrays start out null.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    public final TextView tvInCode;
    public final TextView tvStatus;
    public final ImageView ivEdit;
    private long dirtyFlags = -1;

    static {
        viewIds.put(R.id.tv_in_code, 1);
        viewIds.put(R.id.tv_status, 2);
        viewIds.put(R.id.iv_edit, 3);
    }

    public ItemMaterialReturnBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 4 counts the root slot plus the three ids mapped above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewIds);
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvInCode = (TextView) bindings[1];
        this.tvStatus = (TextView) bindings[2];
        this.ivEdit = (ImageView) bindings[3];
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
