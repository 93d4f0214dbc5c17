/*
 * The constructor casts each mapBindings slot into a public field whose name can differ from its
 * view id (slot 2, R.id.tv_title, becomes titleText). With nothing observed, the rebind cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears a flag.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/**
 * Binding of act_inventory_inquire_details: a LinearLayout root in slot 0 and the views below in slots 1 to 14, no variables.
 */
public class ActInventoryInquireDetailsBinding extends ViewDataBinding {
    /**
     * Null because no included layouts are mapped.
     */
    private static final IncludedLayouts includes = null;
    /**
     * Slot number for each view id; a slot here must match the cast used for the same index in the
     * constructor.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    public final RelativeLayout reaBack;
    public final TextView titleText;
    public final TextView goodsNameText;
    public final TextView goodsCodeText;
    public final TextView goodsGenreText;
    public final TextView unitText;
    public final TextView maxStockText;
    public final TextView minStockText;
    public final TextView stockText;
    public final TextView tvDistribution;
    public final LinearLayout barCodeLayout;
    public final TextView barCodeText;
    public final LinearLayout uniqueCodeLayout;
    public final RecyclerView codeRecycler;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the single
     * bit 1 until executeBindings clears it.
     */
    private long dirtyFlags = -1;

    static {
        viewIds.put(R.id.rea_back, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.tv_goods_name, 3);
        viewIds.put(R.id.tv_goods_code, 4);
        viewIds.put(R.id.tv_goods_genre, 5);
        viewIds.put(R.id.tv_goods_unit, 6);
        viewIds.put(R.id.tv_max_stock, 7);
        viewIds.put(R.id.tv_min_stock, 8);
        viewIds.put(R.id.tv_stock, 9);
        viewIds.put(R.id.tv_distribution, 10);
        viewIds.put(R.id.ll_bar_code, 11);
        viewIds.put(R.id.tv_bar_code, 12);
        viewIds.put(R.id.ll_unique_code, 13);
        viewIds.put(R.id.rv_code, 14);
    }

    public ActInventoryInquireDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 0 local observable slots, since nothing is ever registered.
        super(bindingComponent, root, 0);
        // 15 is the root at slot 0 plus the 14 ids above; swapping two table entries, say 11 and
        // 12, would cast a LinearLayout to TextView and throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, includes, viewIds);
        ((LinearLayout) bindings[0]).setTag(null);
        this.reaBack = (RelativeLayout) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.goodsNameText = (TextView) bindings[3];
        this.goodsCodeText = (TextView) bindings[4];
        this.goodsGenreText = (TextView) bindings[5];
        this.unitText = (TextView) bindings[6];
        this.maxStockText = (TextView) bindings[7];
        this.minStockText = (TextView) bindings[8];
        this.stockText = (TextView) bindings[9];
        this.tvDistribution = (TextView) bindings[10];
        this.barCodeLayout = (LinearLayout) bindings[11];
        this.barCodeText = (TextView) bindings[12];
        this.uniqueCodeLayout = (LinearLayout) bindings[13];
        this.codeRecycler = (RecyclerView) bindings[14];
        // Tags the root with this binding so that the binding can be found from the view.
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
        // Accepts any id and value without storing them.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; no view is touched, so hasPendingBindings turns false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
