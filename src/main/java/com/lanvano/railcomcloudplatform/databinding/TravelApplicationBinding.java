/*
 * Exposes sixteen views of one form layout as public final fields, among them several LinearLayout
 * rows with their labels, a RecyclerView and a button. The constructor fills them from a single
 * mapBindings walk over the inflated tree and requests a binding pass. With no variables or
 * observed fields, that pass only clears the dirty flag, so all content and click handling are set
 * by callers through the fields.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lanvano.railcomcloudplatform.R;

public class TravelApplicationBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The order here fixes the slots: tv_card is 1 and btn_audit is 16, so mapBindings is
        // asked for 17 entries including the root at 0.
        sViewsWithIds.put(R.id.tv_card, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_company_unit, 3);
        sViewsWithIds.put(R.id.tv_department, 4);
        sViewsWithIds.put(R.id.tv_company_post, 5);
        sViewsWithIds.put(R.id.tv_post_type, 6);
        sViewsWithIds.put(R.id.ll_add, 7);
        sViewsWithIds.put(R.id.ll_start_time, 8);
        sViewsWithIds.put(R.id.tv_start_time, 9);
        sViewsWithIds.put(R.id.ll_end_time, 10);
        sViewsWithIds.put(R.id.tv_end_time, 11);
        sViewsWithIds.put(R.id.ll_travel_days, 12);
        sViewsWithIds.put(R.id.tv_travel_days, 13);
        sViewsWithIds.put(R.id.tv_transfer_cause, 14);
        sViewsWithIds.put(R.id.rv_horz, 15);
        sViewsWithIds.put(R.id.btn_audit, 16);
    }

    public final android.widget.Button btnAudit;
    public final android.widget.LinearLayout llAdd;
    public final android.widget.LinearLayout llEndTime;
    public final android.widget.LinearLayout llStartTime;
    public final android.widget.LinearLayout llTravelDays;
    private final android.widget.LinearLayout mRoot;
    public final android.support.v7.widget.RecyclerView rvHorz;
    public final android.widget.TextView tvCard;
    public final android.widget.TextView tvCompanyPost;
    public final android.widget.TextView tvCompanyUnit;
    public final android.widget.TextView tvDepartment;
    public final android.widget.TextView tvEndTime;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvPostType;
    public final android.widget.TextView tvStartTime;
    public final android.widget.TextView tvTransferCause;
    public final android.widget.TextView tvTravelDays;

    public TravelApplicationBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        // Each cast index must match the table above; for example, llEndTime reads slot 10 because
        // ll_end_time is the tenth id.
        this.btnAudit = (android.widget.Button) bindings[16];
        this.llAdd = (android.widget.LinearLayout) bindings[7];
        this.llEndTime = (android.widget.LinearLayout) bindings[10];
        this.llStartTime = (android.widget.LinearLayout) bindings[8];
        this.llTravelDays = (android.widget.LinearLayout) bindings[12];
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping is done; setRootTag then links this binding to
        // the root.
        this.mRoot.setTag(null);
        this.rvHorz = (android.support.v7.widget.RecyclerView) bindings[15];
        this.tvCard = (android.widget.TextView) bindings[1];
        this.tvCompanyPost = (android.widget.TextView) bindings[5];
        this.tvCompanyUnit = (android.widget.TextView) bindings[3];
        this.tvDepartment = (android.widget.TextView) bindings[4];
        this.tvEndTime = (android.widget.TextView) bindings[11];
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvPostType = (android.widget.TextView) bindings[6];
        this.tvStartTime = (android.widget.TextView) bindings[9];
        this.tvTransferCause = (android.widget.TextView) bindings[14];
        this.tvTravelDays = (android.widget.TextView) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough to mark the pass pending, since executeBindings does no
                // per-field work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This lock pairs with the one in executeBindings, so a pass that is clearing the flags is
        // seen consistently.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables were registered, since the constructor passes 0 to the base class, so no
        // local id can arrive here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the mask in one locked step; no view is touched afterwards.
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
