/*
 * Finds the views of an apply-detail screen once and exposes them as public final fields, which
 * callers fill and wire themselves. The static table gives each view id a slot in the array that
 * mapBindings fills, with the root in slot 0, and the constructor casts each slot to its field.
 * One dirty flag records whether a binding pass is pending. No expression or variable is bound, so
 * that pass only clears the flag. The constructor ends with invalidateAll(), so each new instance
 * starts with one pending pass.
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

public class ApplyDetailBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    // views
    public final Button btnAudit;
    public final Button btnRecall;
    public final LinearLayout llKfzName;
    public final RecyclerView rvRefreshable;
    public final TimelineLayout timelineLayout;
    public final TextView tvApplyPeople;
    public final TextView tvCheck;
    public final TextView tvFetch;
    public final TextView tvKfzName;
    public final TextView tvNumber;
    public final TextView tvNumberName;
    public final TextView tvReceiveOrder;
    public final TextView tvRemark;
    public final TextView tvSku;
    public final TextView tvStatus;
    public final TextView tvSupportName;
    public final TextView tvUse;

    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        // Values are slots in the array from mapBindings. Slot 0 is the root, so ids start at 1,
        // and the size passed to mapBindings must be the top slot plus one.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_status, 1);
        viewsWithIds.put(R.id.tv_number, 2);
        viewsWithIds.put(R.id.tv_number_name, 3);
        viewsWithIds.put(R.id.tv_receive_order, 4);
        viewsWithIds.put(R.id.tv_support_name, 5);
        viewsWithIds.put(R.id.ll_kfz_name, 6);
        viewsWithIds.put(R.id.tv_kfz_name, 7);
        viewsWithIds.put(R.id.tv_apply_people, 8);
        viewsWithIds.put(R.id.tv_sku, 9);
        viewsWithIds.put(R.id.tv_use, 10);
        viewsWithIds.put(R.id.tv_remark, 11);
        viewsWithIds.put(R.id.rv_refreshable, 12);
        viewsWithIds.put(R.id.tv_fetch, 13);
        viewsWithIds.put(R.id.timeline_layout, 14);
        viewsWithIds.put(R.id.tv_check, 15);
        viewsWithIds.put(R.id.btn_audit, 16);
        viewsWithIds.put(R.id.btn_recall, 17);
    }

    public ApplyDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 18 covers slots 0 to 17: the root plus the 17 ids above. Each cast must match the view's
        // type in the layout, or construction throws ClassCastException. For example,
        // R.id.btn_audit maps to 16, so bindings[16] must be a Button.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, includes, viewsWithIds);
        this.btnAudit = (Button) bindings[16];
        this.btnRecall = (Button) bindings[17];
        this.llKfzName = (LinearLayout) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag(root) below then ties this binding to the root
        // view.
        this.rootLayout.setTag(null);
        this.rvRefreshable = (RecyclerView) bindings[12];
        this.timelineLayout = (TimelineLayout) bindings[14];
        this.tvApplyPeople = (TextView) bindings[8];
        this.tvCheck = (TextView) bindings[15];
        this.tvFetch = (TextView) bindings[13];
        this.tvKfzName = (TextView) bindings[7];
        this.tvNumber = (TextView) bindings[2];
        this.tvNumberName = (TextView) bindings[3];
        this.tvReceiveOrder = (TextView) bindings[4];
        this.tvRemark = (TextView) bindings[11];
        this.tvSku = (TextView) bindings[9];
        this.tvStatus = (TextView) bindings[1];
        this.tvSupportName = (TextView) bindings[5];
        this.tvUse = (TextView) bindings[10];
        setRootTag(root);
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
            if (dirtyFlags != 0) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swapping the flags for 0 under the lock is the whole pass, as nothing is bound.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
