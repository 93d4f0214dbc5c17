/*
 * Binds a work-order list item: after bind confirms the root tag, the constructor maps four text
 * views into residenceText, statusText, responsibilityText and timeText under a linear-layout
 * root. A dirty flag tracks pending rebinds: invalidateAll, called by the constructor, sets it and
 * requests a rebind, and executeBindings clears it without writing to any view. Callers fill the
 * four text views through the public fields.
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

public class InspectionWorkOrderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final TextView residenceText;
    public final TextView responsibilityText;
    public final TextView statusText;
    public final TextView timeText;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public InspectionWorkOrderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 5 covers the root in slot 0 and four ids in slots 1 to 4; statusText comes from
        // slot 2 and responsibilityText from slot 3, following the order in sViewsWithIds rather
        // than the field order.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout)bindings[0];
        // The root tag is cleared after mapping, so calling bind again on this view throws.
        this.rootLayout.setTag(null);
        this.residenceText = (TextView)bindings[1];
        this.responsibilityText = (TextView)bindings[3];
        this.statusText = (TextView)bindings[2];
        this.timeText = (TextView)bindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                // Any set bit means pending; right after construction the value is 1.
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and ignored.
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
            // Only the flag reset happens here; the four text views are left untouched.
            this.dirtyFlags = 0L;
        }
    }

    public static InspectionWorkOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static InspectionWorkOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view without this exact tag, a null tag included, with an exception naming
        // the tag found.
        if (!"layout/item_inspection_work_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new InspectionWorkOrderBinding(bindingComponent, view);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_residence, 1);
        sViewsWithIds.put(R.id.tv_status, 2);
        sViewsWithIds.put(R.id.tv_responsibility_people, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
    }
}
