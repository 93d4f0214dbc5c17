/*
 * Carries a user code with optional superior, company and goods-name filters. Each of the four
 * constructors sets a subset of these and leaves the rest null.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

/**
 * 人员信息请求bean
 */

public class BasicReq {

    private String userCode;            //人员id
    private String supportCode;         //所属上级人员Id
    private String companyCode;         //所属公司id
    private String goodsName;           //要查询的物流名称

    /**
     * The second argument here is goodsName, not supportCode, so new BasicReq(u, x) with two
     * Strings always means a goods-name search.
     */
    public BasicReq(String userCode, String goodsName) {
        this.userCode = userCode;
        this.goodsName = goodsName;
    }

    public BasicReq(String userCode) {
        this.userCode = userCode;
    }

    public BasicReq(String userCode, String supportCode, String companyCode) {
        this.userCode = userCode;
        this.supportCode = supportCode;
        this.companyCode = companyCode;
    }

    public BasicReq(String userCode, String supportCode, String companyCode, String goodsName) {
        this.userCode = userCode;
        this.supportCode = supportCode;
        this.companyCode = companyCode;
        this.goodsName = goodsName;
    }
}
