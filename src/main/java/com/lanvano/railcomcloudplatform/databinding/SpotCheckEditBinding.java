/*
 * Resolves the twenty-two views of a layout into final fields at construction: five LinearLayouts,
 * five TextViews, an ImageView, two EditTexts, five RecyclerViews, a plain View, two Buttons and
 * the root LinearLayout. mapBindings walks the tree from the root using the id table and returns a
 * twenty-two-slot array, which the constructor casts field by field. executeBindings and
 * setVariable write nothing to the views, so the code holding the binding handles inputs, adapters
 * and button clicks.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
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

public class SpotCheckEditBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes =  null;
    /**
     * Twenty-one ids take slots 1 to 21. Names shared with the details binding get different slots
     * here: tv_spot_check_site is 6 in this table but 8 there, so slot numbers cannot be copied
     * between the two.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // view id -> index in the bindings array
        sViewsWithIds.put(R.id.ll_support_service, 1);
        sViewsWithIds.put(R.id.tv_support_service, 2);
        sViewsWithIds.put(R.id.ll_examinee, 3);
        sViewsWithIds.put(R.id.tv_examinee, 4);
        sViewsWithIds.put(R.id.ll_spot_check_site, 5);
        sViewsWithIds.put(R.id.tv_spot_check_site, 6);
        sViewsWithIds.put(R.id.img_site, 7);
        sViewsWithIds.put(R.id.et_spot_check_explain, 8);
        sViewsWithIds.put(R.id.rv_picture_spot, 9);
        sViewsWithIds.put(R.id.rv_picture_tooling, 10);
        sViewsWithIds.put(R.id.rv_picture_instruments, 11);
        sViewsWithIds.put(R.id.rv_picture_traffic, 12);
        sViewsWithIds.put(R.id.rv_picture_hidden_danger, 13);
        sViewsWithIds.put(R.id.ll_spot_check_pass, 14);
        sViewsWithIds.put(R.id.tv_spot_check_pass, 15);
        sViewsWithIds.put(R.id.ll_rectification_period, 16);
        sViewsWithIds.put(R.id.tv_rectification_period, 17);
        // v_period is read as a plain View at slot 18, so any view class under that id passes the
        // cast.
        sViewsWithIds.put(R.id.v_period, 18);
        sViewsWithIds.put(R.id.et_remark, 19);
        sViewsWithIds.put(R.id.btn_save, 20);
        sViewsWithIds.put(R.id.btn_save_submit, 21);
    }

    public final Button btnSave;

    public final Button btnSaveSubmit;

    public final EditText etRemark;

    public final EditText etSpotCheckExplain;

    public final ImageView imgSite;

    public final LinearLayout llExaminee;

    public final LinearLayout llRectificationPeriod;

    public final LinearLayout llSpotCheckPass;

    public final LinearLayout llSpotCheckSite;

    public final LinearLayout llSupportService;

    private final LinearLayout rootLayout;

    public final RecyclerView rvPictureHiddenDanger;

    public final RecyclerView rvPictureInstruments;

    public final RecyclerView rvPictureSpot;

    public final RecyclerView rvPictureTooling;

    public final RecyclerView rvPictureTraffic;

    public final TextView tvExaminee;

    public final TextView tvRectificationPeriod;

    public final TextView tvSpotCheckPass;

    public final TextView tvSpotCheckSite;

    public final TextView tvSupportService;

    public final View vPeriod;
    private long mDirtyFlags = -1L;

    public SpotCheckEditBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 22 is the highest index (21, btn_save_submit) plus the root's slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.btnSave = (Button) bindings[20];
        this.btnSaveSubmit = (Button) bindings[21];
        this.etRemark = (EditText) bindings[19];
        this.etSpotCheckExplain = (EditText) bindings[8];
        this.imgSite = (ImageView) bindings[7];
        this.llExaminee = (LinearLayout) bindings[3];
        this.llRectificationPeriod = (LinearLayout) bindings[16];
        this.llSpotCheckPass = (LinearLayout) bindings[14];
        this.llSpotCheckSite = (LinearLayout) bindings[5];
        this.llSupportService = (LinearLayout) bindings[1];
        // The root is slot 0 because its layout tag placed it there. The tag is cleared on the
        // next line, once mapping is done.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvPictureHiddenDanger = (RecyclerView) bindings[13];
        this.rvPictureInstruments = (RecyclerView) bindings[11];
        this.rvPictureSpot = (RecyclerView) bindings[9];
        this.rvPictureTooling = (RecyclerView) bindings[10];
        this.rvPictureTraffic = (RecyclerView) bindings[12];
        this.tvExaminee = (TextView) bindings[4];
        this.tvRectificationPeriod = (TextView) bindings[17];
        this.tvSpotCheckPass = (TextView) bindings[15];
        this.tvSpotCheckSite = (TextView) bindings[6];
        this.tvSupportService = (TextView) bindings[2];
        // Casting to View accepts every view, and a null slot also casts without error, leaving
        // vPeriod null.
        this.vPeriod = (View) bindings[18];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit of mDirtyFlags is set: -1L at creation, or 0x1 after
     * invalidateAll. It returns false only after executeBindings has reset the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id and value are accepted and true is returned, with nothing stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The flags are copied and zeroed in one locked step. No view is written afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * No observed fields exist, so the empty switch falls through and false is returned for every
     * notice.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

}
