/*
 * Holds typed references to the views of an address-entry row, a type label and six text inputs,
 * so callers can read and fill them directly. The constructor finds every view in one pass over
 * the inflated tree, tags the root with this binding and marks it dirty. No variables or observed
 * fields feed any view, so a rebind only clears the dirty flag.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class ItemAddressEditBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_type, 1);
        sViewsWithIds.put(R.id.et_adress, 2);
        sViewsWithIds.put(R.id.et_refcode, 3);
        sViewsWithIds.put(R.id.et_kd_account, 4);
        sViewsWithIds.put(R.id.et_link_man, 5);
        sViewsWithIds.put(R.id.et_link_phone, 6);
        sViewsWithIds.put(R.id.et_remark, 7);
    }

    @NonNull
    public final EditText addressInput;
    @NonNull
    public final EditText kdAccountInput;
    @NonNull
    public final EditText linkManInput;
    @NonNull
    public final EditText linkPhoneInput;
    @NonNull
    public final EditText refCodeInput;
    @NonNull
    public final EditText remarkInput;
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView typeText;

    /**
     * Starts with every bit set. The constructor's invalidateAll call then replaces it with 0x1,
     * and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ItemAddressEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.addressInput = (EditText) bindings[2];
        this.kdAccountInput = (EditText) bindings[4];
        this.linkManInput = (EditText) bindings[5];
        this.linkPhoneInput = (EditText) bindings[6];
        this.refCodeInput = (EditText) bindings[3];
        this.remarkInput = (EditText) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the layout tag the root arrived with, so that setRootTag below can attach this
        // binding to the view instead.
        this.rootLayout.setTag(null);
        this.typeText = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced by the single full-refresh
            // bit before requestRebind schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as accepted and keeps nothing, because this binding has no variable
        // fields to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags under the same lock as invalidateAll means a request
            // made during this pass is not lost; hasPendingBindings turns false after this point.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
