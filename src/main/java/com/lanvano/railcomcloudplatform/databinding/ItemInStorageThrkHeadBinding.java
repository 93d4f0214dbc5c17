/*
 * Collects six text views of an inbound header into final fields in one mapBindings pass and keeps
 * one dirty flag with no data behind it. The constructor maps the views by id, clears the root's
 * layout tag, attaches the binding and marks it dirty. executeBindings only resets the flag, which
 * invalidateAll and hasPendingBindings share under the binding's own lock.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/**
 * Binding of item_in_storage_thrk_head: a LinearLayout root in slot 0 and the views below in slots 1 to 6, no variables.
 */
public class ItemInStorageThrkHeadBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    /**
     * The ids take slots 1 to 6 in the order listed below; slot 0 is the root.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    public final TextView tvTitle;
    public final TextView tvRollbackType;
    public final TextView tvLinkMan;
    public final TextView tvLinkPhone;
    public final TextView tvAccount;
    public final TextView tvGoodsCount;
    /**
     * Starts at -1, so a new binding is pending before invalidateAll runs.
     */
    private long dirtyFlags = -1;

    static {
        viewIds.put(R.id.tv_title, 1);
        viewIds.put(R.id.tv_rollback_type, 2);
        viewIds.put(R.id.tv_link_man, 3);
        viewIds.put(R.id.tv_link_phone, 4);
        viewIds.put(R.id.tv_account, 5);
        viewIds.put(R.id.tv_goods_count, 6);
    }

    public ItemInStorageThrkHeadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root and six ids; a slot above 6 in the table would not fit.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewIds);
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvRollbackType = (TextView) bindings[2];
        this.tvLinkMan = (TextView) bindings[3];
        this.tvLinkPhone = (TextView) bindings[4];
        this.tvAccount = (TextView) bindings[5];
        this.tvGoodsCount = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it, so the flag stays set until that runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
