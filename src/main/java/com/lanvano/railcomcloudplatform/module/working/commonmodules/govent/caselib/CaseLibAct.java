/*
 * Hosts the case library: the activity shows a container layout holding a CaseLibFrag, and
 * obtainViewModel gives each fragment its own CaseLibVm from the work plan factory.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.govent.caselib;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.WorkPlanViewModelFactory;
import com.mimetor.base.activity.BaseActivity;

public class CaseLibAct extends BaseActivity {

    public static CaseLibVm obtainViewModel(Fragment fragment) {
        Preconditions.checkNotNull(fragment);
        return ViewModelProviders.of(fragment, WorkPlanViewModelFactory.getInstance(fragment.requireActivity().getApplication()))
                .get(CaseLibVm.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // After recreation the restored fragment already fills the container, so the fragment is
        // added only on first creation.
        if (savedInstanceState == null) {
            replaceFragment(CaseLibFrag.newInstance(), R.id.fl_container);
        }
    }
}
