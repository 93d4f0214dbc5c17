/*
 * Binds a rule-set row holding an address text and a delete image inside a LinearLayout root. bind
 * verifies the layout tag and calls the constructor, which fills three slots, moves the root tag
 * over to this binding and requests a rebind. executeBindings only clears the dirty flag, so
 * callers fill the text and handle the image.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class ItemRuleSetBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_address, 1);
        // The slot values 1 and 2 are the indexes read back in the constructor; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.img_delete, 2);
    }

    @NonNull
    public final TextView addressText;
    @NonNull
    public final ImageView deleteImage;
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ItemRuleSetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root plus the two ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.deleteImage = (ImageView) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removing the layout tag here means that a second bind on the same root fails the tag
        // check.
        this.rootLayout.setTag(null);
        this.addressText = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with the one full-refresh bit and then schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id without storing anything, since no variable is declared in this class.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable fields passed to super, no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemRuleSetBinding bind(@NonNull View root) {
        // Uses DataBindingUtil's default component and applies the same tag check as
        // bindWithComponent.
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRuleSetBinding bindWithComponent(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
        // Throws for a null tag or any tag other than this layout's own tag, naming the tag that
        // was found.
        if (!"layout/item_rule_set_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ItemRuleSetBinding(bindingComponent, root);
    }

}
