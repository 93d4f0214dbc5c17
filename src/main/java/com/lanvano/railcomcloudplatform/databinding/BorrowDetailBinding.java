/*
 * Holds typed references to the views of a borrow-detail layout, such as status, number, borrower,
 * remark, timeline and audit button, so callers skip repeated findViewById calls. The constructor
 * walks the view tree once through mapBindings, casts each filled slot to its field and then marks
 * the binding dirty to schedule a pass. No variables or observed fields exist, so dirtyFlags only
 * records that a pass is pending, and executeBindings only clears it.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.local.TimelineLayout;

public class BorrowDetailBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is kept for the root,
     * so these sixteen ids take slots 1 to 16.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_status, 1);
        sViewsWithIds.put(R.id.tv_number, 2);
        sViewsWithIds.put(R.id.tv_number_name, 3);
        sViewsWithIds.put(R.id.tv_code, 4);
        sViewsWithIds.put(R.id.tv_receive_order, 5);
        sViewsWithIds.put(R.id.tv_department, 6);
        sViewsWithIds.put(R.id.tv_borrow_people, 7);
        sViewsWithIds.put(R.id.tv_give_back, 8);
        sViewsWithIds.put(R.id.tv_remark, 9);
        sViewsWithIds.put(R.id.rv_refreshable, 10);
        sViewsWithIds.put(R.id.ll_postpone, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
        sViewsWithIds.put(R.id.tv_time, 13);
        sViewsWithIds.put(R.id.timeline_layout, 14);
        sViewsWithIds.put(R.id.tv_check, 15);
        sViewsWithIds.put(R.id.btn_audit, 16);
    }
    public final Button btnAudit;
    public final RelativeLayout rlPostpone;
    private final LinearLayout rootLayout;
    public final RecyclerView rvRefreshable;
    public final TimelineLayout timelineLayout;
    public final TextView tvBorrowPeople;
    public final TextView tvCheck;
    public final TextView tvCode;
    public final TextView tvDepartment;
    public final TextView tvGiveBack;
    public final TextView tvName;
    public final TextView tvNumber;
    public final TextView tvNumberName;
    public final TextView tvReceiveOrder;
    public final TextView tvRemark;
    public final TextView tvStatus;
    public final TextView tvTime;

    // pending rebind flags; -1 marks everything dirty
    private long dirtyFlags = -1;
    public BorrowDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 17 must stay one above the highest slot, 16; a cast below that disagrees with
        // the view type in the layout throws ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btnAudit = (Button) bindings[16];
        this.rlPostpone = (RelativeLayout) bindings[11];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag after matching; setRootTag then ties this binding to the
        // root under a separate tag key.
        this.rootLayout.setTag(null);
        this.rvRefreshable = (RecyclerView) bindings[10];
        this.timelineLayout = (TimelineLayout) bindings[14];
        this.tvBorrowPeople = (TextView) bindings[7];
        this.tvCheck = (TextView) bindings[15];
        this.tvCode = (TextView) bindings[4];
        this.tvDepartment = (TextView) bindings[6];
        this.tvGiveBack = (TextView) bindings[8];
        this.tvName = (TextView) bindings[12];
        this.tvNumber = (TextView) bindings[2];
        this.tvNumberName = (TextView) bindings[3];
        this.tvReceiveOrder = (TextView) bindings[5];
        this.tvRemark = (TextView) bindings[9];
        this.tvStatus = (TextView) bindings[1];
        this.tvTime = (TextView) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Paired with the lock in executeBindings so this write never falls between its read and
        // its reset.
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
        // Returns true for every id without storing anything, so the result tells a caller nothing
        // about which variables the layout declares.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting under one lock clears whatever invalidateAll set; after this,
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

}
