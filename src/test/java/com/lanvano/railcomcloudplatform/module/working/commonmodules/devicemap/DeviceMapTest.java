package com.lanvano.railcomcloudplatform.module.working.commonmodules.devicemap;

import android.support.v7.widget.SearchView;

import com.amap.api.location.AMapLocationClient;
import com.lanvano.railcomcloudplatform.console.AppHost;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.govent.GoventTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DeviceMapTest {

    /** I1, I3: devices near the own position; the nearest one's sheet offers the way there. */
    @Test
    public void nearestDeviceSheet() {
        AMapLocationClient.setLocation(30.275, 120.156, "阳光小区", "杭州市");
        AppHost h = GoventTest.open("设备地图");
        h.settle(1000);
        h.click("ib_nearst_marker");
        System.out.println("=====I1\n" + h.describe());
        assertTrue(h.describe().contains("阳光小区光交箱01"));
        h.click("btn_go_here");
        System.out.println("=====I3\n" + h.describe());
    }

    /** I2: a community found by name lists its devices. */
    @Test
    public void searchCommunityListsDevices() {
        AMapLocationClient.setLocation(30.275, 120.156, "阳光小区", "杭州市");
        AppHost h = GoventTest.open("设备地图");
        h.click("cv_search");
        ((SearchView) h.find("sv_place")).setQuery("幸福", true);
        h.settle(1500);
        System.out.println("=====I2a\n" + h.describe());
        h.row("rv_refreshable", 0);
        h.settle(1000);
        System.out.println("=====I2b\n" + h.describe());
    }
}
