package com.lanvano.railcomcloudplatform.module.working.commonmodules.market;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.console.AppHost;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.govent.GoventTest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MarketInspectionTest {

    /** The inspections to commit are listed; a row opens its detail, the status its review progress. */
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

    /** Committing an inspection without photos gives the code's message. */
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

    /** A photo for each of the five terms is picked and uploaded; the refreshed detail shows the committed terms' photos. */
    @Test
    public void commitWithPhotos() throws IOException {
        AppHost host = GoventTest.open("市场经营");
        host.click("巡检");
        host.click("城西营业厅检查");
        host.click("btn_end_bottom");
        File photo = File.createTempFile("counter", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        host.photo(photo);
        RecyclerView terms = (RecyclerView) host.find("rv_refreshable");
        for (int i = 0; i < 5; i++) {
            terms.scrollToPosition(i);
            View add = null;
            for (int w = 0; w < 20 && add == null; w++) { // the row's photo strip may be laid out a frame later
                host.settle(100);
                add = ((RecyclerView) terms.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.rv_horz_photos)).getChildAt(0);
            }
            add.performClick();
            host.settle(1500);
            host.click("layout_album_check");
            host.click("album_menu_finish");
        }
        host.click("menu_item_commit");
        GoventTest.waitFor(host, "操作成功"); // five uploads, then the save
        assertEquals("操作成功", host.toast());
        ((SmartRefreshLayout) host.find("refreshable_rv")).autoRefresh(); // pulled down, the detail asks the server again
        GoventTest.waitFor(host, "1张");
        assertEquals(host.describe(), 5, host.describe().split("#tv_img_count \"1张\"", -1).length - 1);
    }
}
