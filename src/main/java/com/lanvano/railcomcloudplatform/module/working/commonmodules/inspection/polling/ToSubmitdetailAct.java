/*
 * Hosts a single fragment in `fl_container` and forwards its own launch parameters to it. Extras
 * are first injected into `status`, `workCode` and `flag`. The same three values are then passed
 * as arguments to the fragment built by the router under the name "ToSubmitFrag".
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.polling;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.mimetor.base.activity.BaseActivity;

public class ToSubmitdetailAct extends BaseActivity {
    String status;
    String workCode;
    boolean flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);

        Router.injectParams(this);

        // Only on first creation; after recreation the FragmentManager restores the existing
        // fragment, and adding another would duplicate it.
        if (savedInstanceState == null) {
            Fragment fragment = (Fragment) Router.build("ToSubmitFrag")
                    .with("status", status)
                    .with("workCode", workCode)
                    .with("flag", flag)
                    .getFragment(this);
            replaceFragment(fragment, R.id.fl_container);
        }
    }
}
