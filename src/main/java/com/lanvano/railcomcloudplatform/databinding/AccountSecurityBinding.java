/*
 * Finds five views of one layout at construction and keeps them as final fields: a root
 * LinearLayout, three TextViews and one more LinearLayout, all looked up by id. The constructor
 * has mapBindings fill an array from the id-to-slot table, casts each slot into its field, clears
 * the root's tag, registers the binding on the root and requests a first bind. The dirty-flag
 * methods only record whether a rebind is pending. No layout variable or observed field exists, so
 * a bind pass changes nothing on screen.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class AccountSecurityBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes =  null;
    /**
     * Slot 0 is kept for the root, so the four ids take slots 1 to 4 and mapBindings is asked for
     * 5 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // view id -> index in the bindings array
        sViewsWithIds.put(R.id.tv_message_center, 1);
        sViewsWithIds.put(R.id.tv_account_number, 2);
        sViewsWithIds.put(R.id.tv_bind_email, 3);
        sViewsWithIds.put(R.id.ll_change_password, 4);
    }

    public final LinearLayout llChangePassword;

    private final LinearLayout rootLayout;

    public final TextView tvAccountNumber;

    public final TextView tvBindEmail;

    public final TextView tvMessageCenter;
    /**
     * Starts as -1L, with every bit set, so a bind is reported as pending before invalidateAll
     * narrows the flags to 0x1. executeBindings later resets them to 0.
     */
    private long mDirtyFlags = -1L;

    public AccountSecurityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llChangePassword = (LinearLayout) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAccountNumber = (TextView) bindings[2];
        this.tvBindEmail = (TextView) bindings[3];
        this.tvMessageCenter = (TextView) bindings[1];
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

}
