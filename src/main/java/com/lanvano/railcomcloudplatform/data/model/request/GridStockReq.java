/*
 * Holds six string codes (company, support, user, grid, goods, goods genre) as one request value.
 * The constructor fills every field at once, and each getter returns the stored value. Each setter
 * replaces one value and returns the same instance, so calls can be chained. Nothing is checked,
 * so null or empty strings pass through unchanged.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class GridStockReq {

    private String companyCode;
    private String supportCode;
    private String userCode;
    private String gridCode;
    private String goodsCode;
    private String goodsGenreCode;

    /**
     * Arguments are taken in field order. Because all six are strings, swapping two of them still
     * compiles, so callers must match positions exactly.
     */
    public GridStockReq(String companyCode, String supportCode, String userCode, String gridCode, String goodsCode, String goodsGenreCode) {
        this.companyCode = companyCode;
        this.supportCode = supportCode;
        this.userCode = userCode;
        this.gridCode = gridCode;
        this.goodsCode = goodsCode;
        this.goodsGenreCode = goodsGenreCode;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    /**
     * Returns this, so new GridStockReq(...).setGridCode(g).setGoodsCode(c) updates two fields on
     * the same object.
     */
    public GridStockReq setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getSupportCode() {
        return supportCode;
    }

    public GridStockReq setSupportCode(String supportCode) {
        this.supportCode = supportCode;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public GridStockReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getGridCode() {
        return gridCode;
    }

    public GridStockReq setGridCode(String gridCode) {
        this.gridCode = gridCode;
        return this;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public GridStockReq setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
        return this;
    }

    public String getGoodsGenreCode() {
        return goodsGenreCode;
    }

    public GridStockReq setGoodsGenreCode(String goodsGenreCode) {
        this.goodsGenreCode = goodsGenreCode;
        return this;
    }
}
