/*
 * Hosts the route "ReturnsDetailFrag" in fl_container and forwards the injected refCode and taskId
 * to it. injectParams must run before the route is built. The fragment is created only when there
 * is no saved state, so recreation keeps the restored fragment.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.review;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.chenenyu.router.Router;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.AppViewModelFactory;
import com.lanvano.railcomcloudplatform.module.working.todomodules.initiate.InitiatedListVm;
import com.mimetor.base.activity.BaseActivity;

public class ReturnsDetailAct extends BaseActivity {

    String refCode;
    String taskId;

    /**
     * Returns the InitiatedListVm scoped to the given activity, created through
     * AppViewModelFactory; repeated calls with the same activity get the same instance.
     */
    public static InitiatedListVm obtainViewModel(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        AppViewModelFactory factory = AppViewModelFactory.getInstance(activity.getApplication());
        return ViewModelProviders.of(activity, factory).get(InitiatedListVm.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        Router.injectParams(this);
        if (savedInstanceState == null) {
            Fragment fragment = (Fragment) Router.build("ReturnsDetailFrag")
                    .with("refCode", refCode)
                    .with("taskId", taskId)
                    .getFragment(this);
            replaceFragment(fragment, R.id.fl_container);
        }
    }
}
