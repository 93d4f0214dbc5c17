/*
 * Wraps the header of item_in_storage_zfxc_head, one TextView, four EditTexts and a RecyclerView,
 * as typed fields. Field names differ from the view ids, so the static table is what links them;
 * for example, tv_warehouse_name goes to slot 1 and from there into warehouseNameText. A 7-slot
 * array from mapBindings feeds the casts. A dirty flag marks a pending pass, and that pass only
 * clears the flag.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/**
 * Binding of item_in_storage_zfxc_head: a LinearLayout root in slot 0 and the views below in slots 1 to 6, no variables.
 */
public class ItemInStorageZfxcHeadBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    /**
     * Slot 6 holds rv_photo, which the constructor casts to RecyclerView as photoList.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    public final TextView warehouseNameText;
    public final EditText refCodeEdit;
    public final EditText addressEdit;
    public final EditText archivesUnitEdit;
    public final EditText archivesPersonEdit;
    public final RecyclerView photoList;
    private long dirtyFlags = -1;

    static {
        viewIds.put(R.id.tv_warehouse_name, 1);
        viewIds.put(R.id.et_ref_code, 2);
        viewIds.put(R.id.et_address, 3);
        viewIds.put(R.id.et_archives_unit, 4);
        viewIds.put(R.id.et_archives_person, 5);
        viewIds.put(R.id.rv_photo, 6);
    }

    public ItemInStorageZfxcHeadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 7 = slot 0 for the root plus six views. Reordering the table entries without changing
        // the casts would put views into the wrong fields or throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewIds);
        ((LinearLayout) bindings[0]).setTag(null);
        this.warehouseNameText = (TextView) bindings[1];
        this.refCodeEdit = (EditText) bindings[2];
        this.addressEdit = (EditText) bindings[3];
        this.archivesUnitEdit = (EditText) bindings[4];
        this.archivesPersonEdit = (EditText) bindings[5];
        this.photoList = (RecyclerView) bindings[6];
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
            // True from construction until executeBindings first runs, and again after each
            // invalidateAll.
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
