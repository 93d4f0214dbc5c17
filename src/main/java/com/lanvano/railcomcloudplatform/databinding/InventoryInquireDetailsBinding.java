/*
 * Binds a two-text item with a name and a total: bind checks the root tag, the constructor maps
 * both text views into public fields under a linear-layout root, and the rebind cycle only sets
 * and clears a dirty flag. Callers write the name and total through nameText and totalText.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class InventoryInquireDetailsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final TextView nameText;
    public final TextView totalText;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public InventoryInquireDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 3: root in slot 0, tv_name in slot 1, tv_total in slot 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout)bindings[0];
        // Clearing the root tag after mapping means a repeated bind on this view throws.
        this.rootLayout.setTag(null);
        this.nameText = (TextView)bindings[1];
        this.totalText = (TextView)bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is the only pending state; hasPendingBindings reports true until executeBindings
            // resets it.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without keeping the variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            // After this reset nothing else runs, so the views show only what callers set.
            this.dirtyFlags = 0L;
        }
    }

    public static InventoryInquireDetailsBinding bind(View view) {
        // Delegates with the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static InventoryInquireDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Anything but this exact tag, null included, ends in a RuntimeException that quotes the
        // tag.
        if (!"layout/item_inventory_inquire_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new InventoryInquireDetailsBinding(bindingComponent, view);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_total, 2);
    }
}
