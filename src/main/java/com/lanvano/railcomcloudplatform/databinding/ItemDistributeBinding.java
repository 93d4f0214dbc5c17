/*
 * Gathers the ten views of a goods line to distribute, including its unique-code list, into final
 * fields through one mapBindings pass. Nothing is bound from data; the long dirtyFlags only
 * records whether a rebind is pending. Construction clears the root's layout tag, attaches the
 * binding to the root and marks it dirty, and executeBindings later resets the flag. setVariable
 * rejects every variable id.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/**
 * Binding for layout item_distribute: one goods line to distribute, with its unique codes. Root LinearLayout in slot 0, views by id in slots 1..10; no variables.
 */
public class ItemDistributeBinding extends ViewDataBinding {
    /**
     * Maps each layout id to a slot. The value is the array index the view lands in, so each value
     * must be unique and below the size passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_goods_icon, 1);
        sViewsWithIds.put(R.id.tv_goods_name, 2);
        sViewsWithIds.put(R.id.tv_goods_code, 3);
        sViewsWithIds.put(R.id.tv_goods_genre_name, 4);
        sViewsWithIds.put(R.id.tv_approval_number, 5);
        sViewsWithIds.put(R.id.tv_distributing_number, 6);
        sViewsWithIds.put(R.id.ll_unique_code, 7);
        sViewsWithIds.put(R.id.iv_select_icon, 8);
        sViewsWithIds.put(R.id.tv_select_hint, 9);
        sViewsWithIds.put(R.id.rv_unique_code, 10);
    }

    public final ImageView ivGoodsIcon;
    public final TextView tvGoodsName;
    public final TextView tvGoodsCode;
    public final TextView tvGoodsGenreName;
    public final TextView tvApprovalNumber;
    public final TextView tvDistributingNumber;
    public final LinearLayout llUniqueCode;
    /**
     * selectIcon and selectHint come from iv_select_icon and tv_select_hint; their field names
     * drop the prefix, so search by id when editing the layout.
     */
    public final ImageView selectIcon;
    public final TextView selectHint;
    public final RecyclerView rvUniqueCode;
    /**
     * Nonzero means pending; -1 makes a new binding pending even before invalidateAll runs.
     */
    private long dirtyFlags = -1;

    public ItemDistributeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 11 is the root plus slots 1 to 10; a table value of 11 or more would not fit.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, null, sViewsWithIds);
        ((LinearLayout) bindings[0]).setTag(null);
        this.ivGoodsIcon = (ImageView) bindings[1];
        this.tvGoodsName = (TextView) bindings[2];
        this.tvGoodsCode = (TextView) bindings[3];
        this.tvGoodsGenreName = (TextView) bindings[4];
        this.tvApprovalNumber = (TextView) bindings[5];
        this.tvDistributingNumber = (TextView) bindings[6];
        this.llUniqueCode = (LinearLayout) bindings[7];
        this.selectIcon = (ImageView) bindings[8];
        this.selectHint = (TextView) bindings[9];
        this.rvUniqueCode = (RecyclerView) bindings[10];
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
        // False tells the caller the id was not accepted, since the layout declares no variables.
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
