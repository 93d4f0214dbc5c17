/*
 * Holds the views of a list row with an et_mac input, a tv_quality text view and an iv_reduce
 * icon, giving callers typed access without findViewById. Unlike the similar rows, its root
 * LinearLayout is public, so callers can also reach the row container. After mapping the views
 * once, the constructor flags the binding dirty and requests a rebind, which only clears that
 * flag.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class ItemMacQualityBinding extends ViewDataBinding {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    public final EditText macInput;
    public final ImageView reduceButton;
    public final LinearLayout rootLayout;
    public final TextView quality;
    /**
     * Begins with all bits set; the constructor's invalidateAll replaces it with 0x1.
     */
    private long dirtyFlags = -1;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.et_mac, 1);
        viewIds.put(R.id.tv_quality, 2);
        viewIds.put(R.id.iv_reduce, 3);
    }

    public ItemMacQualityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewIds);
        this.macInput = (EditText) bindings[1];
        this.reduceButton = (ImageView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has used it; setRootTag then links the
        // view back to this binding.
        this.rootLayout.setTag(null);
        this.quality = (TextView) bindings[2];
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
        // Reads and zeroes the flags under the same lock hasPendingBindings uses; no view is
        // written here, so values on screen come from callers.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
