/*
 * Holds company, support, warehouse and goods codes, all set by the constructor and replaceable
 * through setters that return this.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class WarehouseStockReq {
    private String companyCode;
    private String supportCode;
    private String warehouseCode;
    private String goodsCode;

    /**
     * Four positional Strings in the order companyCode, supportCode, warehouseCode, goodsCode; a
     * misordered call compiles and stores codes in the wrong fields.
     */
    public WarehouseStockReq(String companyCode, String supportCode, String warehouseCode, String goodsCode) {
        this.companyCode = companyCode;
        this.supportCode = supportCode;
        this.warehouseCode = warehouseCode;
        this.goodsCode = goodsCode;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    /**
     * Setters store values unchecked, so null or empty codes pass through, and they chain, e.g.
     * req.setWarehouseCode(w).setGoodsCode(g).
     */
    public WarehouseStockReq setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getSupportCode() {
        return supportCode;
    }

    public WarehouseStockReq setSupportCode(String supportCode) {
        this.supportCode = supportCode;
        return this;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public WarehouseStockReq setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
        return this;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public WarehouseStockReq setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
        return this;
    }
}
