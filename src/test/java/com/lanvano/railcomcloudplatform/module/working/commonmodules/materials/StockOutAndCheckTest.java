package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials;

import com.lanvano.railcomcloudplatform.console.AppHost;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.inventory.PersonDetailsAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.outstorage.activity.OutStorageActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.outstorage.activity.OutStorageDetailActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.outstorage.activity.SelectMaterialActivity;

import android.Manifest;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Out-storage, sales out, customer return, tool borrowing, stock look-up and stock-takes. */
@RunWith(RobolectricTestRunner.class)
public class StockOutAndCheckTest {

    private static AppHost open(String tile) {
        AppHost host = new AppHost().start().login("admin", "123456");
        scrollTo(host, "物资");
        host.click("物资");
        scrollTo(host, tile);
        host.click(tile);
        return host;
    }

    /** Whether the screen shows the text within a few seconds (the first requests of a run are slow). */
    private static boolean shows(AppHost host, String text) {
        return shows(host, text, true);
    }

    private static boolean shows(AppHost host, String text, boolean wanted) {
        for (int i = 0; i < 10 && host.describe().contains(text) != wanted; i++) {
            host.settle(500);
        }
        return host.describe().contains(text);
    }

    private static void scrollTo(AppHost host, String text) {
        shows(host, "rv_refreshable");
        RecyclerView list = (RecyclerView) host.find("rv_refreshable");
        for (int i = 0; host.find(text) == null && i < 20; i++) {
            list.scrollToPosition(i);
            host.settle(200);
        }
    }

    /** A waiting order is listed, its stock is picked by location and shipped; it moves to the shipped tab. */
    @Test
    public void outStorageOrderShipsStockPickedByLocation() {
        AppHost host = open("出库");
        assertTrue(shows(host, "GRLL1001"));
        host.row("rv_refreshable", 0);
        host.click("tv_submit");
        assertEquals("出库数量不符", host.toast());
        host.click("menu_item_scan");
        host.scan("MAC0001");
        host.click("tv_submit");
        assertTrue(host.describe(), host.current() instanceof OutStorageDetailActivity); // one scan, one code: 1 of 2

        host.click("选择物资");
        assertTrue(host.current() instanceof SelectMaterialActivity);
        assertTrue(shows(host, "MAC0001"));
        host.click("tv_submit");
        assertEquals("不能少于出库数量", host.toast());
        host.row("rv_stock", 0);
        host.row("rv_stock", 1);
        assertEquals("已选：2/2", host.text("tv_count"));
        host.click("tv_submit");
        assertTrue(host.describe().contains("mac码:MAC0002"));

        host.click("tv_submit");
        assertTrue(host.describe(), host.current() instanceof OutStorageActivity);
        assertFalse(host.describe(), shows(host, "GRLL1001", false));
        host.click("已出库");
        assertTrue(host.describe(), shows(host, "GRLL1001"));
    }

    /** The sales type is required; the type picker shows the server's types by name. */
    @Test
    public void saleOutNeedsTypeAndReceiver() {
        AppHost host = open("销售出库");
        host.click("btn_end_bottom");
        assertEquals("销售类型不能为空", host.toast());
        host.click("tv_type");
        assertTrue(host.describe().contains("新装"));
        host.click("pickerview_btnSubmit");
        host.click("btn_end_bottom");
        assertEquals("收货单位不能为空", host.toast());
    }

    /** An empty return form asks for the broadband account. */
    @Test
    public void clientRollbackNeedsAccount() {
        AppHost host = open("客户退货");
        host.click("btn_end_bottom");
        assertEquals("宽带账号不能为空", host.toast());
    }

