package com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection;

import android.Manifest;

import com.amap.api.location.AMapLocationClient;
import com.lanvano.railcomcloudplatform.console.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Line inspection (巡检) and security spot checks (安全抽查), from the workbench's city-apps tile 巡检. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LineInspectionTest {

    private static AppHost hub() {
        AppHost host = new AppHost().start().login("admin", "123456");
        host.click("工作台");
        host.click("巡检");
        return host;
    }

    /** Fills the inspection form: 城东区, 阳光小区, item 箱体是否完好 with 2 points deducted. */
    private static void fillInspection(AppHost host) {
        host.click("tv_county");
        host.click("确定");
        host.type("et_plot", "阳光");
        Steps.search(host, "et_plot");
        Steps.popupRow(host, 0);
        host.click("btn_add_project");
        host.click("tv_project");
        Steps.dialogRow(host, 0);
        host.click("tv_community");
        Steps.dialogRow(host, 0);
        host.click("radio");
        Steps.clickReturning(host, "btn_search");
        host.type("et_number_points", "2");
        host.type("et_points", "2");
        host.type("et_problem_description", "箱门损坏");
        host.type("et_problem_summary", "箱门损坏");
        host.type("et_rectify_opinions", "更换箱门");
    }

    /** F1, F2: a submitted inspection with a deduction is listed among the orders to rectify. */
    @Test
    public void submittedInspectionIsListedToRectify() {
        AppHost host = hub();
        host.click("线路巡检");
        fillInspection(host);
        assertEquals("2", host.text("tv_totalScore"));
        host.click("btn_save_submit");
        assertEquals("提交成功", host.toast());

        host.click("线路巡检");
        host.click("历史");
        host.click("待整改");
        assertTrue(Steps.shownRows(host) > 1);
        assertTrue(host.describe().contains("责任人：王建国"));
    }

    /** F1: the form refuses to submit without a district. */
    @Test
    public void submitWithoutDistrictShowsMessage() {
        AppHost host = hub();
        host.click("线路巡检");
        host.click("btn_save_submit");
        assertEquals("区县未选择", host.toast());
    }

    /** F4: an order to rectify, submitted from its details, moves to the orders to review. */
    @Test
    public void rectifiedOrderMovesToReview() {
        AppHost host = hub();
        host.click("线路巡检");
        host.click("历史");
        host.click("待复查");
        int toReview = Steps.shownRows(host);
        host.click("待整改");
        Steps.pageRow(host, "rv_refreshable", 0);
        assertEquals("待整改", host.text("tv_status"));
        host.click("btn_save_submit");
        assertEquals("提交成功", host.toast());

        host.back();
        host.click("历史");
        host.click("待复查");
        assertEquals(toReview + 1, Steps.shownRows(host));
    }

    /** F6: a passed work order opens read-only with its items. */
    @Test
    public void passedOrderShowsItsDetails() {
        AppHost host = hub();
        host.click("线路巡检");
        host.click("历史");
        host.click("已通过");
        Steps.pageRow(host, "rv_refreshable", 0);
        assertEquals("已通过", host.text("tv_status"));
        assertEquals("XJ1002", host.text("tv_check_number"));
        assertEquals("标签是否清晰", host.text("tv_inspection_item"));
    }

    /** G1, G2: a failed spot check at my location is submitted and listed to rectify. */
    @Test
    public void failedSpotCheckIsListedToRectify() {
        AppHost host = hub();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        AMapLocationClient.setLocation(30.27, 120.15, "和平路9号", "示例市");
        host.click("安全抽查");
        host.click("img_site");
        assertEquals("和平路9号", host.text("tv_spot_check_site"));
        host.click("tv_support_service");
        host.click("确定");
        host.click("tv_examinee");
        host.row("pickerview_options1", 1);
        host.click("确定");
        host.click("tv_spot_check_pass");
        host.row("pickerview_options1", 1);
        host.click("确定");
        host.type("et_spot_check_explain", "未戴安全帽");
        host.click("tv_rectification_period");
        host.click("确定");
        host.click("btn_save_submit");
        assertEquals("提交成功", host.toast());

        host.click("安全抽查");
        host.click("历史");
        host.click("待整改");
        Steps.pageRow(host, "rv_refreshable", 0);
        assertEquals("和平路9号", host.text("tv_spot_check_site"));
        assertEquals("待整改", host.text("tv_status"));
    }

    /** G1: the form refuses to submit before every choice is made. */
    @Test
    public void incompleteSpotCheckShowsMessage() {
        AppHost host = hub();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        host.click("安全抽查");
        host.click("btn_save_submit");
        assertEquals("选择项未选择完整", host.toast());
    }
}
