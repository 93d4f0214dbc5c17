/*
 * Wraps one inflated form layout of entry fields and labels in a holder of final view fields. The
 * constructor fills the fields in a single tree walk by mapBindings, then casts each slot by
 * number. It declares no variables, so the rebind path from invalidateAll through requestRebind to
 * executeBindings only raises and clears dirtyFlags. Text and listeners are therefore set on the
 * fields by the screen code itself.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.view.View;

import com.lanvano.railcomcloudplatform.R;

public class ChangePasswordBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot table read by mapBindings. R.id.edt_account_number lands in slot 1 and becomes
     * edtAccountNumber. Slot 0 is reserved for the root, so the seven ids fill slots 1 to 7.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
            sViewsWithIds.put(R.id.edt_account_number, 1);
            sViewsWithIds.put(R.id.edt_code, 2);
            sViewsWithIds.put(R.id.tv_resend, 3);
            // This id ends in 0, but its slot 4 is cast into txtNewPassword. The layout id and the
            // constructor line therefore have to change together, and the same holds for slot 6
            // and txtConformNewPassword.
            sViewsWithIds.put(R.id.txt_new_password0, 4);
            sViewsWithIds.put(R.id.edt_new_password, 5);
            sViewsWithIds.put(R.id.txt_conform_new_password0, 6);
            sViewsWithIds.put(R.id.edt_conform_new_password, 7);
    }
    // views
    public final android.widget.EditText edtAccountNumber;
    public final android.widget.EditText edtCode;
    public final android.widget.EditText edtConformNewPassword;
    public final android.widget.EditText edtNewPassword;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView tvResend;
    public final android.widget.TextView txtConformNewPassword;
    public final android.widget.TextView txtNewPassword;

    private long dirtyFlags = -1L;
    public ChangePasswordBinding(android.databinding.DataBindingComponent component, View root) {
        super(component, root, 0);
        // A count of 8 covers the root plus the seven registered slots. It must grow whenever a
        // higher slot is added above.
        final Object[] bindings = mapBindings(component, root, 8, sIncludes, sViewsWithIds);
        this.edtAccountNumber = ((android.widget.EditText) bindings[1]);
        this.edtCode = ((android.widget.EditText) bindings[2]);
        this.edtConformNewPassword = ((android.widget.EditText) bindings[7]);
        this.edtNewPassword = ((android.widget.EditText) bindings[5]);
        // Slot 0 is the root and must be a LinearLayout here; any other root type throws
        // ClassCastException.
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.tvResend = ((android.widget.TextView) bindings[3]);
        this.txtConformNewPassword = ((android.widget.TextView) bindings[6]);
        this.txtNewPassword = ((android.widget.TextView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Sets the single dirty bit and asks the framework to schedule a rebind. The rebind itself
     * changes no view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Consumes the pending flag under the lock so that hasPendingBindings reports false
     * afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
