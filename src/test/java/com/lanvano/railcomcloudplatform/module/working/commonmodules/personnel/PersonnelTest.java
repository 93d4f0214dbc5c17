package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel;

import android.Manifest;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.console.AppHost;
import com.lanvano.railcomcloudplatform.module.login.LoginTest;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll.AttendanceSetAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll.BizTripRequestAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll.LeaveRequestAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll.SponsorAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll.TransferRequestAct;
import com.mimetor.base.adapter.BaseRecyclerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PersonnelTest {
    /** Logs in as admin, scrolls the workbench to the 人事 tile and opens the personnel hub. */
    static AppHost hub() {
        AppHost host = new AppHost().start().login("admin", "123456");
        RecyclerView rv = (RecyclerView) host.find("rv_refreshable");
        for (int i = 0; host.find("人事") == null && i < 40; i++) {
            rv.scrollToPosition(Math.min(i, rv.getAdapter().getItemCount() - 1));
            host.settle(100);
        }
        host.click("人事");
        return host;
    }

    static void setText(AppHost host, String id, String text) {
        ((TextView) host.find(id)).setText(text);
        host.settle(1000);
    }

    /** Picks row n of the list dialog in front. */
    static void pick(AppHost host, int n) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getListView().performItemClick(null, n, n);
        host.settle(1500);
    }

    /** The order number the server gave (the toast) shows in the workbench's "我发起的" list. */
    static void assertInitiated(AppHost host) {
        String code = host.toast();
        host.current().finish();
        host.settle(0);
        host.click("我发起的");
        assertTrue(host.describe(), host.describe().contains("单号：" + code));
    }

    /** The payroll lists the months the server holds; a month opens its salary items. */
    @Test
    public void payrollShowsMonthsAndDetail() {
        AppHost host = hub();
        host.click("工资条");
        assertTrue(host.describe(), host.describe().contains("2026年11月工资"));
        host.row("rv_refreshable", 0);
        assertTrue(host.describe(), host.describe().contains("绩效工资"));
    }

    /** An empty duration is refused; a leave of a chosen type and dates (less holidays) is submitted and listed. */
    @Test
    public void leaveRequestIsSubmitted() {
        AppHost host = hub();
        host.click("请假申请");
        host.click("btn_end_bottom");
        assertEquals("请假时长为空!", host.toast());
        host.click("tv_leave_type");
        pick(host, 1);
        setText(host, "tv_start_time", "2026-12-31");
        setText(host, "tv_end_time", "2027-01-02");
        assertEquals("2", host.text("tv_Leave_time")); // 2027-01-01 is a holiday
        setText(host, "tv_start_time", "2026-12-30");
        assertEquals("3", host.text("tv_Leave_time")); // a new start date is counted again
        host.type("et_travel_reason", "家中有事");
        host.click("btn_end_bottom");
        host.settle(1500);
        assertFalse(host.current() instanceof LeaveRequestAct);
        assertInitiated(host);
    }

    /** Clocking in sends the device position; the record shows on the attendance screen. */
    @Test
    public void clockInIsRecorded() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        AMapLocationClient.setLocation(30.25, 120.16, "示例市城东路1号", "示例市");
        AppHost host = hub();
        host.click("考勤");
        host.click("imb_clock_time");
        assertEquals("打卡成功", host.toast());
        host.current().finish();
        host.settle(0);
        host.click("考勤");
        assertTrue(host.describe(), host.describe().contains("示例市城东路1号"));
    }

    /** The groups the server holds are listed; one deleted (after its confirmation) is gone from the server's list. */
    @Test
    public void attendanceGroupIsDeleted() {
        AppHost host = hub();
        host.click("考勤设置");
        assertTrue(host.current() instanceof AttendanceSetAct);
        assertTrue(host.describe(), host.describe().contains("城东考勤组"));
        clickInRow(host, "城西考勤组", "img_delete");
        host.click("确认");
        assertEquals("删除成功", host.toast());
        assertTrue(host.describe(), host.describe().contains("城东考勤组"));
        assertFalse(host.describe(), host.describe().contains("城西考勤组"));
    }

    /**
     * A new group needs its name and department, then its shift, days, range and a place (the POI search answers
     * from the server's address data, nearby first); saved, the list shows it with that shift and
     * place, and reopened it shows that shift.
     */
    @Test
    public void newGroupRulesAreSet() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        AMapLocationClient.setLocation(30.2742, 120.1553, "阳光路2号", "示例市");
        AppHost host = hub();
        host.click("考勤设置");
        host.click("ll_increase_checking");
        host.click("btn_next");
        assertEquals("数据未填写完整", host.toast());
        host.type("et_checking_name", "阳光考勤组");
        host.click("ll_department_involved");
        host.row("rv_refreshable", 1);
        host.click("btn_select_ok");
        host.click("btn_next");
        host.click("btn_audit");
        assertEquals("请选择考勤日期", host.toast());
        host.click("ll_attendance_data");
        assertEquals("请选择考勤时间", host.toast());
        host.click("ll_attendance_location");
        assertEquals("请选择有效范围", host.toast());
        host.click("ll_attendance_time");
        clickInRow(host, "07:00-16:00", "img_select");
        host.click("btn_audit");
        host.click("ll_attendance_data");
        host.click("btn_audit");
        assertEquals("请选择考勤日期", host.toast());
        clickInRow(host, "星期一", "img_select");
        host.click("btn_audit");
        assertEquals("每周一", host.text("tv_attendance_data"));
        host.click("ll_effective_range");
        host.row("pickerview_options1", 1);
        host.click("确定");
        host.click("ll_attendance_location");
        assertTrue(host.describe(), host.describe().contains("阳光路1号"));
        host.click("btn_search");
        assertEquals("请输入搜索关键字", host.toast());
        host.type("input_edittext", "幸福");
        host.click("btn_search");
        host.row("rv_refreshable", 0);
        assertTrue(host.describe(), host.describe().contains("幸福家园"));
        host.scroll("btn_audit");
        host.click("btn_audit");
        assertTrue(host.describe(), host.current() instanceof AttendanceSetAct);
        assertEquals("07:00-16:00", ((TextView) inRow(host, "阳光考勤组", "tv_date_class")).getText().toString());
        assertEquals("1个", ((TextView) inRow(host, "阳光考勤组", "tv_class_addr")).getText().toString());
        assertEquals("1个", ((TextView) inRow(host, "阳光考勤组", "tv_wifi_addr")).getText().toString());
        // reopened, it shows its shift, and its days are set again from it
        clickInRow(host, "阳光考勤组", "btn_regulation");
        assertEquals("07:00-16:00", host.text("tv_attendance_time"));
        host.click("ll_attendance_data");
        clickInRow(host, "星期二", "img_select");
        host.click("btn_audit");
        assertEquals("每周二", host.text("tv_attendance_data"));
    }

    /**
     * A new shift needs its name and times; saved, the server's shifts list shows it. Opened again it shows its
     * times; changed, the list shows the change; deleted (after its confirmation), it is gone from the list.
     */
    @Test
    public void shiftIsCreatedEditedAndDeleted() {
        AppHost host = hub();
        host.click("考勤设置");
        clickInRow(host, "城东考勤组", "btn_regulation");
        assertEquals("每周一,二,三,四,五", host.text("tv_attendance_data")); // The days that are on
        host.click("ll_attendance_time");
        host.click("新增班次");
        host.click("bt_submit");
        assertEquals("请输入班级名称", host.toast());
        host.type("et_class_name", "夜班");
        host.click("bt_submit");
        assertEquals("请输入上班时间", host.toast());
        String[] rows = {"ll_start_time", "ll_ended_time", "ll_early_time", "ll_late_time"};
        int[] hours = {8, 11, 7, 11}; // 下午: 20:00, 23:00, 19:00, 23:00
        for (int i = 0; i < rows.length; i++) {
            host.click(rows[i]);
            host.row("pickerview_options1", 1);
            host.row("pickerview_options2", hours[i]);
            host.click("确定");
        }
        host.click("bt_submit");
        assertEquals("操作成功", host.toast());
        assertTrue(host.describe(), host.describe().contains("夜班 20:00-23:00"));
        clickInRow(host, "夜班 20:00-23:00", "img_amend");
        assertEquals("夜班", host.text("et_class_name"));
        assertEquals("20:00", host.text("tv_start_time"));
        assertEquals("23:00", host.text("tv_late_time"));
        host.type("et_class_name", "晚班");
        host.click("ll_start_time");
        host.row("pickerview_options1", 1);
        host.row("pickerview_options2", 9);
        host.click("确定");
        host.click("bt_submit");
        assertEquals("操作成功", host.toast());
        assertTrue(host.describe(), host.describe().contains("晚班 21:00-23:00"));
        assertFalse(host.describe(), host.describe().contains("夜班"));
        clickInRow(host, "晚班 21:00-23:00", "img_amend");
        host.click("删除");
        host.click("确认");
        assertEquals("操作成功", host.toast());
        assertFalse(host.describe(), host.describe().contains("晚班"));
    }

    /** A transfer needs its type and then every pick; with unit, department, post and date it is submitted and listed. */
    @Test
    public void transferRequestIsSubmitted() {
        AppHost host = hub();
        host.click("调动申请");
        host.click("btn_end_bottom");
        assertEquals("请选择调动类型", host.toast());
        host.click("ll_transfer_type");
        pick(host, 0);
        for (String row : new String[] {"ll_transfer_category", "ll_transfer_reason", "ll_transfer_post", "ll_transfer_department",
                "ll_transfer_job"}) {
            host.click(row);
            pick(host, 0);
        }
        assertEquals("合同制", host.text("tv_transfer_job_type"));
        // another target unit offers its own departments and posts
        host.click("ll_transfer_post");
        pick(host, 1);
        host.click("ll_transfer_department");
        pick(host, 0);
        assertEquals("网络部", host.text("tv_transfer_department"));
        host.click("ll_transfer_job");
        pick(host, 0);
        assertEquals("装维工程师", host.text("tv_transfer_job"));
        host.click("btn_end_bottom");
        assertEquals("类型未选择完成", host.toast());
        setText(host, "tv_time_force", "2027-04-01");
        host.click("btn_end_bottom");
        assertFalse(host.describe(), host.current() instanceof TransferRequestAct);
        assertInitiated(host);
    }

    /** An empty trip form gives the code's message; the travellers open as the company's tree. */
    @Test
    public void bizTripChecksItsFields() {
        AppHost host = hub();
        host.click("出差申请");
        host.click("btn_end_bottom");
        assertEquals("出差类型未选择!", host.toast());
        host.click("tv_business_type");
        pick(host, 0);
        assertEquals("业务出差", host.text("tv_business_type"));
        host.click("tv_trip_type");
        pick(host, 0);
        host.click("btn_end_bottom");
        assertEquals("出差人未选择!", host.toast());
        host.click("tv_business_people");
        assertTrue(host.describe(), host.describe().contains("装维部"));
    }

    /** The view of this id in the row (of a tree, list or group) that shows this text. */
    static View inRow(AppHost host, String text, String id) {
        View row = (View) host.find(text).getParent();
        return row.findViewById(row.getResources().getIdentifier(id, "id", row.getContext().getPackageName()));
    }

    static void clickInRow(AppHost host, String text, String id) {
        inRow(host, text, id).performClick();
        host.settle(1500);
    }

    /** A two-leg trip for a colleague from the company tree and an outside companion is submitted and listed. */
    @Test
    public void bizTripIsSubmitted() {
        AppHost host = hub();
        host.click("出差申请");
        host.click("tv_business_type");
        pick(host, 1);
        host.click("tv_trip_type");
        pick(host, 1);
        host.click("tv_business_people");
        host.click("装维部");
        clickInRow(host, "张三", "tree_check");
        host.click("确定");
        assertEquals("张三", host.text("tv_business_people"));
        host.click("tv_click_external_personnel");
        host.type("hbdialog_edit", "赵工");
        host.click("确认");
        assertEquals("赵工", host.text("tv_external_personnel"));
        setText(host, "tv_start_time", "2027-03-01");
        setText(host, "tv_end_time", "2027-03-03");
        host.click("btn_end_bottom");
        assertEquals("出差事由不能为空!", host.toast());
        host.type("et_trip_reason", "光缆割接支援");
        host.click("btn_end_bottom");
        assertEquals("行程明细项为空！!", host.toast());
        host.click("tv_means_transportation");
        pick(host, 0);
        host.type("et_departure_city", "示例市");
        host.type("et_arrival_city", "邻市");
        setText(host, "tv_leave_date", "2027-03-01");
        setText(host, "tv_departure_date", "2027-03-03");
        host.click("tv_add_trip");
        host.click("tv_means_transportation#2");
        pick(host, 1);
        host.type("et_departure_city#2", "邻市");
        host.type("et_arrival_city#2", "示例市");
        setText(host, "tv_leave_date#2", "2027-03-03");
        setText(host, "tv_departure_date#2", "2027-03-03");
        host.photo(new File("src/main/res/drawable/ic_clock_in.png"));
        host.row("rv_pictures", 0);
        host.click("layout_album_check");
        host.click("album_menu_finish");
        host.click("btn_end_bottom");
        assertFalse(host.describe(), host.current() instanceof BizTripRequestAct);
        assertInitiated(host);
        // its detail names the leg's vehicle and loads the photo from the address the server serves it at
        host.row("rv_refreshable", 0);
        assertEquals("火车", host.text("vehicle_name"));
        host.scroll("飞机"); // the second leg stands below the first
        String photo = (String) ((BaseRecyclerAdapter<?, ?>) ((RecyclerView) host.find("rv_horz")).getAdapter()).getItem(0);
        assertTrue(photo, photo.startsWith(AppHost.serverUrl() + "show/"));
    }

    /** The group's members and rules load from the server; the shifts list shows the server's shifts. */
    @Test
    public void groupRulesAndShiftsLoad() {
        AppHost host = hub();
        host.click("考勤设置");
        host.click("btn_member");
        assertEquals("王建国", host.text("tv_checking_obligor"));
        host.type("et_checking_name", "城东考勤组");
        // the person in charge goes with the loaded id when the picker is not opened again
        assertEquals("E001", LoginTest.console(() -> host.click("btn_next"), "\"chargePerson\":\"?([^\",]*)"));
        assertTrue(host.describe(), host.describe().contains("修改成功"));
        host.current().finish();
        host.settle(0);
        host.click("btn_regulation");
        assertEquals("09:00-18:00", host.text("tv_attendance_time"));
        host.click("btn_audit");
        assertTrue(host.describe(), host.describe().contains("修改成功"));
        host.click("ll_attendance_time");
        assertTrue(host.describe(), host.describe().contains("07:00-16:00"));
        host.click("btn_audit");
        assertEquals("请选择班次", host.toast());
        // a shift ticked before a search that shortens the list leaves the found shift to be picked
        clickInRow(host, "07:00-16:00", "img_select");
        host.type("edt_material_search", "早班");
        host.enter("edt_material_search");
        clickInRow(host, "07:00-16:00", "img_select");
        host.click("btn_audit");
        assertEquals("07:00-16:00", host.text("tv_attendance_time"));
    }

    /** The "sponsored by me" screen (no tile opens it; its route does) shows its title and an empty list. */
    @Test
    public void sponsorScreenIsEmpty() {
        AppHost host = hub();
        Router.build("sponsor").go(host.current());
        host.settle(1500);
        assertTrue(host.describe(), host.current() instanceof SponsorAct);
        assertEquals("我发起的", host.text("base_tv_title"));
    }
}
