/*
 * Finds the views of an order-info layout, four text fields and a RecyclerView, and exposes them
 * as public final fields for callers to fill. mapBindings fills six slots from the id table, with
 * the root in slot 0, and the constructor casts each into place. A dirty flag, set by
 * invalidateAll and cleared by executeBindings, tracks pending passes. No expression is bound.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class OrderInfoBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    // views
    public final RecyclerView rvRefreshable;
    public final TextView tvLinkman;
    public final TextView tvOdd;
    public final TextView tvPhone;
    public final TextView tvType;

    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        // Slots 1 to 5; slot 0 is reserved for the root, hence the 6 below.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_odd, 1);
        viewsWithIds.put(R.id.tv_type, 2);
        viewsWithIds.put(R.id.tv_linkman, 3);
        viewsWithIds.put(R.id.tv_phone, 4);
        viewsWithIds.put(R.id.rv_refreshable, 5);
    }

    public OrderInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvRefreshable = (RecyclerView) bindings[5];
        this.tvLinkman = (TextView) bindings[3];
        // tv_odd maps to slot 1, so bindings[1] must be a TextView or this cast throws
        // ClassCastException.
        this.tvOdd = (TextView) bindings[1];
        this.tvPhone = (TextView) bindings[4];
        this.tvType = (TextView) bindings[2];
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // True for any id, with nothing stored, so callers get no error for an unknown variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Resetting the flag is the whole pass here.
            this.dirtyFlags = 0;
        }
    }
}
