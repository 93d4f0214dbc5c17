/*
 * Binds an inventory-query item: bind accepts only a view tagged as this layout's root, and the
 * constructor maps an image and five text views by id into public fields under a constraint-layout
 * root. invalidateAll marks the binding dirty and requests a rebind, and executeBindings then only
 * clears the mark, so putting data into the views is left to callers.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class InventoryInquireBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView commodityImage;
    public final TextView commodityCodeText;
    public final TextView commodityNameText;
    public final TextView keeperText;
    public final TextView keepingDepartmentText;
    public final TextView stockNameText;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public InventoryInquireBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 7 is root slot 0 plus six id slots; for example tv_commodity_name maps to slot 2
        // and tv_keeper to slot 6, the last one.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.commodityImage = (ImageView)bindings[1];
        this.rootLayout = (ConstraintLayout)bindings[0];
        // Once the tag is cleared, the check in bind would throw for this same view.
        this.rootLayout.setTag(null);
        this.commodityCodeText = (TextView)bindings[3];
        this.commodityNameText = (TextView)bindings[2];
        this.keeperText = (TextView)bindings[6];
        this.keepingDepartmentText = (TextView)bindings[4];
        this.stockNameText = (TextView)bindings[5];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The constructor runs this too, so a fresh binding reports pending work until its
            // first executeBindings.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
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
        // No observed fields were registered (0 passed to super), so field changes never cause a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            // The reset is the whole rebind; the image and text views keep their current content.
            this.dirtyFlags = 0L;
        }
    }

    public static InventoryInquireBinding bind(View view) {
        // Uses the default component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static InventoryInquireBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with a different or null tag is rejected with a RuntimeException that shows the
        // tag.
        if (!"layout/item_inventory_inquire_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new InventoryInquireBinding(bindingComponent, view);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_commodity_img, 1);
        sViewsWithIds.put(R.id.tv_commodity_name, 2);
        sViewsWithIds.put(R.id.tv_commodity_code, 3);
        sViewsWithIds.put(R.id.tv_keeping_department, 4);
        sViewsWithIds.put(R.id.tv_stock_name, 5);
        sViewsWithIds.put(R.id.tv_keeper, 6);
    }
}
