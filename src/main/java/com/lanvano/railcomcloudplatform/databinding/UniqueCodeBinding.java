/*
 * Exposes a unique-code text field and a minus button for one row. It tracks a dirty flag that
 * invalidateAll sets, hasPendingBindings reports and executeBindings clears; no data is bound to
 * the views.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lanvano.railcomcloudplatform.R;

/**
 * Binding for item_del_commodity: its views by id, no bound expressions.
 */
public class UniqueCodeBinding extends ViewDataBinding {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.unique_code_edit, 1);
        viewsWithIds.put(R.id.minus_button, 2);
    }
    public final EditText uniqueCodeEdit;
    public final Button minusButton;
    /**
     * True from construction until the first executeBindings, so a new binding counts as pending.
     */
    private boolean dirty = true;

    public UniqueCodeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root, then the text field at 1 and the button at 2, as set in
        // viewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 3, null, viewsWithIds);
        ((View) bindings[0]).setTag(null);
        uniqueCodeEdit = (EditText) bindings[1];
        minusButton = (Button) bindings[2];
        setRootTag(root);
        // Requests the first rebind once all views are assigned; that rebind only clears the dirty
        // flag.
        invalidateAll();
    }

    public static UniqueCodeBinding bind(View root) {
        return new UniqueCodeBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        // Called outside the lock, so the rebind is requested without holding this binding's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirty) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
    }
}
