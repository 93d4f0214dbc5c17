/*
 * Gives a row of item_out_storage_stock typed handles to one ImageView, four TextViews, a
 * LinearLayout and an EditText; nothing is bound from data. mapBindings walks the row once and
 * fills an eight-slot array, and slots 1 to 7 are cast to the field types. A view of another type
 * under one of these ids makes the constructor throw ClassCastException. invalidateAll then sets
 * dirtyFlags to 1 and requests a rebind, and executeBindings only resets it to 0.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/**
 * Binding of item_out_storage_stock: a LinearLayout root in slot 0 and the views below in slots 1 to 7, no variables.
 */
public class ItemOutStorageStockBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    public final ImageView ivChecked;
    public final TextView tvInTypeName;
    public final TextView tvInCreateTime;
    public final TextView tvQualityName;
    public final TextView tvStockInfo;
    public final LinearLayout layoutRealNumber;
    public final EditText etRealNumber;
    private long dirtyFlags = -1;

    static {
        viewIds.put(R.id.iv_checked, 1);
        viewIds.put(R.id.tv_in_type_name, 2);
        viewIds.put(R.id.tv_in_create_time, 3);
        viewIds.put(R.id.tv_quality_name, 4);
        viewIds.put(R.id.tv_stock_info, 5);
        // The id ll_real_number maps to the field layoutRealNumber, so here the id and the field
        // name differ.
        viewIds.put(R.id.ll_real_number, 6);
        viewIds.put(R.id.et_real_number, 7);
    }

    public ItemOutStorageStockBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 8 is the root slot plus the seven ids mapped above; adding an id means raising
        // this count and adding a cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewIds);
        ((LinearLayout) bindings[0]).setTag(null);
        this.ivChecked = (ImageView) bindings[1];
        this.tvInTypeName = (TextView) bindings[2];
        this.tvInCreateTime = (TextView) bindings[3];
        this.tvQualityName = (TextView) bindings[4];
        this.tvStockInfo = (TextView) bindings[5];
        this.layoutRealNumber = (LinearLayout) bindings[6];
        this.etRealNumber = (EditText) bindings[7];
        // Registers this binding on the root view, so a later lookup of the binding from the same
        // view finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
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
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
