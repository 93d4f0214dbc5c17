package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials;

import android.Manifest;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.console.AppHost;
import com.lanvano.railcomcloudplatform.data.model.item.Commodity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.checking.MaterialsCheckingAct;

import me.drakeet.multitype.MultiTypeAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MaterialsJobsTest {

    /** login -> 工作台 -> 物资 -> the module tile. */
    private static AppHost open(String tile) {
        return open("admin", tile);
    }

    private static AppHost open(String account, String tile) {
        AppHost host = new AppHost().start().grant(Manifest.permission.CAMERA).login(account, "123456");
        RecyclerView workbench = (RecyclerView) host.find("rv_refreshable");
        for (int i = 0; i < 40 && host.find("物资") == null; i++) {
            workbench.scrollToPosition(i % 12);
            host.settle(100);
        }
        host.click("物资");
        host.click(tile);
        return host;
    }

    /** A goods row picked from the search list is counted (a count too long for a number is taken, not a
     *  crash) and the check order is submitted. */
    @Test
    public void checkOrderWithPickedGoodsIsSubmitted() {
        AppHost host = open("物资盘点");
        host.click("iv_add");
        host.settle(1000);
        host.row("rv_refreshable", 0);
        host.click("btn_select_ok");
        assertEquals("扳手 12寸", host.text("commodity_name"));
        host.type("et_num", "99999999999");
        assertTrue(host.current() instanceof MaterialsCheckingAct);
        assertEquals("99999999999", host.text("et_num"));

        host.type("et_num", "3");
        host.click("btn_end_bottom");

        assertEquals("提交成功", host.toast());
        assertFalse(host.current() instanceof MaterialsCheckingAct);
        host.back();
        host.click("我发起的");
        assertEquals("个人盘点", host.text("tv_title"));
    }

    /** Goods scanned into a check order show their name and spec. */
    @Test
    public void checkOrderWithScannedGoodsShowsSpec() {
        AppHost host = open("物资盘点");
        host.click("iv_scan");
        host.scan("6901000000028");
        host.click("确认");
        host.row("rv_refreshable", 0);
        assertTrue(host.current() instanceof MaterialsCheckingAct);
        assertEquals("网线 超五类", host.text("commodity_name"));
    }

    /** A use request for a purpose, with goods found by scanning their code, is submitted. */
    @Test
    public void useRequestWithScannedGoodsIsSubmitted() {
        AppHost host = open("物资领用");
        host.click("btn_end_bottom");
        assertEquals("请选择用途", host.toast());
        host.click("tv_value");
        host.row("pickerview_options1", 1);
        host.click("pickerview_btnSubmit");
        host.click("btn_end_bottom");
        assertEquals("请选择物资", host.toast());

        host.click("iv_scan");
        host.scan("6901000000028");
        host.click("确认");
        assertEquals("网线 超五类", host.text("commodity_name"));
        host.row("rv_refreshable", 0);
        host.type("number_edit", "999");
        host.click("btn_end_bottom");
        assertEquals("不能超过网线的库存数量", host.toast());
        host.type("number_edit", "99999999999"); // too long for a number: still more than the stock
        host.click("btn_end_bottom");
        assertEquals("不能超过网线的库存数量", host.toast());
        host.type("number_edit", "2");
        host.click("btn_end_bottom");
        assertEquals("提交成功", host.toast());
        host.back();
        host.click("我发起的");
        assertEquals("个人领料申请", host.text("tv_title"));
    }

    /** Goods confirmed in the picked-goods sheet, then goods found by keyword search, reach the form. */
    @Test
    public void goodsPickedFromListAndSearchReachTheForm() {
        AppHost host = open("物资领用");
        host.click("iv_add");
        host.settle(1000);
        host.row("rv_refreshable", 0);
        host.click("tv_selected_commodity");
        assertEquals("扳手", host.text("commodity_name"));
        host.click("btn_select_ok");
        assertEquals("已选物资(1)", host.text("tv_desc"));

        RecyclerView form = (RecyclerView) host.find("rv_refreshable");
        form.scrollToPosition(form.getAdapter().getItemCount() - 1);
        host.settle(0);
        host.click("iv_add");
        host.click("menu_item_search");
        ((SearchView) host.find("search_bar").getParent()).setQuery("机顶", true);
        host.settle(1500);
        host.row("rv_refreshable", 0);
        form.scrollToPosition(0);
        host.settle(0);
        assertEquals("已选物资(2)", host.text("tv_desc"));
    }

    /** A count typed on one goods row doesn't show on the rows of other goods that reuse its view. */
    @Test
    @Config(qualifiers = "h360dp")
    public void typedCountStaysWithItsGoodsWhenRowsAreReused() {
        AppHost host = open("物资领用");
        host.click("iv_add");
        host.settle(1000);
        int goods = ((RecyclerView) host.find("rv_refreshable")).getAdapter().getItemCount();
        for (int i = 0; i < goods; i++) {
            host.row("rv_refreshable", i);
        }
        host.click("btn_select_ok");
        host.type("number_edit", "7");
        RecyclerView form = (RecyclerView) host.find("rv_refreshable");
        form.setItemViewCacheSize(0); // a row view leaving the screen is reused by the next one coming in
        for (int step = 0; step < 100 && form.canScrollVertically(1); step++) {
            form.scrollBy(0, 40);
            host.settle(0);
            for (int i = 0; i < form.getChildCount(); i++) {
                View row = form.getChildAt(i);
                Object item = ((MultiTypeAdapter) form.getAdapter()).getItems().get(form.getChildAdapterPosition(row));
                if (item instanceof Commodity) {
                    assertEquals(goods + " goods, step " + step, ((Commodity) item).getInputNum() == 7,
                            "7".equals(((TextView) row.findViewById(R.id.number_edit)).getText().toString()));
                }
            }
        }
    }

    /** Admin transfers goods to 张三 of the same grid; the order is listed in 我发起的. */
    @Test
    public void transferToSameGridIsSubmitted() {
        AppHost host = open("物资调拨");
        host.click("tv_value");
        host.settle(1000);
        host.row("rv_refreshable", 1);
        assertEquals("张三", host.text("tv_value"));
        host.click("iv_add");
        host.settle(1000);
        host.row("rv_refreshable", 0);
        host.click("btn_select_ok");
        host.type("et_num", "1");
        host.click("btn_end_bottom");
        assertEquals("提交成功", host.toast());
        host.back();
        host.click("我发起的");
        assertEquals("个人调拨申请", host.text("tv_title"));
    }

    /** A unique-coded tool can't go to a receiver of another grid; the code's message shows. */
    @Test
    public void transferOfNonMarketGoodsToOtherGridIsRefused() {
        AppHost host = open("lisi", "物资调拨");
        host.click("iv_add");
        assertEquals("请选择调拨人", host.toast());
        host.click("tv_value");
        host.row("rv_refreshable", 0);
        assertEquals("王建国", host.text("tv_value"));
        host.click("iv_add");
        host.settle(1000);
        host.row("rv_refreshable", 1);
        host.click("btn_select_ok");
        host.click("btn_end_bottom");
        assertEquals("存在非市场经营类型物资，无法提交", host.toast());
    }

    /** The codes picked for a unique-coded tool are counted on its row. */
    @Test
    public void transferRowCountsPickedUniqueCodes() {
        AppHost host = open("lisi", "物资调拨");
        host.click("tv_value");
        host.row("rv_refreshable", 0);
        host.click("iv_add");
        host.settle(1000);
        host.row("rv_refreshable", 1);
        host.click("btn_select_ok");
        host.click("layout_select_unique_code");
        host.click("menu_item_confirm");
        assertEquals(host.describe(), "1", host.text("tv_num"));
    }

    /** Lisi returns a unique-coded tool, its code chosen from his stock. */
    @Test
    public void returnWithUniqueCodeIsSubmitted() {
        AppHost host = open("lisi", "物资退料");
        host.click("tv_value");
        host.row("pickerview_options1", 1);
        host.click("pickerview_btnSubmit");
        host.click("iv_add");
        host.settle(1000);
        host.row("rv_refreshable", 1);
        host.click("btn_select_ok");
        host.click("layout_select_unique_code");
        assertEquals("MAC0201", host.text("tv_unique_code"));
        host.click("menu_item_confirm");
        assertEquals("MAC0201", host.text("tv_mac"));
        assertEquals("1", host.text("tv_num"));
        host.click("btn_end_bottom");
        assertEquals("提交成功", host.toast());
        host.back();
        host.click("我发起的");
        assertEquals("个人退料申请", host.text("tv_title"));
    }

    /** A return without a returning type, or with no quantity, gives the code's messages. */
    @Test
    public void returnWithoutTypeOrQuantityIsRefused() {
        AppHost host = open("lisi", "物资退料");
        host.click("btn_end_bottom");
        assertEquals("请选择退回类型", host.toast());
        host.click("tv_value");
        host.row("pickerview_options1", 0);
        host.click("pickerview_btnSubmit");
        host.click("iv_add");
        host.settle(1000);
        host.row("rv_refreshable", 0);
        host.click("btn_select_ok");
        host.click("btn_end_bottom");
        assertEquals("请输入扳手的数量", host.toast());
    }
}
