/*
 * Collects an audit note and submits a pass or reject decision for a task. onClick picks one of
 * three InitiatedListVm requests based on ActionCode. loadData observes only checkMyTaskResult,
 * whose loading, success and failure states drive a tagged loading dialog and toasts. On success
 * it shows the returned text and ends the activity with RESULT_OK.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.review;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.databinding.AuditConditionBinding;
import com.lanvano.railcomcloudplatform.module.working.todomodules.initiate.InitiatedListVm;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;

public class AuditFrag extends BaseTitleFragment implements View.OnClickListener {

    // Filled from the fragment arguments by the generated param injector.
    String refCode;

    String taskId;

    String borrowCode;

    String ActionCode;

    String postponeCode;
    private AuditConditionBinding binding;
    private InitiatedListVm viewModel;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_audit, container,  false);
        // Scoped to the AuditAct host, so this is a separate instance from the one used by
        // whichever activity opened this screen.
        viewModel = AuditAct.obtainViewModel(requireActivity());
        Router.injectParams(this);

        initTitleBar();
        setTitleText("审核");
        binding.btnPass.setOnClickListener(this);
        binding.btnRepulse.setOnClickListener(this);

        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        viewModel.checkMyTaskResult.observe(this, (Resource<String> resource) -> {
            Preconditions.checkNotNull(resource);
            // The dialog is looked up by tag, so repeated emissions reuse the one already added
            // instead of stacking new ones.
            CustomDialogFragCompat dialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialog == null) {
                dialog = CustomDialogFragCompat.newInstance(null);
            }
            switch (resource.status) {
                case 0: // loading
                    if (!dialog.isAdded()) dialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    break;
                case 1: // succeeded
                    if (dialog.isVisible()) dialog.dismiss();
                    ToastUtils.showShort(resource.data);
                    // RESULT_OK tells the screen that started this activity for a result that the
                    // decision went through.
                    FragmentActivity activity = requireActivity();
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                    break;
                case 2: // failed
                    if (dialog.isVisible()) dialog.dismiss();
                    ToastUtils.showShort(resource.message);
                    break;
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The note is required for both buttons. An empty note stops here with a toast, and no
        // request is sent.
        if (TextUtils.isEmpty(binding.etAuditCondition.getText().toString())) {
            ToastUtils.showShort("审核说明未填");
            return;
        }
        switch (view.getId()) {
            case R.id.btn_pass:
                // isEmpty is checked first so that a null ActionCode falls through to the default
                // branch instead of throwing on equals.
                if (!TextUtils.isEmpty(ActionCode) && ActionCode.equals("GQJJY")
                ) {
                    // In the GQJJY branch, a pass is sent as the string "true" together with the
                    // note and borrowCode.
                    viewModel.executeTask(taskId, "true", binding.etAuditCondition.getText().toString(), borrowCode);
                } else if (!TextUtils.isEmpty(ActionCode) && ActionCode.equals("GQJYQ")) {
                    viewModel.reviewPostponeById(taskId, postponeCode, borrowCode, "true", binding.etAuditCondition.getText().toString());
                } else {
                    // In the default branch, a pass is sent as "1" with refCode and an empty final
                    // argument; reject below sends "0".
                    viewModel.checkMyTask(taskId, "1", refCode, binding.etAuditCondition.getText().toString(), "");
                }
                break;
            case R.id.btn_repulse:
                // Mirrors the pass branch with "false" and "0". For example, ActionCode GQJYQ plus
                // reject calls reviewPostponeById(taskId, postponeCode, borrowCode, "false",
                // note).
                if (!TextUtils.isEmpty(ActionCode) && ActionCode.equals("GQJJY")) {
                    viewModel.executeTask(taskId, "false", binding.etAuditCondition.getText().toString(), borrowCode);
                } else if (!TextUtils.isEmpty(ActionCode) && ActionCode.equals("GQJYQ")) {
                    viewModel.reviewPostponeById(taskId, postponeCode, borrowCode, "false", binding.etAuditCondition.getText().toString());
                } else viewModel.checkMyTask(taskId, "0", refCode, binding.etAuditCondition.getText().toString(), "");
                break;
        }
    }
}
