/*
 * Holds the views of a selection layout: three information texts, a goods list and a submit text.
 * The constructor gathers them into final fields in one mapBindings pass. setVariable and
 * setFragment take values without storing them, and the rebind cycle only sets and clears
 * dirtyFlags, so the owner fills every view through the fields.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.view.View;

import com.lanvano.railcomcloudplatform.R;

public class MaterialSelectBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_in_code is at 1, tv_business_type at 2 and tv_select_material_count at 3; rv_goods is at
     * 4 and tv_submit at 5. Slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
            sViewsWithIds.put(R.id.tv_in_code, 1);
            sViewsWithIds.put(R.id.tv_business_type, 2);
            sViewsWithIds.put(R.id.tv_select_material_count, 3);
            sViewsWithIds.put(R.id.rv_goods, 4);
            sViewsWithIds.put(R.id.tv_submit, 5);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    public final android.support.v7.widget.RecyclerView rvGoods;
    public final android.widget.TextView tvBusinessType;
    public final android.widget.TextView tvInCode;
    public final android.widget.TextView tvSelectMaterialCount;
    public final android.widget.TextView tvSubmit;

    private long dirtyFlags = -1L;
    public MaterialSelectBinding(android.databinding.DataBindingComponent component, View root) {
        super(component, root, 0);
        // Six slots: the root plus the five registered ids.
        final Object[] bindings = mapBindings(component, root, 6, sIncludes, sViewsWithIds);
        // The root must be a RelativeLayout for this cast to succeed.
        this.rootLayout = ((android.widget.RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.rvGoods = ((android.support.v7.widget.RecyclerView) bindings[4]);
        this.tvBusinessType = ((android.widget.TextView) bindings[2]);
        this.tvInCode = ((android.widget.TextView) bindings[1]);
        this.tvSelectMaterialCount = ((android.widget.TextView) bindings[3]);
        this.tvSubmit = ((android.widget.TextView) bindings[5]);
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
     * Accepts any id and keeps no value, so setting a variable has no effect on the views.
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
     * The rebind step only zeroes dirtyFlags under the lock.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    /** Data binding variable of the form screens; the fragment wires its own clicks. */
    public void setFragment(Object fragment) {
    }
}
