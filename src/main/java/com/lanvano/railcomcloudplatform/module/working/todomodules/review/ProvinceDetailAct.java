/*
 * Hosts the province transfer detail screen. It injects refCode and taskId from its intent and, on
 * first creation only, routes to "ProvinceDetailfrag" with the same two values, placing the
 * fragment in R.id.fl_container. obtainViewModel gives that fragment an InitiatedListVm scoped to
 * this activity.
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

/**
 * 省调动详情/审核
 */
public class ProvinceDetailAct extends BaseActivity {

    String refCode;
    String taskId;

    /**
     * Repeated calls for the same activity return one InitiatedListVm built by the app-wide
     * AppViewModelFactory, so the fragments of that activity share its state.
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

        // After recreation the fragment manager restores the existing fragment, so a new one is
        // added only on first creation.
        if (null == savedInstanceState) {
            Fragment f = (Fragment) Router.build("ProvinceDetailfrag")
                    .with("refCode", refCode)
                    .with("taskId", taskId)
                    .getFragment(this);
            replaceFragment(f, R.id.fl_container);
        }
    }
}
