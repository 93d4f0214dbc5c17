/*
 * Carries warehouse, goods, goods genre and goods bar type codes, set once by the constructor;
 * with no accessors or setters, they can't be changed or read except by reflection.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class WarehouseStockListReq {
    private String warehouseCode;
    private String goodsCode;
    private String goodsGenreCode;
    private String goodsBarType;

    public WarehouseStockListReq(String warehouseCode, String goodsCode, String goodsGenreCode, String goodsBarType) {
        this.warehouseCode = warehouseCode;
        this.goodsCode = goodsCode;
        this.goodsGenreCode = goodsGenreCode;
        this.goodsBarType = goodsBarType;
    }
}
