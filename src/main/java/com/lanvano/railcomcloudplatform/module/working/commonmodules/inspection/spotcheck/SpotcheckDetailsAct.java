/*
 * Receives a check id, flag and task id through router parameter injection and passes them to a
 * fragment built by the router under the name "SpotcheckDetailsFrag". The activity also offers a
 * SpotCheckVm scoped to itself, so fragments inside it share one instance.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.spotcheck;

import android.app.Application;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.google.common.base.Preconditions;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.SpotCheckViewModelFactory;
import com.mimetor.base.activity.BaseActivity;

public class SpotcheckDetailsAct extends BaseActivity {
    /**
     * Package-private so the generated injector in this package can assign them.
     */
    String checkId;
    boolean flag;
    String taskId;

    public static SpotCheckVm createViewModel(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        final Application application = activity.getApplication();
        return ViewModelProviders.of(activity,
                SpotCheckViewModelFactory.getInstance(application)).get(SpotCheckVm.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // Must run before the fragment is built, since it fills the fields passed on as extras
        // below.
        Router.injectParams(this);
        // On recreation the restored fragment already holds these values, so it is only built on
        // first creation.
        if (savedInstanceState == null) {
            replaceFragment((Fragment) Router.build("SpotcheckDetailsFrag")
                    .with("id", checkId)
                    .with("flag", flag)
                    .with("taskId", taskId)
                    .getFragment(this), R.id.fl_container);
        }
    }
}
