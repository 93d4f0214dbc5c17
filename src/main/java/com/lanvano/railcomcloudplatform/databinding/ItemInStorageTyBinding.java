/*
 * Holds the sixteen views of one item_in_storage_ty row as typed fields, so callers need no
 * findViewById. The static table ties each view id to a slot number, and the constructor passes it
 * to mapBindings, which fills a 17-slot array from the row. Each slot is then cast into its field
 * and the root is tagged with this binding. One dirty flag, guarded by the object's lock, tracks a
 * pending pass: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 * No data is bound, so callers fill and wire the views themselves.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/**
 * Binding of item_in_storage_ty: a LinearLayout root in slot 0 and the views below in slots 1 to 16, no variables.
 */
public class ItemInStorageTyBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot index; the static block fills it once, and after that it is
     * only read.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    public final ImageView ivGoods;
    public final TextView tvGoodsName;
    public final TextView tvGoodsCode;
    public final TextView tvGoodsGenre;
    public final TextView tvGoodsUnit;
    public final EditText etRollbackNumber;
    public final TextView btnIncrease;
    public final TextView btnDecrease;
    public final LinearLayout llQuality;
    public final TextView tvQuality;
    public final TextView qualityHint;
    public final ImageView ivQualityArrow;
    public final LinearLayout llWarehouse;
    public final TextView tvWarehouse;
    public final TextView warehouseHint;
    public final ImageView ivWarehouseArrow;
    /**
     * The -1 sets every bit until the constructor's invalidateAll runs; after that it holds 1
     * while a pass is pending and 0 once executeBindings has run.
     */
    private long dirtyFlags = -1;

    static {
        viewIds.put(R.id.iv_goods, 1);
        viewIds.put(R.id.tv_goods_name, 2);
        viewIds.put(R.id.tv_goods_code, 3);
        viewIds.put(R.id.tv_goods_genre, 4);
        viewIds.put(R.id.tv_goods_unit, 5);
        viewIds.put(R.id.et_rollback_number, 6);
        viewIds.put(R.id.btn_increase, 7);
        viewIds.put(R.id.btn_decrease, 8);
        viewIds.put(R.id.ll_quality, 9);
        viewIds.put(R.id.tv_quality, 10);
        viewIds.put(R.id.tv_quality_hint, 11);
        viewIds.put(R.id.iv_quality_arrow, 12);
        viewIds.put(R.id.ll_warehouse, 13);
        viewIds.put(R.id.tv_warehouse, 14);
        viewIds.put(R.id.tv_warehouse_hint, 15);
        viewIds.put(R.id.iv_warehouse_arrow, 16);
    }

    public ItemInStorageTyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 17 = the root in slot 0 plus sixteen views. A listed id not found in the row leaves its
        // slot null, and a view of the wrong type makes its cast throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, includes, viewIds);
        ((LinearLayout) bindings[0]).setTag(null);
        this.ivGoods = (ImageView) bindings[1];
        this.tvGoodsName = (TextView) bindings[2];
        this.tvGoodsCode = (TextView) bindings[3];
        this.tvGoodsGenre = (TextView) bindings[4];
        this.tvGoodsUnit = (TextView) bindings[5];
        this.etRollbackNumber = (EditText) bindings[6];
        this.btnIncrease = (TextView) bindings[7];
        this.btnDecrease = (TextView) bindings[8];
        this.llQuality = (LinearLayout) bindings[9];
        this.tvQuality = (TextView) bindings[10];
        this.qualityHint = (TextView) bindings[11];
        this.ivQualityArrow = (ImageView) bindings[12];
        this.llWarehouse = (LinearLayout) bindings[13];
        this.tvWarehouse = (TextView) bindings[14];
        this.warehouseHint = (TextView) bindings[15];
        this.ivWarehouseArrow = (ImageView) bindings[16];
        // The root's layout tag was cleared just above; setRootTag then stores this binding on the
        // root view so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps dirtyFlags consistent when invalidateAll and executeBindings run on
        // different threads.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Called outside the lock, requestRebind asks for a later pass and does not call
        // executeBindings here.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is written, so clearing the flag is the whole pass; hasPendingBindings then
            // returns false until the next invalidateAll.
            dirtyFlags = 0;
        }
    }
}
