/*
 * Caches the image view and five text views of a commodity detail row, including a prompt line, so
 * callers can fill them without repeated lookups. One mapBindings pass in the constructor places
 * each view at the slot set in viewIds, after which invalidateAll flags the binding dirty and
 * schedules a rebind. With no variables or observed fields, the rebind only resets the dirty flag;
 * text and images are set by outside code through the public fields.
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

public class ItemCommodityDetailBinding extends ViewDataBinding {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    public final ImageView commodityImage;
    public final TextView commodityCode;
    public final TextView commodityInfo;
    public final TextView commodityName;
    public final TextView commodityUse;
    public final TextView prompt;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_commodity_img, 1);
        viewIds.put(R.id.tv_commodity_name, 2);
        viewIds.put(R.id.tv_commodity_code, 3);
        viewIds.put(R.id.tv_commodity_use, 4);
        viewIds.put(R.id.tv_commodity_info, 5);
        viewIds.put(R.id.tv_prompt, 6);
    }

    public ItemCommodityDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 plus the six ids registered in the static block, e.g.
        // tv_commodity_info at 5 and tv_prompt at 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewIds);
        this.commodityImage = (ImageView) bindings[1];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the layout tag mapBindings matched on the root; setRootTag then stores this
        // binding on the root view.
        this.rootLayout.setTag(null);
        this.commodityCode = (TextView) bindings[3];
        this.commodityInfo = (TextView) bindings[5];
        this.commodityName = (TextView) bindings[2];
        this.commodityUse = (TextView) bindings[4];
        this.prompt = (TextView) bindings[6];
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
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing, because the binding declares no variables.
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
