package com.lanvano.railcomcloudplatform.module.working.commonmodules.locus;

import android.Manifest;
import android.content.Intent;

import com.amap.api.location.AMapLocationClient;
import com.lanvano.railcomcloudplatform.console.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LocusTest {

    /** L1, L2, Q3: the track screen opens; reporting starts the service, which posts the device's fixes. */
    @Test
    public void reportingPostsLocations() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE);
        AppHost host = new AppHost().start().login("admin", "123456");
        host.click("轨迹");
        assertTrue(host.describe(), host.current() instanceof LocusAct);
        assertTrue(host.describe(), host.text("tv_date").matches("\\d{4}-\\d{2}-\\d{2}"));

        host.click("btn_toggle_upload_location");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(LocateService.class.getName(), started.getComponent().getClassName());
        ServiceController<LocateService> service = Robolectric.buildService(LocateService.class, started).create().startCommand(0, 1);
        host.settle(1000);
        AMapLocationClient.setLocation(30.28, 120.16, "测试路1号", "示例市");
        host.settle(3000);
        assertEquals("上传位置成功", host.toast());
        service.destroy();
    }
}
