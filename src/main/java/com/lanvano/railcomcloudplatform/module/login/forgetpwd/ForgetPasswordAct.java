/*
 * Hosts ForgetPasswordFrag in the activity_container layout, adding it only on first creation
 * because after recreation the fragment manager restores it.
 */
package com.lanvano.railcomcloudplatform.module.login.forgetpwd;

import android.os.Bundle;

import com.lanvano.railcomcloudplatform.R;
import com.mimetor.base.activity.BaseActivity;

/**
 * 忘记密码页面容器
 */

public class ForgetPasswordAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);

        if (savedInstanceState == null) {
            replaceFragment(ForgetPasswordFrag.newInstance(), R.id.fl_container);
        }
    }
}
