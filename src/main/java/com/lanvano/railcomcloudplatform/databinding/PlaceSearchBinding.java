/*
 * Binds a place-search layout: a CardView, a SearchView and an included refreshable_rv layout with
 * its own RefreshableRvBinding. The child is registered as observed field 0, so its changes reach
 * onFieldChange and set bit 0x1. invalidateAll sets bit 0x2 and also invalidates the child.
 * executeBindings clears both bits and then runs the child's pending pass, and hasPendingBindings
 * counts either binding as pending.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.SearchView;
import android.util.SparseIntArray;
import android.view.View;

import com.lanvano.railcomcloudplatform.R;

public class PlaceSearchBinding extends ViewDataBinding {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    // views
    public final CardView cardView;
    public final RefreshableRvBinding refreshableRv;
    public final SearchView svPlace;

    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        // Four slots: root 0, the include's binding 1, card view 2, search view 3.
        includes = new IncludedLayouts(4);
        includes.setIncludes(0, new String[] {"refreshable_rv"}, new int[] {1}, new int[] {R.layout.refreshable_rv});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cardView2, 2);
        viewsWithIds.put(R.id.sv_place, 3);
    }

    public PlaceSearchBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed field, local id 0, which setContainedBinding fills below.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.cardView = (CardView) bindings[2];
        this.refreshableRv = (RefreshableRvBinding) bindings[1];
        // Registers the child as field 0, which routes its changes into onFieldChange.
        setContainedBinding(this.refreshableRv);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.svPlace = (SearchView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Uses bit 0x2, leaving 0x1 for changes from the child.
                dirtyFlags = 0x2L;
        }
        this.refreshableRv.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.refreshableRv.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /** Data binding 3.x API the callers use; forwarded so the included binding gets the same owner. */
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        this.refreshableRv.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRefreshableRvChanged((RefreshableRvBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 is handled. OR-ing in 0x1 keeps a pending 0x2, so 0x2 | 0x1 = 0x3. Returning
     * true makes the base class request a rebind.
     */
    private boolean onRefreshableRvChanged(RefreshableRvBinding ViewRefreshableRv, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs after the local reset, so the child's own pass follows in the same call.
        executeBindingsOn(this.refreshableRv);
    }
}
