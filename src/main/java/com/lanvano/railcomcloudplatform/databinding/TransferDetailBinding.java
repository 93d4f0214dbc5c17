/*
 * Exposes every view of a staff transfer detail page: twenty-eight text labels, two lists and an
 * audit button. The constructor walks the root once, fills a slot array by id and casts each slot
 * into its field. Nothing is bound by expression, so the rebind hooks report nothing pending and
 * do no work.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lanvano.railcomcloudplatform.R;

/** City or provincial transfer detail with attachments and the audit button. Binds frag_ctiy_detail.xml; no variables. */
public class TransferDetailBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot. The numbers run 1 to 31 with no gap, and each must match the
     * index the constructor reads for the same view, because a mismatch puts the wrong view in a
     * field or fails its cast.
     */
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        IDS.put(R.id.tv_name, 1);
        IDS.put(R.id.tv_user_name, 2);
        IDS.put(R.id.tv_user_code, 3);
        IDS.put(R.id.tv_card, 4);
        IDS.put(R.id.tv_department, 5);
        IDS.put(R.id.tv_company_unit, 6);
        IDS.put(R.id.tv_company_post, 7);
        IDS.put(R.id.tv_post_type, 8);
        IDS.put(R.id.tv_change_type, 9);
        IDS.put(R.id.tv_change_cause, 10);
        IDS.put(R.id.tv_transfer_category, 11);
        IDS.put(R.id.tv_transfer_reason, 12);
        IDS.put(R.id.tv_transfer_department, 13);
        IDS.put(R.id.tv_transfer_job, 14);
        IDS.put(R.id.tv_transfer_job_type, 15);
        IDS.put(R.id.tv_transfer_post, 16);
        IDS.put(R.id.tv_transfer_remark, 17);
        IDS.put(R.id.tv_old_company, 18);
        IDS.put(R.id.tv_old_dept, 19);
        IDS.put(R.id.tv_old_duty, 20);
        IDS.put(R.id.tv_old_emp_type, 21);
        IDS.put(R.id.tv_now_company, 22);
        IDS.put(R.id.tv_now_dept, 23);
        IDS.put(R.id.tv_now_duty, 24);
        IDS.put(R.id.tv_now_emp_type, 25);
        IDS.put(R.id.tv_dispatch_time, 26);
        IDS.put(R.id.tv_time_force, 27);
        IDS.put(R.id.tv_remark, 28);
        IDS.put(R.id.rv_photos, 29);
        IDS.put(R.id.rv_horz, 30);
        IDS.put(R.id.btn_audit, 31);
    }

    public final android.widget.TextView tvName;
    public final android.widget.TextView tvUserName;
    public final android.widget.TextView tvUserCode;
    public final android.widget.TextView tvCard;
    public final android.widget.TextView tvDepartment;
    public final android.widget.TextView tvCompanyUnit;
    public final android.widget.TextView tvCompanyPost;
    public final android.widget.TextView tvPostType;
    public final android.widget.TextView tvChangeType;
    public final android.widget.TextView tvChangeCause;
    public final android.widget.TextView tvTransferCategory;
    public final android.widget.TextView tvTransferReason;
    public final android.widget.TextView tvTransferDepartment;
    public final android.widget.TextView tvTransferJob;
    public final android.widget.TextView tvTransferJobType;
    public final android.widget.TextView tvTransferPost;
    public final android.widget.TextView tvTransferRemark;
    public final android.widget.TextView tvOldCompany;
    public final android.widget.TextView tvOldDept;
    public final android.widget.TextView tvOldDuty;
    public final android.widget.TextView tvOldEmpType;
    public final android.widget.TextView tvNowCompany;
    public final android.widget.TextView tvNowDept;
    public final android.widget.TextView tvNowDuty;
    public final android.widget.TextView tvNowEmpType;
    public final android.widget.TextView tvDispatchTime;
    public final android.widget.TextView tvTimeForce;
    public final android.widget.TextView tvRemark;
    public final android.support.v7.widget.RecyclerView rvPhotos;
    public final android.support.v7.widget.RecyclerView rvHorz;
    public final android.widget.Button btnAudit;

    public static TransferDetailBinding bind(View root) {
        return new TransferDetailBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    public TransferDetailBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Thirty-two slots: slot 0 for the root and one per id from 1 to 31. The count must stay
        // one above the highest slot and must grow with any id added to IDS.
        Object[] views = mapBindings(component, root, 32, null, IDS);
        // Each field reads the slot that IDS gave its id; a view absent from the layout leaves its
        // slot and its field null.
        tvName = (android.widget.TextView) views[1];
        tvUserName = (android.widget.TextView) views[2];
        tvUserCode = (android.widget.TextView) views[3];
        tvCard = (android.widget.TextView) views[4];
        tvDepartment = (android.widget.TextView) views[5];
        tvCompanyUnit = (android.widget.TextView) views[6];
        tvCompanyPost = (android.widget.TextView) views[7];
        tvPostType = (android.widget.TextView) views[8];
        tvChangeType = (android.widget.TextView) views[9];
        tvChangeCause = (android.widget.TextView) views[10];
        tvTransferCategory = (android.widget.TextView) views[11];
        tvTransferReason = (android.widget.TextView) views[12];
        tvTransferDepartment = (android.widget.TextView) views[13];
        tvTransferJob = (android.widget.TextView) views[14];
        tvTransferJobType = (android.widget.TextView) views[15];
        tvTransferPost = (android.widget.TextView) views[16];
        tvTransferRemark = (android.widget.TextView) views[17];
        tvOldCompany = (android.widget.TextView) views[18];
        tvOldDept = (android.widget.TextView) views[19];
        tvOldDuty = (android.widget.TextView) views[20];
        tvOldEmpType = (android.widget.TextView) views[21];
        tvNowCompany = (android.widget.TextView) views[22];
        tvNowDept = (android.widget.TextView) views[23];
        tvNowDuty = (android.widget.TextView) views[24];
        tvNowEmpType = (android.widget.TextView) views[25];
        tvDispatchTime = (android.widget.TextView) views[26];
        tvTimeForce = (android.widget.TextView) views[27];
        tvRemark = (android.widget.TextView) views[28];
        // The two lists and the button are cast to their own widget types, so the views in the
        // layout must be a RecyclerView and a Button.
        rvPhotos = (android.support.v7.widget.RecyclerView) views[29];
        rvHorz = (android.support.v7.widget.RecyclerView) views[30];
        btnAudit = (android.widget.Button) views[31];
        ((View) views[0]).setTag(null);
        // The root's layout tag was cleared just above, after the fields were read; this stores
        // the binding on the root so DataBindingUtil can find it later.
        setRootTag(root);
    }

    /**
     * Empty: with no variables and no observed fields, there is nothing to write into the views.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * Always false, matching the empty executeBindings, so a forced run of pending bindings finds
     * nothing to do.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Returns false for every id, which tells the caller the variable was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Never reports a change, because the constructor registers no observed fields (the 0 passed
     * to super).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
