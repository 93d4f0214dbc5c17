/*
 * Exposes the views of one selectable commodity row: an image, four text labels and a check box,
 * mapped once from the root. A dirty flag is set when the binding is built or invalidated and
 * cleared in executeBindings, and hasPendingBindings reports it. No variables are bound, so
 * nothing else is written to the views.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/**
 * Binding for item_commodity_4: its views by id, no bound expressions.
 */
public class SelectableCommodityBinding extends ViewDataBinding {
    /**
     * Slot numbers for mapBindings. Slot 0 stays for the root, so the six ids take 1 through 6,
     * and the array size below must be one more than the highest slot.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.avatar_image, 1);
        viewsWithIds.put(R.id.commodity_name, 2);
        viewsWithIds.put(R.id.commodity_use, 3);
        viewsWithIds.put(R.id.stock_name, 4);
        viewsWithIds.put(R.id.stock_num, 5);
        viewsWithIds.put(R.id.select_check_box, 6);
    }
    public final ImageView avatarImage;
    public final TextView commodityName;
    public final TextView commodityUse;
    public final TextView stockName;
    public final TextView stockNum;
    public final CheckBox selectCheckBox;
    private boolean dirty = true;

    public SelectableCommodityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root and six views. Each cast below relies on its view having the
        // listed widget type.
        Object[] bindings = mapBindings(bindingComponent, root, 7, null, viewsWithIds);
        ((View) bindings[0]).setTag(null);
        avatarImage = (ImageView) bindings[1];
        commodityName = (TextView) bindings[2];
        commodityUse = (TextView) bindings[3];
        stockName = (TextView) bindings[4];
        stockNum = (TextView) bindings[5];
        selectCheckBox = (CheckBox) bindings[6];
        setRootTag(root);
        // Called last, so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    public static SelectableCommodityBinding bind(View root) {
        return new SelectableCommodityBinding(DataBindingUtil.getDefaultComponent(), root);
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
