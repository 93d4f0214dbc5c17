/*
 * Hosts the sales outbound detail screen. It reads refCode and taskId from the launching intent,
 * builds the SalesOutboundDetailFrag by its router name with those two values, and places it in
 * the container. Its static helper gives fragments an InitiatedListVm scoped to this activity.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.initiate;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.google.common.base.Preconditions;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.AppViewModelFactory;
import com.mimetor.base.activity.BaseActivity;

public class SalesOutboundDetailAct extends BaseActivity {

    String refCode;
    String taskId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        Router.injectParams(this);

        // Only on first creation; on recreation the FragmentManager restores the fragment it
        // already holds.
        if (savedInstanceState == null) {
            Fragment fragment = (Fragment) Router.build("SalesOutboundDetailFrag")
                    .with("refCode", refCode)
                    .with("taskId", taskId)
                    .getFragment(this);
            replaceFragment(fragment, R.id.fl_container);
        }
    }

    /**
     * Every caller passing the same activity receives the same InitiatedListVm instance.
     */
    public static InitiatedListVm obtainViewModel(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        return ViewModelProviders.of(activity, AppViewModelFactory.getInstance(activity.getApplication())).get(InitiatedListVm.class);
    }
}
