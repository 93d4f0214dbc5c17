package com.lanvano.railcomcloudplatform.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import com.lanvano.railcomcloudplatform.R;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Binding for frag_two_bottom_btns_rv: its views by id, no bound expressions.
 */
public class FragTwoBottomBtnsRvBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = new IncludedLayouts(4);
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        includes.setIncludes(0, new String[] {"refreshable_rv"}, new int[] {1}, new int[] {R.layout.refreshable_rv});
        viewsWithIds.put(R.id.btn_start_bottom, 2);
        viewsWithIds.put(R.id.btn_end_bottom, 3);
    }
    public final RefreshableRvBinding refreshableRv;
    public final Button btnStartBottom;
    public final Button btnEndBottom;
    private OnRefreshListener onRefreshListener;
    private boolean dirty = true;

    public FragTwoBottomBtnsRvBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        ((View) bindings[0]).setTag(null);
        refreshableRv = (RefreshableRvBinding) bindings[1];
        btnStartBottom = (Button) bindings[2];
        btnEndBottom = (Button) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public static FragTwoBottomBtnsRvBinding bind(View root) {
        return new FragTwoBottomBtnsRvBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    /** Data binding 3.x API the callers use; nothing here observes LiveData. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        refreshableRv.setLifecycleOwner(owner);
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
        executeBindingsOn(refreshableRv);
    }
}
