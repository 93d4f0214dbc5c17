/*
 * Exposes a name label, a group layout with its text, a TimelineLayout and a clock-time button and
 * label from one inflated row layout as public final fields. Construction walks the view tree once
 * through mapBindings, casts each slot to its widget type and then requests a binding pass. With
 * no variables and no observed fields, that pass only resets the dirty flag.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lanvano.railcomcloudplatform.R;

public class ClockTimeItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Six ids take slots 1 to 6, with slot 0 reserved for the root, which is why mapBindings
        // is asked for 7 entries.
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.ll_check_on_group, 2);
        sViewsWithIds.put(R.id.tv_check_on_group, 3);
        sViewsWithIds.put(R.id.timeline_layout, 4);
        sViewsWithIds.put(R.id.imb_clock_time, 5);
        sViewsWithIds.put(R.id.tv_clock_time, 6);
    }

    public final android.widget.ImageButton imbClockTime;
    public final android.widget.LinearLayout llCheckOnGroup;
    private final android.widget.RelativeLayout mRoot;
    public final com.lanvano.railcomcloudplatform.data.local.TimelineLayout timelineLayout;
    public final android.widget.TextView tvCheckOnGroup;
    public final android.widget.TextView tvClockTime;
    public final android.widget.TextView tvName;

    public ClockTimeItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imbClockTime = (android.widget.ImageButton) bindings[5];
        this.llCheckOnGroup = (android.widget.LinearLayout) bindings[2];
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        // The cast throws during construction if the view at timeline_layout is not a
        // TimelineLayout.
        this.timelineLayout = (com.lanvano.railcomcloudplatform.data.local.TimelineLayout) bindings[4];
        this.tvCheckOnGroup = (android.widget.TextView) bindings[3];
        this.tvClockTime = (android.widget.TextView) bindings[6];
        this.tvName = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one flag rather than all bits, which is enough for hasPendingBindings to
                // report true until executeBindings runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and stores nothing, so a caller cannot tell from the result
        // whether the id means anything here.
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
        synchronized(this) {
            // Snapshots and zeroes the flags under the same lock invalidateAll uses; no view is
            // changed afterwards.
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
