/*
 * Hosts the fragment registered as ProfitOddFrag in activity_container. It forwards the refCode,
 * taskId and ActionCode it received through its Intent as that fragment's arguments. It also
 * offers an activity-scoped InitiatedListVm through obtainViewModel.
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

public class ProfitOddAct extends BaseActivity {

    //传参
    String refCode;
    String taskId;
    String actionCode;


    /**
     * Keeps one InitiatedListVm per activity, created by AppViewModelFactory on the first request.
     * Later calls with the same activity return that instance.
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

        // Must run before the fields are forwarded below.
        Router.injectParams(this);

        // A recreated activity gets its fragment back from the fragment manager, so the fragment
        // is built only when there is no saved state.
        if (savedInstanceState == null) {
            Fragment fragment = (Fragment) Router.build("ProfitOddFrag")
                    .with("refCode", refCode)
                    .with("taskId", taskId)
                    .with("ActionCode", actionCode)
                    .getFragment(this);
            replaceFragment(fragment, R.id.fl_container);
        }
    }
}
