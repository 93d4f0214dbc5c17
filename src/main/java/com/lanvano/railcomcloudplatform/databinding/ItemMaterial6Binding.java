/*
 * Exposes the twelve views of one item_material6 form as typed fields: two texts, price and tax
 * inputs, three LinearLayout groups for in-lib number, mac and photos, and three ImageViews. The
 * constructor fills a 13-slot array with mapBindings using the static id table and casts each slot
 * into its field. Field names do not always echo the ids; goodsGenreText, for example, comes from
 * tv_type in slot 1. One dirty flag, guarded by the lock, tracks a pending pass that writes
 * nothing to the views.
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
 * Binding of item_material6: a LinearLayout root in slot 0 and the views below in slots 1 to 12, no variables.
 */
public class ItemMaterial6Binding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    /**
     * Maps ids to slots 1 to 12; the photo group takes slot 9 and its three images take slots 10
     * to 12.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    public final TextView goodsGenreText;
    public final TextView qualityText;
    public final EditText unitPriceEdit;
    public final EditText sumTaxEdit;
    public final LinearLayout inLibNumberLayout;
    public final EditText inLibNumberEdit;
    public final LinearLayout macLayout;
    public final EditText macEdit;
    public final LinearLayout photoLayout;
    public final ImageView positivePhoto;
    public final ImageView reversePhoto;
    public final ImageView barCodePhoto;
    /**
     * Holds 1 from construction until the first executeBindings, then 0 until invalidateAll runs
     * again.
     */
    private long dirtyFlags = -1;

    static {
        viewIds.put(R.id.tv_type, 1);
        viewIds.put(R.id.tv_quality, 2);
        viewIds.put(R.id.et_unit_price, 3);
        viewIds.put(R.id.et_sum_tax, 4);
        viewIds.put(R.id.ll_in_lib_number, 5);
        viewIds.put(R.id.et_in_lib_number, 6);
        viewIds.put(R.id.ll_mac, 7);
        viewIds.put(R.id.et_mac, 8);
        viewIds.put(R.id.ll_photo, 9);
        viewIds.put(R.id.iv_positive_photo, 10);
        viewIds.put(R.id.iv_reverse_photo, 11);
        viewIds.put(R.id.iv_bar_code_photo, 12);
    }

    public ItemMaterial6Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 13 slots for the root and twelve views; a slot whose id is not in the row stays null.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, includes, viewIds);
        ((LinearLayout) bindings[0]).setTag(null);
        this.goodsGenreText = (TextView) bindings[1];
        this.qualityText = (TextView) bindings[2];
        this.unitPriceEdit = (EditText) bindings[3];
        this.sumTaxEdit = (EditText) bindings[4];
        this.inLibNumberLayout = (LinearLayout) bindings[5];
        this.inLibNumberEdit = (EditText) bindings[6];
        this.macLayout = (LinearLayout) bindings[7];
        this.macEdit = (EditText) bindings[8];
        this.photoLayout = (LinearLayout) bindings[9];
        this.positivePhoto = (ImageView) bindings[10];
        this.reversePhoto = (ImageView) bindings[11];
        this.barCodePhoto = (ImageView) bindings[12];
        setRootTag(root);
        // Sets the flag to 1 and asks for a pass, which only resets it.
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
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
