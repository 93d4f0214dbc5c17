/*
 * Stand-in for Umeng push (com.umeng.message; not served by any registry), written from the app's
 * calls: only the members the app uses. There is no push service here.
 */
package com.umeng.message;

import android.content.Context;

/** The push client of the app; with no push service it never gets a registration id. */
public class PushAgent {
    private static final PushAgent INSTANCE = new PushAgent();

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    /** Empty until a push service would register the device, which never happens here. */
    public String getRegistrationId() {
        return "";
    }
}
