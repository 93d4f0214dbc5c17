package com.lanvano.railcomcloudplatform.module.working;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvano.railcomcloudplatform.console.AppHost;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.govent.GovEntAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.LineInspectionActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.LearningFieldActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.market.MarketAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.MaterialsActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.PersonnelAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WorkingTest {

    /** Waits for the list to fill, then scrolls it until a row shows text; returns that view or null. */
    private static View scrollTo(AppHost host, String text) {
        RecyclerView list = (RecyclerView) host.find("rv_refreshable");
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() < 2; i++) {
            host.settle(100);
        }
        for (int i = 0; i < list.getAdapter().getItemCount() && host.find(text) == null; i++) {
            list.scrollToPosition(i);
            host.settle(0);
        }
        return host.find(text);
    }

    /** Logs in as admin, taps the workbench tile and checks the hub opens with its entries. */
    private static void openHub(String tile, Class<?> hub, String... entries) {
        AppHost host = new AppHost().start().login("admin", "123456");
        assertNotNull(tile, scrollTo(host, tile));
        host.click(tile);
        assertTrue(String.valueOf(host.current()), hub.isInstance(host.current()));
        for (String entry : entries) {
            assertNotNull(entry, scrollTo(host, entry));
        }
    }

    /** The workbench shows the feature row, the to-do row and a tile per open module of the user's menu. */
    @Test
    public void workbenchShowsUserMenu() {
        AppHost host = new AppHost().start().login("admin", "123456");
        for (String text : new String[]{"轨迹", "设置", "待办事项", "我发起的", "全部应用", "人事", "物资",
                "网络维护", "市场经营", "政企", "学习天地", "设备地图", "地市应用", "巡检"}) {
            assertNotNull(text, scrollTo(host, text));
        }
        assertTrue(host.find("iv_icon").getHeight() > 1);
    }

    /** The materials tile opens the hub with the materials sub-modules. */
    @Test
    public void materialsHubOpens() {
        openHub("物资", MaterialsActivity.class, "物资盘点", "物资领用", "仓库收货", "库存查询");
    }

    /** The personnel tile opens the hub with its sub-modules. */
    @Test
    public void personnelHubOpens() {
        openHub("人事", PersonnelAct.class, "工资条", "请假申请", "调动申请", "出差申请", "考勤", "考勤设置");
    }

    /** The gov-ent tile opens the hub with work plans and the case library. */
    @Test
    public void govEntHubOpens() {
        openHub("政企", GovEntAct.class, "工作计划", "案例库");
    }

    /** The learning-field tile opens the hub with practices and exams. */
    @Test
    public void learningFieldHubOpens() {
        openHub("学习天地", LearningFieldActivity.class, "管理实务", "考试");
    }

    /** The city-app tile (the user's platform lib) opens line inspection and security check. */
    @Test
    public void lineInspectionHubOpens() {
        openHub("巡检", LineInspectionActivity.class, "线路巡检", "安全抽查");
    }

    /** The market tile opens the hub with the inspection entry. */
    @Test
    public void marketHubOpens() {
        openHub("市场经营", MarketAct.class, "巡检");
    }
}
