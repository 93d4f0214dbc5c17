/*
 * Maps a map container, a search bar with its button and edit text, and a SmartRefreshLayout with
 * its RecyclerView from one inflated layout into public final fields. The constructor fills them
 * from a single mapBindings walk and requests a binding pass. Since no data is bound, that pass
 * only clears the dirty flag, and setHandler just stores the listener it is given.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lanvano.railcomcloudplatform.R;

public class FragAttendanceLocationBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fl_map_frag, 1);
        sViewsWithIds.put(R.id.search_bar_layout, 2);
        sViewsWithIds.put(R.id.btn_search, 3);
        sViewsWithIds.put(R.id.input_edittext, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.rv_refreshable, 6);
    }

    public final android.widget.TextView btnSearch;
    public final android.widget.FrameLayout flMapFrag;
    public final android.widget.EditText etSearch;
    private final android.widget.LinearLayout mRoot;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    public final android.support.v7.widget.RecyclerView rvRefreshable;
    public final android.widget.RelativeLayout searchBarLayout;
    /** The screen that handles this layout's clicks; no expression reads it. */
    private View.OnClickListener handler;

    public FragAttendanceLocationBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 and the six ids at 1 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // btn_search is held as a TextView, so the view at that id must be a TextView or a
        // subclass of it, or this cast throws.
        this.btnSearch = (android.widget.TextView) bindings[3];
        this.flMapFrag = (android.widget.FrameLayout) bindings[1];
        this.etSearch = (android.widget.EditText) bindings[4];
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5];
        this.rvRefreshable = (android.support.v7.widget.RecyclerView) bindings[6];
        this.searchBarLayout = (android.widget.RelativeLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void setHandler(View.OnClickListener handler) {
        this.handler = handler;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting one bit is enough, because hasPendingBindings only tests for nonzero and
                // executeBindings clears it.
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
        // Returns true for any id without storing anything.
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
            // The snapshot and reset use the lock shared with invalidateAll and
            // hasPendingBindings.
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
