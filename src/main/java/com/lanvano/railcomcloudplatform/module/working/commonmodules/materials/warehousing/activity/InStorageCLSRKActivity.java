/*
 * Hosts the CLSRK warehousing screen. The layout supplies a container, route params fill infoRes,
 * and on first creation the routed fragment "inStorageClsrkFrag" is placed in fl_container with
 * infoRes passed on under the same key. The static obtainViewModel gives fragments the view model
 * scoped to this activity through the shared materials factory, so they all work on one instance.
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
import com.lanvano.railcomcloudplatform.data.model.response.InStorageInfoRes;
import com.lanvano.railcomcloudplatform.module.MaterialsViewModelFactory;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.vm.InStorageCLSRKVm;

public class InStorageCLSRKActivity extends BaseActivity {
    public static InStorageCLSRKVm obtainViewModel(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        return ViewModelProviders.of(activity, MaterialsViewModelFactory.getInstance(activity.getApplication()))
                .get(InStorageCLSRKVm.class);
    }
    InStorageInfoRes infoRes;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // inject route params into fields
        Router.injectParams(this);
        // Runs only on a fresh start. After recreation the fragment manager restores the fragment
        // already there, so building another one would stack a duplicate.
        if (null == savedInstanceState)
            replaceFragment(
                    ((Fragment) Router.build("inStorageClsrkFrag")
                            .with("inStorageInfoRes", infoRes)
                            .getFragment(this))
                            , R.id.fl_container);
    }
}
