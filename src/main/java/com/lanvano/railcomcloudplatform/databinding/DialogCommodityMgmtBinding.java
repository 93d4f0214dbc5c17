/*
 * Holds direct references to a dialog's list of items, its divider and its two buttons, and runs a
 * data binding pass for them that writes no values. The constructor maps the tree into five slots
 * by viewIndexById, casts them into fields, records the binding on the root and marks it dirty.
 * The dirty flag is shared by the invalidate, pending and execute methods under the object's lock.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import com.lanvano.railcomcloudplatform.R;

public class DialogCommodityMgmtBinding extends ViewDataBinding {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIndexById;
    public final Button btnKeepAdding;
    public final Button btnSelectOk;
    public final View divider17;
    public final RecyclerView rvCommodityMgmt;
    private final ConstraintLayout rootLayout;
    /**
     * Starts as all bits set, so hasPendingBindings is true from construction until the first
     * pass.
     */
    private long dirtyFlags = -1L;

    public DialogCommodityMgmtBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots cover the root at 0 and the ids mapped to 1 through 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewIndexById);
        this.btnKeepAdding = (Button) bindings[3];
        this.btnSelectOk = (Button) bindings[4];
        this.divider17 = (View) bindings[1];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag once it has been read into slot 0.
        this.rootLayout.setTag(null);
        this.rvCommodityMgmt = (RecyclerView) bindings[2];
        this.setRootTag(root);
        // Sets the flag to 1 and requests the first binding pass.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted, and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            // Only resets the flag; no view is written.
            this.dirtyFlags = 0L;
        }
    }

    static {
        includes = null;
        // Slot numbers must stay unique and below the count passed to mapBindings; btn_select_ok
        // at 4 is the highest, for a count of 5.
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.divider17, 1);
        viewIndexById.put(R.id.rv_commodity_mgmt, 2);
        viewIndexById.put(R.id.btn_keep_adding, 3);
        viewIndexById.put(R.id.btn_select_ok, 4);
    }
}
