/*
 * Maps the banner item's root and its one image view through the view table and exposes the image
 * as ivBanner. It keeps no dirty state: hasPendingBindings always reports false and
 * executeBindings does nothing.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.lanvano.railcomcloudplatform.R;

/**
 * Binding for item_banner: the banner image; no variables.
 */
public class ItemBannerBinding extends ViewDataBinding {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.iv_banner, 1);
    }
    public final ImageView ivBanner;

    public ItemBannerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots, the root in 0 and iv_banner in 1; null includes because nothing is bound as a
        // child.
        Object[] bindings = mapBindings(bindingComponent, root, 2, null, viewsWithIds);
        ((View) bindings[0]).setTag(null);
        ivBanner = (ImageView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Schedules a rebind even though there is no flag to set; the scheduled pass runs the
        // empty executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
