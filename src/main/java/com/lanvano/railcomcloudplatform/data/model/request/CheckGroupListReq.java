/*
 * Carries a company code and a user identity for a check-group-leader list query. The constructor
 * sets both, and the chained setters can change either one afterwards.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

/**
 * Description : 检查组长清单
 */
public class CheckGroupListReq {

    /**
     * 公司编码
     */
    private String companyCode;

    /**
     * 用户身份
     */
    private String identity;

    /**
     * The order is companyCode, then identity. Both are strings, so a swapped call compiles and
     * silently stores each value in the wrong field.
     */
    public CheckGroupListReq(String companyCode, String identity) {
        this.companyCode = companyCode;
        this.identity = identity;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public CheckGroupListReq setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getIdentity() {
        return identity;
    }

    public CheckGroupListReq setIdentity(String identity) {
        this.identity = identity;
        return this;
    }
}
