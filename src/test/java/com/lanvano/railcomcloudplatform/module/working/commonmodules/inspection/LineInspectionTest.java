package com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection;

import android.Manifest;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.lanvano.railcomcloudplatform.console.AppHost;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll.PictureAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Line inspection (巡检) and security spot checks (安全抽查), from the workbench's city-apps tile 巡检. */
@RunWith(RobolectricTestRunner.class)
public class LineInspectionTest {

    private static AppHost hub() {
        AppHost host = new AppHost().start().login("admin", "123456");
        host.click("工作台");
        host.scroll("巡检");
        host.click("巡检");
        return host;
    }

    /** Fills the inspection form: 城东区, 阳光小区, item 箱体是否完好 with 2 points deducted and item 标签是否清晰 passed. */
    private static void fillInspection(AppHost host) {
        host.click("tv_county");
        host.click("确定");
        host.type("et_plot", "阳光");
        host.enter("et_plot");
        host.pick("0");
        host.click("btn_add_project");
        host.click("tv_project");
        host.pick("0");
        host.click("tv_community");
        host.pick("0");
        host.click("radio");
        Steps.clickReturning(host, "btn_search");
        host.type("et_number_points", "2");
        host.type("et_points", "2");
        host.type("et_problem_description", "箱门损坏");
        host.click("btn_add_project");
        host.click("tv_project");
        host.pick("0");
        host.click("tv_community");
        host.pick("0");
        host.click("radio#2");
        Steps.clickReturning(host, "btn_search");
        host.type("et_number_points#2", "0");
        host.type("et_points#2", "0");
        host.type("et_problem_description#2", "完好");
        host.type("et_problem_summary", "箱门损坏");
        host.type("et_rectify_opinions", "更换箱门");
    }

    /** A submitted inspection with a deduction is listed among the orders to rectify. */
    @Test
    public void submittedInspectionIsListedToRectify() {
        AppHost host = hub();
        host.click("线路巡检");
        fillInspection(host);
        assertEquals("2", host.text("tv_totalScore"));
        host.scroll("btn_save_submit");
        host.click("btn_save_submit");
        assertEquals("提交成功", host.toast());

        host.click("线路巡检");
        host.click("历史");
        host.click("待整改");
        assertTrue(Steps.shownRows(host) > 1);
        assertTrue(host.describe().contains("责任人：王建国"));
    }

    /** An item whose project is picked again from its row is saved as the project picked. */
    @Test
    public void repickedProjectIsSaved() {
        AppHost host = hub();
        host.click("线路巡检");
        fillInspection(host);
        host.click("tv_inspection_item");
        host.row("pickerview_options1", 1);
        host.click("确定");
        assertEquals("标签是否清晰", host.text("tv_inspection_subitem"));
        host.click("btn_save");
        assertEquals("保存成功！", host.toast());

        host.click("线路巡检");
        host.click("历史");
        host.click("待提交");
        host.row("rv_refreshable", 0);
        assertEquals("标签是否清晰", host.text("tv_inspection_item"));
    }

    /** The form refuses to submit without a district. */
    @Test
    public void submitWithoutDistrictShowsMessage() {
        AppHost host = hub();
        host.click("线路巡检");
        host.click("btn_save_submit");
        assertEquals("区县未选择", host.toast());
    }

    /** One's own order to rectify (only its owner has the bar), submitted from its details, moves to the orders to review. */
    @Test
    public void rectifiedOrderMovesToReview() {
        AppHost host = hub();
        host.click("线路巡检");
        fillInspection(host);
        host.click("btn_save_submit");
        host.click("线路巡检");
        host.click("历史");
        host.click("待复查");
        int toReview = Steps.shownRows(host);
        host.click("待整改");
        host.row("rv_refreshable", 0);
        assertEquals("待整改", host.text("tv_status"));
        host.scroll("btn_save_submit");
        host.click("btn_save_submit");
        assertEquals("提交成功", host.toast());

        host.back();
        host.click("历史");
        host.click("待复查");
        assertEquals(toReview + 1, Steps.shownRows(host));
    }

    /** Opens the first work order of a history tab. */
    private static AppHost firstOrder(String tab) {
        AppHost host = hub();
        host.click("线路巡检");
        host.click("历史");
        host.click(tab);
        host.row("rv_refreshable", 0);
        return host;
    }

    /** Another person's order to rectify offers its items no button (通过 opened 提交整改) and no field to edit. */
    @Test
    public void othersOrderToRectifyOffersItsItemsNothingToChange() {
        AppHost host = firstOrder("待整改");
        assertEquals("张三", host.text("tv_rummager"));
        assertEquals("2", host.text("tv_grade")); // its items' deductions
        String screen = host.describe();
        assertFalse(screen, screen.contains("#btn_ok"));
        assertTrue(screen, screen.contains("#et_problem_description \"箱门损坏\" [disabled]"));
    }

