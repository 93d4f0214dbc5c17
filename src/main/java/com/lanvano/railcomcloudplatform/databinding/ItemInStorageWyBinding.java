/*
 * Gives typed access to the seven views of one item_in_storage_wy row, including the RecyclerView
 * in slot 7, whose adapter is left to callers. The constructor has mapBindings fill an 8-slot
 * array from the static id table, casts slots 1 to 7 into fields and tags the root with this
 * binding. dirtyFlags is read and written under the lock: invalidateAll sets it to 1, and
 * executeBindings, which binds no data, sets it back to 0.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/**
 * Binding of item_in_storage_wy: a LinearLayout root in slot 0 and the views below in slots 1 to 7, no variables.
 */
public class ItemInStorageWyBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    public final ImageView ivGoods;
    public final TextView tvGoodsName;
    public final TextView tvGoodsCode;
    public final TextView tvGenreName;
    public final TextView tvUnit;
    public final TextView tvRollbackNumber;
    public final RecyclerView rvUniqueCodes;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces the value with 1.
     */
    private long dirtyFlags = -1;

    static {
        viewIds.put(R.id.iv_goods, 1);
        viewIds.put(R.id.tv_goods_name, 2);
        viewIds.put(R.id.tv_goods_code, 3);
        viewIds.put(R.id.tv_genre_name, 4);
        viewIds.put(R.id.tv_unit, 5);
        viewIds.put(R.id.tv_rollback_number, 6);
        viewIds.put(R.id.rv_unique_codes, 7);
    }

    public ItemInStorageWyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 8 slots: slot 0 is the root and slots 1 to 7 come from viewIds. Slot 7 must be a
        // RecyclerView, or its cast throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewIds);
        ((LinearLayout) bindings[0]).setTag(null);
        this.ivGoods = (ImageView) bindings[1];
        this.tvGoodsName = (TextView) bindings[2];
        this.tvGoodsCode = (TextView) bindings[3];
        this.tvGenreName = (TextView) bindings[4];
        this.tvUnit = (TextView) bindings[5];
        this.tvRollbackNumber = (TextView) bindings[6];
        this.rvUniqueCodes = (RecyclerView) bindings[7];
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
        // Returns true for any id without storing the value, since the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
