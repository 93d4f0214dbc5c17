/*
 * Exposes the thirteen views of one item_in_storage_wy_child row as typed fields: two texts, three
 * TextView buttons, and a quality block and a warehouse block, each a LinearLayout with a value, a
 * hint and an arrow. The constructor builds a 14-slot array with mapBindings from the static id
 * table and casts slots 1 to 13 in that order. The rebind cycle rests on one lock-guarded flag,
 * set by invalidateAll, cleared by executeBindings and read by hasPendingBindings. No data is
 * written to the views.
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
 * Binding of item_in_storage_wy_child: a LinearLayout root in slot 0 and the views below in slots 1 to 13, no variables.
 */
public class ItemInStorageWyChildBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    /**
     * The quality block takes slots 6 to 9 and the warehouse block slots 10 to 13, matching the
     * casts in the constructor.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    public final TextView tvMac;
    public final TextView tvUniqueStatus;
    public final TextView btnPrimary;
    public final TextView btnSecondary;
    public final TextView btnRemove;
    public final LinearLayout llQuality;
    public final TextView tvQuality;
    public final TextView qualityHint;
    public final ImageView ivQualityArrow;
    public final LinearLayout llWarehouse;
    public final TextView tvWarehouse;
    public final TextView warehouseHint;
    public final ImageView ivWarehouseArrow;
    /**
     * invalidateAll sets it to 1 and executeBindings sets it to 0; the initial -1 lasts only until
     * the constructor ends.
     */
    private long dirtyFlags = -1;

    static {
        viewIds.put(R.id.tv_mac, 1);
        viewIds.put(R.id.tv_unique_status, 2);
        viewIds.put(R.id.btn_primary, 3);
        viewIds.put(R.id.btn_secondary, 4);
        viewIds.put(R.id.btn_remove, 5);
        viewIds.put(R.id.ll_quality, 6);
        viewIds.put(R.id.tv_quality, 7);
        viewIds.put(R.id.tv_quality_hint, 8);
        viewIds.put(R.id.iv_quality_arrow, 9);
        viewIds.put(R.id.ll_warehouse, 10);
        viewIds.put(R.id.tv_warehouse, 11);
        viewIds.put(R.id.tv_warehouse_hint, 12);
        viewIds.put(R.id.iv_warehouse_arrow, 13);
    }

    public ItemInStorageWyChildBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 14 slots: the root plus thirteen views. An id missing from the row leaves its field
        // null.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, includes, viewIds);
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvMac = (TextView) bindings[1];
        this.tvUniqueStatus = (TextView) bindings[2];
        this.btnPrimary = (TextView) bindings[3];
        this.btnSecondary = (TextView) bindings[4];
        this.btnRemove = (TextView) bindings[5];
        this.llQuality = (LinearLayout) bindings[6];
        this.tvQuality = (TextView) bindings[7];
        this.qualityHint = (TextView) bindings[8];
        this.ivQualityArrow = (ImageView) bindings[9];
        this.llWarehouse = (LinearLayout) bindings[10];
        this.tvWarehouse = (TextView) bindings[11];
        this.warehouseHint = (TextView) bindings[12];
        this.ivWarehouseArrow = (ImageView) bindings[13];
        setRootTag(root);
        // Flags the binding dirty at once, so hasPendingBindings stays true until the first
        // scheduled pass runs.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so nothing but invalidateAll can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
