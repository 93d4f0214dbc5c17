/*
 * Carries a warehouse code and an optional goods name, readable only by reflection; the
 * one-argument constructor leaves goodsName null.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class WarehouseCodeReq {
    private String warehouseCode;
    private String goodsName;

    public WarehouseCodeReq(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public WarehouseCodeReq(String warehouseCode, String goodsName) {
        this.warehouseCode = warehouseCode;
        this.goodsName = goodsName;
    }
}
