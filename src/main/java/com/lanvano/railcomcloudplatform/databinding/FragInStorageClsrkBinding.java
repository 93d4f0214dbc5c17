/*
 * Maps the in-storage form's ten views, the root plus nine children, into final fields through the
 * data binding view table. It then keeps a one-bit dirty flag that marks a pass as pending.
 * executeBindings writes no view, so the flag only moves between pending and idle: the
 * constructor's invalidateAll sets it and executeBindings clears it.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/**
 * Binding of frag_in_storage_clsrk: a LinearLayout root in slot 0 and the views below in slots 1 to 9, no variables.
 */
public class FragInStorageClsrkBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    /**
     * Each id maps to the slot the constructor reads. Changing a number here without changing the
     * matching cast puts the wrong view in a field or throws ClassCastException.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    public final TextView tvName;
    public final TextView tvCode;
    public final TextView tvNumber;
    public final TextView tvType;
    public final EditText etMac;
    public final ImageView ivAdd;
    public final ImageView ivScan;
    public final RecyclerView rvRefreshable;
    public final TextView tvSubmit;
    /**
     * -1 has every bit set, so hasPendingBindings is already true before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long dirtyFlags = -1;

    static {
        viewIds.put(R.id.tv_name, 1);
        viewIds.put(R.id.tv_code, 2);
        viewIds.put(R.id.tv_number, 3);
        viewIds.put(R.id.tv_type, 4);
        viewIds.put(R.id.et_mac, 5);
        viewIds.put(R.id.iv_add, 6);
        viewIds.put(R.id.iv_scan, 7);
        viewIds.put(R.id.rv_refreshable, 8);
        viewIds.put(R.id.tv_submit, 9);
    }

    public FragInStorageClsrkBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots: index 0 is the root and 1 to 9 are the ids above. A view missing from the
        // layout leaves its slot null.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includes, viewIds);
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvCode = (TextView) bindings[2];
        this.tvNumber = (TextView) bindings[3];
        this.tvType = (TextView) bindings[4];
        this.etMac = (EditText) bindings[5];
        this.ivAdd = (ImageView) bindings[6];
        this.ivScan = (ImageView) bindings[7];
        this.rvRefreshable = (RecyclerView) bindings[8];
        this.tvSubmit = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as accepted and keeps no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag and touches no view, so a second call has no further effect.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /** Data binding variable of the form screens; the fragment wires its own clicks. */
    public void setFragment(Object fragment) {
    }
}
