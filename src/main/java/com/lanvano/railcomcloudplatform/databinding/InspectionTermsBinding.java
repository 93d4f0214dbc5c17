/*
 * Binds a terms item made of a label and a horizontal list. bind first checks that the view
 * carries this layout's root tag, then the constructor maps the label and the list by id into
 * public fields. Rebinds only reset a dirty flag, so callers fill the label and set up the list
 * themselves.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class InspectionTermsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView horizontalList;
    public final TextView label;
    private final View rootLayout;
    private long dirtyFlags = -1L;

    public InspectionTermsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 3: slot 0 for the root, 1 for textView16 (the label) and 2 for rv_horizontal (the
        // list).
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (View) bindings[0];
        // With the tag cleared, a second bind on this same view fails the tag check and throws.
        this.rootLayout.setTag(null);
        this.horizontalList = (RecyclerView)bindings[2];
        this.label = (TextView)bindings[1];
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
        // True from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            // Clears the flag and does nothing else.
            this.dirtyFlags = 0L;
        }
    }

    public static InspectionTermsBinding bind(View view) {
        // Falls back to the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static InspectionTermsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag is exactly this string passes; a null tag or another layout's tag
        // throws, and the message shows the tag found.
        if (!"layout/item_inspection_terms_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new InspectionTermsBinding(bindingComponent, view);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView16, 1);
        sViewsWithIds.put(R.id.rv_horizontal, 2);
    }
}
