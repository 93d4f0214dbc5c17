package com.lanvano.railcomcloudplatform.module.working.commonmodules.govent.workplan.detail;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.google.common.base.Preconditions;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.AppViewModelFactory;
import com.mimetor.base.activity.BaseActivity;

public class WorkPlanDetailAct extends BaseActivity {
    String workPlanId;
    String planCode;
    String status;
    /**
     * Both flags default to true, so an intent without these extras opens the pending screen in
     * waiting-for-receiving mode.
     */
    boolean todoFlag = true;
    boolean waitForReceivingFlag = true;

    public static WorkPlanDetailVm obtainViewModel(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        final AppViewModelFactory factory = AppViewModelFactory.getInstance(activity.getApplication());
        // Scoping to the activity lets the fragments share one view model, so results loaded by
        // one are seen by the others.
        return ViewModelProviders.of(activity, factory).get(WorkPlanDetailVm.class);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);

        Router.injectParams(this);

        // The fragment is added only on first creation. After recreation, the fragment manager
        // restores the existing fragment, so no second copy is placed.
        if (null == savedInstanceState) {
            replaceFragment(
                    todoFlag ?
                    (Fragment) Router.build("todoWorkPlanDetail")
                            .with("KEY_BOOLEAN_EXTRA_WAIT_FOR_RECEIVING_FLAG", waitForReceivingFlag)
                            .with("KEY_STRING_EXTRA_WORK_PLAN_ID", workPlanId)
                            .with("KEY_STRING_EXTRA_PLAN_CODE", planCode)
                            .with("KEY_STRING_STATUS", status)
                            .getFragment(this) :
                    (Fragment) Router.build("completedWorkPlanDetail")
                            .with("KEY_STRING_EXTRA_WORK_PLAN_ID", workPlanId)
                            .with("KEY_STRING_EXTRA_PLAN_CODE", planCode)
                            .getFragment(this),
                    R.id.fl_container);
        }
    }
}
