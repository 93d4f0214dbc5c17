/*
 * Tells whether the device runs API level Honeycomb or newer.
 */
package com.lanvano.railcomcloudplatform.data.local;

import android.os.Build;

public class SystemUtils {

    public static boolean hasHoneycomb() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }
}
