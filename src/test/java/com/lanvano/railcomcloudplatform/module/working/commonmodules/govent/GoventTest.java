package com.lanvano.railcomcloudplatform.module.working.commonmodules.govent;

import android.Manifest;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;

import com.lanvano.railcomcloudplatform.console.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // images decode for real, so a text file is not taken for one
public class GoventTest {

    /** Logs in as admin (storage and location allowed) and opens a workbench tile, scrolling the list to it. */
    public static AppHost open(String tile) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
        AppHost h = new AppHost().start().login("admin", "123456");
        RecyclerView rv = (RecyclerView) h.find("rv_refreshable");
        for (int i = 0; h.find(tile) == null && i < 60; i++) {
            rv.scrollToPosition(i % 12);
            h.settle(i < 12 ? 0 : 100);
        }
        h.click(tile);
        return h;
    }

    /** Runs the app until the screen shows text (replies of a busy server take a while), at most 10 s. */
    public static String waitFor(AppHost h, String text) {
        for (int i = 0; i < 50 && !h.describe().contains(text); i++) {
            h.settle(200);
        }
        return h.describe();
    }

    /** The to-do and completed tabs list the server's plans. */
    @Test
    public void workPlanTabsListServerPlans() {
        AppHost h = open("政企");
        h.click("工作计划");
        String todo = waitFor(h, "光交箱清点");
        h.click("已完成");
        assertTrue(todo, todo.contains("光交箱清点"));
        assertTrue(waitFor(h, "11月安全检查").contains("完成时间：2026-11-28 17:00:00"));
    }

    /** Receiving a plan is confirmed and the plan can then be finished. */
    @Test
    public void receivePlan() {
        AppHost h = open("政企");
        h.click("工作计划");
        waitFor(h, "光交箱清点");
        h.row("rv_refreshable", 0);
        assertEquals("接收", h.text("btn_end_bottom"));
        h.click("btn_end_bottom");
        assertEquals("接收成功", h.toast());
        assertEquals("完成", h.text("btn_end_bottom"));
    }

    /** A reply is committed and shows in the reply history; finishing moves the plan to the completed tab. */
    @Test
    public void replyAndCompletePlan() {
        AppHost h = open("政企");
        h.click("工作计划");
        waitFor(h, "小区宣传");
        h.row("rv_refreshable", 1);
        h.click("btn_start_bottom");
        assertEquals("请填写工作回复", h.toast());
        ((RecyclerView) h.find("rv_refreshable")).scrollToPosition(1);
        h.settle(0);
        h.type("et_work_plan", "已张贴50份");
        h.click("btn_start_bottom");
        assertEquals("提交成功", h.toast());
        h.row("rv_refreshable", 1);
        h.click("回复历史");
        assertTrue(h.describe().contains("已张贴50份"));
        h.back();
        h.click("btn_end_bottom");
        assertEquals("操作成功", h.toast());
        h.click("已完成");
        assertTrue(waitFor(h, "小区宣传").contains("完成时间："));
    }

    /** A reply with a photo uploads it and the reply history shows it; finishing moves the plan to the completed tab. */
    @Test
    public void replyWithPhotoAndCompletePlan() throws IOException {
        AppHost h = open("政企");
        h.click("工作计划");
        waitFor(h, "机房巡查");
        h.click("机房巡查");
        RecyclerView form = (RecyclerView) h.find("rv_refreshable");
        form.scrollToPosition(1);
        h.settle(0);
        h.type("et_work_plan", "机房已巡查");
        File photo = File.createTempFile("machine-room", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        h.photo(photo);
        h.row("rv_photo", 0);
        h.click("layout_album_check");
        h.click("album_menu_finish");
        h.click("btn_start_bottom");
        assertEquals("提交成功", h.toast());
        h.click("机房巡查");
        h.click("回复历史");
        assertTrue(h.describe(), h.describe().contains("机房已巡查") && h.describe().contains("#rv_photos [1 rows]"));
        h.back();
        h.click("btn_end_bottom");
        assertEquals("操作成功", h.toast());
        h.click("已完成");
        assertTrue(waitFor(h, "机房巡查").contains("完成时间："));
    }

    /** A tap downloads an attachment from the server, the next tap shows it in the file viewer. */
    @Test
    public void attachmentOpensInViewer() {
        AppHost h = open("政企");
        h.click("工作计划");
        waitFor(h, "光交箱清点");
        h.row("rv_refreshable", 0);
        h.row("rv_task_attachment", 0);
        assertEquals("开始下载：计划说明.txt", h.toast());
        h.settle(1000);
        h.row("rv_task_attachment", 0);
        assertTrue(h.current() instanceof FileBrowsingAct);
        assertTrue(h.describe().contains("12月小区巡检计划"));
    }

    /** Folders of the case library open; a case file is downloaded and shown. */
    @Test
    public void caseLibraryFolderAndFile() {
        AppHost h = open("政企");
        h.click("案例库");
        assertTrue(waitFor(h, "安全事故通报.txt").contains("装维案例"));
        h.row("rv_refreshable", 0);
        assertTrue(waitFor(h, "光猫故障处理.txt").contains("光猫故障处理.txt"));
        h.back();
        h.row("rv_refreshable", 1);
        assertEquals("开始下载：安全事故通报.txt", h.toast());
        h.settle(1000);
        h.row("rv_refreshable", 1);
        assertTrue(h.describe().contains("安全事故通报：某工地高处坠落"));
    }
}
