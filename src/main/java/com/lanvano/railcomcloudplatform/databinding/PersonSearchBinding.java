/*
 * Holds direct references to a person search screen's back area, search label, button and a
 * LinearLayout container, and runs a data binding pass that sets nothing. The constructor maps the
 * tree into five slots through viewIndexById, casts each into its field, tags the root with the
 * binding and marks it dirty. The invalidate, pending and execute methods share dirtyFlags under
 * the object's lock.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class PersonSearchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIndexById;
    public final Button btnSearchOver;
    /**
     * The LinearLayout with the id container, at slot 4.
     */
    public final LinearLayout container;
    public final RelativeLayout reaBack;
    public final TextView tvPersonSearch;
    private final LinearLayout rootLayout;
    /**
     * Starts at -1L with every bit set, so the binding begins as pending.
     */
    private long dirtyFlags = -1L;

    public PersonSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0 and ids 1 through 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewIndexById);
        this.btnSearchOver = (Button) bindings[3];
        this.container = (LinearLayout) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root is found through its layout tag, which is cleared here before setRootTag stores
        // this binding on it.
        this.rootLayout.setTag(null);
        this.reaBack = (RelativeLayout) bindings[1];
        this.tvPersonSearch = (TextView) bindings[2];
        this.setRootTag(root);
        // Sets the flag to 1 and requests a binding pass.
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
        // Nothing observable is bound, so no change marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and keeps no value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            // Clears the flag and updates no view.
            this.dirtyFlags = 0L;
        }
    }

    static {
        includes = null;
        viewIndexById = new SparseIntArray();
        // For example R.id.tv_person_search maps to 2, so the TextView with that id goes into
        // bindings[2] and becomes tvPersonSearch.
        viewIndexById.put(R.id.rea_back, 1);
        viewIndexById.put(R.id.tv_person_search, 2);
        viewIndexById.put(R.id.btn_search_over, 3);
        viewIndexById.put(R.id.container, 4);
    }
}
