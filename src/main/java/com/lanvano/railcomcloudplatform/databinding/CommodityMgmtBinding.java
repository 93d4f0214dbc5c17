/*
 * Exposes four views of a commodity-management row, including a delete image and a group view, all
 * mapped by mapBindings. A dirty flag guarded by the instance lock drives the library's rebind
 * cycle, even though no view is written during it.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/**
 * Binding for item_commodity_mgmt: its views by id, no bound expressions.
 */
public class CommodityMgmtBinding extends ViewDataBinding {
    /**
     * Ids go to slots 1 to 4; the count of 5 passed to mapBindings must stay above the largest
     * slot.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.commodity_name, 1);
        viewsWithIds.put(R.id.stock_num, 2);
        viewsWithIds.put(R.id.delete_image, 3);
        viewsWithIds.put(R.id.group, 4);
    }
    public final TextView commodityName;
    public final TextView stockNum;
    public final ImageView deleteImage;
    /**
     * Typed as plain View, so any view class the layout uses under this id fits the cast.
     */
    public final View group;
    private boolean dirty = true;

    public CommodityMgmtBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, null, viewsWithIds);
        ((View) bindings[0]).setTag(null);
        commodityName = (TextView) bindings[1];
        stockNum = (TextView) bindings[2];
        deleteImage = (ImageView) bindings[3];
        group = (View) bindings[4];
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings stays true until
        // executeBindings has run once.
        invalidateAll();
    }

    public static CommodityMgmtBinding bind(View root) {
        return new CommodityMgmtBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        // Called after the synchronized block, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirty) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
    }
}
