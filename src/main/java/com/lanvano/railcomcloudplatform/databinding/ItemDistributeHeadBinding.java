/*
 * Gathers the tv_support_name, receive-code and user-name views of a distribution header into
 * final fields. The constructor maps them by id, clears the root's layout tag, attaches the
 * binding and marks it dirty. executeBindings binds nothing and only clears dirtyFlags, which
 * hasPendingBindings reads.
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
 * Binding for layout item_distribute_head: header of goods to distribute. Root LinearLayout in slot 0, views by id in slots 1..3; no variables.
 */
public class ItemDistributeHeadBinding extends ViewDataBinding {
    /**
     * Assigns slots 1 to 3 to the three ids; slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_support_name, 1);
        sViewsWithIds.put(R.id.tv_receive_code, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
    }

    public final TextView tvSupportName;
    public final TextView tvReceiveCode;
    public final TextView tvUserName;
    /**
     * Starts at -1, so the binding is pending from creation.
     */
    private long dirtyFlags = -1;

    public ItemDistributeHeadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root and three ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvSupportName = (TextView) bindings[1];
        this.tvReceiveCode = (TextView) bindings[2];
        this.tvUserName = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used; any nonzero value makes hasPendingBindings return true.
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
        // Returns false for every id because none are declared.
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
