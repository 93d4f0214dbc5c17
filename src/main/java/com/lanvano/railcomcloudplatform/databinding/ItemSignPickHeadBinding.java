/*
 * Holds typed handles to the seven text views of a receipt header for callers to fill in.
 * Construction runs mapBindings once over the inflated view, copies slots 1 to 7 into the fields,
 * ties the binding to the root and requests a first rebind. The only state is dirtyFlags:
 * invalidateAll raises it to 1, executeBindings drops it to 0, and hasPendingBindings reports
 * whether it is nonzero.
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
 * Binding for layout item_sign_pick_head: header of a receipt to sign. Root LinearLayout in slot 0, views by id in slots 1..7; no variables.
 */
public class ItemSignPickHeadBinding extends ViewDataBinding {
    /**
     * Slot numbers here must match the casts in the constructor, where the ids put in the static
     * block below fill slots 1 to 7 in the same order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_in_code, 1);
        sViewsWithIds.put(R.id.tv_receive_code, 2);
        sViewsWithIds.put(R.id.tv_in_type_name, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.tv_receive_time, 5);
        sViewsWithIds.put(R.id.tv_user_name, 6);
        sViewsWithIds.put(R.id.tv_total_goods, 7);
    }

    public final TextView tvInCode;
    public final TextView tvReceiveCode;
    public final TextView tvInTypeName;
    public final TextView tvStatus;
    public final TextView tvReceiveTime;
    public final TextView tvUserName;
    public final TextView tvTotalGoods;
    private long dirtyFlags = -1;

    public ItemSignPickHeadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array length of 8 covers slot 0 for the root plus the seven id slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, null, sViewsWithIds);
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvInCode = (TextView) bindings[1];
        this.tvReceiveCode = (TextView) bindings[2];
        this.tvInTypeName = (TextView) bindings[3];
        this.tvStatus = (TextView) bindings[4];
        this.tvReceiveTime = (TextView) bindings[5];
        this.tvUserName = (TextView) bindings[6];
        this.tvTotalGoods = (TextView) bindings[7];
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
        // Returning false tells the caller that no variable id is accepted, so any setVariable
        // call has no effect.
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
