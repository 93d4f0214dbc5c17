/*
 * Carries the filters for listing goods that can be returned: company, superior, user, goods name
 * and goods code. The constructor takes all five, and the getters and setters, which return this,
 * allow single filters to be changed afterwards.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

/**
 * 归还采访工具或电脑物流列表
 */

@SuppressWarnings("unused")
public class BorrowGoodsListReq {
    private String companyCode;
    private String supportCode;
    private String userCode;
    private String goodsName;
    private String goodsCode;

    /**
     * The five String parameters come in a fixed order. A filter the caller does not need can be
     * passed as null, since nothing here checks it.
     */
    public BorrowGoodsListReq(String companyCode, String supportCode, String userCode, String goodsName, String goodsCode) {
        this.companyCode = companyCode;
        this.supportCode = supportCode;
        this.userCode = userCode;
        this.goodsName = goodsName;
        this.goodsCode = goodsCode;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public BorrowGoodsListReq setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getSupportCode() {
        return supportCode;
    }

    public BorrowGoodsListReq setSupportCode(String supportCode) {
        this.supportCode = supportCode;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public BorrowGoodsListReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public BorrowGoodsListReq setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        return this;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    /**
     * Returns this, so for example setGoodsName(n).setGoodsCode(c) sets both filters in one
     * expression.
     */
    public BorrowGoodsListReq setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
        return this;
    }
}
