package com.lanvano.railcomcloudplatform;

import android.app.Application;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.module.login.LoginInterceptor;

/**
 * The application: loads the route table and guards the main screen with the login check.
 */
public class CloudPlatformApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Router.initialize();
        Router.addRouteInterceptor("main", new LoginInterceptor());
    }
}
