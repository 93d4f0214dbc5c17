/*
 * Hands out the three views of a work-reply item, two text fields and a photo list, found once
 * when the binding is built; it has no variables or expressions, so every rebind hook does
 * nothing.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import com.lanvano.railcomcloudplatform.R;

/**
 * Binding for item_add_work_reply: its views by id, no bound expressions.
 */
public class ReplyPlanBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * root, so the ids take 1 to 3.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.et_reply_topic, 1);
        viewsWithIds.put(R.id.et_work_plan, 2);
        viewsWithIds.put(R.id.rv_photo, 3);
    }
    public final EditText etReplyTopic;
    public final EditText etWorkPlan;
    public final RecyclerView rvPhoto;

    public ReplyPlanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three ids above. A view whose id is missing from the
        // layout leaves its slot null, and so its field is null too.
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, viewsWithIds);
        ((View) bindings[0]).setTag(null);
        etReplyTopic = (EditText) bindings[1];
        etWorkPlan = (EditText) bindings[2];
        rvPhoto = (RecyclerView) bindings[3];
        // Stores this binding on the root so DataBindingUtil can look it up from the view later.
        setRootTag(root);
    }

    public static ReplyPlanBinding bind(View root) {
        return new ReplyPlanBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
