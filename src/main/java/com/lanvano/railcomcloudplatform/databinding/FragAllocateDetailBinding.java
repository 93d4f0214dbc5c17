/*
 * Collects the thirteen id-carrying views of one detail layout into public final fields, among
 * them a RecyclerView, a TimelineLayout and an audit button. It walks the inflated tree once via
 * mapBindings, casts each slot and then requests a binding pass. That pass only clears the dirty
 * flag, since nothing is bound from data, so screens fill the views through the fields.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lanvano.railcomcloudplatform.R;

public class FragAllocateDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots follow the order of the ids here, 1 to 13, with slot 0 for the root, so 14 is the
        // array size passed to mapBindings.
        sViewsWithIds.put(R.id.tv_status, 1);
        sViewsWithIds.put(R.id.tv_number, 2);
        sViewsWithIds.put(R.id.tv_number_name, 3);
        sViewsWithIds.put(R.id.tv_allocate_order, 4);
        sViewsWithIds.put(R.id.tv_support_name, 5);
        sViewsWithIds.put(R.id.tv_callout_people, 6);
        sViewsWithIds.put(R.id.tv_receive_people, 7);
        sViewsWithIds.put(R.id.tv_sku, 8);
        sViewsWithIds.put(R.id.tv_remark, 9);
        sViewsWithIds.put(R.id.rv_refreshable, 10);
        sViewsWithIds.put(R.id.timeline_layout, 11);
        sViewsWithIds.put(R.id.tv_check, 12);
        sViewsWithIds.put(R.id.btn_audit, 13);
    }

    public final android.widget.Button btnAudit;
    private final android.widget.LinearLayout mRoot;
    public final android.support.v7.widget.RecyclerView rvRefreshable;
    public final com.lanvano.railcomcloudplatform.data.local.TimelineLayout timelineLayout;
    public final android.widget.TextView tvAllocateOrder;
    public final android.widget.TextView tvCalloutPeople;
    public final android.widget.TextView tvCheck;
    public final android.widget.TextView tvNumber;
    public final android.widget.TextView tvNumberName;
    public final android.widget.TextView tvReceivePeople;
    public final android.widget.TextView tvRemark;
    public final android.widget.TextView tvSku;
    public final android.widget.TextView tvStatus;
    public final android.widget.TextView tvSupportName;

    public FragAllocateDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots are filled only for the root and views carrying these ids; a view missing from the
        // layout leaves null in its final field rather than failing.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnAudit = (android.widget.Button) bindings[13];
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag then ties this binding to the
        // root.
        this.mRoot.setTag(null);
        this.rvRefreshable = (android.support.v7.widget.RecyclerView) bindings[10];
        this.timelineLayout = (com.lanvano.railcomcloudplatform.data.local.TimelineLayout) bindings[11];
        this.tvAllocateOrder = (android.widget.TextView) bindings[4];
        this.tvCalloutPeople = (android.widget.TextView) bindings[6];
        this.tvCheck = (android.widget.TextView) bindings[12];
        this.tvNumber = (android.widget.TextView) bindings[2];
        this.tvNumberName = (android.widget.TextView) bindings[3];
        this.tvReceivePeople = (android.widget.TextView) bindings[7];
        this.tvRemark = (android.widget.TextView) bindings[9];
        this.tvSku = (android.widget.TextView) bindings[8];
        this.tvStatus = (android.widget.TextView) bindings[1];
        this.tvSupportName = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending pass; one bit suffices since executeBindings
                // has no per-field work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked so the check sees the value executeBindings writes, even from another thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every id as accepted and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no local id can arrive, and false requests no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock; nothing else happens in the pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

}
