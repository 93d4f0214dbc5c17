/*
 * Maps four text views of a device row (a name, a distance and two port counts) through
 * mapBindings and exposes them as final fields. With no variables, observed fields or dirty state,
 * the rebinding hooks are empty and hasPendingBindings always returns false.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import com.lanvano.railcomcloudplatform.R;

/**
 * Binding for item_device_info: its views by id, no bound expressions.
 */
public class DeviceInfoBinding extends ViewDataBinding {
    /**
     * Maps each id to a slot from 1 to 4. The count of 5 passed to mapBindings covers these plus
     * the root at 0.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.tv_device_name, 1);
        viewsWithIds.put(R.id.tv_distance, 2);
        viewsWithIds.put(R.id.tv_port_num, 3);
        viewsWithIds.put(R.id.tv_port_occupied_num, 4);
    }
    public final TextView deviceName;
    public final TextView distance;
    public final TextView portNum;
    public final TextView portOccupiedNum;

    public DeviceInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, null, viewsWithIds);
        ((View) bindings[0]).setTag(null);
        deviceName = (TextView) bindings[1];
        distance = (TextView) bindings[2];
        portNum = (TextView) bindings[3];
        portOccupiedNum = (TextView) bindings[4];
        // Lets DataBindingUtil.getBinding(root) return this instance later.
        setRootTag(root);
    }

    public static DeviceInfoBinding bind(View root) {
        return new DeviceInfoBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because the layout declares no variables and so none is ever
        // set.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
