/*
 * Hosts the client rollback screen: the activity inflates a container layout and, on first
 * creation only, places the fragment resolved from the router path "clientRollbackFag" into it.
 * The static obtainViewModel gives that fragment a ClientRollbackVm scoped to this activity, built
 * through MaterialsViewModelFactory.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.rollback.activity;

import com.chenenyu.router.Router;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.MaterialsViewModelFactory;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.rollback.vm.ClientRollbackVm;
import com.mimetor.base.activity.BaseActivity;

public class ClientRollbackActivity extends BaseActivity {
    /**
     * Scoping to the activity means every caller passing the same activity receives the same
     * ViewModel instance.
     */
    public static ClientRollbackVm obtainViewModel(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        return ViewModelProviders.of(activity, MaterialsViewModelFactory.getInstance(activity.getApplication())).get(ClientRollbackVm.class);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // After recreation the framework restores the fragment added before, so adding one here
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            Fragment fragment = (Fragment) Router.build("clientRollbackFag").getFragment(this);
            replaceFragment(fragment, R.id.fl_container);
        }
    }

}
