/*
 * Gives a row of item_sign_allocate typed handles to an ImageView and two TextViews, found once by
 * mapBindings into a four-slot array, and binds no data to them. Besides the constructor, it
 * offers a static bind that obtains the binding through DataBindingUtil. No variable is accepted,
 * and executeBindings only clears the dirty flag that invalidateAll set to 1.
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
 * Binding for layout item_sign_allocate: one goods line of an allocation. Root LinearLayout in slot 0, views by id in slots 1..3; no variables.
 */
public class ItemSignAllocateBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_goods, 1);
        sViewsWithIds.put(R.id.tv_goods_name, 2);
        sViewsWithIds.put(R.id.tv_allot_number, 3);
    }

    public final ImageView ivGoods;
    public final TextView tvGoodsName;
    public final TextView tvAllotNumber;
    private long dirtyFlags = -1;

    public ItemSignAllocateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 4 is slot 0 for the root plus the three mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        ((LinearLayout) bindings[0]).setTag(null);
        this.ivGoods = (ImageView) bindings[1];
        this.tvGoodsName = (TextView) bindings[2];
        this.tvAllotNumber = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * DataBindingUtil.bind returns the binding already attached to the view if there is one;
     * otherwise it picks the binding class from the view's layout tag. The cast succeeds only when
     * the result is of this class.
     */
    public static ItemSignAllocateBinding bind(View view) {
        return (ItemSignAllocateBinding) DataBindingUtil.bind(view);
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
