/*
 * Hosts the city transfer detail screen. It takes refCode and taskId from its intent, builds the
 * CityDetailfrag route with both values as fragment arguments, and places that fragment in
 * fl_container.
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

public class CityDetailAct extends BaseActivity {
    String refCode;
    String taskId;

    /**
     * Returns the InitiatedListVm held by this activity, created through AppViewModelFactory, so
     * the hosted fragment and the activity share one instance.
     */
    public static InitiatedListVm obtainViewModel(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        return ViewModelProviders.of(activity, AppViewModelFactory.getInstance(activity.getApplication())).get(InitiatedListVm.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // This has to run before the route is built, or refCode and taskId would still be unset
        // when forwarded.
        Router.injectParams(this);
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the old one.
        if (savedInstanceState == null) {
            Fragment fragment = (Fragment) Router.build("CityDetailfrag")
                    .with("refCode", refCode)
                    .with("taskId", taskId)
                    .getFragment(this);
            replaceFragment(fragment, R.id.fl_container);
        }
    }
}
