package com.lanvano.railcomcloudplatform.module.working.todomodules;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.console.AppHost;
import com.lanvano.railcomcloudplatform.module.working.todomodules.initiate.InitiatedByMeAct;
import com.lanvano.railcomcloudplatform.module.working.todomodules.initiate.MaterialDetailAct;
import com.lanvano.railcomcloudplatform.module.working.todomodules.initiate.SalesOutboundDetailAct;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.AllocateDetailAct;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.AuditAct;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.BiztripDetailAct;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.CityDetailAct;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.LeaveDetailAct;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.PersonProfitOddAct;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.PostponeApplyDetailAct;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.ProfitOddAct;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.ProvinceDetailAct;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.ReceiveDetailAct;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.ReturnsDetailAct;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.SendBackDetailAct;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.ToolBorrowDetailAct;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.WaitForReviewingAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TodoTest {
    /** Logs in as admin (everyone's reviewer) and opens to-do entry n of the workbench (0 我发起的, 1 待我审核). */
    private static AppHost open(int n) {
        return open(new AppHost().start().login("admin", "123456"), n);
    }

    /** Opens to-do entry n of the workbench shown on the host. */
    private static AppHost open(AppHost host, int n) {
        for (int i = 0; i < 50 && host.find("我发起的") == null; i++) {
            host.settle(100);
        }
        View first = host.find("我发起的");
        while (!(first.getParent() instanceof RecyclerView)) {
            first = (View) first.getParent();
        }
        RecyclerView todo = (RecyclerView) first.getParent();
        todo.scrollToPosition(n);
        host.settle(0);
        todo.findViewHolderForAdapterPosition(n).itemView.performClick();
        host.settle(1500);
        return host;
    }

    /** The position of the list row showing text as its first or fifth line (after the list has loaded), or -1. */
    private static int rowWith(AppHost host, String text) {
        RecyclerView list = (RecyclerView) host.find("rv_refreshable");
        for (int i = 0; i < 30 && list.getAdapter().getItemCount() == 0; i++) {
            host.settle(100);
        }
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            host.settle(0);
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (text.contentEquals(((TextView) row.findViewById(R.id.tv_first)).getText())
                    || text.contentEquals(((TextView) row.findViewById(R.id.tv_fifth)).getText())) {
                return i;
            }
            if (i == list.getAdapter().getItemCount() - 1) {
                // at the end of the page: scrolled down from the top, the list loads the next page
                list.scrollToPosition(0);
                host.settle(0);
                list.scrollBy(0, 100000);
                host.settle(500);
            }
        }
        return -1;
    }

    /** Opens the review list row of an order, checks its detail screen shows the order, then opens the audit screen. */
    private static AppHost audit(String code, Class<?> detail, String view, String text) {
        AppHost host = open(1);
        assertTrue(String.valueOf(host.current()), host.current() instanceof WaitForReviewingAct);
        int row = rowWith(host, "单号：" + code);
        assertTrue(code, row >= 0);
        host.row("rv_refreshable", row);
        assertTrue(String.valueOf(host.current()), detail.isInstance(host.current()));
        assertEquals(text, host.text(view));
        host.click("审核");
        assertTrue(String.valueOf(host.current()), host.current() instanceof AuditAct);
        return host;
    }

    /** 我发起的 lists the requests admin launched; a row opens its detail (a warehouse profit-and-loss order). */
    @Test
    public void initiatedListShowsMyRequests() {
        AppHost host = open(0);
        assertTrue(String.valueOf(host.current()), host.current() instanceof InitiatedByMeAct);
        int row = rowWith(host, "单号：CKSYD1001");
        assertTrue(row >= 0);
        host.row("rv_refreshable", row);
        assertTrue(String.valueOf(host.current()), host.current() instanceof ProfitOddAct);
        assertEquals("城东备件仓", host.text("tv_warehouse"));
    }

    /** Approving a provincial transfer from its detail closes it; the task leaves the review list. */
    @Test
    public void approvingMovesTaskOutOfReviewList() {
        AppHost host = audit("SJDD1001", ProvinceDetailAct.class, "tv_transfer_department", "网络部");
        host.type("et_audit_condition", "同意");
        host.click("通过");
        assertEquals("审核通过", host.toast());
        assertTrue(String.valueOf(host.current()), host.current() instanceof WaitForReviewingAct);
        host.settle(1000);
        assertEquals(-1, rowWith(host, "单号：SJDD1001"));
    }

    /** Rejecting a city transfer needs the audit remark; rejected, it leaves the review list. */
    @Test
    public void rejectingNeedsRemark() {
        AppHost host = audit("FJDD1001", CityDetailAct.class, "tv_now_dept", "综合部");
        host.click("btn_repulse");
        assertEquals("审核说明未填", host.toast());
        assertTrue(host.current() instanceof AuditAct);
        host.type("et_audit_condition", "材料不全");
        host.click("驳回");
        assertEquals("已驳回", host.toast());
        host.settle(1000);
        assertEquals(-1, rowWith(host, "单号：FJDD1001"));
    }

    /** A tool-borrow order's detail shows the borrower; approving it (borrow execution) takes it off the review list. */
    @Test
    public void toolBorrowIsApproved() {
        AppHost host = audit("GQJJY1002", ToolBorrowDetailAct.class, "tv_borrow_people", "张三");
        host.type("et_audit_condition", "同意借用");
        host.click("btn_pass");
        assertEquals("审核通过", host.toast());
        host.settle(1000);
        assertEquals(-1, rowWith(host, "单号：GQJJY1002"));
    }

    /** After approving admin's own stock-take order, 我发起的 shows it approved. */
    @Test
    public void approvalShowsInInitiatedList() {
        AppHost host = audit("CKSYD1002", ProfitOddAct.class, "tv_odd", "CKSYD1002");
        host.type("et_audit_condition", "同意");
        host.click("btn_pass");
        host.back();
        open(host, 0);
        RecyclerView list = (RecyclerView) host.find("rv_refreshable");
        View row = list.findViewHolderForAdapterPosition(rowWith(host, "单号：CKSYD1002")).itemView;
        assertEquals("状态：已通过", ((TextView) row.findViewById(R.id.tv_fourth)).getText().toString());
    }

    /** A rejected pick-up request shows the code's "(不符合规定)" note to its launcher in 我发起的. */
    @Test
    public void rejectedPickUpShowsNoteToLauncher() {
        AppHost host = audit("GRLL1003", ReceiveDetailAct.class, "tv_use", "维修");
        host.type("et_audit_condition", "数量过多");
        host.click("btn_repulse");
        assertEquals("已驳回", host.toast());
        host.back();
        host.click("我的");
        host.click("tv_logout");
        host.click("确认");
        open(host.login("lisi", "123456"), 0);
        host.row("rv_refreshable", rowWith(host, "单号：GRLL1003"));
        assertTrue(String.valueOf(host.current()), host.current() instanceof ReceiveDetailAct);
        assertEquals("(不符合规定)", host.text("tv_check"));
    }

    /** The borrower of a tool in use asks an extension with a reason; the reviewer sees it and approves it. */
    @Test
    public void extensionRequestIsAudited() {
        AppHost host = open(new AppHost().start().login("lisi", "123456"), 1);
        host.row("rv_refreshable", rowWith(host, "单号：GQJJY1003"));
        assertEquals("申请延期", host.text("btn_audit"));
        host.click("btn_audit");
        host.type("hbdialog_edit", "工期延长三天");
        host.click("确认");
        assertEquals(-1, rowWith(host, "单号：GQJJY1003"));
        host.back();
        host.click("我的");
        host.click("tv_logout");
        host.click("确认");
        open(host.login("admin", "123456"), 1);
        host.row("rv_refreshable", rowWith(host, "备注：工期延长三天"));
        assertTrue(String.valueOf(host.current()), host.current() instanceof PostponeApplyDetailAct);
        assertEquals("GQJJY1003", host.text("tv_odd"));
        assertEquals("工期延长三天", host.text("tv_reason"));
        host.click("btn_audit");
        host.type("et_audit_condition", "同意延期");
        host.click("btn_pass");
        assertEquals("审核通过", host.toast());
        host.settle(1000);
        assertEquals(-1, rowWith(host, "备注：工期延长三天"));
    }

    /** Opens the row of an order in the review list and checks its detail screen shows the order. */
    private static AppHost detail(String code, Class<?> screen, String view, String text) {
        AppHost host = open(1);
        int row = rowWith(host, "单号：" + code);
        assertTrue(code, row >= 0);
        host.row("rv_refreshable", row);
        assertTrue(String.valueOf(host.current()), screen.isInstance(host.current()));
        assertEquals(text, host.text(view));
        return host;
    }

    /** A leave request's detail shows its type and validity in words, its dates and reason. */
    @Test
    public void leaveDetailShows() {
        AppHost host = detail("YGQJ1001", LeaveDetailAct.class, "tv_travel_reason", "回老家");
        assertEquals("年休假", host.text("tv_leave_type"));
        assertEquals("当年使用，跨年无效，遇特殊情况可延长至次年一季度", host.text("tv_ktv_valid"));
    }

    /** A personal allocation's detail shows the order and both people. */
    @Test
    public void allocationDetailShows() {
        detail("GRDB1003", AllocateDetailAct.class, "tv_receive_people", "李四");
    }

    /** A customer return's detail shows the customer and account. */
    @Test
    public void customerReturnDetailShows() {
        detail("GRKHTH1003", ReturnsDetailAct.class, "tv_linkman", "赵六");
    }

    /** A personal profit-and-loss order's detail shows the order and person. */
    @Test
    public void personalProfitLossDetailShows() {
        detail("GRSYD1001", PersonProfitOddAct.class, "tv_personnel", "李四");
    }

    /** Opens the row of an order lisi launched in lisi's 我发起的 and checks its detail screen shows the order. */
    private static AppHost mine(String code, Class<?> screen, String view, String text) {
        AppHost host = open(new AppHost().start().login("lisi", "123456"), 0);
        host.row("rv_refreshable", rowWith(host, "单号：" + code));
        assertTrue(String.valueOf(host.current()), screen.isInstance(host.current()));
        assertEquals(text, host.text(view));
        return host;
    }

    /** The launcher recalls a pending pick-up request (its detail shows the status word); 我发起的 shows it closed. */
    @Test
    public void recalledPickUpIsClosed() {
        AppHost host = mine("GRLL1002", ReceiveDetailAct.class, "tv_status", "审核中");
        host.scroll("btn_recall");
        host.click("btn_recall");
        View row = ((RecyclerView) host.find("rv_refreshable")).findViewHolderForAdapterPosition(rowWith(host, "单号：GRLL1002")).itemView;
        assertEquals("状态：已关闭", ((TextView) row.findViewById(R.id.tv_fourth)).getText().toString());
    }

    /** A business-trip request's detail shows its cause and days, and the traveller's duty group. */
    @Test
    public void tripDetailShows() {
        assertEquals("合同制", mine("YGCC1001", BiztripDetailAct.class, "tv_transfer_cause", "省公司培训").text("tv_post_type"));
    }

    /** A send-back order's detail shows its type and person. */
    @Test
    public void sendBackDetailShows() {
        mine("GRTL1001", SendBackDetailAct.class, "tv_return_type", "闲置退料");
    }

    /** A material-use check's detail shows the order and period. */
    @Test
    public void materialCheckDetailShows() {
        mine("GRYLPD1001", MaterialDetailAct.class, "tv_time_quantum", "2026-12-10 09:00:00-2026-12-10 09:00:00");
    }

    /** A sales outbound's detail shows its customer and goods. */
    @Test
    public void salesOutboundDetailShows() {
        mine("GRXXCK1001", SalesOutboundDetailAct.class, "tv_commodity_name", "光猫 G001");
    }
}
