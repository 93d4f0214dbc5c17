/*
 * Hosts the tool borrow detail screen: injects refCode, taskId and ActionCode from the launch
 * intent, passes all three as arguments to the fragment routed as "ToolBorrowDetailFrag", and
 * exposes the InitiatedListVm scoped to this activity.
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

public class ToolBorrowDetailAct extends BaseActivity {
    String refCode;
    String taskId;

    /**
     * Forwarded unchanged to the fragment together with refCode and taskId.
     */
    String ActionCode;

    /**
     * Obtains the ViewModel from the given activity.
     */
    public static InitiatedListVm obtainViewModel(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        // The factory comes from the application, and the provider keyed on the activity hands the
        // same instance to the activity and any fragment calling with it.
        return ViewModelProviders.of(activity, AppViewModelFactory.getInstance(activity.getApplication())).get(InitiatedListVm.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        Router.injectParams(this);
        // Skipped on recreation, when the restored fragment already sits in fl_container and a
        // second one would stack on it.
        if (savedInstanceState == null) {
            Fragment fragment = (Fragment) Router.build("ToolBorrowDetailFrag")
                    .with("refCode", refCode)
                    .with("taskId", taskId)
                    .with("ActionCode", ActionCode)
                    .getFragment(this);
            replaceFragment(fragment, R.id.fl_container);
        }
    }
}
