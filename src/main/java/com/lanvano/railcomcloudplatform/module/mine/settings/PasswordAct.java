/*
 * Hosts the password screen. It loads its "type" extra through the router's parameter injection,
 * then adds the fragment built for the "PasswordFrag" route, passing that type on as an argument.
 */
package com.lanvano.railcomcloudplatform.module.mine.settings;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.mimetor.base.activity.BaseActivity;

public class PasswordAct extends BaseActivity {

    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        Router.injectParams(this);
        // After recreation the fragment manager restores the existing fragment, so a new one is
        // added only on first creation.
        if (null == savedInstanceState) {
            Fragment fragment = (Fragment) Router.build("PasswordFrag").with("type", type).getFragment(this);
            replaceFragment(fragment, R.id.fl_container);
        }
    }
}
