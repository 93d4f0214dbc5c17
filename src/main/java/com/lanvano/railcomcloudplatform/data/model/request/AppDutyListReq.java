/*
 * Carries the single company code used to ask for a region's selectable duty list; the setter
 * returns this for chaining.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

/**
 * 查询指定地区可选项目列表
 */

public class AppDutyListReq {
    private String companyCode;

    public AppDutyListReq(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public AppDutyListReq setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }
}
