/*
 * Binds a layout that has only its LinearLayout root and no other registered view. mapBindings
 * fills just slot 0, and the rebind cycle only sets and clears dirtyFlags.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.view.View;

public class SimpleLayoutBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table is given, so no child view receives a slot.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;

    private long dirtyFlags = -1L;
    public SimpleLayoutBinding(android.databinding.DataBindingComponent component, View root) {
        super(component, root, 0);
        // A count of 1 holds only the root at slot 0.
        final Object[] bindings = mapBindings(component, root, 1, sIncludes, sViewsWithIds);
        // The root must be a LinearLayout, or the cast throws.
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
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
     * Accepts any variable id without storing it.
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
     * Resets the pending flag to 0 under the lock; there is nothing else to update.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
