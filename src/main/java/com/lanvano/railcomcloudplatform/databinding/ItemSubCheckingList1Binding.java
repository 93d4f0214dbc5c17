/*
 * Gives typed access to the views of a checking-list entry: the count label and value, a layout
 * with hint text, and the RecyclerView rvUniqueCode. bind wraps any view with the default
 * component, and the constructor maps six slots, clears the root tag, registers the binding on the
 * root and marks it dirty. A single boolean stands in for a flag word because executeBindings has
 * nothing to set: invalidateAll raises it and executeBindings lowers it.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/**
 * Binding for item_sub_checking_list_1: its views by id, no bound expressions.
 */
public class ItemSubCheckingList1Binding extends ViewDataBinding {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.tv_num_label, 1);
        viewsWithIds.put(R.id.tv_num, 2);
        viewsWithIds.put(R.id.layout_select_unique_code, 3);
        viewsWithIds.put(R.id.tv_select_hint, 4);
        viewsWithIds.put(R.id.rv_unique_code, 5);
    }
    public final TextView tvNumLabel;
    public final TextView tvNum;
    public final LinearLayout layoutSelectUniqueCode;
    public final TextView tvSelectHint;
    public final RecyclerView rvUniqueCode;
    /**
     * Stays true until the first executeBindings. It is read and written only under the instance
     * lock.
     */
    private boolean dirty = true;

    public ItemSubCheckingList1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root in 0 and the five ids from the static block in 1 to 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, null, viewsWithIds);
        ((View) bindings[0]).setTag(null);
        tvNumLabel = (TextView) bindings[1];
        tvNum = (TextView) bindings[2];
        layoutSelectUniqueCode = (LinearLayout) bindings[3];
        tvSelectHint = (TextView) bindings[4];
        rvUniqueCode = (RecyclerView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public static ItemSubCheckingList1Binding bind(View root) {
        // Unlike a tag-checked bind, this accepts any view, and nothing here checks that its ids
        // match the layout.
        return new ItemSubCheckingList1Binding(DataBindingUtil.getDefaultComponent(), root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirty) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
    }
}
