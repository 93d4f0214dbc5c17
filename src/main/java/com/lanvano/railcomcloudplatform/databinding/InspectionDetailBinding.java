package com.lanvano.railcomcloudplatform.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.lanvano.railcomcloudplatform.R;

/**
 * Holds the views of item_inspection_detail: five included name/value rows, three dividers and one
 * more view. All of them are found once, when the object is constructed.
 */
public class InspectionDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final View firstDivider;
    public final View secondDivider;
    public final View thirdDivider;
    public final NameValueArrowBinding horzNameValue5;
    public final NameValueArrowBinding horzNameValue1;
    public final NameValueArrowBinding horzNameValue2;
    public final NameValueArrowBinding horzNameValue4;
    public final NameValueArrowBinding horzNameValue3;
    private final ConstraintLayout rootLayout;
    public final View viewTwo;
    /**
     * Starts with every bit set, and the constructor then narrows it to 32 through invalidateAll.
     * Bits 1, 2, 4, 8 and 16 track rows one to five, so all flags together would be 63.
     */
    private long dirtyFlags = -1L;

    public InspectionDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of observed local fields, one per included row. It must match
        // localFieldId 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5);
        // Ten slots: 0 is the root, 1 to 5 are the includes, and 6 to 9 are the views listed in
        // sViewsWithIds. The casts below rely on this numbering.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.firstDivider = (View)bindings[7];
        this.secondDivider = (View)bindings[8];
        this.thirdDivider = (View)bindings[9];
        this.horzNameValue5 = (NameValueArrowBinding)bindings[5];
        // Registers this binding as the row's parent, so the row's rebind requests pass through
        // this one.
        this.setContainedBinding(this.horzNameValue5);
        this.horzNameValue1 = (NameValueArrowBinding)bindings[1];
        this.setContainedBinding(this.horzNameValue1);
        this.horzNameValue2 = (NameValueArrowBinding)bindings[2];
        this.setContainedBinding(this.horzNameValue2);
        this.horzNameValue4 = (NameValueArrowBinding)bindings[4];
        this.setContainedBinding(this.horzNameValue4);
        this.horzNameValue3 = (NameValueArrowBinding)bindings[3];
        this.setContainedBinding(this.horzNameValue3);
        this.rootLayout = (ConstraintLayout)bindings[0];
        // Clears the layout tag that bind checked, now that mapping has used it.
        this.rootLayout.setTag(null);
        this.viewTwo = (View)bindings[6];
        // Stores this binding on the root, so it can be looked up from the view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 32 sits above the five row bits and marks a full rebind rather than a change in
            // one row.
            this.dirtyFlags = 32L;
        }

        // The rows are invalidated too, or they would keep stale content after a full invalidate.
        this.horzNameValue1.invalidateAll();
        this.horzNameValue2.invalidateAll();
        this.horzNameValue3.invalidateAll();
        this.horzNameValue4.invalidateAll();
        this.horzNameValue5.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // A row with its own pending work counts as pending for this binding as well.
        if (this.horzNameValue1.hasPendingBindings()) {
            return true;
        } else if (this.horzNameValue2.hasPendingBindings()) {
            return true;
        } else if (this.horzNameValue3.hasPendingBindings()) {
            return true;
        } else if (this.horzNameValue4.hasPendingBindings()) {
            return true;
        } else if (this.horzNameValue5.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives every row the same owner, so they all observe on one lifecycle.
        this.horzNameValue1.setLifecycleOwner(lifecycleOwner);
        this.horzNameValue2.setLifecycleOwner(lifecycleOwner);
        this.horzNameValue3.setLifecycleOwner(lifecycleOwner);
        this.horzNameValue4.setLifecycleOwner(lifecycleOwner);
        this.horzNameValue5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 4 follow rows one to five, not the bindings array slots, which start
        // at 1.
        switch(localFieldId) {
            case 0:
                return this.onHorzNameValue1Changed((NameValueArrowBinding)object, fieldId);
            case 1:
                return this.onHorzNameValue2Changed((NameValueArrowBinding)object, fieldId);
            case 2:
                return this.onHorzNameValue3Changed((NameValueArrowBinding)object, fieldId);
            case 3:
                return this.onHorzNameValue4Changed((NameValueArrowBinding)object, fieldId);
            case 4:
                return this.onHorzNameValue5Changed((NameValueArrowBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onHorzNameValue1Changed(NameValueArrowBinding ViewModel, int fieldId) {
        // Only field id 0 marks the row dirty. Any other id is ignored and reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onHorzNameValue2Changed(NameValueArrowBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onHorzNameValue3Changed(NameValueArrowBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onHorzNameValue4Changed(NameValueArrowBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onHorzNameValue5Changed(NameValueArrowBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Each row runs its own pending bindings, in row order.
        executeBindingsOn(this.horzNameValue1);
        executeBindingsOn(this.horzNameValue2);
        executeBindingsOn(this.horzNameValue3);
        executeBindingsOn(this.horzNameValue4);
        executeBindingsOn(this.horzNameValue5);
    }

    public static InspectionDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static InspectionDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Putting the constant first means a null tag is rejected with the RuntimeException below
        // rather than a NullPointerException.
        if (!"layout/item_inspection_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new InspectionDetailBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The includes hang off slot 0, the root, and fill slots 1 to 5 with the same row layout.
        sIncludes.setIncludes(0, new String[]{"include_horz_name_value", "include_horz_name_value", "include_horz_name_value", "include_horz_name_value", "include_horz_name_value"}, new int[]{1, 2, 3, 4, 5}, new int[]{R.layout.include_horz_name_value, R.layout.include_horz_name_value, R.layout.include_horz_name_value, R.layout.include_horz_name_value, R.layout.include_horz_name_value});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.divider29, 7);
        sViewsWithIds.put(R.id.divider30, 8);
        sViewsWithIds.put(R.id.divider31, 9);
    }
}
