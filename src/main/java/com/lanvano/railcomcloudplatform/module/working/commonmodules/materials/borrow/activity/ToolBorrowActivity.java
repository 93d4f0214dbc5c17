/*
 * Hosts the tool borrow screen in a single container layout, and places the fragment routed as
 * "toolBorrowFrag" into it on first creation. Fragments call obtainViewModel to share one
 * ToolBorrowVm scoped to this activity.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.borrow.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.chenenyu.router.Router;
import com.google.common.base.Preconditions;
import com.mimetor.base.activity.BaseActivity;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.MaterialsViewModelFactory;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.borrow.vm.ToolBorrowVm;

public class ToolBorrowActivity extends BaseActivity {

    /**
     * The view model is scoped to the activity, so every fragment in it gets the same instance
     * until the activity finishes. A null activity fails the check with a NullPointerException.
     */
    public static ToolBorrowVm obtainViewModel(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        return ViewModelProviders.of(activity,
                MaterialsViewModelFactory.getInstance(activity.getApplication())).get(ToolBorrowVm.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // On recreation the fragment manager restores the existing fragment, so replacing only
        // when there is no saved state avoids adding a duplicate.
        if (savedInstanceState == null) {
            Fragment fragment = (Fragment) Router.build("toolBorrowFrag").getFragment(this);
            replaceFragment(fragment, R.id.fl_container);
        }
    }
}
