/*
 * Hosts the payroll screens in one container and gives them a shared PayrollVm. obtainViewModel
 * scopes the model to the activity, so the list fragment and the monthly detail fragment, which
 * both call it with requireActivity(), get the same instance.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.PayrollViewModelFactory;
import com.mimetor.base.activity.BaseActivity;

/**
 * 提供工资相关界面的状态共享;
 */

public class PayrollAct extends BaseActivity {

    public static PayrollVm obtainViewModel(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);

        return ViewModelProviders.of(activity, PayrollViewModelFactory.getInstance(activity.getApplication()))
                .get(PayrollVm.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);

        // After recreation the fragment manager restores the existing fragment, so the list is
        // added only on first creation.
        if (savedInstanceState == null) {
            // 启动工资列表界面
            replaceFragment(PayrollListFrag.newInstance(), R.id.fl_container);
        }
    }
}
