/*
 * Binds a commodity-selection layout whose root includes a refreshable_rv layout. That include is
 * exposed as its own RefreshableRvBinding, next to an index layout, a selection text and an OK
 * button. invalidateAll, hasPendingBindings and executeBindings each handle this binding's dirty
 * boolean and then forward to the included binding, so one scheduled pass covers both.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import qdx.indexbarlayout.IndexLayout;

import com.lanvano.railcomcloudplatform.R;

/**
 * Binding for frag_sel_commodity: its views by id, no bound expressions.
 */
public class CommoditySelectBinding extends ViewDataBinding {
    /**
     * Five slots: root 0, include 1, ids 2 to 4. setIncludes(0, ...) places the refreshable_rv
     * include under the view in slot 0, and its binding goes into slot 1.
     */
    private static final IncludedLayouts includes = new IncludedLayouts(5);
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        includes.setIncludes(0, new String[] {"refreshable_rv"}, new int[] {1}, new int[] {R.layout.refreshable_rv});
        viewsWithIds.put(R.id.index_layout, 2);
        viewsWithIds.put(R.id.tv_selected_commodity, 3);
        viewsWithIds.put(R.id.btn_select_ok, 4);
    }
    public final RefreshableRvBinding refreshableRv;
    public final IndexLayout indexLayout;
    public final TextView tvSelectedCommodity;
    public final Button btnSelectOk;
    private Fragment fragment;
    private boolean dirty = true;

    public CommoditySelectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        ((View) bindings[0]).setTag(null);
        refreshableRv = (RefreshableRvBinding) bindings[1];
        indexLayout = (IndexLayout) bindings[2];
        tvSelectedCommodity = (TextView) bindings[3];
        btnSelectOk = (Button) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public static CommoditySelectBinding bind(View root) {
        // The root must come from the matching layout, or a cast in the constructor throws.
        return new CommoditySelectBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        // The child is marked dirty before requestRebind(), so the scheduled pass finds work in
        // both.
        refreshableRv.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirty) {
                return true;
            }
        }
        // Checked after the own flag, so pending work inside the include alone still counts.
        if (refreshableRv.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        executeBindingsOn(refreshableRv);
    }
}
