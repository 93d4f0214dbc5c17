/*
 * Exposes the views of a sales-outbound detail row: a commodity image, use, unit and name texts,
 * and an inner LinearLayout, all under a ConstraintLayout root. Creation either goes straight
 * through the constructor or through bind, which first checks that the root carries this layout's
 * tag. The constructor fills six slots, puts this binding on the root and flags a full rebind. No
 * variables exist, so executeBindings only clears that flag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class ItemSalesOutboundDetailBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_commodity, 1);
        sViewsWithIds.put(R.id.tv_commodity_use, 2);
        sViewsWithIds.put(R.id.tv_commodity_unit, 3);
        sViewsWithIds.put(R.id.tv_commodity_name, 4);
        // ll_item gets slot 5, the last one, which is why the constructor asks mapBindings for 6
        // slots.
        sViewsWithIds.put(R.id.ll_item, 5);
    }

    @NonNull
    public final ImageView commodityImage;
    @NonNull
    public final LinearLayout itemLayout;
    /**
     * Kept only so its layout tag can be cleared; callers reach the root through the inherited
     * root view.
     */
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView commodityNameText;
    @NonNull
    public final TextView commodityUnitText;
    @NonNull
    public final TextView commodityUseText;

    private long mDirtyFlags = -1L;

    public ItemSalesOutboundDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 is the highest slot, 5, plus one for the root in slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.commodityImage = (ImageView) bindings[1];
        this.itemLayout = (LinearLayout) bindings[5];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // With the tag cleared, calling bind again on the same root throws instead of building a
        // second binding.
        this.rootLayout.setTag(null);
        this.commodityNameText = (TextView) bindings[4];
        this.commodityUnitText = (TextView) bindings[3];
        this.commodityUseText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x1 rather than ORing it, then asks for a rebind pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and value, keeping none, as this class has no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, because the super call passed 0, so this always reports no
        // change.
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
    public static ItemSalesOutboundDetailBinding bind(@NonNull View root) {
        // Fills in DataBindingUtil's default component and then applies the tag check in
        // bindWithComponent.
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSalesOutboundDetailBinding bindWithComponent(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
        // A root from any other layout, or with no tag, makes this throw, and the message shows
        // the tag that was found.
        if (!"layout/item_sales_outbound_detail_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ItemSalesOutboundDetailBinding(bindingComponent, root);
    }

}
