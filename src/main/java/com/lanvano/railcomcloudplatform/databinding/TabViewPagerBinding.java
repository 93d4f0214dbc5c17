/*
 * Exposes the tab strip and view pager of a constraint-based screen layout as typed fields, found
 * in a single mapBindings walk. A first pass is scheduled at construction, and since nothing is
 * bound, each pass only clears the flag.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;

import com.lanvano.railcomcloudplatform.R;

public class TabViewPagerBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The root uses slot 0, so the tab strip and pager take 1 and 2, and the array size is 3.
        sViewsWithIds.put(R.id.tl_top, 1);
        sViewsWithIds.put(R.id.vp_bottom, 2);
    }
    private final ConstraintLayout rootLayout;
    public final TabLayout tabTop;
    public final ViewPager vpBottom;

    // pending rebind flags; -1 marks everything dirty
    private long dirtyFlags = -1;
    public TabViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag; the binding itself is attached under its own key by
        // setRootTag.
        this.rootLayout.setTag(null);
        this.tabTop = (TabLayout) bindings[1];
        this.vpBottom = (ViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /** Data binding 3.x API the callers use; nothing here observes LiveData. */
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner owner) {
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock makes read and reset one step, so a flag raised by invalidateAll is either seen
        // here or still set afterwards.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
