/*
 * Binds a remark section made of an included name-value row, the et_remark EditText and the
 * tv_desc text. mapBindings finds the include at slot 1 and hands back a
 * HorzSpreadNameValueBinding for it. The parent forwards its rebind cycle to that child:
 * invalidateAll invalidates both, hasPendingBindings is true if either is dirty, and
 * executeBindings clears its own flag and then runs the child's pending bindings.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/**
 * Binding for include_header_materials: its views by id, no bound expressions.
 */
public class RemarkIncludeBinding extends ViewDataBinding {
    /**
     * Size 4 matches the slot count passed to mapBindings.
     */
    private static final IncludedLayouts includes = new IncludedLayouts(4);
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Index 0 is the root, which holds the include. The include is bound into slot 1 from
        // layout include_horz_spread_name_value.
        includes.setIncludes(0, new String[] {"include_horz_spread_name_value"}, new int[] {1}, new int[] {R.layout.include_horz_spread_name_value});
        viewsWithIds.put(R.id.et_remark, 2);
        viewsWithIds.put(R.id.tv_desc, 3);
    }
    public final HorzSpreadNameValueBinding includeHorzSpreadNameValue;
    public final EditText etRemark;
    public final TextView tvDesc;
    private boolean dirty = true;

    public RemarkIncludeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Passing includes lets mapBindings create the child binding that fills slot 1. Slots 2
        // and 3 come from the id table.
        Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        ((View) bindings[0]).setTag(null);
        includeHorzSpreadNameValue = (HorzSpreadNameValueBinding) bindings[1];
        etRemark = (EditText) bindings[2];
        tvDesc = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public static RemarkIncludeBinding bind(View root) {
        return new RemarkIncludeBinding(DataBindingUtil.getDefaultComponent(), root);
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
        // Marks the child dirty as well, so the later hasPendingBindings check and
        // executeBindingsOn call both see work on the include.
        includeHorzSpreadNameValue.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirty) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included row has an unfinished
        // rebind.
        if (includeHorzSpreadNameValue.hasPendingBindings()) {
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
        // Runs the child's pending bindings, so one rebind of this parent also refreshes the
        // include.
        executeBindingsOn(includeHorzSpreadNameValue);
    }
}
