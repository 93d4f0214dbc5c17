/*
 * Binds a two-text item whose second text view (lineView) sits beside the main text: bind checks
 * the root tag, then the constructor maps tv_text and tv_line into public fields under a
 * linear-layout root. invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings only clears the mark, so both texts come from callers.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class ManagementPracticesTwoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final TextView lineView;
    public final TextView textView;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public ManagementPracticesTwoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 3: root in slot 0, tv_text in slot 1 and tv_line in slot 2, so lineView reads slot
        // 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout)bindings[0];
        // After this the root carries no layout tag, so a repeated bind on it throws.
        this.rootLayout.setTag(null);
        this.lineView = (TextView)bindings[2];
        this.textView = (TextView)bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is the only value set here; any nonzero value counts as pending.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            // Clearing the flag is all a rebind does; lineView and textView keep their current
            // text.
            this.dirtyFlags = 0L;
        }
    }

    public static ManagementPracticesTwoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ManagementPracticesTwoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view without exactly this tag, null included, with the found tag in the
        // message.
        if (!"layout/item_management_practices_two_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ManagementPracticesTwoBinding(bindingComponent, view);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_text, 1);
        sViewsWithIds.put(R.id.tv_line, 2);
    }
}
