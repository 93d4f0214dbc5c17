/*
 * Gives typed access to a checking-list entry's count label and value, its add button and the
 * RecyclerView of unique codes. The static bind wraps a view with the default component. The
 * constructor maps five slots, clears the root tag, registers the binding on the root and calls
 * invalidateAll. After that only the dirty flag changes: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/**
 * Binding for item_sub_checking_list: its views by id, no bound expressions.
 */
public class ItemSubCheckingListBinding extends ViewDataBinding {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.num_label, 1);
        viewsWithIds.put(R.id.num_text, 2);
        viewsWithIds.put(R.id.add_button, 3);
        viewsWithIds.put(R.id.unique_code_list, 4);
    }
    public final TextView numLabel;
    public final TextView numText;
    public final Button addButton;
    public final RecyclerView uniqueCodeList;
    private boolean dirty = true;

    public ItemSubCheckingListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root and the four ids, with no included layouts.
        Object[] bindings = mapBindings(bindingComponent, root, 5, null, viewsWithIds);
        ((View) bindings[0]).setTag(null);
        numLabel = (TextView) bindings[1];
        numText = (TextView) bindings[2];
        // The view with id add_button must be a Button or a subclass of it, or this cast throws
        // ClassCastException.
        addButton = (Button) bindings[3];
        uniqueCodeList = (RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public static ItemSubCheckingListBinding bind(View root) {
        return new ItemSubCheckingListBinding(DataBindingUtil.getDefaultComponent(), root);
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
        // Reached only once dirty is false. There is no child binding whose state would also
        // count.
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
