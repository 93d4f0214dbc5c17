/*
 * Keeps typed handles to the five text views of a borrow-order header so callers can fill them in
 * directly. The constructor has mapBindings gather the root and every id-listed view into a
 * six-slot array and casts each slot into its field. It then registers itself on the root and
 * marks itself dirty. Nothing is bound by expression, so a rebind only clears dirtyFlags.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/**
 * Binding for layout item_sign_borrow_head: header of a tool borrow order. Root LinearLayout in slot 0, views by id in slots 1..5; no variables.
 */
public class ItemSignBorrowHeadBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array mapBindings returns. Slot 0 is left for the root,
     * so the ids here start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_support_name, 1);
        sViewsWithIds.put(R.id.tv_status, 2);
        sViewsWithIds.put(R.id.tv_create_time, 3);
        sViewsWithIds.put(R.id.tv_borrow_code, 4);
        sViewsWithIds.put(R.id.tv_goods_number, 5);
    }

    public final TextView tvSupportName;
    public final TextView tvStatus;
    public final TextView tvCreateTime;
    public final TextView tvBorrowCode;
    public final TextView tvGoodsNumber;
    /**
     * Starts nonzero, so a pending rebind is reported even before invalidateAll sets it to 1.
     * executeBindings brings it back to 0.
     */
    private long dirtyFlags = -1;

    public ItemSignBorrowHeadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size of 6 is the root plus the five ids above. The null means there are no included
        // layouts to bind.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvSupportName = (TextView) bindings[1];
        this.tvStatus = (TextView) bindings[2];
        this.tvCreateTime = (TextView) bindings[3];
        this.tvBorrowCode = (TextView) bindings[4];
        this.tvGoodsNumber = (TextView) bindings[5];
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
