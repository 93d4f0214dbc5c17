/*
 * Hosts the receive detail screen. It injects refCode, taskId and actionCode from its intent and,
 * on first creation only, routes to "ReceiveDetailFrag" with all three values, placing the
 * fragment in R.id.fl_container. obtainViewModel gives fragments an InitiatedListVm scoped to this
 * activity.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.review;

import android.app.Application;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.google.common.base.Preconditions;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.AppViewModelFactory;
import com.lanvano.railcomcloudplatform.module.working.todomodules.initiate.InitiatedListVm;
import com.mimetor.base.activity.BaseActivity;

public class ReceiveDetailAct extends BaseActivity {

    String refCode;
    String taskId;
    String actionCode;

    /**
     * Repeated calls for the same activity return one InitiatedListVm from the app-wide factory,
     * which is how the hosted fragment shares state with it.
     */
    public static InitiatedListVm obtainViewModel(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);

        Application app = activity.getApplication();
        AppViewModelFactory factory = AppViewModelFactory.getInstance(app);
        return ViewModelProviders.of(activity, factory).get(InitiatedListVm.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        Router.injectParams(this);

        // After recreation the restored fragment is kept and no new one is added.
        if (null == savedInstanceState) {
            Fragment f = (Fragment) Router.build("ReceiveDetailFrag")
                    .with("refCode", refCode)
                    .with("taskId", taskId)
                    .with("ActionCode", actionCode)
                    .getFragment(this);
            replaceFragment(f, R.id.fl_container);
        }
    }
}
