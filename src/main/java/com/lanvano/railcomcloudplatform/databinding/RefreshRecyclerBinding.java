/*
 * Wraps a common list layout of a SmartRefreshLayout container, a RecyclerView and a no-data text
 * into final fields. The constructor collects them with mapBindings. No variables exist, so the
 * invalidateAll, requestRebind and executeBindings cycle only sets and clears dirtyFlags. Showing
 * noData or the list, and handling refresh, is up to the owner.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.view.View;

import com.lanvano.railcomcloudplatform.R;

public class RefreshRecyclerBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * refreshLayout is at slot 1, recyclerView at 2 and no_data at 3. Slot 0 is the FrameLayout
     * root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
            sViewsWithIds.put(R.id.refreshLayout, 1);
            sViewsWithIds.put(R.id.recyclerView, 2);
            sViewsWithIds.put(R.id.no_data, 3);
    }
    // views
    private final android.widget.FrameLayout rootLayout;
    public final android.widget.TextView noData;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    private long dirtyFlags = -1L;
    public RefreshRecyclerBinding(android.databinding.DataBindingComponent component, View root) {
        super(component, root, 0);
        // Four slots cover the root and the three ids.
        final Object[] bindings = mapBindings(component, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = ((android.widget.FrameLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.noData = ((android.widget.TextView) bindings[3]);
        this.recyclerView = ((android.support.v7.widget.RecyclerView) bindings[2]);
        // The view under R.id.refreshLayout must be a SmartRefreshLayout, or this cast throws.
        this.refreshLayout = ((com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Sets one pending bit and requests a rebind; the later executeBindings only clears that bit.
     */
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
    @Override
    public boolean setVariable(int variableId, Object variable) {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Clears the flags under the lock without writing any view.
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
