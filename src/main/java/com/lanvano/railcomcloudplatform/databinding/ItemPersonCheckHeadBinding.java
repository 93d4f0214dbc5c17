/*
 * Gives a row of item_person_check_head typed handles to three TextViews found through the ids
 * tv_company, tv_support and tv_grid, and binds no data to them. mapBindings fills a four-slot
 * array once, and slots 1 to 3 become companyName, supportName and gridName. The dirty flag set by
 * invalidateAll is cleared by executeBindings.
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
 * Binding of item_person_check_head: a LinearLayout root in slot 0 and the views below in slots 1 to 3, no variables.
 */
public class ItemPersonCheckHeadBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    /**
     * Static and shared by every instance; it is filled once in the static block below, before any
     * constructor runs.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    public final TextView companyName;
    public final TextView supportName;
    public final TextView gridName;
    private long dirtyFlags = -1;

    static {
        viewIds.put(R.id.tv_company, 1);
        viewIds.put(R.id.tv_support, 2);
        viewIds.put(R.id.tv_grid, 3);
    }

    public ItemPersonCheckHeadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 4 is slot 0 for the root plus the three ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewIds);
        ((LinearLayout) bindings[0]).setTag(null);
        this.companyName = (TextView) bindings[1];
        this.supportName = (TextView) bindings[2];
        this.gridName = (TextView) bindings[3];
        // Registers this binding on the root view so it can later be fetched back from that view.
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
