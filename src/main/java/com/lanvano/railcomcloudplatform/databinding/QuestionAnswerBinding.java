/*
 * Holds a title text, a list and an answer text from one layout as final fields, found by id
 * through a single mapBindings call in the constructor. With no variables, rebinding via
 * invalidateAll, requestRebind and executeBindings only sets and clears dirtyFlags.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.view.View;

import com.lanvano.railcomcloudplatform.R;

public class QuestionAnswerBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
            sViewsWithIds.put(R.id.tv_title, 1);
            sViewsWithIds.put(R.id.recyclerView, 2);
            // The id R.id.tv_anwser is at slot 3, and the constructor casts that slot into
            // tvAnswer. Renaming either the id or the field means keeping both sides in step.
            sViewsWithIds.put(R.id.tv_anwser, 3);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.TextView tvAnswer;
    public final android.widget.TextView tvTitle;

    private long dirtyFlags = -1L;
    public QuestionAnswerBinding(android.databinding.DataBindingComponent component, View root) {
        super(component, root, 0);
        // Four slots: the root plus ids 1 to 3.
        final Object[] bindings = mapBindings(component, root, 4, sIncludes, sViewsWithIds);
        // Slot 0 must be a LinearLayout root.
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.recyclerView = ((android.support.v7.widget.RecyclerView) bindings[2]);
        this.tvAnswer = ((android.widget.TextView) bindings[3]);
        this.tvTitle = ((android.widget.TextView) bindings[1]);
        setRootTag(root);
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
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Every id is accepted and the value is discarded.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Only clears the pending flags under the lock.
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
