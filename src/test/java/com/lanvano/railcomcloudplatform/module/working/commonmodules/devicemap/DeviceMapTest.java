package com.lanvano.railcomcloudplatform.module.working.commonmodules.devicemap;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.SearchView;
import android.widget.CheckBox;
import android.widget.ListView;

import com.amap.api.location.AMapLocationClient;
import com.lanvano.railcomcloudplatform.console.AppHost;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.govent.GoventTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeviceMapTest {

    /** Devices near the own position; the nearest one's sheet hands it to a map app (none installed here). */
    @Test
    public void nearestDeviceSheet() {
        AMapLocationClient.setLocation(30.275, 120.156, "阳光小区", "杭州市");
        AppHost h = GoventTest.open("设备地图");
        h.settle(1000);
        h.click("ib_nearst_marker");
        assertEquals("阳光小区光交箱01", h.text("tv_1_1"));
        assertEquals("距离：131 m", h.text("tv_3_1"));
        h.click("btn_go_here");
        h.row("select_dialog_listview", 1);
        assertEquals("未安装高德地图", h.toast()); // no external map app on this device: the code's own message
    }

    /** A community found by name lists its devices; a row hands one to Tencent's map; back on the map, they are its devices. */
    @Test
    public void searchCommunityListsDevices() {
        AMapLocationClient.setLocation(30.275, 120.156, "阳光小区", "杭州市");
        AppHost h = GoventTest.open("设备地图");
        h.click("cv_search");
        ((SearchView) h.find("sv_place")).setQuery("幸福", true);
        GoventTest.waitFor(h, "幸福家园");
        h.row("rv_refreshable", 0);
        String list = GoventTest.waitFor(h, "幸福家园分纤箱02");
        assertTrue(list, list.contains("距离：0 m") && list.contains("已占用端口：12"));
        ShadowPackageManager apps = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName tencent = new ComponentName("com.tencent.map", "com.tencent.map.RoutePlan"); // Tencent's map, taking qqmap: links
        apps.addActivityIfNotPresent(tencent);
        IntentFilter route = new IntentFilter(Intent.ACTION_VIEW);
        route.addCategory(Intent.CATEGORY_DEFAULT);
        route.addDataScheme("qqmap");
        apps.addIntentFilterForActivity(tencent, route);
        h.row("rv_refreshable", 0);
        ((ListView) h.find("select_dialog_listview")).performItemClick(null, 2, 2); // 腾讯地图, its intent read before the host follows it
        Intent nav = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("qqmap://map/routeplan?type=drive&fromcoord=30.279%2C120.1602&tocoord=30.279%2C120.1602&referer=YOUR_TENCENT_MAP_KEY",
                String.valueOf(nav == null ? null : nav.getData()));
        h.click("menu_item_back_to_map");
        h.click("ib_nearst_marker");
        assertEquals("幸福家园分纤箱02", h.text("tv_1_1"));
    }

    /** Tapping the distance level already chosen ("all") leaves it ticked. */
    @Test
    public void chosenDistanceLevelStaysTicked() {
        AMapLocationClient.setLocation(30.275, 120.156, "阳光小区", "杭州市");
        AppHost h = GoventTest.open("设备地图");
        h.click("menu_item_filter_markers");
        h.click("cb_level#5");
        assertTrue(((CheckBox) h.find("cb_level#5")).isChecked());
    }
}
