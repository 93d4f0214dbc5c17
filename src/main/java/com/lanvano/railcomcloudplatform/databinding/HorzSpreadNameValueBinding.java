package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/**
 * Binding for include_horz_spread_name_value: its views by id, no bound expressions.
 */
public class HorzSpreadNameValueBinding extends ViewDataBinding {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.tv_label, 1);
        viewsWithIds.put(R.id.tv_value, 2);
    }
    public final TextView tvLabel;
    public final TextView tvValue;
    private boolean dirty = true;

    public HorzSpreadNameValueBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, null, viewsWithIds);
        ((View) bindings[0]).setTag(null);
        tvLabel = (TextView) bindings[1];
        tvValue = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static HorzSpreadNameValueBinding bind(View root) {
        return new HorzSpreadNameValueBinding(DataBindingUtil.getDefaultComponent(), root);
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
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirty) {
                return true;
            }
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
    }
}
