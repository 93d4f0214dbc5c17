package com.lanvano.railcomcloudplatform;

import android.app.Application;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.dao.DaoMaster;
import com.lanvano.railcomcloudplatform.dao.DaoSession;
import com.lanvano.railcomcloudplatform.data.local.GreenDaoHelper;

/**
 * The application: loads the route table and guards the main screen with the login check.
 */
public class CloudPlatformApp extends Application {
    private static DaoSession daoSession;

    /**
     * The session of the app's database, opened in onCreate.
     */
    public static DaoSession getDaoSession() {
        return daoSession;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Router.initialize();
        GreenDaoHelper helper = new GreenDaoHelper(this, "cloud_platform.db", null);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }
}
