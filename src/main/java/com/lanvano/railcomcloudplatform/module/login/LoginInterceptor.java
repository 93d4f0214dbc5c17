/*
 * Gates routes on login state by reading the logged-in user from a memory-then-disk cache. If no
 * user is found, it opens the login route and blocks the original one; otherwise it lets the
 * original route proceed. A splash or login source activity is finished so it does not stay in the
 * back stack.
 */
package com.lanvano.railcomcloudplatform.module.login;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.chenenyu.router.RouteInterceptor;
import com.chenenyu.router.RouteResponse;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.module.splash.SplashActivity;
import com.mimetor.base.util.StorageUtils;

/**
 * 登录拦截器
 */

public class LoginInterceptor implements RouteInterceptor {
    @Override
    public RouteResponse intercept(Chain chain) {
        Context context = chain.getContext();
        Object source = chain.getSource();

        CacheDiskUtils savedBinderMap = CacheDiskUtils.getInstance(StorageUtils.getCacheDir(context, "obj"));

        UserBean userBean = CacheDoubleUtils
                .getInstance(CacheMemoryUtils.getInstance(), savedBinderMap)
                .getParcelable("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR);

        // A user found in either the memory or the disk level counts as logged in; only a null
        // result means logged out.
        boolean loggedIn = userBean != null;

        if (!loggedIn) {
            Router.build("login").go(context);
            if (source instanceof SplashActivity) {
                ((SplashActivity) source).finish();
            }
            // intercept() stops the original route, because the login route was opened in its
            // place.
            return chain.intercept();
        } else {
            if (source instanceof LoginActivity || source instanceof SplashActivity) {
                ((Activity) source).finish();
            }
            return chain.process();
        }
    }
}
