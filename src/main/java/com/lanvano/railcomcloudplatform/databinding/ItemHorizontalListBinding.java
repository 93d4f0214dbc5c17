/*
 * Holds the single RecyclerView of a horizontal list row, found through mapBindings. invalidateAll
 * asks for a rebind but keeps no flag, so hasPendingBindings stays false, and executeBindings does
 * nothing when it runs.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.support.v7.widget.RecyclerView;

import com.lanvano.railcomcloudplatform.R;

/**
 * Binding for item_horizontal_list: one horizontal list; no variables.
 */
public class ItemHorizontalListBinding extends ViewDataBinding {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.recycler_view, 1);
    }
    public final RecyclerView recyclerView;

    public ItemHorizontalListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root and recycler_view; a layout without that id leaves recyclerView
        // null.
        Object[] bindings = mapBindings(bindingComponent, root, 2, null, viewsWithIds);
        ((View) bindings[0]).setTag(null);
        recyclerView = (RecyclerView) bindings[1];
        setRootTag(root);
        // Posts one rebind request; with no flag and an empty executeBindings, it changes no view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
