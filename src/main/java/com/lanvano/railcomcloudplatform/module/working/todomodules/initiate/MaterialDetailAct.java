/*
 * Hosts one MaterialDetailFrag in a container layout, passing on the refCode and taskId it
 * receives through the router, and offers a helper that returns the activity-scoped
 * InitiatedListVm, so fragments of one activity share a single instance.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.initiate;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.google.common.base.Preconditions;
import com.chenenyu.router.Router;
import com.mimetor.base.activity.BaseActivity;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.AppViewModelFactory;

public class MaterialDetailAct extends BaseActivity {

    /**
     * InitiatedListVm has no no-argument constructor, so it is built through AppViewModelFactory
     * for the given activity.
     */
    public static InitiatedListVm obtainViewModel(FragmentActivity activity) {
        // Fails fast with NullPointerException before any ViewModel lookup.
        Preconditions.checkNotNull(activity);
        return ViewModelProviders.of(activity,
                AppViewModelFactory.getInstance(activity.getApplication())).get(InitiatedListVm.class);
    }

    // Filled in by the router's generated param injector
    String refCode;

    String taskId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);

        // Must run before the fragment is built, or refCode and taskId would still be null when
        // passed on.
        Router.injectParams(this);

        // On recreation the FragmentManager restores the existing fragment, so a new one is added
        // only on first creation.
        if (null == savedInstanceState) {
            Fragment frag =
                    (Fragment) Router.build("MaterialDetailFrag")
                            .with("refCode", refCode)
                            .with("taskId", taskId)
                            .getFragment(this);
            replaceFragment(frag, R.id.fl_container);

        }
    }
}
