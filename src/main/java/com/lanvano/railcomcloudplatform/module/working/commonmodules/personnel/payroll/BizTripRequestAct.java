/*
 * Hosts the business-trip request screen: an activity that inflates a container layout and, on
 * first creation only, places a BiztripRequestFrag into it. obtainViewModel returns the
 * BiztripRequestVm scoped to the given activity, built by BiztripViewModelFactories.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.common.base.Preconditions;
import com.mimetor.base.activity.BaseActivity;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.BiztripViewModelFactories;

/**
 * <p>功能描述:出差申请</p>
 */
public class BizTripRequestAct extends BaseActivity {

    public static BiztripRequestVm obtainViewModel(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        return ViewModelProviders.of(activity, BiztripViewModelFactories.getInstance(activity.getApplication())).get(BiztripRequestVm.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_container);

        // On recreation the fragment manager restores the existing fragment, so replacing again
        // would put a fresh one in its place.
        if (savedInstanceState == null) {
            replaceFragment(BiztripRequestFrag.newInstance(), R.id.fl_container);
        }
    }
}
