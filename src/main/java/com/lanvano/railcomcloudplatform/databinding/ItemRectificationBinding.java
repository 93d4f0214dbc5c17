/*
 * Binds a rectification row made of two label texts, a horizontal RecyclerView and a
 * rectified-time text. Both bind entry points check the root's layout tag and then hand off to the
 * constructor, which fills five slots, puts this binding on the root and requests a rebind.
 * Nothing is bound to the views here; executeBindings only clears the dirty flag, and callers fill
 * the list and texts.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class ItemRectificationBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView16, 1);
        sViewsWithIds.put(R.id.rv_horizontal, 2);
        sViewsWithIds.put(R.id.textView17, 3);
        sViewsWithIds.put(R.id.tv_rectified_time, 4);
    }

    @NonNull
    public final RecyclerView horizontalList;
    @Nullable
    public final TextView headerText;
    @Nullable
    public final TextView subHeaderText;
    @Nullable
    public final TextView rectifiedTimeText;
    /**
     * Typed as plain View, so the cast from slot 0 succeeds whatever view class the layout root
     * is.
     */
    private final View rootLayout;
    private long mDirtyFlags = -1L;

    public ItemRectificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 is one more than the highest slot, 4, since slot 0 is the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (View) bindings[0];
        // The layout tag is removed so that setRootTag can store this binding; a later bind on the
        // same root then no longer matches the tag and throws.
        this.rootLayout.setTag(null);
        this.horizontalList = (RecyclerView) bindings[2];
        this.headerText = (TextView) bindings[1];
        this.subHeaderText = (TextView) bindings[3];
        this.rectifiedTimeText = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x1 before requestRebind, so one full pass follows.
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
        // Returns true for any id and keeps nothing, since there is no variable field to assign.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    public static ItemRectificationBinding bind(@NonNull View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRectificationBinding bindWithComponent(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not exactly this layout's tag, including a null tag, and
        // reports the tag it found.
        if (!"layout/item_rectification_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ItemRectificationBinding(bindingComponent, root);
    }

}
