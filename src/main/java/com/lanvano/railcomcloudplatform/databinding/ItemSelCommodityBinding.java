/*
 * Binds a selectable commodity row with a unique-code text and a CheckBox under a ConstraintLayout
 * root. bind checks the root's layout tag and then calls the constructor, which fills three slots,
 * hands the root tag over to this binding and marks it dirty. Since nothing is bound here,
 * executeBindings only resets that flag, and callers set the text and read the check state.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class ItemSelCommodityBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_unique_code, 1);
        // Slot 2 is later cast to CheckBox and slot 1 to TextView, so these numbers and the casts
        // must change together.
        sViewsWithIds.put(R.id.checkBox, 2);
    }

    @NonNull
    public final CheckBox checkBox;
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView uniqueCodeText;

    private long mDirtyFlags = -1L;

    public ItemSelCommodityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0 plus the two ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.checkBox = (CheckBox) bindings[2];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The cleared tag makes a second bind on this root fail the check in bindWithComponent.
        this.rootLayout.setTag(null);
        this.uniqueCodeText = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to the single full-refresh bit before scheduling the rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and nothing is stored, since there are no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 observable fields, so there is never a field to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemSelCommodityBinding bind(@NonNull View root) {
        // Uses the default component from DataBindingUtil and so shares the tag check below.
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelCommodityBinding bindWithComponent(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
        // Throws unless the tag equals this layout's tag exactly; a null tag fails as well.
        if (!"layout/item_sel_commodity_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ItemSelCommodityBinding(bindingComponent, root);
    }

}
