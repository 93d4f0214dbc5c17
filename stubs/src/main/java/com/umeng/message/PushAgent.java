/*
 * Stand-in for Umeng push (com.umeng.message; not served by any registry), written from the app's
 * calls: only the members the app uses. There is no push service here.
 */
package com.umeng.message;

import android.content.Context;

/** The push client of the app; with no push service its registration id is a stand-in. */
public class PushAgent {
    private static PushAgent instance;
    private final String registrationId;

    private PushAgent(Context context) {
        registrationId = "standin-" + context.getPackageName();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent(context.getApplicationContext());
        return instance;
    }

    public String getRegistrationId() {
        return registrationId;
    }
}
