/*
 * Hosts the TLRK warehousing screen. Route params fill inCode, taskId and isEdit, and on first
 * creation all three are forwarded under the same keys to the routed fragment "inStorageTlrkFrag"
 * in fl_container. obtainViewModel hands fragments the InStorageTLRKVm scoped to this activity,
 * built by the shared materials factory, so they work on one instance.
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
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.vm.InStorageTLRKVm;

public class InStorageTLRKActivity extends BaseActivity {
    public static InStorageTLRKVm obtainViewModel(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        return ViewModelProviders.of(activity, MaterialsViewModelFactory.getInstance(activity.getApplication()))
                .get(InStorageTLRKVm.class);
    }

    String inCode;
    String taskId;
    boolean isEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // inject route params into fields
        Router.injectParams(this);

        // Skipped when restoring from saved state, because the fragment manager brings back the
        // existing fragment with its arguments. Adding it again would stack a second copy.
        if (null == savedInstanceState)
            replaceFragment(((Fragment) Router.build("inStorageTlrkFrag")
                    .with("inCode", inCode)
                    .with("taskId", taskId)
                    .with("isEdit", Boolean.valueOf(isEdit))
                    .getFragment(this)), R.id.fl_container);
    }
}
