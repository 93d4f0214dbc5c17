/*
 * Binds a layout of thirty-two views, resolved into final fields during construction: thirteen
 * public LinearLayouts, ten TextViews, five RecyclerViews, an EditText, two Buttons and the root
 * LinearLayout. The static table lists thirty-one ids, and many early entries alternate a
 * LinearLayout and a TextView with matching names. mapBindings turns the table into a
 * thirty-two-slot array that the constructor casts into the fields. executeBindings writes nothing
 * to the views, so callers must set every text, adapter and visibility themselves. The only shared
 * state is the dirty flag, read and written under this object's lock.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class SpotCheckDetailsBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes =  null;
    /**
     * Thirty-one entries take slots 1 to 31. Pairs such as ll_status (3) and tv_status (4) sit on
     * adjacent slots, and this order decides which slot each field reads in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // view id -> index in the bindings array
        sViewsWithIds.put(R.id.ll_support_service, 1);
        sViewsWithIds.put(R.id.tv_support_service, 2);
        sViewsWithIds.put(R.id.ll_status, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.ll_examinee, 5);
        sViewsWithIds.put(R.id.tv_examinee, 6);
        sViewsWithIds.put(R.id.ll_spot_check_site, 7);
        sViewsWithIds.put(R.id.tv_spot_check_site, 8);
        // The EditText at slot 9 is the only text input. The five picture lists follow at slots 10
        // to 14.
        sViewsWithIds.put(R.id.et_spot_check_explain, 9);
        sViewsWithIds.put(R.id.rv_picture_spot, 10);
        sViewsWithIds.put(R.id.rv_picture_tooling, 11);
        sViewsWithIds.put(R.id.rv_picture_instruments, 12);
        sViewsWithIds.put(R.id.rv_picture_traffic, 13);
        sViewsWithIds.put(R.id.rv_picture_hidden_danger, 14);
        sViewsWithIds.put(R.id.ll_spot_check_pass, 15);
        sViewsWithIds.put(R.id.tv_spot_check_pass, 16);
        sViewsWithIds.put(R.id.ll_rectification_period, 17);
        sViewsWithIds.put(R.id.tv_rectification_period, 18);
        sViewsWithIds.put(R.id.ll_remark, 19);
        sViewsWithIds.put(R.id.tv_remark, 20);
        sViewsWithIds.put(R.id.ll_upload_personnel, 21);
        sViewsWithIds.put(R.id.tv_upload_personnel, 22);
        sViewsWithIds.put(R.id.ll_upload_time, 23);
        sViewsWithIds.put(R.id.tv_upload_time, 24);
        // Slots 25 to 31 cover ll_item, ll_edit, the suffixed rectification-period pair and the
        // button row. ll_rectification_period_1 and tv_rectification_period_1 are separate ids
        // from their unsuffixed twins at 17 and 18.
        sViewsWithIds.put(R.id.ll_item, 25);
        sViewsWithIds.put(R.id.ll_edit, 26);
        sViewsWithIds.put(R.id.ll_rectification_period_1, 27);
        sViewsWithIds.put(R.id.tv_rectification_period_1, 28);
        sViewsWithIds.put(R.id.ll_btn, 29);
        sViewsWithIds.put(R.id.btn_save, 30);
        sViewsWithIds.put(R.id.btn_save_submit, 31);
    }

    public final Button btnSave;

    public final Button btnSaveSubmit;

    public final EditText etSpotCheckExplain;

    public final LinearLayout llBtn;

    public final LinearLayout llEdit;

    public final LinearLayout llExaminee;

    public final LinearLayout llItem;

    public final LinearLayout llRectificationPeriod;

    public final LinearLayout llRectificationPeriod1;

    public final LinearLayout llRemark;

    public final LinearLayout llSpotCheckPass;

    public final LinearLayout llSpotCheckSite;

    public final LinearLayout llStatus;

    public final LinearLayout llSupportService;

    public final LinearLayout llUploadPersonnel;

    public final LinearLayout llUploadTime;

    private final LinearLayout rootLayout;

    public final RecyclerView rvPictureHiddenDanger;

    public final RecyclerView rvPictureInstruments;

    public final RecyclerView rvPictureSpot;

    public final RecyclerView rvPictureTooling;

    public final RecyclerView rvPictureTraffic;

    public final TextView tvExaminee;

    public final TextView tvRectificationPeriod;

    public final TextView tvRectificationPeriod1;

    public final TextView tvRemark;

    public final TextView tvSpotCheckPass;

    public final TextView tvSpotCheckSite;

    public final TextView tvStatus;

    public final TextView tvSupportService;

    public final TextView tvUploadPersonnel;

    public final TextView tvUploadTime;
    private long mDirtyFlags = -1L;

    public SpotCheckDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 32 slots: table indices run up to 31, and slot 0 holds the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        // Assignments are grouped by field name, so the slot numbers jump around. Each slot must
        // equal the table's index for that id, or the cast picks up the wrong view.
        this.btnSave = (Button) bindings[30];
        this.btnSaveSubmit = (Button) bindings[31];
        this.etSpotCheckExplain = (EditText) bindings[9];
        this.llBtn = (LinearLayout) bindings[29];
        this.llEdit = (LinearLayout) bindings[26];
        this.llExaminee = (LinearLayout) bindings[5];
        this.llItem = (LinearLayout) bindings[25];
        this.llRectificationPeriod = (LinearLayout) bindings[17];
        this.llRectificationPeriod1 = (LinearLayout) bindings[27];
        this.llRemark = (LinearLayout) bindings[19];
        this.llSpotCheckPass = (LinearLayout) bindings[15];
        this.llSpotCheckSite = (LinearLayout) bindings[7];
        this.llStatus = (LinearLayout) bindings[3];
        this.llSupportService = (LinearLayout) bindings[1];
        this.llUploadPersonnel = (LinearLayout) bindings[21];
        this.llUploadTime = (LinearLayout) bindings[23];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that let mapBindings place the root at slot 0; mapping is finished
        // by this point.
        this.rootLayout.setTag(null);
        this.rvPictureHiddenDanger = (RecyclerView) bindings[14];
        this.rvPictureInstruments = (RecyclerView) bindings[12];
        this.rvPictureSpot = (RecyclerView) bindings[10];
        this.rvPictureTooling = (RecyclerView) bindings[11];
        this.rvPictureTraffic = (RecyclerView) bindings[13];
        this.tvExaminee = (TextView) bindings[6];
        this.tvRectificationPeriod = (TextView) bindings[18];
        this.tvRectificationPeriod1 = (TextView) bindings[28];
        this.tvRemark = (TextView) bindings[20];
        this.tvSpotCheckPass = (TextView) bindings[16];
        this.tvSpotCheckSite = (TextView) bindings[8];
        this.tvStatus = (TextView) bindings[4];
        this.tvSupportService = (TextView) bindings[2];
        this.tvUploadPersonnel = (TextView) bindings[22];
        this.tvUploadTime = (TextView) bindings[24];
        // setRootTag registers this binding on the root, then invalidateAll marks it dirty and
        // requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The write of 0x1 happens inside the lock, so hasPendingBindings and executeBindings on other
     * threads see it before requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
     * No variable is declared, so the id is not checked and true is returned for every call.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Takes and zeroes the flags atomically with respect to invalidateAll. After this,
     * hasPendingBindings returns false until the next invalidation.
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
     * The switch has no cases, so every field-change notice returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

}
