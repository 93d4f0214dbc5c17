/*
 * Collects the fourteen views of a layout into final fields at construction: ten TextViews, a
 * RecyclerView, a TimelineLayout, a Button and the root LinearLayout. Screen code can then set
 * texts, attach an adapter and handle the button without repeated lookups. Thirteen ids in the
 * static table map to slots 1 to 13, and the root fills slot 0. Every field is assigned before
 * setRootTag and invalidateAll register the binding and schedule the first executeBindings. No
 * layout variables exist, so a bind pass only clears the dirty flag.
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

public class ReturnOrderBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes =  null;
    /**
     * The table's order sets the slots: tv_status is 1, and the indices rise one per entry down to
     * btn_audit at 13.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // view id -> index in the bindings array
        sViewsWithIds.put(R.id.tv_status, 1);
        sViewsWithIds.put(R.id.tv_number, 2);
        sViewsWithIds.put(R.id.tv_number_name, 3);
        sViewsWithIds.put(R.id.tv_return_order, 4);
        sViewsWithIds.put(R.id.tv_return_type, 5);
        sViewsWithIds.put(R.id.tv_support_name, 6);
        sViewsWithIds.put(R.id.tv_returned_people, 7);
        sViewsWithIds.put(R.id.tv_remark, 8);
        sViewsWithIds.put(R.id.tv_sku, 9);
        sViewsWithIds.put(R.id.rv_refreshable, 10);
        sViewsWithIds.put(R.id.timeline_layout, 11);
        sViewsWithIds.put(R.id.tv_check, 12);
        sViewsWithIds.put(R.id.btn_audit, 13);
    }

    public final Button btnAudit;

    private final LinearLayout rootLayout;

    public final RecyclerView rvRefreshable;

    public final TimelineLayout timelineLayout;

    public final TextView tvCheck;

    public final TextView tvNumber;

    public final TextView tvNumberName;

    public final TextView tvRemark;

    public final TextView tvReturnOrder;

    public final TextView tvReturnType;

    public final TextView tvReturnedPeople;

    public final TextView tvSku;

    public final TextView tvStatus;

    public final TextView tvSupportName;
    private long mDirtyFlags = -1L;

    public ReturnOrderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 14 is the highest table index (13) plus one. Adding an id to the table means raising
        // this count so the new index fits in the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        // Slots follow the table, not the field order: btnAudit reads slot 13 while tvStatus reads
        // slot 1.
        this.btnAudit = (Button) bindings[13];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvRefreshable = (RecyclerView) bindings[10];
        this.timelineLayout = (TimelineLayout) bindings[11];
        this.tvCheck = (TextView) bindings[12];
        this.tvNumber = (TextView) bindings[2];
        this.tvNumberName = (TextView) bindings[3];
        this.tvRemark = (TextView) bindings[8];
        this.tvReturnOrder = (TextView) bindings[4];
        this.tvReturnType = (TextView) bindings[5];
        this.tvReturnedPeople = (TextView) bindings[7];
        this.tvSku = (TextView) bindings[9];
        this.tvStatus = (TextView) bindings[1];
        this.tvSupportName = (TextView) bindings[6];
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

    /**
     * Returns true whenever any dirty bit is set. That holds from -1L at creation, and again after
     * invalidateAll sets 0x1, until executeBindings resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable is declared for this layout, so the id is never inspected and every call returns
     * true.
     */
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

}
