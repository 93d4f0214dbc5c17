package com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection;

import com.lanvano.railcomcloudplatform.console.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h2000dp")
public class ExploreTest {
    @Test
    public void explore() throws Exception {
        AppHost h = new AppHost().start().login("admin", "123456");
        String[] steps = System.getProperty("steps", "").split(";");
        System.out.println(h.describe());
        for (String s : steps) {
            if (s.isEmpty()) continue;
            try {
            if (s.startsWith("row:")) { String[] p = s.substring(4).split(","); h.row(p[0], Integer.parseInt(p[1])); }
            else if (s.startsWith("type:")) { String[] p = s.substring(5).split(",", 2); h.type(p[0], p[1]); }
            else if (s.equals("back")) h.back();
            else if (s.startsWith("prow:")) Steps.pageRow(h, "rv_refreshable", Integer.parseInt(s.substring(5)));
            else if (s.equals("grant")) org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
            else if (s.startsWith("loc")) com.amap.api.location.AMapLocationClient.setLocation(30.27, 120.15, "阳光路1号", "示例市");
            else if (s.startsWith("ime:")) Steps.search(h, s.substring(4));
            else if (s.startsWith("popup:")) Steps.popupRow(h, Integer.parseInt(s.substring(6)));
            else if (s.startsWith("dlg:")) Steps.dialogRow(h, Integer.parseInt(s.substring(4)));
            else if (s.startsWith("ret:")) Steps.clickReturning(h, s.substring(4));
            else if (s.startsWith("settle:")) h.settle(Long.parseLong(s.substring(7)));
            else h.click(s);
            } catch (Throwable t) { t.printStackTrace(System.out); }
            System.out.println("=== after " + s + "\n" + h.describe());
        }
    }
}
