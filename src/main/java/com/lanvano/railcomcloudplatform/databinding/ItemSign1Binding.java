/*
 * Gives a row of item_sign1 typed handles to an ImageView and four TextViews, found once by
 * mapBindings into a six-slot array, and binds no data to them. setVariable returns false for
 * every id, so no variable is accepted. The constructor's invalidateAll leaves dirtyFlags at 1
 * with a rebind queued, and executeBindings clears it to 0 without writing to any view.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/**
 * Binding for layout item_sign1: one goods line of a receipt to sign. Root LinearLayout in slot 0, views by id in slots 1..5; no variables.
 */
public class ItemSign1Binding extends ViewDataBinding {
    /**
     * Maps each view id to its slot. The map is filled in the static block before any instance
     * exists.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_goods_icon, 1);
        sViewsWithIds.put(R.id.tv_goods_name, 2);
        sViewsWithIds.put(R.id.tv_goods_code, 3);
        sViewsWithIds.put(R.id.tv_goods_genre_name, 4);
        sViewsWithIds.put(R.id.tv_real_number, 5);
    }

    public final ImageView ivGoodsIcon;
    public final TextView tvGoodsName;
    public final TextView tvGoodsCode;
    public final TextView tvGoodsGenreName;
    public final TextView tvRealNumber;
    private long dirtyFlags = -1;

    public ItemSign1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // null means there are no included layouts, and 6 is the root slot plus the five ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
        ((LinearLayout) bindings[0]).setTag(null);
        this.ivGoodsIcon = (ImageView) bindings[1];
        this.tvGoodsName = (TextView) bindings[2];
        this.tvGoodsCode = (TextView) bindings[3];
        this.tvGoodsGenreName = (TextView) bindings[4];
        this.tvRealNumber = (TextView) bindings[5];
        setRootTag(root);
        // Ends construction with a rebind pending, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
