/*
 * Hosts SetClassesFrag in the activity_container layout and forwards the routed position to it. It
 * also provides the activity-scoped AttendanceVm that the fragment gets through obtainViewModel.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.google.common.base.Preconditions;
import com.chenenyu.router.Router;
import com.mimetor.base.activity.BaseActivity;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.AppViewModelFactory;

public class SetClassesAct extends BaseActivity {
    int position;

    /**
     * The view model is scoped to the given activity, so every caller passing the same activity
     * gets the same AttendanceVm instance.
     */
    public static AttendanceVm obtainViewModel(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        AttendanceVm viewModel = ViewModelProviders
                .of(activity, AppViewModelFactory.getInstance(activity.getApplication()))
                .get(AttendanceVm.class);

        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // Has to run before the fragment is built, because position is read in the next step.
        Router.injectParams(this);
        // Runs only on first creation. After recreation the fragment manager restores the existing
        // fragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            replaceFragment((Fragment) Router.build("SetClassesFrag").with("position", position).getFragment(this), R.id.fl_container);
        }
    }
}
