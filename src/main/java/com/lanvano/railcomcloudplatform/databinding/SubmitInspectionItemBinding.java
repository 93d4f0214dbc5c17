/*
 * Gives typed access to an inspection-item form: item, class, subitem and criterion labels,
 * maximum points, point and problem inputs, and a picture list. Views are either wrapped by the
 * public bind methods, which first check the root's layout tag, or passed straight to the
 * constructor, which maps them in one walk and schedules a first pass. With no variables or
 * observed fields, a pass only clears dirtyFlags.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class SubmitInspectionItemBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 13 map to ids and slot 0 to the root, which is why mapBindings gets a size of
        // 14.
        sViewsWithIds.put(R.id.ll_county, 1);
        sViewsWithIds.put(R.id.tv_inspection_item, 2);
        sViewsWithIds.put(R.id.tv_inspect_classify, 3);
        sViewsWithIds.put(R.id.tv_inspection_item_one, 4);
        sViewsWithIds.put(R.id.tv_inspection_subitem, 5);
        sViewsWithIds.put(R.id.tv_inspection_explain, 6);
        sViewsWithIds.put(R.id.tv_criterion_explain, 7);
        sViewsWithIds.put(R.id.tv_criterion, 8);
        sViewsWithIds.put(R.id.tv_maximum_points, 9);
        sViewsWithIds.put(R.id.et_number_points, 10);
        sViewsWithIds.put(R.id.et_points, 11);
        sViewsWithIds.put(R.id.et_problem_description, 12);
        sViewsWithIds.put(R.id.rv_picture_horz, 13);
    }
    public final EditText etNumberPoints;
    public final EditText etPoints;
    public final EditText etProblemDescription;
    public final LinearLayout llCounty;
    private final LinearLayout rootLayout;
    public final RecyclerView rvPictureHorz;
    public final TextView tvCriterion;
    public final TextView tvCriterionExplain;
    public final TextView tvInspectClassify;
    public final TextView tvInspectionExplain;
    public final TextView tvInspectionItem;
    public final TextView tvInspectionItemOne;
    public final TextView tvInspectionSubitem;
    public final TextView tvMaximumPoints;

    // pending rebind flags; -1 marks everything dirty
    private long dirtyFlags = -1;
    public SubmitInspectionItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.etNumberPoints = (EditText) bindings[10];
        this.etPoints = (EditText) bindings[11];
        this.etProblemDescription = (EditText) bindings[12];
        this.llCounty = (LinearLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the plain tag here means a later bind call on the same view finds null and
        // throws, so each root can be wrapped only once through bind.
        this.rootLayout.setTag(null);
        this.rvPictureHorz = (RecyclerView) bindings[13];
        this.tvCriterion = (TextView) bindings[8];
        this.tvCriterionExplain = (TextView) bindings[7];
        this.tvInspectClassify = (TextView) bindings[3];
        this.tvInspectionExplain = (TextView) bindings[6];
        this.tvInspectionItem = (TextView) bindings[2];
        this.tvInspectionItemOne = (TextView) bindings[4];
        this.tvInspectionSubitem = (TextView) bindings[5];
        this.tvMaximumPoints = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets rather than ORs; with only bit 0x1 in use, the result is the same.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and keeps nothing, so the call never changes the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // One lock covers the read and the reset, so a flag set in between is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public static SubmitInspectionItemBinding bind(View view) {
        // Uses the app-wide default component, which is null unless one was set through
        // DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SubmitInspectionItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root whose plain tag equals this string; a view from another layout, a
        // nested view or an already bound root fails, and the message shows the tag it found, such
        // as null.
        if (!"layout/frag_submit_inspection_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SubmitInspectionItemBinding(bindingComponent, view);
    }

}
