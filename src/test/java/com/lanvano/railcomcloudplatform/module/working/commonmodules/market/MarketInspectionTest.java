package com.lanvano.railcomcloudplatform.module.working.commonmodules.market;

import com.lanvano.railcomcloudplatform.console.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MarketInspectionTest {

    /** M1, M2, M4: the inspections to commit are listed; a row opens its detail, the status its review progress. */
    @Test
    public void inspectionListOpensDetail() {
        AppHost host = new AppHost().start().login("admin", "123456");
        host.row("rv_refreshable", 8);
        host.click("巡检");
        assertEquals("城东营业厅检查", host.text("tv_inspection_name"));
        host.row("rv_refreshable", 0);
        assertTrue(host.describe(), host.describe().contains("\"XC1001\""));
        host.click("horz_name_value_3");
        assertTrue(host.describe(), host.describe().contains("\"审核详情\"") && host.describe().contains("王建国"));
    }

    /** M3: committing an inspection without photos gives the code's message. */
    @Test
    public void commitWithoutPhotosAsksForImages() {
        AppHost host = new AppHost().start().login("admin", "123456");
        host.row("rv_refreshable", 8);
        host.click("巡检");
        host.row("rv_refreshable", 0);
        host.click("btn_end_bottom");
        assertTrue(host.describe(), host.describe().contains("消防安全"));
        host.click("menu_item_commit");
        assertEquals("请选择图片", host.toast());
    }
}
