/*
 * Holds direct references to a main screen made of a tab layout with three tab items, a view pager
 * and a divider, and runs a data binding pass that sets no values. The constructor maps the tree
 * into seven slots by viewIndexById, casts each one into its field, tags the root with the binding
 * and marks it dirty. dirtyFlags is read and written only under the object's lock by
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabItem;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;

import com.lanvano.railcomcloudplatform.R;

public class MainTabsBinding extends ViewDataBinding {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIndexById;
    public final View divider18;
    /**
     * The three tab items occupy slots 3 to 5 in the order working, anmt, mine, which is not the
     * order of these field declarations.
     */
    public final TabItem tiAnmt;
    public final TabItem tiMine;
    public final TabItem tiWorking;
    public final TabLayout tlMain;
    public final ViewPager vpMain;
    private final ConstraintLayout rootLayout;
    /**
     * Set to all bits at construction, so the binding starts out pending.
     */
    private long dirtyFlags = -1L;

    public MainTabsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 and the ids mapped to 1 through 6.
        Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewIndexById);
        this.divider18 = (View) bindings[1];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's layout tag is cleared after slot 0 is filled from it.
        this.rootLayout.setTag(null);
        this.tiAnmt = (TabItem) bindings[4];
        this.tiMine = (TabItem) bindings[5];
        this.tiWorking = (TabItem) bindings[3];
        this.tlMain = (TabLayout) bindings[2];
        this.vpMain = (ViewPager) bindings[6];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }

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
        // No observable data is bound, so false is always returned.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and ignored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            // Resets the flag; this pass updates no view.
            this.dirtyFlags = 0L;
        }
    }

    static {
        includes = null;
        // For example R.id.tl_main maps to 2, so the TabLayout with that id goes into bindings[2]
        // and becomes tlMain.
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.divider18, 1);
        viewIndexById.put(R.id.tl_main, 2);
        viewIndexById.put(R.id.ti_working, 3);
        viewIndexById.put(R.id.ti_anmt, 4);
        viewIndexById.put(R.id.ti_mine, 5);
        viewIndexById.put(R.id.vp_main, 6);
    }
}
