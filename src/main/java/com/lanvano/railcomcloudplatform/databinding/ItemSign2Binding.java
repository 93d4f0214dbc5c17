/*
 * Gives a row of item_sign2 typed handles to an ImageView and five TextViews, found once by
 * mapBindings into a seven-slot array; nothing is bound from data. setVariable rejects every id by
 * returning false, and onFieldChange never marks the binding dirty. After the initial -1, the only
 * changes to dirtyFlags therefore come from invalidateAll, which sets it to 1, and
 * executeBindings, which sets it to 0.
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
 * Binding for layout item_sign2: one borrowed tool line. Root LinearLayout in slot 0, views by id in slots 1..6; no variables.
 */
public class ItemSign2Binding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_goods_icon, 1);
        sViewsWithIds.put(R.id.tv_goods_name, 2);
        sViewsWithIds.put(R.id.tv_goods_code, 3);
        sViewsWithIds.put(R.id.tv_mac, 4);
        sViewsWithIds.put(R.id.tv_out_dept_name, 5);
        // tv_out_dept_name and tv_out_user_name take slots 5 and 6, which the last two casts in
        // the constructor read back.
        sViewsWithIds.put(R.id.tv_out_user_name, 6);
    }

    public final ImageView ivGoodsIcon;
    public final TextView tvGoodsName;
    public final TextView tvGoodsCode;
    public final TextView tvMac;
    public final TextView tvOutDeptName;
    public final TextView tvOutUserName;
    /**
     * The value -1 sets all 64 bits, so a fresh instance already counts as pending.
     */
    private long dirtyFlags = -1;

    public ItemSign2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, null, sViewsWithIds);
        ((LinearLayout) bindings[0]).setTag(null);
        this.ivGoodsIcon = (ImageView) bindings[1];
        this.tvGoodsName = (TextView) bindings[2];
        this.tvGoodsCode = (TextView) bindings[3];
        this.tvMac = (TextView) bindings[4];
        this.tvOutDeptName = (TextView) bindings[5];
        this.tvOutUserName = (TextView) bindings[6];
        setRootTag(root);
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
        // Returns false for any id, telling callers this layout declares no variable with that id.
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
