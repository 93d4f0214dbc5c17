/*
 * Casts the four mapBindings slots into public fields and offers bind(View) as a shortcut using
 * the default binding component. A single boolean serves as the dirty state: invalidateAll sets it
 * and requests a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/**
 * Binding for act_management_practices_details: its views by id, no bound expressions.
 */
public class ActManagementPracticesDetailsBinding extends ViewDataBinding {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.back, 1);
        viewsWithIds.put(R.id.title, 2);
        viewsWithIds.put(R.id.timer, 3);
        viewsWithIds.put(R.id.web_container, 4);
    }
    public final View back;
    public final TextView title;
    public final TextView timer;
    public final FrameLayout webContainer;
    /**
     * Starts true, so the binding reports pending work from construction until the first
     * executeBindings.
     */
    private boolean dirty = true;

    public ActManagementPracticesDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 slots: the root at 0 and the four ids above in order; each slot must match its field's
        // cast.
        Object[] bindings = mapBindings(bindingComponent, root, 5, null, viewsWithIds);
        ((View) bindings[0]).setTag(null);
        back = (View) bindings[1];
        title = (TextView) bindings[2];
        timer = (TextView) bindings[3];
        webContainer = (FrameLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public static ActManagementPracticesDetailsBinding bind(View root) {
        return new ActManagementPracticesDetailsBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since this binding keeps no variables.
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
        // No observables are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
    }
}
