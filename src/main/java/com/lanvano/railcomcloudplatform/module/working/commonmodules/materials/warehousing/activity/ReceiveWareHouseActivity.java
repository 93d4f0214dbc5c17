/*
 * Hosts the receive-warehouse screen. It sets the container layout and, on a fresh start only,
 * places the routed fragment "receiveWarehouseFrag" in fl_container; no route params are injected
 * or passed. Three static accessors, one per list view model class, each return the instance of
 * that class held by the given activity's ViewModelProvider through the shared materials factory.
 * Because the provider keys instances by class, the three are separate objects, and each stays the
 * same across calls with one activity.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.google.common.base.Preconditions;
import com.chenenyu.router.Router;
import com.mimetor.base.activity.BaseActivity;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.MaterialsViewModelFactory;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.vm.ReceiveWareHouseListVm1;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.vm.ReceiveWareHouseListVm2;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.vm.ReceiveWareHouseListVm3;

public class ReceiveWareHouseActivity extends BaseActivity {
    /**
     * Throws NullPointerException through Preconditions when activity is null, before any provider
     * lookup. The other two accessors do the same.
     */
    public static ReceiveWareHouseListVm1 obtainViewModel1(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        return ViewModelProviders.of(activity, MaterialsViewModelFactory.getInstance(activity.getApplication()))
                .get(ReceiveWareHouseListVm1.class);
    }

    public static ReceiveWareHouseListVm2 obtainViewModel2(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        return ViewModelProviders.of(activity, MaterialsViewModelFactory.getInstance(activity.getApplication()))
                .get(ReceiveWareHouseListVm2.class);
    }

    public static ReceiveWareHouseListVm3 obtainViewModel3(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        return ViewModelProviders.of(activity, MaterialsViewModelFactory.getInstance(activity.getApplication()))
                .get(ReceiveWareHouseListVm3.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        if (null == savedInstanceState)
            replaceFragment(
                    ((Fragment) Router.build("receiveWarehouseFrag")
                            .getFragment(this))
                    , R.id.fl_container);
    }
}
