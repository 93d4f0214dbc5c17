/*
 * Hosts the out-storage detail screen in a container layout and forwards two launch values to the
 * fragment behind the outStorageDetailFrag route. Router.injectParams runs first, and the record
 * and edit flag it leaves in the fields are passed on under the keys outStorageInfoRes and isEdit.
 * The static accessor returns the activity-scoped detail view model, so the fragment and any
 * sibling fragments share one instance.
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
import com.lanvano.railcomcloudplatform.data.model.response.OutStorageInfoRes;
import com.lanvano.railcomcloudplatform.module.MaterialsViewModelFactory;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.outstorage.vm.OutStorageDetailVm;

public class OutStorageDetailActivity extends BaseActivity {
    /**
     * Forwarded as outStorageInfoRes; stays null unless Router.injectParams assigns it.
     */
    OutStorageInfoRes info;
    /**
     * Forwarded as isEdit; keeps the language default false unless injected.
     */
    boolean edit;

    public static OutStorageDetailVm obtainOutStorageDetailVm(@NonNull FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        return ViewModelProviders.of(
                activity, MaterialsViewModelFactory.getInstance(activity.getApplication())
        )
                .get(OutStorageDetailVm.class);
    }

    /**
     * Assigned only on a first creation; after a recreation it stays null.
     */
    private Fragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // Must run before the fragment is built, or the field defaults (null and false) would be
        // forwarded instead.
        Router.injectParams(this);
        if (savedInstanceState == null) {
            fragment = (Fragment) Router.build("outStorageDetailFrag")
                    .with("outStorageInfoRes",info)
                    .with("isEdit", edit)
                    .getFragment(this);

            replaceFragment(fragment, R.id.fl_container);
        }
    }

}
