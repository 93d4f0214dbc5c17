/*
 * Holds the two views of a sort list item, a name label and a plain view, and runs a data binding
 * pass that writes nothing. The constructor maps three slots through viewIndexById, casts them
 * into fields, tags the root with the binding and marks it dirty, and dirtyFlags is read and
 * written only under the object's lock.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class SortItemBinding extends ViewDataBinding {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIndexById;
    public final TextView tvSortName;
    public final View view;
    private final ConstraintLayout rootLayout;
    /**
     * All bits set, so a new binding reads as pending.
     */
    private long dirtyFlags = -1L;

    public SortItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, the plain view at 1 and the label at 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewIndexById);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Slot 0 comes from the root's layout tag, which is cleared here.
        this.rootLayout.setTag(null);
        this.tvSortName = (TextView) bindings[2];
        this.view = (View) bindings[1];
        this.setRootTag(root);
        // Sets the flag to 1 and schedules the first pass.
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
        // Nothing observable is bound, so false is returned.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps no value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            // Resets the flag; no view is updated.
            this.dirtyFlags = 0L;
        }
    }

    static {
        includes = null;
        viewIndexById = new SparseIntArray();
        // For example R.id.tv_sort_name maps to 2, so the TextView with that id goes from
        // bindings[2] into tvSortName.
        viewIndexById.put(R.id.view, 1);
        viewIndexById.put(R.id.tv_sort_name, 2);
    }
}
