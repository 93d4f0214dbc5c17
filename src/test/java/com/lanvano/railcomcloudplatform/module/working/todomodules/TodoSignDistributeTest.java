package com.lanvano.railcomcloudplatform.module.working.todomodules;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.console.AppHost;
import com.lanvano.railcomcloudplatform.module.working.todomodules.distribute.activity.DistributeActivity;
import com.lanvano.railcomcloudplatform.module.working.todomodules.sign.activity.WaitForSigningAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TodoSignDistributeTest {

    /** The order waiting for my signature is listed, signed for, and moves to the signed list. */
    @Test
    public void signPickLeavesWaitingList() {
        AppHost host = open("待签收");
        assertTrue(host.current() instanceof WaitForSigningAct);
        signRow(host, "单号:GRLL9001", "btn_end_bottom", "入库单详情");
    }

    /** An allocation to me is signed for and leaves the list. */
    @Test
    public void signAllocationLeavesWaitingList() {
        signRow(open("待签收"), "单号:GRDB9001", "bt_submit", "个人调拨详情");
    }

    /** The return of a tool I lent is confirmed and leaves the list. */
    @Test
    public void confirmReturnLeavesWaitingList() {
        signRow(open("待签收"), "单号:GQJJY9001", "btn_end_bottom", "工器具借用详情");
    }

    /** Goods waiting to be distributed are listed, distributed, and leave the list. */
    @Test
    public void distributeLeavesWaitingList() {
        AppHost host = open("待分配");
        assertTrue(host.current() instanceof DistributeActivity);
        host.row("rv_refreshable", rowOf(host, "单号:ZDLL1001"));
        assertTrue(host.describe(), host.describe().contains("ZDLL1001"));
        host.click("btn_end_bottom");
        assertTrue(host.describe(), host.current() instanceof DistributeActivity);
        assertEquals(-1, rowOf(host, "单号:ZDLL1001"));
    }

    /** Distributing goods with unique codes but no codes chosen gives the code's message; with the shipped code picked it is done. */
    @Test
    public void distributeWithoutCodesRefused() {
        AppHost host = open("待分配");
        host.row("rv_refreshable", rowOf(host, "单号:ZDLL9001"));
        host.click("btn_end_bottom");
        assertEquals("分配数量不符", host.toast());
        host.click("ll_unique_code");
        host.settle(1000);
        host.click("checkBox");
        host.click("menu_item_confirm");
        host.click("btn_end_bottom");
        assertEquals(-1, rowOf(host, "单号:ZDLL9001"));
    }

    private static AppHost open(String tile) {
        AppHost host = new AppHost().start().login("admin", "123456");
        host.click(tile);
        return host;
    }

    private static void signRow(AppHost host, String row, String button, String detail) {
        host.row("rv_refreshable", rowOf(host, row));
        assertTrue(host.describe(), host.describe().contains(detail));
        host.click(button);
        assertTrue(host.describe(), host.current() instanceof WaitForSigningAct);
        assertEquals(host.describe(), -1, rowOf(host, row));
        host.back();
        host.click("待签收");
        host.click("我已签收");
        assertTrue(host.describe(), host.describe().contains(row));
    }

    /** Position of the first list row showing text, or -1. */
    private static int rowOf(AppHost host, String text) {
        RecyclerView list = (RecyclerView) host.find("rv_refreshable");
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            host.settle(0);
            if (has(list.findViewHolderForAdapterPosition(i).itemView, text)) {
                return i;
            }
        }
        return -1;
    }

    private static boolean has(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (has(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
