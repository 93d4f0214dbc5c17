/*
 * Hosts InitiatedByMeFrag in a single container and hands out the activity-scoped InitiatedListVm
 * that its fragments can share.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.initiate;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.AppViewModelFactory;
import com.mimetor.base.activity.BaseActivity;

public class InitiatedByMeAct extends BaseActivity {

    /**
     * ViewModelProviders scopes the model to the given activity, so calls with the same activity
     * get one shared instance built by AppViewModelFactory.
     */
    public static InitiatedListVm obtainViewModel(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        return ViewModelProviders
                .of(activity, AppViewModelFactory.getInstance(activity.getApplication()))
                .get(InitiatedListVm.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // On recreation the FragmentManager restores the existing fragment, so adding it only when
        // there is no saved state avoids a duplicate.
        if (savedInstanceState == null) {
            replaceFragment(InitiatedByMeFrag.newInstance(), R.id.fl_container);
        }
    }
}
