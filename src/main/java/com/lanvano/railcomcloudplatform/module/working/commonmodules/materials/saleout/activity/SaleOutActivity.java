/*
 * Hosts the sale-out screen by inflating a container layout and placing the router's "saleOutFrag"
 * fragment into fl_container. The static obtainViewModel gives the activity and its fragments one
 * SaleOutVm, scoped to this activity and built by the application-wide materials factory.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.saleout.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.google.common.base.Preconditions;
import com.chenenyu.router.Router;
import com.mimetor.base.activity.BaseActivity;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.MaterialsViewModelFactory;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.saleout.vm.SaleOutVm;

public class SaleOutActivity extends BaseActivity {

    public static SaleOutVm obtainViewModel(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        MaterialsViewModelFactory factory = MaterialsViewModelFactory.getInstance(activity.getApplication());
        return ViewModelProviders.of(activity, factory).get(SaleOutVm.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // A non-null bundle means the fragment manager restores the earlier fragment itself, and
        // replacing again would stack a second copy.
        if (savedInstanceState == null) {
            replaceFragment((Fragment) Router.build("saleOutFrag").getFragment(this), R.id.fl_container);
        }
    }
}
