/*
 * Gives typed access to the labels, dividers and go-here button of the marker info dialog layout.
 * The constructor maps the tree once, stores each view in a final field and requests one binding
 * pass. That pass only resets the dirty flag because no values are bound, so text and button
 * behaviour are set by callers through the public fields. The static bind methods build the
 * binding from an already inflated root after checking its layout tag.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lanvano.railcomcloudplatform.R;

public class DialogMarkerInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The ids are not in field order: tv_1_2 takes slot 7 and the third-row labels take slots
        // 8 and 9, which the constructor's casts must match.
        sViewsWithIds.put(R.id.tv_1_1, 1);
        sViewsWithIds.put(R.id.tv_2_1, 2);
        sViewsWithIds.put(R.id.divider33, 3);
        sViewsWithIds.put(R.id.divider34, 4);
        sViewsWithIds.put(R.id.btn_go_here, 5);
        sViewsWithIds.put(R.id.tv_2_2, 6);
        sViewsWithIds.put(R.id.tv_1_2, 7);
        sViewsWithIds.put(R.id.tv_3_1, 8);
        sViewsWithIds.put(R.id.tv_3_2, 9);
    }

    public final android.widget.Button btnGoHere;
    public final android.view.View divider33;
    public final android.view.View divider34;
    private final android.support.constraint.ConstraintLayout mRoot;
    public final android.widget.TextView tvOneOne;
    public final android.widget.TextView tvOneTwo;
    public final android.widget.TextView tvTwoOne;
    public final android.widget.TextView tvTwoTwo;
    public final android.widget.TextView tvThreeOne;
    public final android.widget.TextView tvThreeTwo;

    private Object listener;

    public void setListener(Object listener) {
        this.listener = listener;
    }

    public DialogMarkerInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots: the root at 0 plus the nine ids listed above.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnGoHere = (android.widget.Button) bindings[5];
        this.divider33 = (android.view.View) bindings[3];
        this.divider34 = (android.view.View) bindings[4];
        this.mRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.tvOneOne = (android.widget.TextView) bindings[1];
        this.tvOneTwo = (android.widget.TextView) bindings[7];
        this.tvTwoOne = (android.widget.TextView) bindings[2];
        this.tvTwoTwo = (android.widget.TextView) bindings[6];
        this.tvThreeOne = (android.widget.TextView) bindings[8];
        this.tvThreeTwo = (android.widget.TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variable id and stores nothing, since this binding declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Only clears the flags; no view is changed here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public static DialogMarkerInfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogMarkerInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the view still carries this layout's tag, so a view from another layout,
        // or one already bound by this class, is rejected.
        if (!"layout/dialog_marker_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogMarkerInfoBinding(bindingComponent, view);
    }

}
