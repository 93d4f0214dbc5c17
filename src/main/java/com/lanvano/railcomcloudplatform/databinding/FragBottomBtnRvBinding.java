/*
 * Binds a layout whose root holds an included refreshable_rv list and a bottom button, and keeps
 * the included layout as its own child binding. A single flag stands for this binding's own state.
 * invalidateAll, hasPendingBindings and executeBindings each also pass through to the child, so
 * the pair is invalidated, queried and run together. The constructor maps the views first and only
 * then calls invalidateAll, which dereferences layoutRv.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.lanvano.railcomcloudplatform.R;

/**
 * Binding for frag_bottom_btn_rv: its views by id, no bound expressions.
 */
public class FragBottomBtnRvBinding extends ViewDataBinding {
    /**
     * Three slots: the root in 0, the included binding in 1 and the button in 2. The include entry
     * says that refreshable_rv directly under slot 0 is bound as a child binding into slot 1.
     */
    private static final IncludedLayouts includes = new IncludedLayouts(3);
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        includes.setIncludes(0, new String[] {"refreshable_rv"}, new int[] {1}, new int[] {R.layout.refreshable_rv});
        viewsWithIds.put(R.id.btn_end_bottom, 2);
    }
    public final RefreshableRvBinding layoutRv;
    public final Button btnEndBottom;
    private OnClickListener clickListener;
    /**
     * Starts true, so a pass is pending even before the constructor's invalidateAll; it is read
     * and written only under this object's lock.
     */
    private boolean dirty = true;

    public FragBottomBtnRvBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        ((View) bindings[0]).setTag(null);
        layoutRv = (RefreshableRvBinding) bindings[1];
        btnEndBottom = (Button) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static FragBottomBtnRvBinding bind(View root) {
        return new FragBottomBtnRvBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /** Data binding 3.x API the callers use; nothing here observes LiveData. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        // Passes the owner on to the included list binding only; no super call is made here.
        layoutRv.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False tells callers that no variable id is accepted.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        layoutRv.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirty) {
                return true;
            }
        }
        // Checked outside the lock, so pending work in the included list alone also keeps this
        // binding pending.
        if (layoutRv.hasPendingBindings()) {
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
        // Runs the included binding's pending work after this binding's own flag is cleared.
        executeBindingsOn(layoutRv);
    }
}
