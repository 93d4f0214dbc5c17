/*
 * Finds the views of a warehouse screen, including a TabLayout, a ViewPager, a search EditText and
 * a NestedScrollView, and exposes them as public final fields for callers to wire. mapBindings
 * fills nine slots from the id table, with the root in slot 0, and the constructor casts each
 * slot. invalidateAll marks one pass pending and executeBindings clears the mark, since no
 * expression or variable is bound. setLifecycleOwner accepts an owner and does nothing with it.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class WarehouseBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    // views
    public final EditText etSearch;
    public final NestedScrollView nsLeftContent;
    public final TabLayout tablayoutMaterialWarehouse;
    public final TextView tvMaterialWarehouse;
    public final TextView tvPersonReturn;
    public final TextView tvReturnWarehouse;
    public final TextView tvSceneWarehouse;
    public final ViewPager vpMaterialWarehouse;

    /**
     * -1 sets all bits, so the binding reads as dirty from construction until executeBindings() clears it.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    static {
        // Slots 1 to 8 here; slot 0 belongs to the root, so the array size below is 9.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ns_left_content, 1);
        viewsWithIds.put(R.id.tv_material_warehouse, 2);
        viewsWithIds.put(R.id.tv_scene_warehouse, 3);
        viewsWithIds.put(R.id.tv_return_warehouse, 4);
        viewsWithIds.put(R.id.tv_person_return, 5);
        viewsWithIds.put(R.id.et_search, 6);
        viewsWithIds.put(R.id.tablayout_material_warehouse, 7);
        viewsWithIds.put(R.id.vp_material_warehouse, 8);
    }

    public WarehouseBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
        this.etSearch = (EditText) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nsLeftContent = (NestedScrollView) bindings[1];
        // tablayout_material_warehouse maps to 7, so bindings[7] must be a TabLayout or the cast
        // throws ClassCastException.
        this.tablayoutMaterialWarehouse = (TabLayout) bindings[7];
        this.tvMaterialWarehouse = (TextView) bindings[2];
        this.tvPersonReturn = (TextView) bindings[5];
        this.tvReturnWarehouse = (TextView) bindings[4];
        this.tvSceneWarehouse = (TextView) bindings[3];
        this.vpMaterialWarehouse = (ViewPager) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the initial -1 with 1, which still reads as pending.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // True for any id and value; nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0, so no field is observed and no change can trigger a
        // rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reset under the lock, so an invalidateAll() on another thread lands either before it
            // or as the next pending pass.
            this.dirtyFlags = 0;
        }
    }

    /** Data binding 3.x API the callers use; nothing here observes LiveData. */
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner owner) {
    }
}
