/*
 * Wraps a spot-check work-order row: the three text views for area, company and creation time,
 * plus the root LinearLayout. Either bind overload first checks that the view still carries its
 * layout tag. The constructor then maps the views, clears that tag on the root, stores itself on
 * the root and requests a first rebind. Because the tag is cleared, a second bind on the same view
 * finds a null tag and throws.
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

/**
 * Views of one spot-check work order row. Nothing is bound by expression, so executeBindings has no work.
 */
public class ItemSpotcheckWorkOrderBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_area_name, 1);
        sViewsWithIds.put(R.id.tv_company_name, 2);
        sViewsWithIds.put(R.id.tv_create_time, 3);
    }
    public final TextView areaName;
    public final TextView companyName;
    public final TextView createTime;
    /**
     * Slot 0 of the mapped array. It is read only in the constructor, where its tag is cleared.
     */
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public ItemSpotcheckWorkOrderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.areaName = (TextView) bindings[1];
        this.companyName = (TextView) bindings[2];
        this.createTime = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public static ItemSpotcheckWorkOrderBinding bind(View view) {
        // Delegates to the tag-checking overload, passing the default component from
        // DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSpotcheckWorkOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        // The literal comes first, so a null tag makes equals return false and leads to the throw
        // rather than a NullPointerException. Any other tag, such as one from a different layout,
        // also throws.
        if (!"layout/item_spotcheck_work_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSpotcheckWorkOrderBinding(bindingComponent, view);
    }
}
