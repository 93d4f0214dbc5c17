/*
 * Holds the tv_name label and the et_num EditText of the include_horz_spread_tv_et row for callers
 * to read and write. bind uses the default component. The constructor maps three slots, clears the
 * root tag, records the binding on the root and calls invalidateAll. Afterwards only the dirty
 * flag changes: invalidateAll sets it and executeBindings clears it.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/**
 * Binding for include_horz_spread_tv_et: its views by id, no bound expressions.
 */
public class NumInputBinding extends ViewDataBinding {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.tv_name, 1);
        viewsWithIds.put(R.id.et_num, 2);
    }
    public final TextView tvName;
    public final EditText etNum;
    private boolean dirty = true;

    public NumInputBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, null, viewsWithIds);
        ((View) bindings[0]).setTag(null);
        tvName = (TextView) bindings[1];
        // The view with id et_num must be an EditText or a subclass of it, or this cast throws.
        etNum = (EditText) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static NumInputBinding bind(View root) {
        return new NumInputBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused with false.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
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

    /**
     * Clears the flag and does nothing else. The binding never writes etNum, so text the user
     * typed survives a rebind.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
    }
}
