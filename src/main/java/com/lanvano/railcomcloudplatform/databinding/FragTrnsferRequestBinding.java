/*
 * Collects the twenty-four views of the staff-transfer form by id in the constructor and exposes
 * them as final public fields; there is no slot table, flag or rebind cycle. The current-position
 * fields (name, card, unit, department, post and post type) are single TextViews. Seven transfer
 * fields come as a LinearLayout row paired with the TextView inside it, and each half of a pair is
 * looked up on its own. bind() supplies the default component.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/** Binding for frag_trnsfer_request: the staff-transfer form. */
public class FragTrnsferRequestBinding extends ViewsBinding {
    public final TextView tvName;
    public final TextView tvCard;
    public final TextView tvCompanyUnit;
    public final TextView tvDepartment;
    public final TextView tvCompanyPost;
    public final TextView tvPostType;
    public final LinearLayout llTransferType;
    public final TextView tvTransferType;
    public final LinearLayout llTransferCategory;
    public final TextView tvTransferCategory;
    public final LinearLayout llTransferReason;
    public final TextView tvTransferReason;
    public final LinearLayout llTransferPost;
    public final TextView tvTransferPost;
    public final LinearLayout llTransferDepartment;
    public final TextView tvTransferDepartment;
    public final LinearLayout llTransferJob;
    public final TextView tvTransferJob;
    public final TextView tvTransferJobType;
    public final LinearLayout llTimeForce;
    public final TextView tvTimeForce;
    public final EditText etTransferRemark;
    public final RecyclerView rvHorz;
    public final Button btnEndBottom;

    /**
     * Wraps an already inflated root; nothing is inflated, and the default DataBindingComponent is
     * passed as is.
     */
    public static FragTrnsferRequestBinding bind(View root) {
        return new FragTrnsferRequestBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    /**
     * Lookups search the whole tree under root. An id missing from the layout yields a null field.
     * A view of another class under a known id throws ClassCastException at its assignment,
     * because each field's type decides the inferred findViewById result.
     */
    public FragTrnsferRequestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvName = root.findViewById(R.id.tv_name);
        tvCard = root.findViewById(R.id.tv_card);
        tvCompanyUnit = root.findViewById(R.id.tv_company_unit);
        tvDepartment = root.findViewById(R.id.tv_department);
        tvCompanyPost = root.findViewById(R.id.tv_company_post);
        tvPostType = root.findViewById(R.id.tv_post_type);
        llTransferType = root.findViewById(R.id.ll_transfer_type);
        tvTransferType = root.findViewById(R.id.tv_transfer_type);
        llTransferCategory = root.findViewById(R.id.ll_transfer_category);
        tvTransferCategory = root.findViewById(R.id.tv_transfer_category);
        llTransferReason = root.findViewById(R.id.ll_transfer_reason);
        tvTransferReason = root.findViewById(R.id.tv_transfer_reason);
        llTransferPost = root.findViewById(R.id.ll_transfer_post);
        tvTransferPost = root.findViewById(R.id.tv_transfer_post);
        llTransferDepartment = root.findViewById(R.id.ll_transfer_department);
        tvTransferDepartment = root.findViewById(R.id.tv_transfer_department);
        llTransferJob = root.findViewById(R.id.ll_transfer_job);
        tvTransferJob = root.findViewById(R.id.tv_transfer_job);
        // Unlike its neighbours, tv_transfer_job_type has no row layout looked up alongside it.
        tvTransferJobType = root.findViewById(R.id.tv_transfer_job_type);
        llTimeForce = root.findViewById(R.id.ll_time_force);
        tvTimeForce = root.findViewById(R.id.tv_time_force);
        etTransferRemark = root.findViewById(R.id.et_transfer_remark);
        // Only the view is found; this class sets no adapter or layout manager on it.
        rvHorz = root.findViewById(R.id.rv_horz);
        // FragBiztripRequestBinding looks up the same id, but each lookup only searches its own
        // root.
        btnEndBottom = root.findViewById(R.id.btn_end_bottom);
    }
}
