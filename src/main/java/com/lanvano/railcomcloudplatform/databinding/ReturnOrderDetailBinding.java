/*
 * Finds the views of a return-order detail screen: text fields, a RecyclerView, a TimelineLayout
 * and an audit button. It exposes them as public final fields for callers to fill and wire. The id
 * table assigns slots 1 to 15 in the array mapBindings fills, with slot 0 the root, and the
 * constructor casts each slot to its field. A dirty flag tracks whether a pass is pending; no
 * expression is bound, so a pass only clears it.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.local.TimelineLayout;

public class ReturnOrderDetailBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    // views
    public final Button btnAudit;
    public final RecyclerView rvRefreshable;
    public final TimelineLayout timelineLayout;
    public final TextView tvAcceptanceDepartment;
    public final TextView tvBroadbandAccount;
    public final TextView tvBusinessType;
    public final TextView tvCheck;
    public final TextView tvLinkman;
    public final TextView tvNumber;
    public final TextView tvNumberName;
    public final TextView tvPhone;
    public final TextView tvReturnOrder;
    public final TextView tvReturnWarehouse;
    public final TextView tvSku;
    public final TextView tvStatus;

    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        // Slot numbers start at 1 because the root holds 0. Adding a view means a new slot here, a
        // larger size below and a matching cast.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_status, 1);
        viewsWithIds.put(R.id.tv_number, 2);
        viewsWithIds.put(R.id.tv_number_name, 3);
        viewsWithIds.put(R.id.tv_return_order, 4);
        viewsWithIds.put(R.id.tv_broadband_account, 5);
        viewsWithIds.put(R.id.tv_linkman, 6);
        viewsWithIds.put(R.id.tv_phone, 7);
        viewsWithIds.put(R.id.tv_acceptance_department, 8);
        viewsWithIds.put(R.id.tv_business_type, 9);
        viewsWithIds.put(R.id.tv_sku, 10);
        viewsWithIds.put(R.id.tv_return_warehouse, 11);
        viewsWithIds.put(R.id.rv_refreshable, 12);
        viewsWithIds.put(R.id.timeline_layout, 13);
        viewsWithIds.put(R.id.tv_check, 14);
        viewsWithIds.put(R.id.btn_audit, 15);
    }

    public ReturnOrderDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 16 is the root plus 15 ids. For example, R.id.timeline_layout maps to 13, so
        // bindings[13] must be a TimelineLayout or the cast throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, includes, viewsWithIds);
        this.btnAudit = (Button) bindings[15];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag(root) then links the root to this binding.
        this.rootLayout.setTag(null);
        this.rvRefreshable = (RecyclerView) bindings[12];
        this.timelineLayout = (TimelineLayout) bindings[13];
        this.tvAcceptanceDepartment = (TextView) bindings[8];
        this.tvBroadbandAccount = (TextView) bindings[5];
        this.tvBusinessType = (TextView) bindings[9];
        this.tvCheck = (TextView) bindings[14];
        this.tvLinkman = (TextView) bindings[6];
        this.tvNumber = (TextView) bindings[2];
        this.tvNumberName = (TextView) bindings[3];
        this.tvPhone = (TextView) bindings[7];
        this.tvReturnOrder = (TextView) bindings[4];
        this.tvReturnWarehouse = (TextView) bindings[11];
        this.tvSku = (TextView) bindings[10];
        this.tvStatus = (TextView) bindings[1];
        setRootTag(root);
        // Sets dirtyFlags from -1 to 1, leaving one pass pending for the new instance.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, so the initial -1 and the 1 set by invalidateAll() both
            // read as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // True for any variable, with nothing stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and reset under the lock, so a concurrent invalidateAll() is either seen now
            // or left pending for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
