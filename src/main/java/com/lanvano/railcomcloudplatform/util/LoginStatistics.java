package com.lanvano.railcomcloudplatform.util;

import android.app.Activity;
import android.content.Context;

import com.lanvano.railcomcloudplatform.data.local.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens of the login flow, finished together once the user is through, and the login
 * info saved for the next launch.
 */
public final class LoginStatistics {

    private static final List<Activity> activities = new ArrayList<>();
    private static Context appContext;

    private LoginStatistics() {
    }

    public static void addActivity(Activity activity) {
        appContext = activity.getApplicationContext();
        activities.add(activity);
    }

    public static void finishAll() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    /** Forgets the account saved at login, so the login screen opens empty. */
    public static void clearLoginInfo() {
        if (appContext != null) {
            SharedPreferencesUtils.put(appContext, "account_number", "");
        }
    }
}
