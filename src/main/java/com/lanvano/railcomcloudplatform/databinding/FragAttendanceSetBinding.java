/*
 * Holds one label and two LinearLayouts from a layout rooted in a NestedScrollView as public final
 * fields. One mapBindings walk fills them at construction, after which invalidateAll requests a
 * pass that just clears the dirty flag. The views are driven entirely through the fields.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lanvano.railcomcloudplatform.R;

public class FragAttendanceSetBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Three ids take slots 1 to 3 behind the root at slot 0, giving the array size of 4.
        sViewsWithIds.put(R.id.tv_number_people, 1);
        sViewsWithIds.put(R.id.ll_increase_checking, 2);
        sViewsWithIds.put(R.id.ll_add, 3);
    }

    public final android.widget.LinearLayout llAdd;
    public final android.widget.LinearLayout llIncreaseChecking;
    private final android.support.v4.widget.NestedScrollView mRoot;
    public final android.widget.TextView tvNumberPeople;

    public FragAttendanceSetBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llAdd = (android.widget.LinearLayout) bindings[3];
        this.llIncreaseChecking = (android.widget.LinearLayout) bindings[2];
        // The root must be a NestedScrollView, or this cast throws during construction.
        this.mRoot = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mRoot.setTag(null);
        this.tvNumberPeople = (android.widget.TextView) bindings[1];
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
        // True from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags under the lock; there is nothing to apply.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

}