    /** A customer's return (the exchange's swap rows gone again) with its details and goods is saved; 我发起的 shows it. */
    @Test
    public void clientRollbackWithGoodsIsSubmitted() {
        AppHost host = open("客户退货");
        String[][] fields = {{"et_account", "KD014"}, {"et_link_man", "孙八"}, {"et_link_phone", "13900000014"},
                {"et_out_code", "XS014"}, {"et_remark", "客户退回光猫"}};
        for (String[] field : fields) {
            host.type(field[0], field[1]);
        }
        host.click("tv_buy_time");
        host.click("pickerview_btnSubmit");
        host.click("tv_source");
        host.click("pickerview_btnSubmit");
        RecyclerView form = (RecyclerView) host.find("rv_refreshable");
        for (int type : new int[] {1, 0}) {
            host.click("tv_type");
            host.row("pickerview_options1", type);
            host.click("pickerview_btnSubmit");
        }
        assertEquals("退货", host.text("tv_type"));
        assertEquals(3, form.getAdapter().getItemCount());
        host.click("btn_end_bottom");
        assertEquals("物资不能为空", host.toast());
        form.scrollToPosition(form.getAdapter().getItemCount() - 1);
        host.settle(0);
        host.click("iv_add");
        host.settle(1000);
        host.row("rv_refreshable", 0);
        host.click("btn_select_ok");
        form.scrollToPosition(2);
        host.settle(0);
        host.type("et_number", "1");
        host.click("btn_end_bottom");
        assertTrue(host.describe(), host.current() instanceof MaterialsActivity);
        host.back();
        host.click("我发起的");
        assertEquals("个人客户退货申请", host.text("tv_title"));
        host.row("rv_refreshable", 0);
        assertEquals("KD014", host.text("tv_broadband_account"));
        assertEquals("X1", host.text("tv_rollback_number"));
    }

    /** The same goods scanned twice into a return make one row, not two. */
    @Test
    public void clientRollbackScanOfSameGoodsTwiceMakesOneRow() {
        AppHost host = open("客户退货").grant(Manifest.permission.CAMERA);
        RecyclerView form = (RecyclerView) host.find("rv_refreshable");
        for (int i = 0; i < 2; i++) {
            form.scrollToPosition(form.getAdapter().getItemCount() - 1);
            host.settle(0);
            host.click("iv_scan");
            host.scan("6901000000028");
            host.click("确认");
            host.row("rv_refreshable", 0);
        }
        // header, title, the goods once, banner
        assertEquals(host.describe(), 4, form.getAdapter().getItemCount());
    }

    /** A borrow order needs a return date. */
    @Test
    public void toolBorrowNeedsReturnDate() {
        AppHost host = open("工具借用");
        host.click("btn_end_bottom");
        assertEquals("请选择归还日期", host.toast());
    }

    /** A stock-take needs a warehouse (picked by name), then a type. */
    @Test
    public void stockCheckNeedsWarehouseThenType() {
        AppHost host = open("库存清点");
        host.click("btn_end_bottom");
        assertEquals("请输入盘点仓库", host.toast());
        host.click("tv_warehouse");
        assertTrue(host.describe().contains("城东中心仓"));
        host.click("pickerview_btnSubmit");
        host.click("btn_end_bottom");
        assertEquals("请输入盘点类型", host.toast());
    }

    /** Goods of a warehouse are counted and the stock-take submitted; its order shows the difference to the books. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void stockCheckOfCountedGoodsShowsDifference() {
        AppHost host = open("库存清点");
        host.click("tv_warehouse");
        host.row("pickerview_options1", 1);
        host.click("pickerview_btnSubmit");
        host.click("tv_type");
        host.click("pickerview_btnSubmit");
        host.click("tv_method");
        host.click("pickerview_btnSubmit");
        host.click("btn_end_bottom");
        assertEquals("请选择盘点物资", host.toast());
        host.click("iv_add");
        host.settle(1000);
        host.row("rv_refreshable", 0);
        host.click("btn_select_ok");
        host.click("btn_end_bottom");
        assertEquals("请输入盘点数量", host.toast());
        int books = Integer.parseInt(host.text("tv_repertory").replaceAll("\\D", ""));
        host.type("et_number", String.valueOf(books - 1));
        host.click("btn_end_bottom");
        assertTrue(host.describe(), host.current() instanceof MaterialsActivity);
        host.back();
        host.click("我发起的");
        assertEquals("仓库盘点损益单", host.text("tv_title"));
        host.row("rv_refreshable", 0);
        assertEquals("差额：-1", host.text("tv_num3"));
    }

    /** A personal stock-take needs goods. */
    @Test
    public void personCheckNeedsGoods() {
        AppHost host = open("个人盘点");
        host.click("btn_end_bottom");
        assertEquals("请选择物资", host.toast());
    }

