package com.lanvano.railcomcloudplatform.module.working.commonmodules.market;

import com.lanvano.railcomcloudplatform.console.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MarketInspectionTest {

    /** M1, M2, M4: the inspections to commit are listed; a row opens its detail and review progress. */
    @Test
    public void inspectionListOpensDetail() {
        AppHost host = new AppHost().start().login("admin", "123456");
        host.row("rv_refreshable", 8);
        host.click("巡检");
        System.out.println("=== M1\n" + host.describe());
        host.row("rv_refreshable", 0);
        System.out.println("=== M2\n" + host.describe());
        host.click("horz_name_value3");
        System.out.println("=== M4\n" + host.describe());
        assertTrue(host.current() instanceof MarketAct);
    }
}
