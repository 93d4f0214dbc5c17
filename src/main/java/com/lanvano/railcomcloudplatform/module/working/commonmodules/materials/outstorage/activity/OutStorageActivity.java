/*
 * Hosts the out-storage screen in a single container layout and gives its fragments static
 * accessors for two view models. Each accessor asks ViewModelProviders for the model scoped to the
 * given activity, built through MaterialsViewModelFactory, so every fragment of that activity that
 * calls it gets the same instance. onCreate builds the fragment registered under the route name
 * outStorageFrag and places it in the container only on a first creation.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.outstorage.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.chenenyu.router.Router;
import com.google.common.base.Preconditions;
import com.mimetor.base.activity.BaseActivity;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.MaterialsViewModelFactory;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.outstorage.vm.OutStorageVm1;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.outstorage.vm.OutStorageVm2;

public class OutStorageActivity extends BaseActivity {

    /**
     * Passing the hosting activity rather than a fragment scopes the model to the activity's
     * ViewModelStore, which is what lets sibling fragments share state through it.
     */
    public static OutStorageVm1 obtainOutStorageVm1(@NonNull FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        return ViewModelProviders.of(
                activity, MaterialsViewModelFactory.getInstance(activity.getApplication())
        )
                .get(OutStorageVm1.class);
    }

    /**
     * Same activity scoping as obtainOutStorageVm1, so both models live as long as the activity
     * does.
     */
    public static OutStorageVm2 obtainOutStorageVm2(@NonNull FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        return ViewModelProviders.of(
                activity, MaterialsViewModelFactory.getInstance(activity.getApplication())
        )
                .get(OutStorageVm2.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // On recreation the fragment manager restores the fragment added earlier, so a new one is
        // built only when there is no saved state.
        if (savedInstanceState == null) {
            Fragment outStorageFragment = (Fragment) Router.build("outStorageFrag")
                    .getFragment(this);

            replaceFragment(outStorageFragment, R.id.fl_container);
        }
    }
}
