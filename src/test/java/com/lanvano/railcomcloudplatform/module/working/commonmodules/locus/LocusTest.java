/*
 * Drives the track screen end to end: it grants permissions, logs in, turns on reporting so
 * LocateService posts two simulated fixes, reopens the screen with the memory cache cleared to
 * check markers restored from disk, then picks days to compare the server's track with a day that
 * has none. markers reads each map marker's title and position, and point formats coordinates so
 * the asserted strings compare exactly.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.locus;

import android.Manifest;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.SupportMapFragment;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.Polyline;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.lanvano.railcomcloudplatform.console.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LocusTest {

    /** Reporting starts the service, which posts the device's fixes; the day's track shows on the map, a day without one the code's message. */
    @Test
    public void reportingPostsLocations() throws ReflectiveOperationException {
        // Granted before any screen opens, so permission checks in the code under test see them as
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE);
        AppHost host = new AppHost().start().login("admin", "123456");
        host.click("轨迹");
        assertTrue(host.describe(), host.current() instanceof LocusAct);
        // The screen opens with a date already filled in, in yyyy-MM-dd form.
        assertTrue(host.describe(), host.text("tv_date").matches("\\d{4}-\\d{2}-\\d{2}"));

        host.click("btn_toggle_upload_location");
        assertTrue(host.describe(), host.describe().contains("service: " + LocateService.class.getName()));
        // Each fix is followed by a 3-second settle, which gives the service time to post it
        // before the toast is read.
        host.locate(30.28, 120.16, "测试路1号", "示例市");
        host.settle(3000);
        assertEquals("上传位置成功", host.toast());
        host.locate(30.29, 120.17, "测试路9号", "示例市");
        host.settle(3000);

        // Opened again while reporting, with the app's memory gone, the map shows the fixes kept on disk.
        host.back();
        // Emptying the memory cache means the reopened screen can only find the fixes on disk,
        // which is what the next assertion proves.
        CacheMemoryUtils.getInstance().clear();
        host.click("轨迹");
        host.settle(1000);
        assertTrue(markers(host).toString(), markers(host).containsAll(Arrays.asList("测试路1号 30.28,120.16", "测试路9号 30.29,120.17")));
        host.click("btn_toggle_upload_location"); // the host lists no running services, so the reopened toggle shows off
        // The second press stops reporting, so no service is left listed afterwards.
        host.click("btn_toggle_upload_location");
        assertFalse(host.describe(), host.describe().contains("service: "));

        // The screen opened again has an empty map; the day picked shows the server's track.
        host.back();
        host.click("轨迹");
        host.click("tv_date");
        host.click("确定");
        // The fragment is found by its class-name tag, the same lookup the markers helper uses.
        LocusFrag locus = (LocusFrag) ((LocusAct) host.current()).getSupportFragmentManager()
                .findFragmentByTag(LocusFrag.class.getName());
        List<String> markers = markers(host);
        assertTrue(markers.toString(), markers.containsAll(Arrays.asList("测试路1号 30.28,120.16", "测试路9号 30.29,120.17")));
        // The track line is private, so it is read by reflection; renaming that field breaks this
        // test.
        Field trackLine = LocusFrag.class.getDeclaredField("trackLine");
        trackLine.setAccessible(true);
        List<String> track = new ArrayList<>();
        for (LatLng position : ((Polyline) trackLine.get(locus)).getPoints()) {
            track.add(point(position));
        }
        assertTrue(track.toString(), track.containsAll(Arrays.asList("30.28,120.16", "30.29,120.17")));

        // A day without a track gives the code's message; reporting is for today only.
        host.click("tv_date");
        // A past day with no track; the toggle must then be disabled, since reporting applies to
        // today only.
        host.type("pickerview_time", "2020-01-01");
        host.click("确定");
        assertEquals("当天没有轨迹", host.toast());
        assertFalse(host.find("btn_toggle_upload_location").isEnabled());
    }

    private static List<String> markers(AppHost host) {
        LocusFrag locus = (LocusFrag) ((LocusAct) host.current()).getSupportFragmentManager()
                .findFragmentByTag(LocusFrag.class.getName());
        // This assumes the map fragment is the first child of LocusFrag.
        AMap map = ((SupportMapFragment) locus.getChildFragmentManager().getFragments().get(0)).getMap();
        List<String> markers = new ArrayList<>();
        for (Marker marker : map.getMapScreenMarkers()) {
            markers.add(marker.getTitle() + " " + point(marker.getPosition()));
        }
        return markers;
    }

    private static String point(LatLng position) {
        // Locale.ROOT keeps a dot as the decimal mark, so latitude 30.28 and longitude 120.16 give
        // "30.28,120.16".
        return String.format(Locale.ROOT, "%.2f,%.2f", position.latitude, position.longitude);
    }
}
