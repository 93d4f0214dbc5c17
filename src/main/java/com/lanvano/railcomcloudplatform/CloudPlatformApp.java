package com.lanvano.railcomcloudplatform;

import android.app.Application;
import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.global.image.GlideImageLoader;
import com.mimetor.base.image.ImageLoaderProxy;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;
import com.lanvano.railcomcloudplatform.module.login.LoginInterceptor;
import com.lanvano.railcomcloudplatform.dao.DaoMaster;
import com.lanvano.railcomcloudplatform.dao.DaoSession;
import com.lanvano.railcomcloudplatform.data.local.GreenDaoHelper;
import com.yanzhenjie.album.api.widget.Widget;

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

    /**
     * The look of the album picker and gallery: dark bars in the app's primary colour, titled.
     */
    public static Widget createAlbumWidget(Context context, int title) {
        int color = ContextCompat.getColor(context, R.color.colorPrimary);
        return Widget.newDarkBuilder(context).title(title).statusBarColor(color).toolBarColor(color).build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Router.initialize();
        GlideImageLoader imageLoader = new GlideImageLoader();
        ImageLoaderProxy.getInstance().setImgLoader(imageLoader);
        Album.initialize(AlbumConfig.newBuilder(this).setAlbumLoader(imageLoader).build());
        Router.addRouteInterceptor("main", new LoginInterceptor());
        GreenDaoHelper helper = new GreenDaoHelper(this, "cloud_platform.db", null);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }
}
