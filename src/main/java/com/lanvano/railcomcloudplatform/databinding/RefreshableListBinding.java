/*
 * Wraps a layout whose root is a SmartRefreshLayout holding a RecyclerView, and exposes both as
 * public fields after one mapBindings pass in the constructor. The root is itself a public field
 * here, so callers reach the refresh layout directly rather than through the root view. The dirty
 * flag tracks pending rebinds, but no variable or field feeds the views.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.lanvano.railcomcloudplatform.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefreshableListBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes =  null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // view id -> index in the bindings array
        sViewsWithIds.put(R.id.rv_refreshable, 1);
    }

    public final RecyclerView rvRefreshable;

    public final SmartRefreshLayout smartRefreshLayout;
    private long mDirtyFlags = -1L;

    public RefreshableListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root SmartRefreshLayout at 0 and the RecyclerView at 1, matching the
        // single table entry.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rvRefreshable = (RecyclerView) bindings[1];
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[0];
        // The root's layout tag is cleared after mapBindings has used it to place the root at slot
        // 0.
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

}
