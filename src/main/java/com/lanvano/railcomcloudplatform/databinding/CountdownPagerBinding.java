/*
 * Holds direct references to the views of a screen with a view pager, a countdown text, a page
 * label and previous, next and done buttons, and runs a data binding pass for them that sets no
 * values. The constructor has mapBindings walk the inflated tree into a 13-slot array, with
 * viewIndexById placing each view that has an id, then casts each slot into its field, records the
 * binding on the root and marks it dirty. invalidateAll, hasPendingBindings and executeBindings
 * share dirtyFlags under the object's lock: invalidating sets it and asks for a rebind, and the
 * rebind pass only clears it again.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class CountdownPagerBinding extends ViewDataBinding {
    /**
     * This layout has no included layouts, so null goes to mapBindings.
     */
    private static final IncludedLayouts includes;
    /**
     * Maps a view id to its slot in the bindings array; slot 0 is the root and has no entry here.
     */
    private static final SparseIntArray viewIndexById;
    public final RelativeLayout back;
    public final ImageView baseIvLine;
    public final TextView countdownTime;
    public final TextView currentPage;
    public final Button done;
    public final Button nextPage;
    public final Button prePage;
    public final RelativeLayout reaTitle;
    public final ImageView titleIvBack;
    public final TextView titleTv;
    public final TextView tvBaseRightText;
    public final ViewPager viewPager;
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so the binding already counts as pending before the constructor
     * calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public CountdownPagerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 13 has to exceed the highest index in viewIndexById (12); with a smaller count
        // there would be no slot for done.
        Object[] bindings = mapBindings(bindingComponent, root, 13, includes, viewIndexById);
        this.back = (RelativeLayout) bindings[2];
        this.baseIvLine = (ImageView) bindings[5];
        this.countdownTime = (TextView) bindings[7];
        this.currentPage = (TextView) bindings[8];
        this.done = (Button) bindings[12];
        this.rootLayout = (LinearLayout) bindings[0];
        // Slot 0 comes from the root's layout tag; that tag is cleared here, and setRootTag below
        // then records this binding on the root view.
        this.rootLayout.setTag(null);
        this.nextPage = (Button) bindings[11];
        this.prePage = (Button) bindings[10];
        this.reaTitle = (RelativeLayout) bindings[1];
        this.titleIvBack = (ImageView) bindings[3];
        this.titleTv = (TextView) bindings[4];
        this.tvBaseRightText = (TextView) bindings[6];
        this.viewPager = (ViewPager) bindings[9];
        this.setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending; 1 replaces whatever was there, including the
            // initial all-bits value.
            this.dirtyFlags = 1;
        }

        // The flag is set before the request, so the pass it triggers finds the binding dirty.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so false reports that no change invalidated the binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps no value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The snapshot is read and the flags are reset under the lock; no view is updated
            // afterwards.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    static {
        includes = null;
        // For example R.id.view_pager maps to 9, so after mapBindings the ViewPager with that id
        // sits in bindings[9] and becomes viewPager.
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.rea_title, 1);
        viewIndexById.put(R.id.back, 2);
        viewIndexById.put(R.id.title_iv_back, 3);
        viewIndexById.put(R.id.title_tv, 4);
        viewIndexById.put(R.id.base_iv_line, 5);
        viewIndexById.put(R.id.tv_base_rightText, 6);
        viewIndexById.put(R.id.countdown_time, 7);
        viewIndexById.put(R.id.current_page, 8);
        viewIndexById.put(R.id.view_pager, 9);
        viewIndexById.put(R.id.pre_page, 10);
        viewIndexById.put(R.id.next_page, 11);
        viewIndexById.put(R.id.done, 12);
    }
}
