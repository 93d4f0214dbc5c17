/*
 * Exposes typed views for a commodity card: an image, four text fields, three included views held
 * as plain Views, and a constraint Group. The static block builds the id-to-slot table, and the
 * constructor casts each slot of the mapBindings array to its field. invalidateAll then schedules
 * a rebind whose executeBindings only resets the dirty flag, so this binding itself never writes
 * to the views.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class ItemCommodityInfoBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The three included views appear in sViewsWithIds as ordinary ids rather than as
        // includes, which is why no IncludedLayouts is built and no nested binding object exists
        // for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include, 1);
        sViewsWithIds.put(R.id.include1, 2);
        sViewsWithIds.put(R.id.include2, 3);
        sViewsWithIds.put(R.id.iv_commodity_img, 4);
        sViewsWithIds.put(R.id.tv_commodity_name, 5);
        sViewsWithIds.put(R.id.tv_commodity_code, 6);
        sViewsWithIds.put(R.id.tv_commodity_use, 7);
        sViewsWithIds.put(R.id.tv_commodity_info, 8);
        sViewsWithIds.put(R.id.group3, 9);
    }

    @NonNull
    public final Group group3;
    @NonNull
    public final View includeView1;
    @NonNull
    public final View includeView2;
    @NonNull
    public final View includeView3;
    @NonNull
    public final ImageView commodityImage;
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView commodityCodeText;
    @NonNull
    public final TextView commodityInfoText;
    @NonNull
    public final TextView commodityNameText;
    @NonNull
    public final TextView commodityUseText;

    private long mDirtyFlags = -1L;

    public ItemCommodityInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 10 is one more than the highest slot, 9 for group3, because slot 0 holds the root.
        // Adding an id needs both a new table entry and a larger count here, or the cast of the
        // new slot fails.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.group3 = (Group) bindings[9];
        this.includeView1 = (View) bindings[1];
        this.includeView2 = (View) bindings[2];
        this.includeView3 = (View) bindings[3];
        this.commodityImage = (ImageView) bindings[4];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag so setRootTag can put this binding on the same view.
        this.rootLayout.setTag(null);
        this.commodityCodeText = (TextView) bindings[6];
        this.commodityInfoText = (TextView) bindings[8];
        this.commodityNameText = (TextView) bindings[5];
        this.commodityUseText = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-refresh bit 0x1 is ever used, since there are no variables or observed
            // fields that would need their own bits.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true between invalidateAll and the next executeBindings, and false once that
            // pass has zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id and value are accepted and dropped, since no variable is stored by this binding.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, as the super call passes 0, so no change can mark
        // this binding dirty.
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

}
