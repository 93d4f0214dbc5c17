/*
 * Hosts the PersonProfitOddFrag route. After injecting refCode, taskId and ActionCode from its
 * intent, it builds that fragment with all three as arguments and places it in fl_container.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.review;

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

public class PersonProfitOddAct extends BaseActivity {
    String refCode;
    String taskId;
    String ActionCode;

    /**
     * Hands back the InitiatedListVm kept for this activity, created through AppViewModelFactory
     * on first request; later calls on the same activity get the same object.
     */
    public static InitiatedListVm obtainViewModel(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        return ViewModelProviders.of(activity, AppViewModelFactory.getInstance(activity.getApplication())).get(InitiatedListVm.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        Router.injectParams(this);
        // Skipped on recreation because the fragment manager brings back the previous fragment and
        // its arguments.
        if (savedInstanceState == null) {
            Fragment fragment = (Fragment) Router.build("PersonProfitOddFrag")
                    .with("refCode", refCode)
                    .with("taskId", taskId)
                    .with("ActionCode", ActionCode)
                    .getFragment(this);
            replaceFragment(fragment, R.id.fl_container);
        }
    }
}
