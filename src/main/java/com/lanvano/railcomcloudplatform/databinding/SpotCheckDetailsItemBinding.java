/*
 * Resolves seven views of a layout: a root LinearLayout, a RelativeLayout, two TextViews, an inner
 * LinearLayout, an EditText and a RecyclerView. It also offers static bind methods that attach a
 * binding to a view that is already inflated. bind(View) fetches the default component and passes
 * it to bind(View, component), which checks the view's layout tag before running the constructor.
 * The constructor maps and casts the views, clears the root tag, registers the binding on the root
 * and requests a first bind.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class SpotCheckDetailsItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes =  null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // view id -> index in the bindings array
        sViewsWithIds.put(R.id.rl_rectification, 1);
        sViewsWithIds.put(R.id.tv_rectification_of, 2);
        sViewsWithIds.put(R.id.tv_rectify_status, 3);
        sViewsWithIds.put(R.id.ll_add, 4);
        sViewsWithIds.put(R.id.et_remark, 5);
        sViewsWithIds.put(R.id.rv_rectify_photo, 6);
    }

    public final EditText etRemark;

    public final LinearLayout llAdd;

    private final LinearLayout rootLayout;

    public final RelativeLayout rlRectification;

    public final RecyclerView rvRectifyPhoto;

    public final TextView tvRectificationOf;

    public final TextView tvRectifyStatus;
    private long mDirtyFlags = -1L;

    public SpotCheckDetailsItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 and table indices 1 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.etRemark = (EditText) bindings[5];
        this.llAdd = (LinearLayout) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root here is the view passed to bind. Clearing its tag means a second bind on the
        // same view finds a null tag and throws.
        this.rootLayout.setTag(null);
        this.rlRectification = (RelativeLayout) bindings[1];
        this.rvRectifyPhoto = (RecyclerView) bindings[6];
        this.tvRectificationOf = (TextView) bindings[2];
        this.tvRectifyStatus = (TextView) bindings[3];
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Looks up the process-wide default component and delegates, so callers without a component
     * still go through the tag check.
     */
    public static SpotCheckDetailsItemBinding bind(View view) {
        final DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        return bind(view, bindingComponent);
    }

    public static SpotCheckDetailsItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The string literal is the receiver of equals, so a null tag is compared without a
        // NullPointerException. Any tag other than this layout's, including null, throws with the
        // tag in the message, e.g. "view tag isn't correct on view:null".
        if (!"layout/frag_spotcheck_details_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // mapBindings fills only the slots it finds, so an id missing from this view tree leaves
        // its field null.
        return new SpotCheckDetailsItemBinding(bindingComponent, view);
    }

}
