/*
 * Exposes the add and scan icons of a footer and keeps a dirty flag. The flag is set on build and
 * on invalidateAll and cleared when the bindings run; with no variables, running the bindings only
 * clears that flag.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.lanvano.railcomcloudplatform.R;

/**
 * Binding for include_footer_scan_add: its views by id, no bound expressions.
 */
public class ScanAddBinding extends ViewDataBinding {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.iv_add, 1);
        viewsWithIds.put(R.id.iv_scan, 2);
    }
    public final ImageView ivAdd;
    public final ImageView ivScan;
    /**
     * Starts true, so a new binding is reported as pending until executeBindings has run once.
     */
    private boolean dirty = true;

    public ScanAddBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, the add icon at 1 and the scan icon at 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, null, viewsWithIds);
        ((View) bindings[0]).setTag(null);
        ivAdd = (ImageView) bindings[1];
        ivScan = (ImageView) bindings[2];
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, which the library runs later and which
        // clears the flag.
        invalidateAll();
    }

    public static ScanAddBinding bind(View root) {
        return new ScanAddBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same lock on this that hasPendingBindings reads it with
        // and executeBindings clears it with.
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
    }
}
