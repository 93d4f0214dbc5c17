/*
 * Binds a two-line row made of tv_first_row and tv_second_row inside a ConstraintLayout, plus
 * static bind methods for existing views. A bind call first checks the root tag, then the
 * constructor maps the two text views, clears the tag, stores the binding with setRootTag and
 * requests a rebind. The rebind only zeroes the dirty flag; the text is set through firstRow and
 * secondRow.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class ItemTwoRowsTvBinding extends ViewDataBinding {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    public final TextView firstRow;
    public final TextView secondRow;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_first_row, 1);
        viewIds.put(R.id.tv_second_row, 2);
    }

    public ItemTwoRowsTvBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 for the root, 1 and 2 for the rows as set in viewIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstRow = (TextView) bindings[1];
        this.secondRow = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Nothing is bound from data, so clearing the flag under the lock is the whole pass.
            this.dirtyFlags = 0;
        }
    }

    public static ItemTwoRowsTvBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTwoRowsTvBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from another layout carries another tag and makes this throw with that
        // tag in the message; so does a view already bound here, whose tag was set to null.
        if (!"layout/item_two_rows_tv_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTwoRowsTvBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
