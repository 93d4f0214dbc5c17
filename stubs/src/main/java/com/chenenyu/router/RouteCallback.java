/*
 * Stand-in for the chenenyu Router library (not served by any registry), written from the app's
 * calls: only the members the app uses.
 */
package com.chenenyu.router;

import android.net.Uri;

/** Told how a route request ended. */
public interface RouteCallback {
    void callback(RouteStatus status, Uri uri, String message);
}
