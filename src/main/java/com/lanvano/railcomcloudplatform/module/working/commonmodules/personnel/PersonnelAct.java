/*
 * Hosts the personnel screen: it sets a single-container layout and, on a fresh start only, gets
 * the fragment registered under "personnelFrag" from Router and places it in fl_container.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.mimetor.base.activity.BaseActivity;

public class PersonnelAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // After recreation the fragment manager restores the earlier fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            Fragment personnelFrag = (Fragment) Router.build("personnelFrag").getFragment(this);
            replaceFragment(personnelFrag, R.id.fl_container);
        }
    }
}
