/*
 * Launches map apps for navigation or route planning by building an app-specific URI and starting
 * an activity with it. Each navigate method first checks that the target package is installed and
 * throws ActivityNotFoundException if not, before any URI is built. Only the Baidu path runs the
 * coordinate conversion; the Amap and Tencent paths pass latitude and longitude unchanged.
 */
package com.lanvano.railcomcloudplatform.global;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.amap.api.maps2d.model.LatLng;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;

/**
 * @描述 地图导航工具类
 */
public class MapNavigator {

    /**
     * Scale applied to latitude and longitude inside the sine and cosine terms of
     * convertCoordinate.
     */
    private static final double x_pi = 52.35987755982988;
    /**
     * 跳转百度地图导航
     *
     * @param location 坐标位置
     * @param name     地点名称
     */
    public static void navigateToBaidu(LatLng location, String name) throws ActivityNotFoundException {

        if (!AppUtils.isAppInstalled("com.baidu.BaiduMap")) {
            throw new ActivityNotFoundException("未安装百度地图");
        }

        Uri.Builder builder = new Uri.Builder()
                .scheme("baidumap")
                .authority("map")
                .path("/navi")
                .appendQueryParameter("src", AppUtils.getAppPackageName());
        // Location is optional here: with null, the URI carries only src and query, so the app
        // gets just the place name.
        if (location != null) {
            // 转换坐标系
            LatLng desLatLng = convertCoordinate(location.latitude, location.longitude);

            builder.appendQueryParameter("location", desLatLng.latitude + "," + desLatLng.longitude);
        }
        builder.appendQueryParameter("query", name);

        ActivityUtils.startActivity(new Intent().setData(builder.build()));
    }

    /**
     * 跳转高德地图导航
     *
     * @param location 坐标位置
     */
    public static void navigateToAmap(LatLng location) throws ActivityNotFoundException {

        if (!AppUtils.isAppInstalled("com.autonavi.minimap")) {
            throw new ActivityNotFoundException("未安装高德地图");
        }

        // location must be non-null: its latitude and longitude are read directly, so null throws
        // NullPointerException before any intent is built.
        Uri.Builder builder = new Uri.Builder()
                .scheme("amapuri")
                .authority("route")
                .path("/plan")
                .appendQueryParameter("sourceApplication", AppUtils.getAppName())
                .appendQueryParameter("dlat", String.valueOf(location.latitude))
                .appendQueryParameter("dlon", String.valueOf(location.longitude))
                .appendQueryParameter("dev", "0")
                .appendQueryParameter("t", "0");

        Intent intent = new Intent();
        // Unlike the Baidu and Tencent intents, this one sets the action, category and package, so
        // only that app can handle it.
        intent.setAction(Intent.ACTION_VIEW)
                .addCategory(Intent.CATEGORY_DEFAULT)
                .setData(builder.build())
                .setPackage("com.autonavi.minimap");

        ActivityUtils.startActivity(intent);
    }


    /**
     * 跳转腾讯地图路径规划
     *
     * @param startPos 起点
     * @param endPos   终点
     */
    public static void navigateToTencent(final LatLng startPos, final LatLng endPos) {
        if (!AppUtils.isAppInstalled("com.tencent.map")) {
            throw new ActivityNotFoundException("未安装腾讯地图");
        }

        // Both positions must be non-null; each one's coordinates are joined as a
        // latitude,longitude pair.
        Uri.Builder builder = new Uri.Builder()
                .scheme("qqmap")
                .authority("map")
                .path("/routeplan")
                .appendQueryParameter("type", "drive")                                       // 路径规划方式 'drive', 'bus', 'walk', 'ride'
                .appendQueryParameter("fromcoord", startPos.latitude + "," + startPos.longitude)  // 起点坐标
                .appendQueryParameter("tocoord", endPos.latitude + "," + endPos.longitude)      // 终点坐标
                .appendQueryParameter("referer", "YOUR_TENCENT_MAP_KEY");                                // 开发者在腾讯位置服务应用中申请的Key

        ActivityUtils.startActivity(new Intent().setData(builder.build()));
    }

    /**
     * 高德/腾讯经纬度转换为百度经纬度
     */
    public static LatLng convertCoordinate(double lat, double lng) {

        // Works in polar form: z is the distance from the origin and theta the angle, each nudged
        // by a small term, and the result is then shifted by fixed offsets. For lat 0, lng 0: z is
        // 0 and theta is 0.000003, so the result is latitude 0.006, longitude 0.0065.
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * x_pi);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * x_pi);
        double bd_lng = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        return new LatLng(bd_lat, bd_lng);
    }
}
