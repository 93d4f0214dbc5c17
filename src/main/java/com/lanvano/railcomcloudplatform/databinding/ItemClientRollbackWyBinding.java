/*
 * Collects the price field, the MAC field and the delete view of a rollback line into final fields
 * and keeps one dirty flag with no bound data. The constructor maps the views, clears the root's
 * layout tag, attaches the binding and marks it dirty; executeBindings only resets the flag.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/**
 * Binding of item_client_rollback_wy: a LinearLayout root in slot 0 and the views below in slots 1 to 3, no variables.
 */
public class ItemClientRollbackWyBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    public final EditText etUnitPrice;
    public final EditText etMac;
    public final TextView btnDelete;
    /**
     * -1 sets every bit, so hasPendingBindings is true from construction until executeBindings
     * runs.
     */
    private long dirtyFlags = -1;

    static {
        viewIds.put(R.id.et_unit_price, 1);
        viewIds.put(R.id.et_mac, 2);
        viewIds.put(R.id.btn_delete, 3);
    }

    public ItemClientRollbackWyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Length 4 is the root in slot 0 plus three id slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewIds);
        ((LinearLayout) bindings[0]).setTag(null);
        this.etUnitPrice = (EditText) bindings[1];
        this.etMac = (EditText) bindings[2];
        this.btnDelete = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it here; the flag set above keeps
        // the binding pending in the meantime.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
