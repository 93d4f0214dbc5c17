/*
 * Holds direct references to an edit field and two buttons from one inflated layout and runs an
 * empty binding pass. The constructor maps the view tree once into an array and copies each entry
 * into a final field. It then marks the binding dirty so the framework schedules executeBindings,
 * which only clears the flag. Callers read and write the widgets through the public fields.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lanvano.railcomcloudplatform.R;

public class AuditConditionBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each view id maps to its slot in the array mapBindings returns, and slot 0 is the root,
        // so three ids give an array of size 4.
        sViewsWithIds.put(R.id.et_audit_condition, 1);
        sViewsWithIds.put(R.id.btn_repulse, 2);
        sViewsWithIds.put(R.id.btn_pass, 3);
    }

    public final android.widget.Button btnPass;
    public final android.widget.Button btnRepulse;
    public final android.widget.EditText etAuditCondition;
    private final android.widget.LinearLayout mRoot;

    public AuditConditionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnPass = (android.widget.Button) bindings[3];
        this.btnRepulse = (android.widget.Button) bindings[2];
        this.etAuditCondition = (android.widget.EditText) bindings[1];
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping is done, then setRootTag ties this binding to
        // the root view.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports any variable id as set and stores nothing, since this binding has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

}
