/*
 * Hosts the spot check edit screen. It reads "id" and "procId" from the launch intent and places
 * the routed "SpotcheckEditDetailsActFrag" fragment, built with those same two arguments, into
 * fl_container.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.spotcheck;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.chenenyu.router.Router;
import com.mimetor.base.activity.BaseActivity;
import com.lanvano.railcomcloudplatform.R;

/**
 * 修改抽查
 */
public class SpotcheckEditDetailsAct extends BaseActivity {

    String checkId;
    String procId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        Router.injectParams(this);

        // Skipped on recreation, because the fragment manager restores the fragment that was added
        // before.
        if (savedInstanceState == null){
            Fragment fragment=(Fragment)Router.build("SpotcheckEditDetailsActFrag")
                    .with("id", checkId).with("procId",procId).getFragment(this);

            replaceFragment(fragment,R.id.fl_container);
        }
    }
}
