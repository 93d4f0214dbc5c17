/*
 * Stand-in for the chenenyu Router library (not served by any registry), written from the app's
 * calls: only the members the app uses.
 */
package com.chenenyu.router;

/** How a route request ended. */
public enum RouteStatus {
    SUCCEED, INTERCEPTED, NOT_FOUND, FAILED;

    public boolean isSuccess() {
        return this == SUCCEED;
    }
}
