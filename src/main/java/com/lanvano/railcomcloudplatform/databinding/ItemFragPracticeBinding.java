/*
 * Finds the topic-type name view of a practice row and tracks pending work with one boolean.
 * invalidateAll sets the flag and schedules a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without binding any data. Each step takes the binding's own lock, so a
 * flag set on one thread is seen on the thread that rebinds.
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
 * Binding for item_frag_practice: its views by id, no bound expressions.
 */
public class ItemFragPracticeBinding extends ViewDataBinding {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.topic_type_name, 1);
    }
    public final TextView topicTypeName;
    /**
     * Starts true, so hasPendingBindings is true before any rebind runs.
     */
    private boolean dirty = true;

    public ItemFragPracticeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root and topic_type_name.
        Object[] bindings = mapBindings(bindingComponent, root, 2, null, viewsWithIds);
        ((View) bindings[0]).setTag(null);
        topicTypeName = (TextView) bindings[1];
        setRootTag(root);
        // Sets the flag again and posts the first rebind.
        invalidateAll();
    }

    public static ItemFragPracticeBinding bind(View root) {
        return new ItemFragPracticeBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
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
