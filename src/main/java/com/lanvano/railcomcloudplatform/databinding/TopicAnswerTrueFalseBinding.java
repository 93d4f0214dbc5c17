/*
 * Gives typed access to a true-or-false question screen: title bar with back control and
 * right-hand text, question number and text, a true and a false button, and an answer label. The
 * constructor fills twelve slots through one mapBindings walk and schedules a first pass; with
 * nothing bound, each pass only clears dirtyFlags.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class TopicAnswerTrueFalseBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rea_title, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title_iv_back, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.base_iv_line, 5);
        sViewsWithIds.put(R.id.tv_base_rightText, 6);
        sViewsWithIds.put(R.id.no, 7);
        sViewsWithIds.put(R.id.title, 8);
        // The true button takes slot 9 and the false button slot 10, matching the casts into
        // btnTrue and btnFalse below.
        sViewsWithIds.put(R.id.m_true, 9);
        sViewsWithIds.put(R.id.m_false, 10);
        sViewsWithIds.put(R.id.topic_answer, 11);
    }
    public final RelativeLayout rlBack;
    public final ImageView baseIvLine;
    public final Button btnFalse;
    public final Button btnTrue;
    private final LinearLayout rootLayout;
    public final TextView tvNo;
    public final RelativeLayout reaTitle;
    public final TextView tvTitle;
    public final ImageView titleIvBack;
    public final TextView titleTv;
    public final TextView topicAnswer;
    public final TextView tvBaseRightText;

    // pending rebind flags; -1 marks everything dirty
    private long dirtyFlags = -1;
    public TopicAnswerTrueFalseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 12 is one above the top slot, 11, which holds the answer label.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.rlBack = (RelativeLayout) bindings[2];
        this.baseIvLine = (ImageView) bindings[5];
        this.btnFalse = (Button) bindings[10];
        this.btnTrue = (Button) bindings[9];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag; the binding is then attached to the root under its own key
        // by setRootTag.
        this.rootLayout.setTag(null);
        this.tvNo = (TextView) bindings[7];
        this.reaTitle = (RelativeLayout) bindings[1];
        this.tvTitle = (TextView) bindings[8];
        this.titleIvBack = (ImageView) bindings[3];
        this.titleTv = (TextView) bindings[4];
        this.topicAnswer = (TextView) bindings[11];
        this.tvBaseRightText = (TextView) bindings[6];
        setRootTag(root);
        // Marks the binding dirty so the first pass is scheduled and hasPendingBindings reports
        // true until it runs.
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset happen under one lock, so a flag set by invalidateAll in between is never
        // lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

}
