/*
 * Carries a user code and an out code for the field-staff allocation query. Both are set by the
 * constructor, and each setter returns this so a value can be replaced in a chain.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

/**
 * 外勤人员分配信息
 */

@SuppressWarnings("unused")
public class AppGuestSalesOutInfoReq {
    private String userCode;
    private String outCode;

    public AppGuestSalesOutInfoReq(String userCode, String outCode) {
        this.userCode = userCode;
        this.outCode = outCode;
    }

    public String getUserCode() {
        return userCode;
    }

    public AppGuestSalesOutInfoReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getOutCode() {
        return outCode;
    }

    public AppGuestSalesOutInfoReq setOutCode(String outCode) {
        this.outCode = outCode;
        return this;
    }
}
