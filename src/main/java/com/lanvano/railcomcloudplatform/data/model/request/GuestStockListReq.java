/*
 * Holds the filters of a stock list request: company, support and user codes, plus an optional
 * goods name, user name and goods code. The two constructors take the required codes with or
 * without a goods name. userName and goodsCode can be set only through setters, which return this
 * so they chain onto construction.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class GuestStockListReq {

    private String companyCode;
    private String supportCode;
    private String userCode;
    private String goodsName;
    private String userName;
    private String goodsCode;


    /**
     * goodsName, userName and goodsCode stay null here until a setter assigns them.
     */
    public GuestStockListReq(String companyCode, String supportCode, String userCode) {
        this.companyCode = companyCode;
        this.supportCode = supportCode;
        this.userCode = userCode;
    }

    /**
     * Works like the three-argument form but also sets goodsName; userName and goodsCode still
     * start null.
     */
    public GuestStockListReq(String companyCode, String supportCode, String userCode, String goodsName) {
        this.companyCode = companyCode;
        this.supportCode = supportCode;
        this.userCode = userCode;
        this.goodsName = goodsName;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public GuestStockListReq setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getSupportCode() {
        return supportCode;
    }

    public GuestStockListReq setSupportCode(String supportCode) {
        this.supportCode = supportCode;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public GuestStockListReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public GuestStockListReq setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public GuestStockListReq setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    /**
     * For example, new GuestStockListReq(c, s, u).setGoodsCode(g) yields a request whose goodsName
     * and userName are null and whose goodsCode is g.
     */
    public GuestStockListReq setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
        return this;
    }
}
