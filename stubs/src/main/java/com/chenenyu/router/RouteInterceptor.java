/*
 * Stand-in for the chenenyu Router library (not served by any registry), written from the app's
 * calls: only the members the app uses.
 */
package com.chenenyu.router;

import android.content.Context;

/** Runs before a route it guards; continues with {@link Chain#process()} or stops with {@link Chain#intercept()}. */
public interface RouteInterceptor {
    RouteResponse intercept(Chain chain);

    interface Chain {
        /** The path asked for. */
        String getRequest();

        /** The activity or fragment the route was started from. */
        Object getSource();

        Context getContext();

        /** Goes on: the next interceptor, then the target. */
        RouteResponse process();

        /** Stops here: the target is not opened. */
        RouteResponse intercept();
    }
}
