/*
 * Exposes the SmartRefreshLayout root and its RecyclerView without any rebind bookkeeping. The
 * constructor never calls invalidateAll. invalidateAll and executeBindings are empty, and
 * hasPendingBindings always reports false.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lanvano.railcomcloudplatform.R;

/** A refreshable list. Binds frag_detailed_material.xml; no variables. */
public class RefreshListBinding extends ViewDataBinding {
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        // Only the list gets an id entry; the root is picked up as slot 0.
        IDS.put(R.id.rv_refreshable, 1);
    }

    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlCommon;
    public final android.support.v7.widget.RecyclerView rvRefreshable;

    public static RefreshListBinding bind(View root) {
        return new RefreshListBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    public RefreshListBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Two slots: the SmartRefreshLayout root in 0 and rv_refreshable in 1.
        Object[] views = mapBindings(component, root, 2, null, IDS);
        // The casts run before the tag is cleared, so a root of another type throws here and its
        // tag stays unchanged.
        srlCommon = (com.scwang.smartrefresh.layout.SmartRefreshLayout) views[0];
        rvRefreshable = (android.support.v7.widget.RecyclerView) views[1];
        ((View) views[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
