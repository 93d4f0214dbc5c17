/*
 * Caches the image view and four text views of a commodity row so adapter code can set them
 * directly instead of searching the view tree. The constructor maps every view once through
 * mapBindings, then marks the binding dirty and requests a rebind. There are no variables or
 * observed fields, so executeBindings only clears that flag; no values are set here, and callers
 * write the row's contents through the public fields.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class ItemCommodityBinding extends ViewDataBinding {
    private static final IncludedLayouts includes;
    /**
     * Gives each view id its slot in the array mapBindings returns; slot 0 is the root, so the
     * five ids fill slots 1 to 5 and the size passed is 6.
     */
    private static final SparseIntArray viewIds;
    public final ImageView commodityImage;
    public final TextView commodityName;
    public final TextView commodityUnit;
    public final TextView commodityUse;
    public final TextView stockNum;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_commodity, 1);
        viewIds.put(R.id.tv_commodity_name, 2);
        viewIds.put(R.id.tv_commodity_use, 3);
        viewIds.put(R.id.tv_commodity_unit, 4);
        viewIds.put(R.id.tv_stock_num, 5);
    }

    public ItemCommodityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewIds);
        this.commodityImage = (ImageView) bindings[1];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commodityName = (TextView) bindings[2];
        // Slots follow viewIds, not field order: tv_commodity_unit was given slot 4 and
        // tv_commodity_use slot 3.
        this.commodityUnit = (TextView) bindings[4];
        this.commodityUse = (TextView) bindings[3];
        this.stockNum = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction until the next executeBindings, because invalidateAll sets
            // 0x1 and only executeBindings resets it.
            if (this.dirtyFlags != 0) {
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
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
