/*
 * Gives typed access to the views of one inflated layout through public final fields. The
 * constructor walks the view tree once, puts each view whose id is registered in sViewsWithIds
 * into its numbered slot, and casts each slot into a field; slot 0 is the root. No variables or
 * observed fields exist, so the binding cycle of invalidateAll, requestRebind and executeBindings
 * only sets and then clears dirtyFlags and never touches a view. Screen code reads and writes the
 * fields, such as etMac or tvSubmit, directly.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.view.View;

import com.lanvano.railcomcloudplatform.R;

public class AddDeviceBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the array that mapBindings returns. For example,
     * R.id.tv_name goes to slot 1, which the constructor casts to tvName. Slot 0 is held for the
     * root, so the nine ids here use slots 1 to 9.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
            sViewsWithIds.put(R.id.tv_name, 1);
            sViewsWithIds.put(R.id.tv_code, 2);
            sViewsWithIds.put(R.id.tv_number, 3);
            sViewsWithIds.put(R.id.et_mac, 4);
            sViewsWithIds.put(R.id.tv_type, 5);
            sViewsWithIds.put(R.id.rv_refreshable, 6);
            sViewsWithIds.put(R.id.iv_scan, 7);
            sViewsWithIds.put(R.id.iv_add, 8);
            sViewsWithIds.put(R.id.tv_submit, 9);
    }
    // views
    public final android.widget.EditText etMac;
    public final android.widget.ImageView ivAdd;
    public final android.widget.ImageView ivScan;
    private final android.widget.RelativeLayout rootLayout;
    public final android.support.v7.widget.RecyclerView rvRefreshable;
    public final android.widget.TextView tvCode;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvNumber;
    public final android.widget.TextView tvSubmit;
    public final android.widget.TextView tvType;

    /**
     * Starts with every bit set. The invalidateAll call in the constructor narrows it to 1, and
     * executeBindings brings it to 0.
     */
    private long dirtyFlags = -1L;
    public AddDeviceBinding(android.databinding.DataBindingComponent component, View root) {
        super(component, root, 0);
        // The size 10 must stay one above the largest slot, which is 9. An id added with slot 10
        // needs this count raised as well.
        final Object[] bindings = mapBindings(component, root, 10, sIncludes, sViewsWithIds);
        // Each cast throws ClassCastException if the view under that id has another type. A field
        // stays null if its id is not present in the tree.
        this.etMac = ((android.widget.EditText) bindings[4]);
        this.ivAdd = ((android.widget.ImageView) bindings[8]);
        this.ivScan = ((android.widget.ImageView) bindings[7]);
        this.rootLayout = ((android.widget.RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.rvRefreshable = ((android.support.v7.widget.RecyclerView) bindings[6]);
        this.tvCode = ((android.widget.TextView) bindings[2]);
        this.tvName = ((android.widget.TextView) bindings[1]);
        this.tvNumber = ((android.widget.TextView) bindings[3]);
        this.tvSubmit = ((android.widget.TextView) bindings[9]);
        this.tvType = ((android.widget.TextView) bindings[5]);
        // Stores this binding on the root view so that it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock that hasPendingBindings also takes, so it reports true
                // until the next executeBindings.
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
     * Holds no variables: every id is reported as handled and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
            return true;
    }

    /**
     * No observable field is registered, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. Nothing follows because no view is driven by
        // an expression.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
