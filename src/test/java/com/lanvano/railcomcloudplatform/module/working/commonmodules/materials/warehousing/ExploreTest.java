package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing;

import android.support.v7.widget.RecyclerView;
import com.lanvano.railcomcloudplatform.console.AppHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
    @Test
    public void explore() {
        AppHost h = new AppHost().start().login("admin", "123456");
        h.settle(1500);
        ((RecyclerView) h.find("rv_refreshable")).scrollToPosition(11);
        h.settle(0);
        h.click("物资");
        h.click("仓库收货");
        h.click("btn_in_storage_clsrk");
        System.out.println(h.describe());
        h.click("退料入库");
        System.out.println(h.describe());
        h.click("退货入库");
        System.out.println(h.describe());
        h.click("补录入库");
        System.out.println(h.describe());
    }
}
