/*
 * Finds the level text and the level checkbox of a distance-filter row through mapBindings and
 * keeps no dirty state. invalidateAll and executeBindings do nothing and hasPendingBindings is
 * always false, so executePendingBindings finds no work, and the constructor never requests a
 * rebind.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import com.lanvano.railcomcloudplatform.R;

/**
 * Binding for item_filter_distance: its views by id, no bound expressions.
 */
public class ItemFilterDistanceBinding extends ViewDataBinding {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.tv_level, 1);
        viewsWithIds.put(R.id.cb_level, 2);
    }
    public final TextView tvLevel;
    public final CheckBox cbLevel;

    public ItemFilterDistanceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root, tv_level and cb_level.
        Object[] bindings = mapBindings(bindingComponent, root, 3, null, viewsWithIds);
        ((View) bindings[0]).setTag(null);
        tvLevel = (TextView) bindings[1];
        cbLevel = (CheckBox) bindings[2];
        // Stores the binding on the root after its layout-name tag was cleared above; the root is
        // cast only to View, so any root type is accepted.
        setRootTag(root);
    }

    /**
     * Skips any tag check, so a wrong root fails only at the casts or leaves fields null.
     */
    public static ItemFilterDistanceBinding bind(View root) {
        return new ItemFilterDistanceBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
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
