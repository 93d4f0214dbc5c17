/*
 * Hosts the leave-request screen by inflating a container layout and placing a LeaveRequestFrag in
 * it. It also exposes obtainViewModel, which returns the activity-scoped LeaveRequestVm built by
 * the application's ViewModelFactories, so callers passing the same activity share one instance.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.ViewModelFactories;
import com.mimetor.base.activity.BaseActivity;

/**
 * @descr 请假申请容器
 */
public class LeaveRequestAct extends BaseActivity {
    /**
     * @descr 获取ViewModel
     */
    public static LeaveRequestVm obtainViewModel(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);

        return ViewModelProviders.of(activity,
                ViewModelFactories.getInstance(activity.getApplication())).get(LeaveRequestVm.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);

        // Adds the fragment only on first creation; after recreation the fragment manager restores
        // the existing one, and adding again would duplicate it.
        if (savedInstanceState == null) {
            replaceFragment(LeaveRequestFrag.newInstance(), R.id.fl_container);
        }
    }
}
