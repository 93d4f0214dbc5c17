/*
 * Holds direct references to a review screen's views: two RecyclerViews inside a nested scroll
 * view, and a bottom bar with undo and confirm buttons and a divider line. It runs a data binding
 * pass that sets no values. The constructor maps the tree into eight slots, filling slot 0 and
 * slot 1 from view tags and the others through viewIndexById, then casts each slot into its field,
 * tags the root with the binding and marks it dirty. dirtyFlags is shared by the invalidate,
 * pending and execute methods under the object's lock.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lanvano.railcomcloudplatform.R;

public class ReviewProgressBinding extends ViewDataBinding {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIndexById;
    public final Button btnConfirm;
    public final Button btnUndo;
    public final NestedScrollView nsv;
    public final RecyclerView rvHorizontalCommodity;

    public final RecyclerView rvReviewProgress;
    public final View vBottomDividingLine;
    private final ConstraintLayout rootLayout;

    /**
     * The LinearLayout at slot 1; unlike the views with ids, it is reached by its tag and kept
     * private.
     */
    private final LinearLayout bottomLayout;
    /**
     * Every bit is set initially, so the binding reads as pending before the first pass.
     */
    private long dirtyFlags = -1L;

    public ReviewProgressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: indices 0 through 7, where 0 and 1 come from tags and 2 through 7 from ids.
        Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewIndexById);
        this.btnConfirm = (Button) bindings[3];
        this.btnUndo = (Button) bindings[2];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's layout tag is cleared once slot 0 has been filled from it.
        this.rootLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[1];
        // Slot 1 has no entry in viewIndexById, so mapBindings filled it from this view's own
        // binding tag, which is cleared here in the same way as the root's.
        this.bottomLayout.setTag(null);
        this.nsv = (NestedScrollView) bindings[5];
        this.rvHorizontalCommodity = (RecyclerView) bindings[6];
        this.rvReviewProgress = (RecyclerView) bindings[7];
        this.vBottomDividingLine = (View) bindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False, since no observable is bound.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted, and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            // Only clears the flag; no view is touched.
            this.dirtyFlags = 0L;
        }
    }

    static {
        includes = null;
        viewIndexById = new SparseIntArray();
        // Numbering starts at 2 because slot 1 is taken by the tagged bottom layout; for example
        // btn_undo maps to 2, so that Button becomes btnUndo.
        viewIndexById.put(R.id.btn_undo, 2);
        viewIndexById.put(R.id.btn_confirm, 3);
        viewIndexById.put(R.id.v_bottom_dividing_line, 4);
        viewIndexById.put(R.id.nsv, 5);
        viewIndexById.put(R.id.rv_horizontal_commodity, 6);
        viewIndexById.put(R.id.rv_review_progress, 7);
    }
}
