/*
 * Hosts the business trip detail fragment. onCreate reads refCode and taskId from the intent and,
 * on a fresh start, passes both to the fragment it builds by route and places in the container.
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

public class BiztripDetailAct extends BaseActivity {

    // Filled from the intent extras by the generated param injector.
    String refCode;

    String taskId;

    /**
     * Returns the InitiatedListVm kept by the given activity, so this activity and the fragment it
     * hosts share one instance.
     */
    public static InitiatedListVm obtainViewModel(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        return ViewModelProviders.of(activity, AppViewModelFactory.getInstance(activity.getApplication())).get(InitiatedListVm.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // Must run before the route build below, which reads the fields this fills.
        Router.injectParams(this);

        // After recreation the fragment manager restores the existing fragment, so building
        // another one would add a duplicate.
        if (savedInstanceState == null) {
            Fragment fragment = (Fragment) Router.build("BiztripDetailfrag").with("refCode", refCode).with("taskId", taskId).getFragment(this);
            replaceFragment(fragment, R.id.fl_container);
        }
    }
}
