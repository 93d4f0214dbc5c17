/*
 * Maps five views of a commodity row through mapBindings and keeps a one-bit dirty state so the
 * library's rebind cycle can run. invalidateAll marks the state dirty and asks for a rebind,
 * executeBindings clears the mark, and hasPendingBindings reports it. All three touch the flag
 * under the instance lock.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/**
 * Binding for item_commodity_1: its views by id, no bound expressions.
 */
public class CommodityEditBinding extends ViewDataBinding {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.commodity_name, 1);
        viewsWithIds.put(R.id.commodity_use, 2);
        viewsWithIds.put(R.id.stock_num, 3);
        viewsWithIds.put(R.id.commodity_unit, 4);
        viewsWithIds.put(R.id.number_edit, 5);
    }
    public final TextView commodityName;
    public final TextView commodityUse;
    public final TextView stockNum;
    public final TextView commodityUnit;
    public final EditText numberEdit;
    /**
     * Starts true, so a new binding reports pending work even before the constructor's
     * invalidateAll runs.
     */
    private boolean dirty = true;

    public CommodityEditBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 and ids 1 to 5. The view in numberEdit's slot must be an
        // EditText.
        Object[] bindings = mapBindings(bindingComponent, root, 6, null, viewsWithIds);
        ((View) bindings[0]).setTag(null);
        commodityName = (TextView) bindings[1];
        commodityUse = (TextView) bindings[2];
        stockNum = (TextView) bindings[3];
        commodityUnit = (TextView) bindings[4];
        numberEdit = (EditText) bindings[5];
        setRootTag(root);
        // From here on, hasPendingBindings returns true until executePendingBindings or the
        // scheduled rebind runs executeBindings. For example, it is true right after bind(root)
        // and false after executePendingBindings().
        invalidateAll();
    }

    public static CommodityEditBinding bind(View root) {
        return new CommodityEditBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is declared, so every id is rejected.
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
