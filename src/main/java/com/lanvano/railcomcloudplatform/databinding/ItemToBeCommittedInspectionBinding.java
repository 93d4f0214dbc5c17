/*
 * Binds the views of an inspection row waiting to be committed (its name, service station, status,
 * a divider and a commit button) and offers static bind methods for an already inflated view. bind
 * accepts only a view carrying the expected layout tag; the constructor then maps the five views
 * by the slots in viewIds, clears that tag and schedules a rebind. The rebind only resets the
 * dirty flag, so callers fill the texts and wire the button.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class ItemToBeCommittedInspectionBinding extends ViewDataBinding {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    public final Button commitButton;
    public final View divider;
    public final TextView name;
    public final TextView status;
    public final TextView serviceStation;
    /**
     * Typed as a plain View, so the row's root may be any view class; only setTag is called on it.
     */
    private final View rootLayout;
    private long dirtyFlags = -1;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_inspection_name, 1);
        viewIds.put(R.id.tv_service_station_name, 2);
        viewIds.put(R.id.tv_inspection_status, 3);
        viewIds.put(R.id.divider27, 4);
        // Slot order differs from field order: status reads slot 3 and serviceStation slot 2,
        // matching these ids.
        viewIds.put(R.id.btn_commit_inspection, 5);
    }

    public ItemToBeCommittedInspectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewIds);
        this.commitButton = (Button) bindings[5];
        this.divider = (View) bindings[4];
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        this.name = (TextView) bindings[1];
        this.status = (TextView) bindings[3];
        this.serviceStation = (TextView) bindings[2];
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

    public static ItemToBeCommittedInspectionBinding bind(View view) {
        // Same as the two-argument form, using DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemToBeCommittedInspectionBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws before any mapping if the tag differs, including on a view already bound here,
        // since construction leaves the root tag null.
        if (!"layout/item_to_be_committed_inspection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemToBeCommittedInspectionBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
