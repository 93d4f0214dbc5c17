/*
 * Collects the views of a rollback-form header into final fields in one pass and keeps a single
 * dirty flag that carries no data. The constructor builds a slot array from the id table, clears
 * the root's layout tag, attaches this binding to the root and marks it dirty. executeBindings
 * binds nothing and only clears the flag, which invalidateAll and hasPendingBindings share under
 * the binding's own lock.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/**
 * Binding of item_client_rollback_head: a LinearLayout root in slot 0 and the views below in slots 1 to 8, no variables.
 */
public class ItemClientRollbackHeadBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    /**
     * Maps each layout id to an array slot; slot 0 is the root, so the ids take slots 1 to 8.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    public final TextView tvType;
    public final TextView tvSource;
    public final TextView tvBuyTime;
    public final EditText etOutCode;
    public final EditText etLinkMan;
    public final EditText etLinkPhone;
    public final EditText etAccount;
    public final EditText etRemark;
    /**
     * Starts at -1, with all bits set, so it reads as pending until the first executeBindings; any
     * nonzero value counts as pending.
     */
    private long dirtyFlags = -1;

    static {
        viewIds.put(R.id.tv_type, 1);
        viewIds.put(R.id.tv_source, 2);
        viewIds.put(R.id.tv_buy_time, 3);
        viewIds.put(R.id.et_out_code, 4);
        viewIds.put(R.id.et_link_man, 5);
        viewIds.put(R.id.et_link_phone, 6);
        viewIds.put(R.id.et_account, 7);
        viewIds.put(R.id.et_remark, 8);
    }

    public ItemClientRollbackHeadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Length 9 is the root slot plus the eight id slots, so index 8 below is in range.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewIds);
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvType = (TextView) bindings[1];
        this.tvSource = (TextView) bindings[2];
        this.tvBuyTime = (TextView) bindings[3];
        this.etOutCode = (EditText) bindings[4];
        this.etLinkMan = (EditText) bindings[5];
        this.etLinkPhone = (EditText) bindings[6];
        this.etAccount = (EditText) bindings[7];
        this.etRemark = (EditText) bindings[8];
        // Attaches this binding to the root view.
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
