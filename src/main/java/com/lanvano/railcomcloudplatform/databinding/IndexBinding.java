/*
 * Binds a layout made of an index layout and an included refreshable_rv layout, which gets its own
 * RefreshableRvBinding. This binding keeps one dirty boolean. invalidateAll sets it and
 * invalidates the child, hasPendingBindings reports either binding being dirty, and
 * executeBindings clears it and runs the child's pending pass.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.util.SparseIntArray;
import android.view.View;
import qdx.indexbarlayout.IndexLayout;

import com.lanvano.railcomcloudplatform.R;

/**
 * Binding for frag_sel_receiver: its views by id, no bound expressions.
 */
public class IndexBinding extends ViewDataBinding {
    /**
     * Three slots: root 0, the include's binding 1, the index layout 2. setIncludes(0, ...) places
     * the include under the root.
     */
    private static final IncludedLayouts includes = new IncludedLayouts(3);
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        includes.setIncludes(0, new String[] {"refreshable_rv"}, new int[] {1}, new int[] {R.layout.refreshable_rv});
        viewsWithIds.put(R.id.index_layout, 2);
    }
    public final RefreshableRvBinding refreshableRv;
    public final IndexLayout indexLayout;
    private Fragment fragment;
    private boolean dirty = true;

    public IndexBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        ((View) bindings[0]).setTag(null);
        // This slot holds a RefreshableRvBinding, not a View, because mapBindings builds a binding
        // for each included layout.
        refreshableRv = (RefreshableRvBinding) bindings[1];
        indexLayout = (IndexLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static IndexBinding bind(View root) {
        return new IndexBinding(DataBindingUtil.getDefaultComponent(), root);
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
        // Invalidated before requestRebind() so the scheduled pass also refreshes the include.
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
        // Runs the include's own pending pass after this binding's flag is cleared.
        executeBindingsOn(refreshableRv);
    }
}
