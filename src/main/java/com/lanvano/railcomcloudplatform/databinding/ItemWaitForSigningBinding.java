/*
 * Binds a row awaiting signing, with an event name and six numbered row text views, and offers
 * static bind methods that attach to an existing view. bind checks the root's layout tag; the
 * constructor then maps all seven text views in one mapBindings pass, clears that tag, stores the
 * binding on the root and schedules a rebind. The rebind only resets the dirty flag, so text is
 * written by callers through the public fields.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class ItemWaitForSigningBinding extends ViewDataBinding {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    public final TextView eventName;
    public final TextView rowOne;
    public final TextView rowTwo;
    public final TextView rowThree;
    public final TextView rowFour;
    public final TextView rowFive;
    public final TextView rowSix;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        // tv_row_5 and tv_row_6 take slots 1 and 2 ahead of tv_event_name at 3; rows 1 to 4 follow
        // at slots 4 to 7.
        viewIds.put(R.id.tv_row_5, 1);
        viewIds.put(R.id.tv_row_6, 2);
        viewIds.put(R.id.tv_event_name, 3);
        viewIds.put(R.id.tv_row_1, 4);
        viewIds.put(R.id.tv_row_2, 5);
        viewIds.put(R.id.tv_row_3, 6);
        viewIds.put(R.id.tv_row_4, 7);
    }

    public ItemWaitForSigningBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root plus seven mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.eventName = (TextView) bindings[3];
        this.rowOne = (TextView) bindings[4];
        this.rowTwo = (TextView) bindings[5];
        this.rowThree = (TextView) bindings[6];
        this.rowFour = (TextView) bindings[7];
        // Because of the slot order in viewIds, rowFive reads slot 1 and rowSix slot 2, not 5 and
        // 6; changing one without the other attaches the field to the wrong view.
        this.rowFive = (TextView) bindings[1];
        this.rowSix = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static ItemWaitForSigningBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemWaitForSigningBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException naming the actual tag, e.g. "view tag isn't correct on
        // view:null" for an untagged view or one already bound here.
        if (!"layout/item_wait_for_signing_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWaitForSigningBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
