/*
 * Holds a list and a submit text from one layout as final fields, found in a single mapBindings
 * pass in the constructor. No variables are kept: setVariable and setFragment accept a value and
 * store nothing, and the rebind cycle only sets and clears dirtyFlags.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.view.View;

import com.lanvano.railcomcloudplatform.R;

public class GoodsListBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.rv_goods goes to slot 1 and R.id.tv_submit to slot 2. Slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
            sViewsWithIds.put(R.id.rv_goods, 1);
            sViewsWithIds.put(R.id.tv_submit, 2);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    public final android.support.v7.widget.RecyclerView rvGoods;
    public final android.widget.TextView tvSubmit;

    private long dirtyFlags = -1L;
    public GoodsListBinding(android.databinding.DataBindingComponent component, View root) {
        super(component, root, 0);
        // Three slots: the root plus the two registered ids.
        final Object[] bindings = mapBindings(component, root, 3, sIncludes, sViewsWithIds);
        // Slot 0 must be a RelativeLayout, or the cast throws ClassCastException.
        this.rootLayout = ((android.widget.RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.rvGoods = ((android.support.v7.widget.RecyclerView) bindings[1]);
        this.tvSubmit = ((android.widget.TextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Returns true for every id while keeping the value nowhere.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * A rebind only zeroes the flags under the lock.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    /** Data binding variable of the form screens; the fragment wires its own clicks. */
    public void setFragment(Object fragment) {
    }
}
