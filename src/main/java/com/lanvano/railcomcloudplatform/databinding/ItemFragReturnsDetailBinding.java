/*
 * Finds eight text views of an order-detail goods line by id and keeps no rebind state.
 * invalidateAll and executeBindings are empty and hasPendingBindings is always false, so
 * pending-binding calls have no effect. The constructor reads all slots before clearing the root's
 * tag, then attaches the binding to the root.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lanvano.railcomcloudplatform.R;

/** A goods line of an order detail. Binds item_frag_returns_detail.xml; no variables. */
public class ItemFragReturnsDetailBinding extends ViewDataBinding {
    /**
     * Each of the eight ids maps to its own slot from 1 to 8; slot 0 is the root.
     */
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        IDS.put(R.id.goods_name, 1);
        IDS.put(R.id.goods_name_text, 2);
        IDS.put(R.id.tv_goods_name, 3);
        IDS.put(R.id.tv_goods_number, 4);
        IDS.put(R.id.tv_number, 5);
        IDS.put(R.id.number_text, 6);
        IDS.put(R.id.allot_number, 7);
        IDS.put(R.id.tv_rollback_number, 8);
    }

    public final android.widget.TextView goodsName;
    public final android.widget.TextView goodsNameText;
    public final android.widget.TextView tvGoodsName;
    public final android.widget.TextView tvGoodsNumber;
    public final android.widget.TextView tvNumber;
    public final android.widget.TextView numberText;
    public final android.widget.TextView allotNumber;
    public final android.widget.TextView tvRollbackNumber;

    public static ItemFragReturnsDetailBinding bind(View root) {
        return new ItemFragReturnsDetailBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    public ItemFragReturnsDetailBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Nine slots; a view missing from the layout leaves its slot, and so its field, null.
        Object[] views = mapBindings(component, root, 9, null, IDS);
        goodsName = (android.widget.TextView) views[1];
        goodsNameText = (android.widget.TextView) views[2];
        tvGoodsName = (android.widget.TextView) views[3];
        tvGoodsNumber = (android.widget.TextView) views[4];
        tvNumber = (android.widget.TextView) views[5];
        numberText = (android.widget.TextView) views[6];
        allotNumber = (android.widget.TextView) views[7];
        tvRollbackNumber = (android.widget.TextView) views[8];
        ((View) views[0]).setTag(null);
        // The layout-name tag was just cleared; this stores the binding on the root in its place,
        // so the root no longer carries the layout string.
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: no flag exists and nothing is ever bound.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every id, since the layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
