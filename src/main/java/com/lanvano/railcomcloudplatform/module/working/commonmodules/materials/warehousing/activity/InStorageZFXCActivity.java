/*
 * Hosts the ZFXC warehousing screen, which takes no route params. It sets the container layout
 * and, only on a fresh start, places the routed fragment "inStorageZfxcFrag" in fl_container.
 * obtainViewModel returns the InStorageZFXCKVm held by the given activity's ViewModelProvider with
 * the shared materials factory, so repeated calls with the same activity return the same instance.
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
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.vm.InStorageZFXCKVm;

public class InStorageZFXCActivity extends BaseActivity {
    public static InStorageZFXCKVm obtainViewModel(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        return ViewModelProviders.of(activity, MaterialsViewModelFactory.getInstance(activity.getApplication()))
                .get(InStorageZFXCKVm.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        if (null == savedInstanceState)
            replaceFragment(((Fragment) Router.build("inStorageZfxcFrag")
                    .getFragment(this)), R.id.fl_container);
    }
}
