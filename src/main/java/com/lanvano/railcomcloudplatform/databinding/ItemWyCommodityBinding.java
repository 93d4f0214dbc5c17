/*
 * Gives typed access to a commodity row: avatar image, name, spec, type and unit texts, a ty
 * section with a price text and number input, and a wy section with a count, an add image and a
 * RecyclerView. The two sections sit in their own LinearLayouts under a LinearLayout root. Only
 * the constructor is available, with no tag-checked bind helper. It fills fourteen slots, moves
 * the root tag over to this binding and requests a rebind, and executeBindings then only clears
 * the dirty flag.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class ItemWyCommodityBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_spec, 3);
        sViewsWithIds.put(R.id.tv_type, 4);
        sViewsWithIds.put(R.id.tv_unit_name, 5);
        sViewsWithIds.put(R.id.tv_unit_value, 6);
        sViewsWithIds.put(R.id.ll_ty_layout, 7);
        sViewsWithIds.put(R.id.tv_ty_price, 8);
        sViewsWithIds.put(R.id.et_number, 9);
        sViewsWithIds.put(R.id.ll_wy_layout, 10);
        sViewsWithIds.put(R.id.tv_wy_count, 11);
        sViewsWithIds.put(R.id.iv_wy_add, 12);
        sViewsWithIds.put(R.id.rv_wy, 13);
    }

    @NonNull
    public final EditText numberInput;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView wyAddImage;
    @NonNull
    public final LinearLayout tyLayout;
    @NonNull
    public final LinearLayout wyLayout;
    /**
     * Kept so the constructor can clear its tag; callers reach the root through the inherited root
     * view.
     */
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView wyList;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView specText;
    @NonNull
    public final TextView tyPriceText;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final TextView unitNameText;
    @NonNull
    public final TextView unitValueText;
    @NonNull
    public final TextView wyCountText;

    private long mDirtyFlags = -1L;

    public ItemWyCommodityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 14 is the highest slot, 13 for rv_wy, plus one for the root in slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.numberInput = (EditText) bindings[9];
        this.avatarImage = (ImageView) bindings[1];
        this.wyAddImage = (ImageView) bindings[12];
        this.tyLayout = (LinearLayout) bindings[7];
        this.wyLayout = (LinearLayout) bindings[10];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout tag so setRootTag can place this binding on the root.
        this.rootLayout.setTag(null);
        this.wyList = (RecyclerView) bindings[13];
        this.nameText = (TextView) bindings[2];
        this.specText = (TextView) bindings[3];
        this.tyPriceText = (TextView) bindings[8];
        this.typeText = (TextView) bindings[4];
        this.unitNameText = (TextView) bindings[5];
        this.unitValueText = (TextView) bindings[6];
        this.wyCountText = (TextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the one full-refresh bit and then schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only until executeBindings zeroes the flags after invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps nothing, since this binding has no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable fields passed to super, no field change ever marks this row dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reset under the same lock as invalidateAll, so a later invalidate sets the flag
            // again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
