package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
<<<<<<< HEAD
import android.widget.LinearLayout;
=======
>>>>>>> main
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/**
<<<<<<< HEAD
 * Icon above a name: one tile of a module grid. Nothing is bound by expression, so executeBindings has no work.
 */
public class ItemIconAboveTxtBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
    }
    public final ImageView ivIcon;
    public final TextView tvName;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public ItemIconAboveTxtBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivIcon = (ImageView) bindings[1];
        this.tvName = (TextView) bindings[2];
=======
 * Binding for item_icon_above_txt: its views by id, no bound expressions.
 */
public class ItemIconAboveTxtBinding extends ViewDataBinding {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.iv_icon, 1);
        viewsWithIds.put(R.id.tv_name, 2);
    }
    public final ImageView ivIcon;
    public final TextView tvName;
    private boolean dirty = true;

    public ItemIconAboveTxtBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, null, viewsWithIds);
        ((View) bindings[0]).setTag(null);
        ivIcon = (ImageView) bindings[1];
        tvName = (TextView) bindings[2];
>>>>>>> main
        setRootTag(root);
        invalidateAll();
    }

<<<<<<< HEAD
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
=======
    public static ItemIconAboveTxtBinding bind(View root) {
        return new ItemIconAboveTxtBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
>>>>>>> main
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
<<<<<<< HEAD
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
=======
            if (dirty) {
                return true;
            }
        }
>>>>>>> main
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
<<<<<<< HEAD
            dirtyFlags = 0L;
        }
    }

    public static ItemIconAboveTxtBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemIconAboveTxtBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_icon_above_txt_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemIconAboveTxtBinding(bindingComponent, view);
    }
=======
            dirty = false;
        }
    }
>>>>>>> main
}
