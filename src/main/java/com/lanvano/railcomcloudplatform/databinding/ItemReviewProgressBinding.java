/*
 * Wraps one step of a review progress list: a status text and icon, a date, a refused-reason text,
 * and dividers above and below. Construction maps seven slots from the inflated root, replaces the
 * root's layout tag with this binding and marks everything dirty. The dirty flag is the only
 * state; executeBindings clears it without touching any view, and bind checks the layout tag
 * before constructing.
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

public class ItemReviewProgressBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_review_status, 1);
        sViewsWithIds.put(R.id.tv_review_date, 2);
        sViewsWithIds.put(R.id.iv_review_status, 3);
        sViewsWithIds.put(R.id.top_divider, 4);
        sViewsWithIds.put(R.id.bottom_divider, 5);
        // Slot numbers 1 to 6 must match the casts in the constructor, for example slot 3 is cast
        // to ImageView for reviewStatusIcon.
        sViewsWithIds.put(R.id.tv_refused_reason, 6);
    }

    @NonNull
    public final View bottomDivider;
    @NonNull
    public final ImageView reviewStatusIcon;
    private final View rootLayout;
    @NonNull
    public final View topDivider;
    @NonNull
    public final TextView refusedReasonText;
    @NonNull
    public final TextView reviewDateText;
    @NonNull
    public final TextView reviewStatusText;

    private long mDirtyFlags = -1L;

    public ItemReviewProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 and the six ids above at 1 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.bottomDivider = (View) bindings[5];
        this.reviewStatusIcon = (ImageView) bindings[3];
        this.rootLayout = (View) bindings[0];
        // After this the root no longer carries its layout tag, so bind can succeed only once on a
        // given view.
        this.rootLayout.setTag(null);
        this.topDivider = (View) bindings[4];
        this.refusedReasonText = (TextView) bindings[6];
        this.reviewDateText = (TextView) bindings[2];
        this.reviewStatusText = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit covers the whole layout, because there are no variables or observed
            // fields with their own bits.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Becomes false as soon as executeBindings has zeroed the flags, until the next
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and discarded, because this class has no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields, so no field change is ever handled here.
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
    public static ItemReviewProgressBinding bind(@NonNull View root) {
        // Delegates with the default component from DataBindingUtil, so the tag check below
        // applies to both entry points.
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReviewProgressBinding bindWithComponent(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
        // The tag must be exactly this layout's tag; a null tag or one from another layout throws,
        // and the found tag is put in the message.
        if (!"layout/item_review_progress_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ItemReviewProgressBinding(bindingComponent, root);
    }

}
