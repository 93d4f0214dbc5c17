/*
 * Finds the exam-name text view of a list row and tracks pending work with a boolean instead of a
 * bit mask. The constructor sets the flag through invalidateAll and schedules a rebind.
 * executeBindings binds nothing and clears the flag, and hasPendingBindings reports it; all three
 * touch the flag under the binding's own lock.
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
 * Binding for item_frag_exam_more: its views by id, no bound expressions.
 */
public class ItemFragExamMoreBinding extends ViewDataBinding {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.tv_exam_name, 1);
    }
    public final TextView tvExamName;
    /**
     * True from construction, so a new binding counts as pending before the first rebind.
     */
    private boolean dirty = true;

    public ItemFragExamMoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root and tv_exam_name.
        Object[] bindings = mapBindings(bindingComponent, root, 2, null, viewsWithIds);
        ((View) bindings[0]).setTag(null);
        tvExamName = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static ItemFragExamMoreBinding bind(View root) {
        return new ItemFragExamMoreBinding(DataBindingUtil.getDefaultComponent(), root);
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
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            dirty = false;
        }
    }
}
