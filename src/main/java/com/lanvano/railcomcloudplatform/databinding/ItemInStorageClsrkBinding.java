/*
 * Finds the MAC text and the delete icon of one scanned line, and guards its static bind so only a
 * root still carrying this layout's tag is wrapped. The constructor maps the views, clears that
 * tag, attaches the binding and marks it dirty; executeBindings binds nothing and clears
 * dirtyFlags.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/**
 * Binding of item_in_storage_clsrk: a LinearLayout root in slot 0 and the views below in slots 1 to 2, no variables.
 */
public class ItemInStorageClsrkBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    public final TextView tvMac;
    public final ImageView ivDelete;
    private long dirtyFlags = -1;

    static {
        viewIds.put(R.id.tv_mac, 1);
        viewIds.put(R.id.iv_delete, 2);
    }

    public ItemInStorageClsrkBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root, tv_mac and iv_delete.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewIds);
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvMac = (TextView) bindings[1];
        this.ivDelete = (ImageView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules the rebind; the flag set above keeps hasPendingBindings true until it runs.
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

    public static ItemInStorageClsrkBinding bind(View view) {
        // Compares getTag to the layout string. The constructor clears that tag and setRootTag
        // stores the binding instead, so a second bind on the same root throws.
        if (!"layout/item_in_storage_clsrk_0".equals(view.getTag())) {
            // A null tag puts the word null at the end of the message.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemInStorageClsrkBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
