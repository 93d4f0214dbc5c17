/*
 * Binds a topic row: three label texts with their topic, content and photo-list views, three
 * dividers, two constraint Groups, and a nested binding for an included name/value layout. The
 * included binding is the one observed field, local field 0. Its changes set bit 0x1,
 * invalidateAll sets bit 0x2 and also invalidates the child, and both hasPendingBindings and
 * executeBindings pass through to the child. As a result, a rebind of this row also runs the
 * child's pending bindings, while this class writes nothing to its own views.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class ItemTopicPhotosBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The IncludedLayouts size of 13 matches the slot count given to mapBindings. setIncludes
        // declares that the root, slot 0, contains one include, inflated from
        // include_horz_spread_name_value, whose binding goes into slot 1.
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"include_horz_spread_name_value"}, new int[]{1}, new int[]{R.layout.include_horz_spread_name_value});
        sViewsWithIds = new SparseIntArray();
        // The ids start at slot 2 because slot 1 is taken by the included layout's binding.
        sViewsWithIds.put(R.id.divider24, 2);
        sViewsWithIds.put(R.id.textView13, 3);
        sViewsWithIds.put(R.id.tv_topic, 4);
        sViewsWithIds.put(R.id.divider25, 5);
        sViewsWithIds.put(R.id.textView21, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
        sViewsWithIds.put(R.id.divider26, 8);
        sViewsWithIds.put(R.id.textView23, 9);
        sViewsWithIds.put(R.id.rv_photos, 10);
        sViewsWithIds.put(R.id.group4, 11);
        sViewsWithIds.put(R.id.group_photos, 12);
    }

    @NonNull
    public final View divider24;
    @NonNull
    public final View divider25;
    @NonNull
    public final View divider26;
    @NonNull
    public final Group group4;
    @NonNull
    public final Group groupPhotos;
    @NonNull
    public final HorzSpreadNameValueBinding includeHorzSpreadNameValue;
    private final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView photosList;
    @Nullable
    public final TextView topicLabel;
    @Nullable
    public final TextView contentLabel;
    @Nullable
    public final TextView photoLabel;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView topicText;

    private long mDirtyFlags = -1L;

    public ItemTopicPhotosBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 1 is the number of observable fields; the included binding is field 0, which
        // is the case that onFieldChange handles.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.divider24 = (View) bindings[2];
        this.divider25 = (View) bindings[5];
        this.divider26 = (View) bindings[8];
        this.group4 = (Group) bindings[11];
        this.groupPhotos = (Group) bindings[12];
        // Must be assigned before the invalidateAll call at the end of the constructor, which
        // calls straight into this child binding.
        this.includeHorzSpreadNameValue = (HorzSpreadNameValueBinding) bindings[1];
        setContainedBinding(this.includeHorzSpreadNameValue);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.photosList = (RecyclerView) bindings[10];
        this.topicLabel = (TextView) bindings[3];
        this.contentLabel = (TextView) bindings[6];
        this.photoLabel = (TextView) bindings[9];
        this.contentText = (TextView) bindings[7];
        this.topicText = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 sits above the 0x1 bit that child changes use, so a full invalidate and a child
            // change can be told apart in the flags.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child too makes a full refresh cover the included layout, not just this
        // binding.
        includeHorzSpreadNameValue.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
        if (includeHorzSpreadNameValue.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing it, since no variable field exists here or is passed to
        // the child.
        return true;
    }

    /** Data binding 3.x API the callers use; nothing here observes LiveData. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is handled; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeHorzSpreadNameValue((HorzSpreadNameValueBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeHorzSpreadNameValue(HorzSpreadNameValueBinding includeHorzSpreadNameValue, int fieldId) {
        // Only fieldId 0 from the child marks this binding dirty with bit 0x1; any other field id
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock pairs with the ORs in onChangeIncludeHorzSpreadNameValue, so
            // a change that arrives after this point sets the bit again.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings within this pass, so the included layout is refreshed
        // together with this row.
        executeBindingsOn(includeHorzSpreadNameValue);
    }

}
