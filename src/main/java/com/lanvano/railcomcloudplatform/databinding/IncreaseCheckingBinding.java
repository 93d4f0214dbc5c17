/*
 * Gives typed access to five views of a layout, resolved once by id in the constructor: the root
 * LinearLayout, an EditText, an inner LinearLayout, a RecyclerView and a Button. The constructor
 * runs in this order: map the views, cast them, clear the root's tag, set the root tag,
 * invalidate. Callers then fill the views themselves. The dirty flag is the only mutable state,
 * shared by invalidateAll, hasPendingBindings and executeBindings under this object's lock.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lanvano.railcomcloudplatform.R;

public class IncreaseCheckingBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes =  null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // view id -> index in the bindings array
        sViewsWithIds.put(R.id.edt_material_search, 1);
        sViewsWithIds.put(R.id.ll_increase_checking, 2);
        sViewsWithIds.put(R.id.rv_refreshable, 3);
        sViewsWithIds.put(R.id.btn_audit, 4);
    }

    public final Button btnAudit;

    public final EditText edtMaterialSearch;

    public final LinearLayout llIncreaseChecking;

    /**
     * Kept private; outside code reaches the root through the binding's root view instead.
     */
    private final LinearLayout rootLayout0;

    public final RecyclerView rvRefreshable;
    private long mDirtyFlags = -1L;

    public IncreaseCheckingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnAudit = (Button) bindings[4];
        this.edtMaterialSearch = (EditText) bindings[1];
        this.llIncreaseChecking = (LinearLayout) bindings[2];
        this.rootLayout0 = (LinearLayout) bindings[0];
        this.rootLayout0.setTag(null);
        this.rvRefreshable = (RecyclerView) bindings[3];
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

    /**
     * Takes any id and value and returns true without storing anything, so setVariable never fails
     * here and never changes the views.
     */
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
    /**
     * No field is observed, so the switch has no cases and every change notice returns false. No
     * rebind is requested from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /** No expression of this layout reads LiveData, so there is nothing to observe with the owner. */
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
    }
}
