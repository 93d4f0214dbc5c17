/*
 * Exposes the views of a plan list row, namely the plan name, published and completed time, an
 * undone label and an action button, as typed fields. mapBindings fills them in one walk of the
 * inflated tree using the slots in viewIds, after which invalidateAll marks the binding dirty and
 * requests a rebind. executeBindings then only clears that mark, so texts and click handlers are
 * left for the caller.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class ItemPlanBinding extends ViewDataBinding {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    public final Button operButton;
    public final TextView completedTime;
    public final TextView planName;
    public final TextView publishedTime;
    public final TextView undone;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_plan_name, 1);
        viewIds.put(R.id.tv_published_time, 2);
        viewIds.put(R.id.tv_completed_time, 3);
        // btn_oper gets slot 4 and tv_undone slot 5; operButton and undone read those slots in the
        // constructor.
        viewIds.put(R.id.btn_oper, 4);
        viewIds.put(R.id.tv_undone, 5);
    }

    public ItemPlanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 6 covers the root at slot 0 plus the five mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewIds);
        this.operButton = (Button) bindings[4];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.completedTime = (TextView) bindings[3];
        this.planName = (TextView) bindings[1];
        this.publishedTime = (TextView) bindings[2];
        this.undone = (TextView) bindings[5];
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
                // True between construction or invalidateAll and the next executeBindings.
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
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
