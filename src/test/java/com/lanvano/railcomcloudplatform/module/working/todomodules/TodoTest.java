package com.lanvano.railcomcloudplatform.module.working.todomodules;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.console.AppHost;
import com.lanvano.railcomcloudplatform.module.working.todomodules.initiate.InitiatedByMeAct;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.AuditAct;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.CityDetailAct;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.ProfitOddAct;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.ProvinceDetailAct;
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
        AppHost host = new AppHost().start().login("admin", "123456");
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

    /** The position of the list row showing text (after the list has loaded), or -1. */
    private static int rowWith(AppHost host, String text) {
        RecyclerView list = (RecyclerView) host.find("rv_refreshable");
        for (int i = 0; i < 30 && list.getAdapter().getItemCount() == 0; i++) {
            host.settle(100);
        }
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            host.settle(0);
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (text.contentEquals(((TextView) row.findViewById(R.id.tv_first)).getText())) {
                return i;
            }
        }
        return -1;
    }

    /** Opens the review list row of an order and its detail screen, then the audit screen. */
    private static AppHost audit(String code, Class<?> detail) {
        AppHost host = open(1);
        assertTrue(String.valueOf(host.current()), host.current() instanceof WaitForReviewingAct);
        int row = rowWith(host, "单号：" + code);
        assertTrue(code, row >= 0);
        host.row("rv_refreshable", row);
        assertTrue(String.valueOf(host.current()), detail.isInstance(host.current()));
        host.click("btn_audit");
        assertTrue(String.valueOf(host.current()), host.current() instanceof AuditAct);
        return host;
    }

    /** P1: 我发起的 lists the requests admin launched; a row opens its detail screen. */
    @Test
    public void initiatedListShowsMyRequests() {
        AppHost host = open(0);
        assertTrue(String.valueOf(host.current()), host.current() instanceof InitiatedByMeAct);
        int row = rowWith(host, "单号：CKSYD1001");
        assertTrue(row >= 0);
        host.row("rv_refreshable", row);
        assertTrue(String.valueOf(host.current()), host.current() instanceof ProfitOddAct);
    }

    /** P2, P3: approving a task waiting for review closes the detail and the task leaves the review list. */
    @Test
    public void approvingMovesTaskOutOfReviewList() {
        AppHost host = audit("SJDD1001", ProvinceDetailAct.class);
        host.type("et_audit_condition", "同意");
        host.click("btn_pass");
        assertEquals("审核通过", host.toast());
        assertTrue(String.valueOf(host.current()), host.current() instanceof WaitForReviewingAct);
        host.settle(1000);
        assertEquals(-1, rowWith(host, "单号：SJDD1001"));
    }

    /** P3: rejecting needs the audit remark; with it the task is rejected and leaves the review list. */
    @Test
    public void rejectingNeedsRemark() {
        AppHost host = audit("FJDD1001", CityDetailAct.class);
        host.click("btn_repulse");
        assertEquals("审核说明未填", host.toast());
        assertTrue(host.current() instanceof AuditAct);
        host.type("et_audit_condition", "材料不全");
        host.click("btn_repulse");
        assertEquals("已驳回", host.toast());
        host.settle(1000);
        assertEquals(-1, rowWith(host, "单号：FJDD1001"));
    }
}
