/*
 * Splash screen that, once created, routes straight to the "main" route. It also implements dialog
 * cancel and dismiss listeners whose callbacks do nothing.
 */
package com.lanvano.railcomcloudplatform.module.splash;

import android.content.DialogInterface;
import android.os.Bundle;

import com.chenenyu.router.Router;
import com.mimetor.base.activity.BaseActivity;

public class SplashActivity extends BaseActivity implements DialogInterface.OnCancelListener,
        DialogInterface.OnDismissListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The route starts after super.onCreate so the base activity's setup has already run; this
        // method does not finish the activity.
        Router.build("main").go(this);
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
    }
}
