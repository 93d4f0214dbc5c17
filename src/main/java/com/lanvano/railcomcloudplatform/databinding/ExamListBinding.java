/*
 * Holds the views of a list screen built around a SmartRefreshLayout pull-to-refresh container, a
 * ViewFlipper with its holder row, three RecyclerViews, and the TextViews beside them. The
 * constructor gathers the views by id in one mapBindings pass and casts the numbered slots into
 * final fields. It has no variables or observed fields, so rebinding through invalidateAll,
 * requestRebind and executeBindings only sets and clears dirtyFlags. Adapters, refresh listeners
 * and flipper content are attached by the owner through the fields.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.view.View;

import com.lanvano.railcomcloudplatform.R;

public class ExamListBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow the order of the ids listed here. refreshLayout takes slot 1, and the three
     * lists m_exams, z_exams and b_exams take slots 5, 7 and 10. Slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
            sViewsWithIds.put(R.id.refreshLayout, 1);
            sViewsWithIds.put(R.id.exam_time_flipper, 2);
            sViewsWithIds.put(R.id.exam_time, 3);
            sViewsWithIds.put(R.id.simulation, 4);
            sViewsWithIds.put(R.id.m_exams, 5);
            sViewsWithIds.put(R.id.comprehensive, 6);
            sViewsWithIds.put(R.id.z_exams, 7);
            sViewsWithIds.put(R.id.lin_bk, 8);
            sViewsWithIds.put(R.id.tv_supplementary, 9);
            sViewsWithIds.put(R.id.b_exams, 10);
    }
    // views
    public final android.support.v7.widget.RecyclerView bExams;
    public final android.widget.TextView comprehensive;
    public final android.widget.ViewFlipper examTime;
    public final android.widget.LinearLayout examTimeFlipper;
    public final android.widget.LinearLayout linBk;
    public final android.support.v7.widget.RecyclerView mExams;
    private final android.widget.FrameLayout rootLayout;
    /**
     * Typed as the SmartRefreshLayout class from that library, so the view under
     * R.id.refreshLayout must be that class or a subclass, or the cast in the constructor throws.
     */
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    public final android.widget.TextView simulation;
    public final android.widget.TextView tvSupplementary;
    public final android.support.v7.widget.RecyclerView zExams;

    private long dirtyFlags = -1L;
    public ExamListBinding(android.databinding.DataBindingComponent component, View root) {
        super(component, root, 0);
        // Eleven covers the root at slot 0 plus slots 1 to 10.
        final Object[] bindings = mapBindings(component, root, 11, sIncludes, sViewsWithIds);
        this.bExams = ((android.support.v7.widget.RecyclerView) bindings[10]);
        this.comprehensive = ((android.widget.TextView) bindings[6]);
        // The view registered as exam_time is the ViewFlipper, while exam_time_flipper in slot 2
        // is a LinearLayout. Keep the casts matched to the slot numbers rather than to the names.
        this.examTime = ((android.widget.ViewFlipper) bindings[3]);
        this.examTimeFlipper = ((android.widget.LinearLayout) bindings[2]);
        this.linBk = ((android.widget.LinearLayout) bindings[8]);
        this.mExams = ((android.support.v7.widget.RecyclerView) bindings[5]);
        // Slot 0 is the FrameLayout root; its plain tag is cleared once mapping is done.
        this.rootLayout = ((android.widget.FrameLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.refreshLayout = ((com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]);
        this.simulation = ((android.widget.TextView) bindings[4]);
        this.tvSupplementary = ((android.widget.TextView) bindings[9]);
        this.zExams = ((android.support.v7.widget.RecyclerView) bindings[7]);
        setRootTag(root);
        // Leaves one pending rebind after construction, so hasPendingBindings is true until the
        // framework runs executeBindings.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Any non-zero value counts as pending, including the initial all-bits-set value.
        synchronized(this) {
            if (dirtyFlags != 0) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Resets the pending flag to 0 under the lock; no view state changes here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
