package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Checkable;

import com.google.common.io.ByteStreams;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.console.AppHost;
import com.lanvano.railcomcloudplatform.data.model.item.InStorageOrdersItemRecordDto;
import com.lanvano.railcomcloudplatform.data.model.item.RowsBean;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.activity.InStorageMacDetailActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.activity.InStorageTHRKActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.activity.InStorageTLRKActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.activity.InStorageZFXCActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.activity.ReceiveWareHouseActivity;

import me.drakeet.multitype.MultiTypeAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WarehousingTest {

    /** Login -> 工作台 -> 物资 -> 仓库收货: the waiting goods-receipt list of the given source. */
    private static AppHost openReceive(String source) {
        AppHost h = new AppHost().start().login("admin", "123456");
        h.settle(1500);
        ((RecyclerView) h.find("rv_refreshable")).scrollToPosition(11);
        h.settle(0);
        h.click("物资");
        h.click("仓库收货");
        if (!source.equals("物资入库")) {
            h.click(source);
        }
        return h;
    }

    /** Whether the screen shows the text, once it has (or no longer has) it or after 8 s of waiting for the server. */
    private static boolean shows(AppHost h, String text, boolean expected) {
        for (int i = 0; i < 40 && h.describe().contains(text) != expected; i++) {
            h.settle(200);
        }
        return h.describe().contains(text);
    }

    /** From the materials screen: the total of the goods' first line in 库存查询's 库房库存 (城东中心仓), then back. */
    private static int warehouseStock(AppHost h, String goods) {
        h.click("库存查询");
        h.click("库房库存");
        h.type("edt_material_search", goods);
        h.enter("edt_material_search");
        int n = Integer.parseInt(h.text("tv_keeper").replaceAll("^总计(\\d+).*$", "$1"));
        h.back();
        return n;
    }

    /** On a goods row's detail screen: the unit price, tax 13, the first goods type and the first quality. */
    private static void fillRowDetail(AppHost h, String unitPrice) {
        h.type("et_unit_price", unitPrice);
        h.type("et_sum_tax", "13");
        h.click("tv_type");
        h.click("确定");
        h.click("tv_quality");
        h.click("确定");
    }

    /** A small photo, as a camera leaves one. */
    private static File png(String name) throws IOException {
        File photo = File.createTempFile(name, ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    /** A waiting order rejected with a remark leaves the waiting list and shows under 已关闭; an empty remark is refused. */
    @Test
    public void rejectMovesOrderToClosed() {
        AppHost h = openReceive("物资入库");
        assertTrue(h.current() instanceof ReceiveWareHouseActivity);
        String code = h.text("tv_in_code");
        h.click("btn_reject");
        h.click("hbdialog_btn_pos");
        assertEquals("备注不能为空", h.toast());
        h.type("hbdialog_edit", "数量不符");
        h.click("hbdialog_btn_pos");
        assertFalse(h.describe(), shows(h, code, false));
        h.click("已关闭");
        assertTrue(h.describe(), shows(h, code, true));
    }

    /** MAC codes as many as the order's number receive the serial goods; the order moves to 已入库. */
    @Test
    public void clsrkReceivesMacCodes() {
        AppHost h = openReceive("物资入库");
        String code = h.text("tv_in_code");
        int n = Integer.parseInt(h.text("tv_number").replaceAll("\\D", ""));
        h.click("btn_in_storage_clsrk");
        for (int i = 0; i < n; i++) {
            h.click("iv_add");
            h.type("hbdialog_edit", "AA:BB:CC:00:10:0" + i);
            h.click("确认");
        }
        h.click("tv_submit");
        assertTrue(h.current() instanceof ReceiveWareHouseActivity);
        assertFalse(h.describe(), shows(h, code, false));
        h.click("已入库");
        assertTrue(h.describe(), shows(h, code, true));
    }

    /** A returned-materials order is put into stock after quality and warehouse are picked; without them the code's message shows. */
    @Test
    public void tlrkStoresReturnedMaterials() {
        AppHost h = openReceive("退料入库");
        String code = h.text("tv_in_code");
        h.row("rv_refreshable", 0);
        assertTrue(h.current() instanceof InStorageTLRKActivity);
        h.click("tv_submit");
        assertEquals("商品质量为空", h.toast());
        h.click("ll_quality");
        h.click("确定");
        h.click("tv_submit");
        assertEquals("退回仓库为空", h.toast());
        h.click("ll_warehouse");
        h.click("确定");
        h.click("tv_submit");
        assertTrue(h.current() instanceof ReceiveWareHouseActivity);
        assertFalse(h.describe(), shows(h, code, false));
        h.click("已入库");
        assertTrue(h.describe(), shows(h, code, true));
    }

    /** A customer-return order is put back into stock after quality and warehouse are picked. */
    @Test
    public void thrkStoresCustomerReturn() {
        AppHost h = openReceive("退货入库");
        String code = h.text("tv_in_code");
        h.row("rv_refreshable", 0);
        assertTrue(h.current() instanceof InStorageTHRKActivity);
        h.click("tv_submit");
        assertEquals("商品质量为空", h.toast());
        h.click("ll_quality");
        h.click("确定");
        h.click("ll_warehouse");
        h.click("确定");
        h.click("tv_submit");
        assertTrue(h.current() instanceof ReceiveWareHouseActivity);
        assertFalse(h.describe(), shows(h, code, false));
        h.click("已入库");
        assertTrue(h.describe(), shows(h, code, true));
    }

    /**
     * The ZFXC form asks for the warehouse, the picking-slip photo and the goods in the code's words, then uploads the photo
     * and saves; the quantity typed for goods without codes is in the warehouse's stock.
     */
    @Test
    public void zfxcSavesWithVoucherPhoto() throws IOException {
        AppHost h = openReceive("物资入库");
        h.back();
        int before = warehouseStock(h, "网线");
        h.click("仓库收货");
        h.click("补录入库");
        h.click("btn_end_bottom");
        assertEquals("请选择入库仓库", h.toast());
        h.click("tv_warehouse_name");
        h.click("确定");
        assertEquals("城东中心仓", h.text("tv_warehouse_name"));
        h.type("et_ref_code", "REF-1");
        h.type("et_address", "城东路1号");
        h.type("et_archives_unit", "供货商甲");
        h.type("et_archives_person", "孙八");
        h.click("btn_end_bottom");
        assertEquals("请选择领料单照片", h.toast());
        h.photo(png("voucher"));
        h.click("iv_picture");
        h.row("rv_content_list", 1);
        h.click("btn_end_bottom");
        assertEquals("请选择物资", h.toast());
        ((RecyclerView) h.find("rv_refreshable")).scrollToPosition(2);
        h.settle(0);
        h.click("iv_add");
        h.row("rv_refreshable", 4);
        View picked = ((RecyclerView) h.find("rv_refreshable")).findViewHolderForAdapterPosition(4).itemView;
        assertTrue(((Checkable) picked.findViewById(R.id.select_check_box)).isChecked()); // the tapped row is ticked
        h.click("btn_select_ok");
        ((RecyclerView) h.find("rv_refreshable")).scrollToPosition(2);
        h.settle(0);
        assertEquals("选择物资(1)", h.text("tv_title"));
        h.click("btn_add");
        h.click("tv_quality");
        fillRowDetail(h, "2");
        h.type("et_in_lib_number", "37");
        h.click("btn_end_bottom");
        h.click("btn_end_bottom");
        for (int i = 0; i < 20 && !(h.current() instanceof ReceiveWareHouseActivity); i++) {
            h.settle(200);
        }
        assertTrue(h.describe(), h.current() instanceof ReceiveWareHouseActivity);
        h.back();
        assertEquals(before + 37, warehouseStock(h, "网线"));
    }

    /**
     * A unique code's details with its front, back and bar-code photos picked in the gallery; without a photo the
     * code's message shows; on submit the server keeps each photo at the address the code's row now holds.
     */
    @Test
    public void macDetailUploadsPhotos() throws IOException {
        AppHost h = openReceive("物资入库");
        h.click("补录入库");
        ((RecyclerView) h.find("rv_refreshable")).scrollToPosition(2);
        h.settle(0);
        h.click("iv_add");
        h.row("rv_refreshable", 2);
        h.click("btn_select_ok");
        ((RecyclerView) h.find("rv_refreshable")).scrollToPosition(2);
        h.settle(0);
        h.click("btn_add");
        h.click("et_mac");
        assertTrue(h.current() instanceof InStorageMacDetailActivity);
        fillRowDetail(h, "5000");
        h.type("et_mac", "AA:BB:CC:00:20:01");
        h.click("btn_end_bottom");
        assertEquals("请选择正面照片", h.toast());
        File[] photos = {png("front"), png("back"), png("barcode")};
        String[] views = {"iv_positive_photo", "iv_reverse_photo", "iv_bar_code_photo"};
        for (int i = 0; i < 3; i++) {
            h.photo(photos[i]);
            h.click(views[i]);
            h.row("rv_content_list", i + 1);
        }
        h.click("btn_end_bottom");
        for (int i = 0; i < 20 && !(h.current() instanceof InStorageZFXCActivity); i++) {
            h.settle(200);
        }
        assertEquals("AA:BB:CC:00:20:01", h.text("et_mac"));
        RowsBean row = ((InStorageOrdersItemRecordDto) ((MultiTypeAdapter) ((RecyclerView) h.find("rv_refreshable"))
                .getAdapter()).getItems().get(2)).getRows().get(0);
        String[] addresses = {row.getPositivePhoto(), row.getReversePhoto(), row.getBarCodePhotos()};
        for (int i = 0; i < 3; i++) {
            try (InputStream kept = new URL(AppHost.serverUrl() + "show/" + addresses[i]).openStream()) {
                assertArrayEquals(addresses[i], Files.readAllBytes(photos[i].toPath()), ByteStreams.toByteArray(kept));
            }
        }
    }
}
