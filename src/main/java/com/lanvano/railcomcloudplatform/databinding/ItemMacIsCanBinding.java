/*
 * Keeps references to one list row's et_mac input, tv_is_can text view and iv_reduce image so
 * callers can read and update them directly. The constructor looks the three views up once with
 * mapBindings and schedules a rebind, and the rebind only clears the dirty flag since nothing is
 * bound from data.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class ItemMacIsCanBinding extends ViewDataBinding {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    public final EditText macInput;
    public final ImageView reduceButton;
    public final TextView isCan;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.et_mac, 1);
        viewIds.put(R.id.tv_is_can, 2);
        viewIds.put(R.id.iv_reduce, 3);
    }

    public ItemMacIsCanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 4 is the root plus three ids; iv_reduce was given slot 3, so reduceButton reads
        // bindings[3] although it is declared second.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewIds);
        this.macInput = (EditText) bindings[1];
        this.reduceButton = (ImageView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.isCan = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work until executeBindings zeroes the flag; invalidateAll puts it
            // back to 0x1.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are reserved (the super call passes 0), so a field change never
        // requests a rebind.
        return false;
    }
}
