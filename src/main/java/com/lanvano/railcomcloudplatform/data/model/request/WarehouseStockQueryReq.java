/*
 * Holds stock query criteria as strings: company, support, goods name, warehouse code and name,
 * goods code and user code. The constructor takes four of them, and the chained setters add or
 * replace the rest.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class WarehouseStockQueryReq {
    private String companyCode;
    private String supportCode;
    private String goodsName;
    private String warehouseCode;
    private String warehouseName;
    private String goodsCode;
    private String userCode;

    /**
     * Fills companyCode, supportCode, goodsName and userCode in that order; warehouseCode,
     * warehouseName and goodsCode stay null until setters provide them, e.g. new
     * WarehouseStockQueryReq(c, s, name, u).setWarehouseCode(w).
     */
    public WarehouseStockQueryReq(String companyCode, String supportCode, String goodsName, String userCode) {
        this.companyCode = companyCode;
        this.supportCode = supportCode;
        this.goodsName = goodsName;
        this.userCode = userCode;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    /**
     * Each setter stores the value as given, null or empty included, and returns this for
     * chaining.
     */
    public WarehouseStockQueryReq setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getSupportCode() {
        return supportCode;
    }

    public WarehouseStockQueryReq setSupportCode(String supportCode) {
        this.supportCode = supportCode;
        return this;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public WarehouseStockQueryReq setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        return this;
    }

    /**
     * Reachable only through setWarehouseCode, since the constructor does not take it.
     */
    public String getWarehouseCode() {
        return warehouseCode;
    }

    public WarehouseStockQueryReq setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
        return this;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public WarehouseStockQueryReq setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
        return this;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public WarehouseStockQueryReq setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public WarehouseStockQueryReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }
}
