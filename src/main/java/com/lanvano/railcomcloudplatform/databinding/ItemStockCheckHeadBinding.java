/*
 * Gives typed handles to the five text views of a stock-check header: company, support, warehouse,
 * check type and check method. The constructor runs mapBindings with no includes and the id table,
 * casts slots 1 to 5 into the fields, registers itself on the root and requests a rebind.
 * dirtyFlags is the only mutable state: invalidateAll sets it to 1, executeBindings clears it and
 * hasPendingBindings tests it.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/**
 * Binding of item_stock_check_head: a LinearLayout root in slot 0 and the views below in slots 1 to 5, no variables.
 */
public class ItemStockCheckHeadBinding extends ViewDataBinding {
    /**
     * Null, so mapBindings looks for no included layouts.
     */
    private static final IncludedLayouts includes = null;
    /**
     * Filled by the static block below. The ids tv_type and tv_method land in the checkTypeText
     * and checkWayText fields.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    public final TextView companyText;
    public final TextView supportText;
    public final TextView warehouseText;
    public final TextView checkTypeText;
    public final TextView checkWayText;
    /**
     * The constructor's invalidateAll call overwrites this to 1 before any other method reads it.
     */
    private long dirtyFlags = -1;

    static {
        viewIds.put(R.id.tv_company, 1);
        viewIds.put(R.id.tv_support, 2);
        viewIds.put(R.id.tv_warehouse, 3);
        viewIds.put(R.id.tv_type, 4);
        viewIds.put(R.id.tv_method, 5);
    }

    public ItemStockCheckHeadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root in 0 and one for each id in viewIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewIds);
        ((LinearLayout) bindings[0]).setTag(null);
        this.companyText = (TextView) bindings[1];
        this.supportText = (TextView) bindings[2];
        this.warehouseText = (TextView) bindings[3];
        this.checkTypeText = (TextView) bindings[4];
        this.checkWayText = (TextView) bindings[5];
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
