/*
 * Binds a refreshable list layout whose root is a SmartRefreshLayout that holds a RecyclerView,
 * and passes refresh and load-more listeners through to that layout. bind first checks the root's
 * layout tag before it constructs the binding. The constructor then maps the two views, records
 * the binding on the root and marks it dirty. The setters call the refresh layout directly instead
 * of going through the binding pass, so they act as soon as they are called, and executeBindings
 * only clears dirtyFlags under the object's lock.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.lanvano.railcomcloudplatform.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class RefreshableRvBinding extends ViewDataBinding {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIndexById;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    /**
     * All bits are set at construction, so the binding starts out pending.
     */
    private long dirtyFlags = -1L;

    public static RefreshableRvBinding bind(View root) {
        // Uses the default component held by DataBindingUtil.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static RefreshableRvBinding bind(View root, DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this exact tag; any other view, or a root
        // whose tag is null, fails the check.
        if (!"layout/refreshable_rv_0".equals(root.getTag())) {
            // The message includes the tag actually found, which may be null.
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        } else {
            return new RefreshableRvBinding(bindingComponent, root);
        }
    }

    public RefreshableRvBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the refresh layout as root at 0 and the list at 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewIndexById);
        this.recyclerView = (RecyclerView) bindings[1];
        // In this layout the root itself is the refresh layout, so slot 0 supplies refreshLayout
        // instead of a separate root field.
        this.refreshLayout = (SmartRefreshLayout) bindings[0];
        // The root's layout tag is cleared once it has been read; setRootTag then stores this
        // binding on the view.
        this.refreshLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /** Data binding 3.x API the callers use; nothing here observes LiveData. */
    public void setLifecycleOwner(LifecycleOwner owner) {
    }

    public void setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        // Hands the listener straight to the refresh layout, so it takes effect without waiting
        // for a binding pass.
        refreshLayout.setOnRefreshListener(listener);
    }

    /** The layout's listener variable: refreshes and page loads of the list go to it. */
    public void setListener(OnRefreshLoadMoreListener listener) {
        // Applied directly to the refresh layout rather than through executeBindings, so it takes
        // effect as soon as it is called.
        this.refreshLayout.setOnRefreshLoadMoreListener(listener);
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
        // No observable is registered, so false is returned.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set; the listener reaches the view only through
        // setListener.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            // Clears the flag; the listeners were already applied by their setters.
            this.dirtyFlags = 0L;
        }
    }

    static {
        includes = null;
        viewIndexById = new SparseIntArray();
        // Maps the list's id to slot 1; the root at 0 needs no entry.
        viewIndexById.put(R.id.rv_refreshable, 1);
    }

    /** Data binding variable of the list screens; the layout binds no expression to it. */
    public void setHandler(Object handler) {
    }
}
