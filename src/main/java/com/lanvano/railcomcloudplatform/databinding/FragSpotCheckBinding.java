/*
 * Maps the spot-check form's eighteen views into final fields in one pass. The root goes to slot
 * 0, and each id in the static table goes to its own slot from 1 to 17. A dirty flag records
 * whether a pass is pending: invalidateAll sets it and schedules a rebind, and executeBindings
 * clears it. The static bind methods gate construction on the root's layout tag, so only a view
 * carrying the frag_spot_check tag is accepted.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/**
 * Views of frag_spot_check, the spot-check form: pickers, location, explanation, photo rows, rectification period and the two buttons. Nothing is bound by expression, so executeBindings has no work.
 */
public class FragSpotCheckBinding extends ViewDataBinding {
    /**
     * Slot numbers here must line up with the casts in the constructor. The table has seventeen
     * entries, so with the root the binding array needs 18 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_site, 1);
        sViewsWithIds.put(R.id.tv_spot_check_site, 2);
        sViewsWithIds.put(R.id.tv_support_service, 3);
        sViewsWithIds.put(R.id.tv_examinee, 4);
        sViewsWithIds.put(R.id.tv_spot_check_pass, 5);
        sViewsWithIds.put(R.id.et_spot_check_explain, 6);
        sViewsWithIds.put(R.id.rv_picture_spot, 7);
        sViewsWithIds.put(R.id.rv_picture_tooling, 8);
        sViewsWithIds.put(R.id.rv_picture_instruments, 9);
        sViewsWithIds.put(R.id.rv_picture_traffic, 10);
        sViewsWithIds.put(R.id.rv_picture_hidden_danger, 11);
        sViewsWithIds.put(R.id.v_period, 12);
        sViewsWithIds.put(R.id.ll_rectification_period, 13);
        sViewsWithIds.put(R.id.tv_rectification_period, 14);
        sViewsWithIds.put(R.id.et_remark, 15);
        sViewsWithIds.put(R.id.btn_save, 16);
        sViewsWithIds.put(R.id.btn_save_submit, 17);
    }
    public final ImageView imgSite;
    public final TextView tvSpotCheckSite;
    public final TextView tvSupportService;
    public final TextView tvExaminee;
    public final TextView tvSpotCheckPass;
    public final EditText etSpotCheckExplain;
    public final RecyclerView rvPictureSpot;
    public final RecyclerView rvPictureTooling;
    public final RecyclerView rvPictureInstruments;
    public final RecyclerView rvPictureTraffic;
    public final RecyclerView rvPictureHiddenDanger;
    public final View vPeriod;
    public final LinearLayout llRectificationPeriod;
    public final TextView tvRectificationPeriod;
    public final EditText etRemark;
    public final Button btnSave;
    public final Button btnSaveSubmit;
    private final LinearLayout rootLayout;
    /**
     * Starts with all bits set, so the binding counts as pending from creation; the constructor's
     * invalidateAll narrows it to 1.
     */
    private long dirtyFlags = -1L;

    public FragSpotCheckBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Null included layouts: nothing is bound as a child binding. A view whose id is not found
        // leaves its slot null, and the matching field then stays null.
        Object[] bindings = mapBindings(bindingComponent, root, 18, null, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // rootLayout is the root itself, so this clears the root's plain tag after mapping.
        // setRootTag stores the binding elsewhere, so a second bind on the same view finds no
        // matching tag and throws.
        this.rootLayout.setTag(null);
        this.imgSite = (ImageView) bindings[1];
        this.tvSpotCheckSite = (TextView) bindings[2];
        this.tvSupportService = (TextView) bindings[3];
        this.tvExaminee = (TextView) bindings[4];
        this.tvSpotCheckPass = (TextView) bindings[5];
        this.etSpotCheckExplain = (EditText) bindings[6];
        this.rvPictureSpot = (RecyclerView) bindings[7];
        this.rvPictureTooling = (RecyclerView) bindings[8];
        this.rvPictureInstruments = (RecyclerView) bindings[9];
        this.rvPictureTraffic = (RecyclerView) bindings[10];
        this.rvPictureHiddenDanger = (RecyclerView) bindings[11];
        // Kept as a plain View, so any view class fits this slot.
        this.vPeriod = (View) bindings[12];
        this.llRectificationPeriod = (LinearLayout) bindings[13];
        this.tvRectificationPeriod = (TextView) bindings[14];
        this.etRemark = (EditText) bindings[15];
        this.btnSave = (Button) bindings[16];
        this.btnSaveSubmit = (Button) bindings[17];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings use.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False: this binding stores no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 makes hasPendingBindings false until the next invalidateAll.
            dirtyFlags = 0L;
        }
    }

    public static FragSpotCheckBinding bind(View view) {
        // Delegates to the two-argument form with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragSpotCheckBinding bind(View view, DataBindingComponent bindingComponent) {
        // equals is called on the constant, so a null tag also fails the check and throws this
        // exception rather than a NullPointerException. The message shows the tag it found, for
        // example null on a view that has already been bound once.
        if (!"layout/frag_spot_check_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragSpotCheckBinding(bindingComponent, view);
    }
}
