/*
 * Hosts the send-back detail screen: reads refCode and taskId from the launching intent, forwards
 * them as arguments to the fragment routed as "SendBackDetailFrag", and provides the
 * activity-scoped InitiatedListVm that the fragment shares.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.review;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.google.common.base.Preconditions;
import com.chenenyu.router.Router;
import com.mimetor.base.activity.BaseActivity;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.AppViewModelFactory;
import com.lanvano.railcomcloudplatform.module.working.todomodules.initiate.InitiatedListVm;

public class SendBackDetailAct extends BaseActivity {
    String refCode;
    String taskId;

    /**
     * Obtains the ViewModel from the given activity.
     */
    public static InitiatedListVm obtainViewModel(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        // ViewModelProviders.of keyed on the activity returns the same InitiatedListVm to every
        // caller passing that activity, built by the application-wide factory.
        return ViewModelProviders.of(activity, AppViewModelFactory.getInstance(activity.getApplication())).get(InitiatedListVm.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        Router.injectParams(this);
        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, so adding another would duplicate it.
        if (savedInstanceState == null) {
            Fragment fragment = (Fragment) Router.build("SendBackDetailFrag")
                    .with("refCode", refCode)
                    .with("taskId", taskId)
                    .getFragment(this);
            replaceFragment(fragment, R.id.fl_container);
        }
    }
}
