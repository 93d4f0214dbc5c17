/*
 * Gives a row of item_out_storage_ty_child typed handles to four text views, found once through
 * mapBindings into a five-slot array, and binds no data to them. After the constructor's
 * invalidateAll the flag is 1 and a rebind is queued. executeBindings clears it to 0 and leaves
 * every view as the caller set it.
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
 * Binding of item_out_storage_ty_child: a LinearLayout root in slot 0 and the views below in slots 1 to 4, no variables.
 */
public class ItemOutStorageTyChildBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    /**
     * Keys are view ids and values are slots 1 to 4; slot 0 is kept for the root.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    public final TextView warehouseNameText;
    public final TextView inCodeText;
    public final TextView qualityNameText;
    public final TextView realNumberText;
    /**
     * All bits are set at first, then the value is 1 after invalidateAll and 0 after
     * executeBindings. hasPendingBindings reports true for any nonzero value.
     */
    private long dirtyFlags = -1;

    static {
        viewIds.put(R.id.tv_warehouse_name, 1);
        viewIds.put(R.id.tv_in_code, 2);
        viewIds.put(R.id.tv_quality_name, 3);
        viewIds.put(R.id.tv_real_number, 4);
    }

    public ItemOutStorageTyChildBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewIds);
        ((LinearLayout) bindings[0]).setTag(null);
        this.warehouseNameText = (TextView) bindings[1];
        this.inCodeText = (TextView) bindings[2];
        this.qualityNameText = (TextView) bindings[3];
        this.realNumberText = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings, which will clear the flag set just
        // above.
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
