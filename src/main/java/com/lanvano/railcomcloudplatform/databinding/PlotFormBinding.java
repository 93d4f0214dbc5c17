/*
 * Gives typed access to a plot inspection form: county and plot fields, fold and unfold toggles,
 * project list, total score, summary and opinion inputs, and save buttons. mapBindings fills one
 * array from the view tree, and the slot set aside for the include holds a child binding rather
 * than a view. The parent keeps two flag bits, one for a full pass and one for a change reported
 * by the child.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/**
 * Binding whose layout includes frag_plot_details as a nested PlotDetailBinding. Invalidation,
 * pending checks and execution are all passed on to that child.
 */
public class PlotFormBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the same 17 slots as mapBindings; setIncludes says the view in slot 1 contains
        // one include, whose frag_plot_details layout is bound into slot 2 as a child binding.
        sIncludes = new IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"frag_plot_details"},
            new int[] {2},
            new int[] {com.lanvano.railcomcloudplatform.R.layout.frag_plot_details});
        // Slots 3 to 16 come from ids; slot 1 is found by its layout tag, slot 2 through the
        // include setup above, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_pack_up, 3);
        sViewsWithIds.put(R.id.ll_county, 4);
        sViewsWithIds.put(R.id.tv_county, 5);
        sViewsWithIds.put(R.id.ll_plot, 6);
        sViewsWithIds.put(R.id.et_plot, 7);
        sViewsWithIds.put(R.id.tv_unfold, 8);
        sViewsWithIds.put(R.id.ll_item, 9);
        sViewsWithIds.put(R.id.ll_down, 10);
        sViewsWithIds.put(R.id.btn_add_project, 11);
        sViewsWithIds.put(R.id.tv_totalScore, 12);
        sViewsWithIds.put(R.id.et_problem_summary, 13);
        sViewsWithIds.put(R.id.et_rectify_opinions, 14);
        sViewsWithIds.put(R.id.btn_save, 15);
        sViewsWithIds.put(R.id.btn_save_submit, 16);
    }
    @NonNull
    public final Button btnAddProject;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final Button btnSaveSubmit;
    @NonNull
    public final EditText etPlot;
    @NonNull
    public final EditText etProblemSummary;
    @NonNull
    public final EditText etRectifyOpinions;
    @NonNull
    public final PlotDetailBinding plotDetails;
    @NonNull
    public final LinearLayout llCounty;
    @NonNull
    public final LinearLayout llDown;
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final LinearLayout llPlot;
    @NonNull
    public final LinearLayout llTop;
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvCounty;
    @NonNull
    public final TextView tvPackUp;
    @NonNull
    public final TextView tvTotalScore;
    @NonNull
    public final TextView tvUnfold;
    // pending rebind flags; -1 marks everything dirty
    private long dirtyFlags = -1L;

    public PlotFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, localFieldId 0, which onFieldChange routes to
        // onChangeFrag.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btnAddProject = (Button) bindings[11];
        this.btnSave = (Button) bindings[15];
        this.btnSaveSubmit = (Button) bindings[16];
        this.etPlot = (EditText) bindings[7];
        this.etProblemSummary = (EditText) bindings[13];
        this.etRectifyOpinions = (EditText) bindings[14];
        this.plotDetails = (PlotDetailBinding) bindings[2];
        this.llCounty = (LinearLayout) bindings[4];
        this.llDown = (LinearLayout) bindings[10];
        this.llItem = (LinearLayout) bindings[9];
        this.llPlot = (LinearLayout) bindings[6];
        this.llTop = (LinearLayout) bindings[1];
        // llTop reached slot 1 through its layout tag, so that tag is cleared like the root's.
        this.llTop.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCounty = (TextView) bindings[5];
        this.tvPackUp = (TextView) bindings[3];
        this.tvTotalScore = (TextView) bindings[12];
        this.tvUnfold = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a 0x1 left by onChangeFrag becomes 0x2; the child
                // is then invalidated too, so both sides rebind.
                dirtyFlags = 0x2L;
        }
        this.plotDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits first; even with them at 0, the form counts as pending while the
            // child has unapplied work, for example right after only the child is invalidated.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (plotDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /** Data binding 3.x API the callers use; neither this layout nor the included one reads LiveData. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The object is cast to PlotDetailBinding, so slot 0 must only ever carry the
                // included binding; any other slot yields false and no rebind follows.
                return onChangeFrag((PlotDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFrag(PlotDetailBinding Frag, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which makes the base class schedule a
        // pass; other field ids are ignored.
        switch (fieldId) {
            // any property of the included binding changed
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Hands the child its pending work on each parent pass, after the parent's bits are
        // already zero.
        executeBindingsOn(plotDetails);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): frag
        flag 1 (0x2L): null
    flag mapping end*/
}
