/*
 * Hosts the inspection order details fragment in a container. The activity's intent parameters are
 * passed to the fragment through the router.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.polling;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.mimetor.base.activity.BaseActivity;

public class InspectionOrderdetailsAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // This must run before the fields below are read, because it is the step that fills them
        // from the intent extras.
        Router.injectParams(this);
        // Only the first creation adds the fragment, since after a configuration change the
        // fragment manager restores the one already in place.
        if (savedInstanceState == null) {
            Object obj = Router.build("InspectionOrderdetailsFrag")
                    .with("status", status)
                    .with("workCode", workCode)
                    .with("flag",flag)
                    .getFragment(this);
            final Fragment fragment = (Fragment) obj;
            replaceFragment(fragment, R.id.fl_container);
        }
    }
    String status;
    String workCode;
    boolean flag;
}
