/*
 * Binds a commodity row that embeds the include_horz_spread_name_value layout, exposed as a child
 * HorzSpreadNameValueBinding. Each rebinding hook acts on this binding and then passes on to the
 * child. invalidateAll invalidates both, hasPendingBindings is true if either is dirty, and
 * executeBindings clears its own flag and then runs the child's pending bindings.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/**
 * Binding for item_commodity_3: its views by id, no bound expressions.
 */
public class CommodityWithSpreadBinding extends ViewDataBinding {
    /**
     * Sized 6, like the mapBindings array. setIncludes(0, ...) says the include sits inside the
     * root view (index 0) and that its binding goes to slot 1.
     */
    private static final IncludedLayouts includes = new IncludedLayouts(6);
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        includes.setIncludes(0, new String[] {"include_horz_spread_name_value"}, new int[] {1}, new int[] {R.layout.include_horz_spread_name_value});
        viewsWithIds.put(R.id.commodity_name, 2);
        viewsWithIds.put(R.id.commodity_use, 3);
        viewsWithIds.put(R.id.commodity_unit, 4);
        viewsWithIds.put(R.id.sub_view_container, 5);
    }
    public final HorzSpreadNameValueBinding includedLayout;
    public final TextView commodityName;
    public final TextView commodityUse;
    public final TextView commodityUnit;
    public final FrameLayout subViewContainer;
    private boolean dirty = true;

    public CommodityWithSpreadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Passing includes makes mapBindings create a binding for the included layout and put it,
        // not a View, in slot 1.
        Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        ((View) bindings[0]).setTag(null);
        includedLayout = (HorzSpreadNameValueBinding) bindings[1];
        commodityName = (TextView) bindings[2];
        commodityUse = (TextView) bindings[3];
        commodityUnit = (TextView) bindings[4];
        subViewContainer = (FrameLayout) bindings[5];
        setRootTag(root);
        // Must come after includedLayout is assigned, because invalidateAll dereferences it and
        // would throw NullPointerException any earlier.
        invalidateAll();
    }

    public static CommodityWithSpreadBinding bind(View root) {
        return new CommodityWithSpreadBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirty) {
                return true;
            }
        }
        // For example, if this binding's flag is cleared but the child is still dirty, the result
        // is true, so callers wait for both.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        executeBindingsOn(includedLayout);
    }
}
