/*
 * Finds the views of a stock submission layout: its rows, a RecyclerView, two plain Views and a
 * bottom bar. It exposes them as public final fields. mapBindings fills 13 slots from the id
 * table, with the root in slot 0, and the constructor casts each slot. setListener is the only
 * wiring done here; it routes clicks from three views to one listener. The dirty flag tracks
 * pending passes, which only reset it.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class StockSubmitBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    // views
    public final ImageView ivChecked;
    public final LinearLayout llBottomContent;
    public final LinearLayout llContent;
    public final LinearLayout llHouse;
    public final LinearLayout llSupport;
    public final RecyclerView rvStock;
    public final TextView tvCount;
    public final TextView tvHouse;
    public final TextView tvSubmit;
    public final TextView tvSupport;
    public final View viewLine1;
    public final View viewLine2;

    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    static {
        // Slots 1 to 12; the root takes 0, hence the 13 below.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll_content, 1);
        viewsWithIds.put(R.id.ll_support, 2);
        viewsWithIds.put(R.id.tv_support, 3);
        viewsWithIds.put(R.id.ll_house, 4);
        viewsWithIds.put(R.id.tv_house, 5);
        viewsWithIds.put(R.id.view_line1, 6);
        viewsWithIds.put(R.id.rv_stock, 7);
        viewsWithIds.put(R.id.view_line2, 8);
        viewsWithIds.put(R.id.ll_bottom_content, 9);
        viewsWithIds.put(R.id.iv_checked, 10);
        viewsWithIds.put(R.id.tv_count, 11);
        viewsWithIds.put(R.id.tv_submit, 12);
    }

    public StockSubmitBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, includes, viewsWithIds);
        this.ivChecked = (ImageView) bindings[10];
        this.llBottomContent = (LinearLayout) bindings[9];
        this.llContent = (LinearLayout) bindings[1];
        this.llHouse = (LinearLayout) bindings[4];
        this.llSupport = (LinearLayout) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's plain tag before setRootTag(root) ties this binding to the root.
        this.rootLayout.setTag(null);
        this.rvStock = (RecyclerView) bindings[7];
        this.tvCount = (TextView) bindings[11];
        this.tvHouse = (TextView) bindings[5];
        this.tvSubmit = (TextView) bindings[12];
        this.tvSupport = (TextView) bindings[3];
        // Cast to plain View, so any view type in the layout is accepted here.
        this.viewLine1 = (View) bindings[6];
        this.viewLine2 = (View) bindings[8];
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
            // Nonzero covers the initial -1 and the 1 from invalidateAll().
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // True for any id, with nothing stored; wiring goes through setListener instead.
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
            dirtyFlags = this.dirtyFlags;
            // Resetting under the lock is the whole pass.
            this.dirtyFlags = 0;
        }
    }

    /** The support and warehouse rows and the submit text call listener.onClick. */
    public void setListener(View.OnClickListener listener) {
        // The listener must tell the three views apart, for example by View.getId(). Passing null
        // removes the click callback from all three.
        llSupport.setOnClickListener(listener);
        llHouse.setOnClickListener(listener);
        tvSubmit.setOnClickListener(listener);
    }
}
