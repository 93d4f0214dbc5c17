/*
 * Exposes the single tv_mac text view of a sub-commodity row. The constructor maps two slots, the
 * root and tv_mac, then clears the root tag, registers on the root and marks itself dirty. bind
 * does the same using the default component. With no variables, executeBindings only resets the
 * dirty flag.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/**
 * Binding for item_sub_commodity: its views by id, no bound expressions.
 */
public class ItemSubCommodityBinding extends ViewDataBinding {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.tv_mac, 1);
    }
    public final TextView tvMac;
    /**
     * invalidateAll sets this flag and executeBindings clears it. Every read and write happens
     * inside synchronized(this).
     */
    private boolean dirty = true;

    public ItemSubCommodityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, null, viewsWithIds);
        ((View) bindings[0]).setTag(null);
        tvMac = (TextView) bindings[1];
        setRootTag(root);
        // Schedules the first rebind, which does nothing but clear dirty.
        invalidateAll();
    }

    public static ItemSubCommodityBinding bind(View root) {
        return new ItemSubCommodityBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false because this binding handles no variable id.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirty) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
    }
}
