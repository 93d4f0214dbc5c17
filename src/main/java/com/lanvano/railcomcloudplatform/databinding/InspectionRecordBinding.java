/*
 * Exposes the views of a record layout as final fields: a column of TextViews for the record's
 * values, a row container, and a button row with two buttons. The constructor finds them by id in
 * one mapBindings walk and casts each numbered slot. No variables or observed fields exist, so
 * invalidateAll, requestRebind and executeBindings only raise and clear dirtyFlags. Any text,
 * visibility or click behaviour is applied by the owner through the fields.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.view.View;

import com.lanvano.railcomcloudplatform.R;

public class InspectionRecordBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The eleven text ids take slots 1 to 11. The ll_add and ll_btn containers take 12 and 13, and
     * the two buttons take 14 and 15. Slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
            sViewsWithIds.put(R.id.tv_check_number, 1);
            sViewsWithIds.put(R.id.tv_status, 2);
            sViewsWithIds.put(R.id.tv_label, 3);
            sViewsWithIds.put(R.id.tv_county, 4);
            sViewsWithIds.put(R.id.tv_towns, 5);
            sViewsWithIds.put(R.id.tv_village_level, 6);
            sViewsWithIds.put(R.id.tv_grade, 7);
            sViewsWithIds.put(R.id.tv_problem_summary, 8);
            sViewsWithIds.put(R.id.tv_rectify_opinions, 9);
            sViewsWithIds.put(R.id.tv_rummager, 10);
            sViewsWithIds.put(R.id.tv_inspect_time, 11);
            sViewsWithIds.put(R.id.ll_add, 12);
            sViewsWithIds.put(R.id.ll_btn, 13);
            sViewsWithIds.put(R.id.btn_save, 14);
            sViewsWithIds.put(R.id.btn_save_submit, 15);
    }
    // views
    public final android.widget.Button btnSave;
    public final android.widget.Button btnSaveSubmit;
    public final android.widget.LinearLayout llAdd;
    public final android.widget.LinearLayout llBtn;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView tvCheckNumber;
    public final android.widget.TextView tvCounty;
    public final android.widget.TextView tvGrade;
    public final android.widget.TextView tvInspectTime;
    public final android.widget.TextView tvLabel;
    public final android.widget.TextView tvProblemSummary;
    public final android.widget.TextView tvRectifyOpinions;
    public final android.widget.TextView tvRummager;
    public final android.widget.TextView tvStatus;
    public final android.widget.TextView tvTowns;
    public final android.widget.TextView tvVillageLevel;

    private long dirtyFlags = -1L;
    public InspectionRecordBinding(android.databinding.DataBindingComponent component, View root) {
        super(component, root, 0);
        // Sixteen slots: the root plus ids 1 to 15.
        final Object[] bindings = mapBindings(component, root, 16, sIncludes, sViewsWithIds);
        // btn_save is at slot 14 and btn_save_submit at slot 15. Swapping these indexes would wire
        // each field to the other button without any error.
        this.btnSave = ((android.widget.Button) bindings[14]);
        this.btnSaveSubmit = ((android.widget.Button) bindings[15]);
        this.llAdd = ((android.widget.LinearLayout) bindings[12]);
        this.llBtn = ((android.widget.LinearLayout) bindings[13]);
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        // Frees the root's plain tag once the tree has been read.
        this.rootLayout.setTag(null);
        this.tvCheckNumber = ((android.widget.TextView) bindings[1]);
        this.tvCounty = ((android.widget.TextView) bindings[4]);
        this.tvGrade = ((android.widget.TextView) bindings[7]);
        this.tvInspectTime = ((android.widget.TextView) bindings[11]);
        this.tvLabel = ((android.widget.TextView) bindings[3]);
        this.tvProblemSummary = ((android.widget.TextView) bindings[8]);
        this.tvRectifyOpinions = ((android.widget.TextView) bindings[9]);
        this.tvRummager = ((android.widget.TextView) bindings[10]);
        this.tvStatus = ((android.widget.TextView) bindings[2]);
        this.tvTowns = ((android.widget.TextView) bindings[5]);
        this.tvVillageLevel = ((android.widget.TextView) bindings[6]);
        // Attaches this binding to the root view so that it can be looked up from there.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Sets the single pending bit under the lock, then asks for a rebind that has no views to
     * update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Returns true only while some bit of dirtyFlags is set; executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        return false;
    }
    /**
     * Takes and zeroes the flags atomically with respect to invalidateAll, so a rebind requested
     * while this runs still leaves a bit pending.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