    /** A passed work order opens read-only with its items. */
    @Test
    public void passedOrderShowsItsDetails() {
        AppHost host = hub();
        host.click("线路巡检");
        host.click("历史");
        host.click("已通过");
        host.click("幸福家园"); // the seeded order, below those that other tests pass
        assertEquals("已通过", host.text("tv_status"));
        assertEquals("XJ1002", host.text("tv_check_number"));
        assertEquals("标签是否清晰", host.text("tv_inspection_item"));
    }

    /** Fills the spot check form at 和平路9号: 城东支撑中心, the second person, not passed, a deadline. */
    private static void fillSpotCheck(AppHost host) {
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
    }

    /** A failed spot check at my location is submitted and listed to rectify. */
    @Test
    public void failedSpotCheckIsListedToRectify() {
        AppHost host = hub();
        fillSpotCheck(host);
        host.scroll("btn_save_submit");
        host.click("btn_save_submit");
        assertEquals("提交成功", host.toast());

        host.click("安全抽查");
        host.click("历史");
        host.click("待整改");
        host.row("rv_refreshable", 0);
        assertEquals("和平路9号", host.text("tv_spot_check_site"));
        assertEquals("待整改", host.text("tv_status"));
    }

    /** A spot check draft keeps its photo when a photo is added under another heading; headings left empty stay empty. */
    @Test
    public void spotCheckDraftAmendedWithPhoto() throws IOException {
        AppHost host = hub();
        File photo = File.createTempFile("helmet", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        host.photo(photo);
        fillSpotCheck(host);
        addPhoto(host, "rv_picture_spot");
        host.scroll("btn_save");
        host.click("btn_save");
        assertEquals("提交成功", host.toast());

        host.click("安全抽查");
        host.click("历史");
        host.click("待提交");
        host.row("rv_refreshable", 0);
        addPhoto(host, "rv_picture_tooling");
        host.scroll("btn_save");
        host.click("btn_save");
        assertEquals("保存成功", host.toast());
        host.row("rv_refreshable", 0);
        assertTrue(paths(host, "rv_picture_spot"), paths(host, "rv_picture_spot").matches("\\[patrol/F\\d+\\.png]"));
        assertTrue(paths(host, "rv_picture_tooling"), paths(host, "rv_picture_tooling").matches("\\[patrol/F\\d+\\.png]"));
        assertEquals("[]", paths(host, "rv_picture_instruments"));
    }

    private static void addPhoto(AppHost host, String pictures) {
        host.scroll(pictures);
        host.row(pictures, 0);
        host.click("layout_album_check");
        host.click("album_menu_finish");
    }

    private static String paths(AppHost host, String pictures) {
        return ((PictureAdapter) ((RecyclerView) host.find(pictures)).getAdapter()).getPaths().toString();
    }

    /** The form refuses to submit before every choice is made. */
    @Test
    public void incompleteSpotCheckShowsMessage() {
        AppHost host = hub();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        host.click("安全抽查");
        host.click("btn_save_submit");
        assertEquals("选择项未选择完整", host.toast());
    }

    /** A saved draft, amended from its details and submitted, is listed to rectify with the amendment. */
    @Test
    public void amendedDraftIsSubmittedToRectify() {
        AppHost host = hub();
        host.click("线路巡检");
        fillInspection(host);
        host.click("btn_save");
        assertEquals("保存成功！", host.toast());

        host.click("线路巡检");
        host.click("历史");
        host.click("待提交");
        host.row("rv_refreshable", 0);
        assertEquals("待提交", host.text("tv_status"));
        String workCode = host.text("tv_check_number");
        host.click("修改");
        host.type("et_problem_description", "箱门锈蚀");
        host.click("btn_save_submit");
        assertEquals("提交成功", host.toast());

        host.click("待整改");
        host.row("rv_refreshable", 0);
        assertEquals(workCode, host.text("tv_check_number"));
        assertEquals("箱门锈蚀", host.text("et_problem_description"));
    }

    /** Submits an inspection with a deduction and opens its item's rectification form. */
    private static void openRectification(AppHost host) {
        host.click("线路巡检");
        fillInspection(host);
        host.click("btn_save_submit");
        host.click("线路巡检");
        host.click("历史");
        host.click("待整改");
        host.row("rv_refreshable", 0);
        host.click("提交整改");
    }

    /** The rectification form refuses to commit without a note. */
    @Test
    public void rectificationWithoutNoteShowsMessage() {
        AppHost host = hub();
        openRectification(host);
        host.click("提交");
        assertEquals("整改说明或者图片未选择", host.toast());
    }

    /** Rectifies a new order with the note 已更换箱门 and opens it among the orders to review. */
    private static String openOrderToReview(AppHost host) {
        openRectification(host);
        host.type("et_rectification_instructions", "已更换箱门");
        host.click("提交");
        host.click("btn_save_submit");
        host.back();
        host.click("历史");
        host.click("待复查");
        host.row("rv_refreshable", 0);
        assertEquals("已更换箱门", host.text("tv_rectification_instructions"));
        assertEquals("待复查", host.text("tv_inspection_name"));
        assertEquals("已通过", host.text("tv_inspection_name#2"));
        assertEquals(null, host.find("ll_rectify_item#2")); // the passed item has nothing rectified to show
        return host.text("tv_check_number");
    }

    /** With its rectified item passed, 提交 passes the order. */
    @Test
    public void orderWithEachItemPassedIsListedPassed() {
        AppHost host = hub();
        String workCode = openOrderToReview(host);
        host.click("通过");
        host.click("提交");
        assertEquals("提交成功", host.toast());

        host.click("已通过");
        host.row("rv_refreshable", 0);
        assertEquals(workCode, host.text("tv_check_number"));
    }

    /** 提交 with an item not yet reviewed sends the order back to rectify. */
    @Test
    public void orderWithItemNotReviewedGoesBackToRectify() {
        AppHost host = hub();
        String workCode = openOrderToReview(host);
        host.click("提交");

        host.click("待整改");
        host.row("rv_refreshable", 0);
        assertEquals(workCode, host.text("tv_check_number"));
    }

    /** An item reviewed as not passed sends the order back to rectify. */
    @Test
    public void orderWithItemNotPassedGoesBackToRectify() {
        AppHost host = hub();
        String workCode = openOrderToReview(host);
        host.click("不通过");
        assertEquals("提交成功", host.toast());
        host.click("提交");
        assertEquals("提交成功", host.toast());

        host.click("待整改");
        host.row("rv_refreshable", 0);
        assertEquals(workCode, host.text("tv_check_number"));
        assertEquals("待整改", host.text("tv_inspection_name"));
    }

    /** 一键复查通过 passes the whole order. */
    @Test
    public void orderPassedAtOnceIsListedPassed() {
        AppHost host = hub();
        String workCode = openOrderToReview(host);
        host.click("一键复查通过");
        assertEquals("提交成功", host.toast());

        host.click("已通过");
        host.row("rv_refreshable", 0);
        assertEquals(workCode, host.text("tv_check_number"));
        assertEquals("已通过", host.text("tv_inspection_name"));
    }

    /** A saved spot check with a photo, amended from its details and submitted with no new photo, is listed to rectify with its photo. */
    @Test
    public void amendedSpotCheckIsSubmittedToRectify() {
        AppHost host = hub();
        fillSpotCheck(host);
        host.photo(new File("src/main/res/drawable/ic_clock_in.png"));
        host.click("iv_photo");
        host.click("layout_album_check");
        host.click("album_menu_finish");
        host.click("btn_save");

        host.click("安全抽查");
        host.click("历史");
        host.click("待提交");
        host.row("rv_refreshable", 0);
        assertEquals("待提交", host.text("tv_status"));
        host.type("et_spot_check_explain", "未戴安全帽，未系安全带");
        host.click("btn_save_submit");
        assertEquals("保存成功", host.toast());

        host.click("待整改");
        host.row("rv_refreshable", 0);
        assertEquals("未戴安全帽，未系安全带", host.text("et_spot_check_explain"));
        assertEquals("否", host.text("tv_spot_check_pass"));
        assertTrue(host.describe(), host.describe().contains("#rv_picture_spot [1 rows]"));
    }

    /** Submits a failed spot check and rectifies it from the list of checks to rectify. */
    private static void rectifySpotCheck(AppHost host) {
        fillSpotCheck(host);
        host.click("btn_save_submit");
        host.click("安全抽查");
        host.click("历史");
        host.click("待整改");
        host.row("rv_refreshable", 0);
        host.type("et_remark", "已戴安全帽");
        host.click("btn_save_submit");
    }

    /** A rectified spot check is listed to review with its rectification. */
    @Test
    public void rectifiedSpotCheckIsListedToReview() {
        AppHost host = hub();
        rectifySpotCheck(host);
        assertEquals("保存成功", host.toast());

        host.click("待复查");
        host.row("rv_refreshable", 0);
        assertEquals("待复查", host.text("tv_status"));
        assertEquals("已戴安全帽", host.text("et_remark"));
    }

    /** A rectified spot check passed on review is listed passed. */
    @Test
    public void reviewedSpotCheckIsListedPassed() {
        AppHost host = hub();
        rectifySpotCheck(host);
        host.click("待复查");
        host.row("rv_refreshable", 0);
        host.scroll("通过");
        host.click("通过");
        assertEquals("已通过", host.toast());

        host.click("已通过");
        host.row("rv_refreshable", 0);
        assertEquals("已通过", host.text("tv_status"));
        assertEquals("已戴安全帽", host.text("et_remark"));
    }

    /** Not passing a spot check asks for a new deadline first, then sends it back to rectify. */
    @Test
    public void spotCheckNotPassedNeedsDeadline() {
        AppHost host = hub();
        rectifySpotCheck(host);
        host.click("待复查");
        host.row("rv_refreshable", 0);
        host.click("不通过");
        assertEquals("整改期限未选择", host.toast());
        host.click("tv_rectification_period_1");
        host.click("确定");
        String deadline = host.text("tv_rectification_period_1");
        host.click("不通过");
        assertEquals("已退回整改", host.toast());

        host.back();
        host.click("历史");
        host.click("待整改");
        host.row("rv_refreshable", 0);
        assertEquals("待整改", host.text("tv_status"));
        assertEquals(deadline, host.text("tv_rectification_period"));
    }
}
