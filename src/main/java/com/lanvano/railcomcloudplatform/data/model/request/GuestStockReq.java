/*
 * Holds five string codes for a stock request: company, support, user, goods and goods genre. One
 * constructor sets them all and getters read them back. Setters change one field at a time and
 * return this for chaining.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class GuestStockReq {

    private String companyCode;
    private String supportCode;
    private String userCode;
    private String goodsCode;
    private String goodsGenreCode;

    /**
     * The order is company, support, user, goods, then genre. All are strings, so the compiler
     * does not catch mismatched positions, and nulls are stored as given.
     */
    public GuestStockReq(String companyCode, String supportCode, String userCode, String goodsCode, String goodsGenreCode) {
        this.companyCode = companyCode;
        this.supportCode = supportCode;
        this.userCode = userCode;
        this.goodsCode = goodsCode;
        this.goodsGenreCode = goodsGenreCode;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public GuestStockReq setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getSupportCode() {
        return supportCode;
    }

    public GuestStockReq setSupportCode(String supportCode) {
        this.supportCode = supportCode;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public GuestStockReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public GuestStockReq setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
        return this;
    }

    public String getGoodsGenreCode() {
        return goodsGenreCode;
    }

    public GuestStockReq setGoodsGenreCode(String goodsGenreCode) {
        this.goodsGenreCode = goodsGenreCode;
        return this;
    }

}
