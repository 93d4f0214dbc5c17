/*
 * Finds the nine views of a layout and keeps them in public final fields: the root LinearLayout,
 * five TextViews, a RecyclerView, a TimelineLayout from the app's data.local package and a Button.
 * The code holding the binding fills and wires these views itself. The constructor maps the views
 * by id into a nine-slot array, casts each slot, clears the root's tag and registers the binding
 * on the root, then requests a first bind. After construction the only state that changes is
 * mDirtyFlags, and every read and write of it synchronizes on this instance.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.local.TimelineLayout;

public class DispatchDetailBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes =  null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // view id -> index in the bindings array
        sViewsWithIds.put(R.id.tv_support, 1);
        sViewsWithIds.put(R.id.tv_sender, 2);
        sViewsWithIds.put(R.id.tv_receive, 3);
        sViewsWithIds.put(R.id.tv_sku, 4);
        sViewsWithIds.put(R.id.tv_remark, 5);
        sViewsWithIds.put(R.id.rv_refreshable, 6);
        sViewsWithIds.put(R.id.timeline_layout, 7);
        sViewsWithIds.put(R.id.bt_submit, 8);
    }

    public final Button btSubmit;

    private final LinearLayout rootLayout;

    public final RecyclerView rvRefreshable;

    public final TimelineLayout timelineLayout;

    public final TextView tvReceive;

    public final TextView tvRemark;

    public final TextView tvSender;

    public final TextView tvSku;

    public final TextView tvSupport;
    private long mDirtyFlags = -1L;

    public DispatchDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 9 is the table's highest index (8, bt_submit) plus slot 0 for the root. It
        // must cover every index in the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btSubmit = (Button) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is what let mapBindings place it at slot 0. It is cleared once
        // mapping is done.
        this.rootLayout.setTag(null);
        this.rvRefreshable = (RecyclerView) bindings[6];
        this.timelineLayout = (TimelineLayout) bindings[7];
        this.tvReceive = (TextView) bindings[3];
        this.tvRemark = (TextView) bindings[5];
        this.tvSender = (TextView) bindings[2];
        this.tvSku = (TextView) bindings[4];
        this.tvSupport = (TextView) bindings[1];
        // Stores this binding on the root view so it can be looked up from the view later.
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

    /**
     * Reads and clears the flags inside one lock, so an invalidateAll on another thread falls
     * either before the read or after the reset. No view is updated here.
     */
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

}