    /** Goods picked from my stock are counted and the stock-take is submitted; the screen closes. */
    @Test
    public void personCheckOfPickedGoodsIsSubmitted() {
        AppHost host = open("个人盘点");
        host.click("iv_add");
        host.settle(1000);
        host.row("rv_refreshable", 0);
        host.click("btn_select_ok");
        assertTrue(host.describe(), shows(host, "扳手"));
        host.click("btn_end_bottom");
        assertTrue(host.describe(), host.current() instanceof MaterialsActivity);
    }

    /** A sales outbound with a type, the customer's details and goods from my stock is saved. */
    @Test
    public void saleOutWithGoodsIsSaved() {
        AppHost host = open("销售出库");
        host.click("tv_type");
        host.click("pickerview_btnSubmit");
        host.row("rv_refreshable", 2);
        host.click("iv_add");
        host.settle(1000);
        host.row("rv_refreshable", 0);
        host.click("btn_select_ok");
        ((RecyclerView) host.find("rv_refreshable")).scrollToPosition(0);
        host.settle(200);
        String[][] fields = {{"et_adress", "客户甲"}, {"et_refcode", "XS001"}, {"et_kd_account", "KD001"},
                {"et_link_man", "李四"}, {"et_link_phone", "13800000009"}, {"et_remark", "新装"}};
        for (String[] field : fields) {
            host.type(field[0], field[1]);
        }
        host.click("btn_end_bottom");
        assertTrue(host.describe(), host.current() instanceof MaterialsActivity);
    }

    /** Two tools picked from the borrowable list with a return date are borrowed; the screen closes. */
    @Test
    public void toolBorrowWithDateAndToolsIsSubmitted() {
        AppHost host = open("工具借用");
        host.click("tv_value");
        host.click("pickerview_btnSubmit");
        host.click("iv_add");
        host.settle(1000);
        host.row("rv_refreshable", 0);
        host.row("rv_refreshable", 1);
        host.click("btn_select_ok");
        // header, the two tools once each, banner
        assertEquals(4, ((RecyclerView) host.find("rv_refreshable")).getAdapter().getItemCount());
        assertTrue(host.text("tv_stock_num"), host.text("tv_stock_num").matches("唯一码：\\d+"));
        host.click("btn_end_bottom");
        assertTrue(host.describe(), host.current() instanceof MaterialsActivity);
        assertTrue(host.toast(), host.toast().startsWith("GQJJY"));
        host.back();
        host.click("我发起的");
        host.row("rv_refreshable", 0);
        assertEquals("审核中", host.text("tv_status"));
        host.scroll("btn_audit");
        assertEquals("撤销借用单", host.text("btn_audit")); // The borrower may cancel it while it is pending
    }

    /** My stock, the grid's and the warehouses' are listed; a row opens its detail. */
    @Test
    public void stockLookUpListsEachOwnersStock() {
        AppHost host = open("库存查询");
        assertTrue(shows(host, "扳手"));
        host.click("库房库存");
        assertTrue(shows(host, "光猫"));
        host.click("个人库存");
        host.row("rv_refreshable", 0);
        assertTrue(host.current() instanceof PersonDetailsAct);
        assertEquals("扳手", host.text("tv_goods_name"));
    }
}
