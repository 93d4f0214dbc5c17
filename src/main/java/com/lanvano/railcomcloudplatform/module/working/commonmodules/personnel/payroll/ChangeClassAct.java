/*
 * Hosts the class edit screen. It injects classCode from the launching intent, then routes to the
 * fragment registered as CHANGE_CLASS_FRAG with classCode passed along and places it in the
 * container.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.mimetor.base.activity.BaseActivity;

public class ChangeClassAct extends BaseActivity {
    String classCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        Router.injectParams(this);
        // Skipped on recreation, so the fragment restored by the system is not replaced by a
        // second copy.
        if (savedInstanceState == null) {
            replaceFragment((Fragment) Router.build("CHANGE_CLASS_FRAG")
                    .with("classCode", classCode).getFragment(this), R.id.fl_container);
        }
    }

}
