/*
 * Pairs a user code with a work code, set by the constructor in that order. Getters read them
 * back, and each setter replaces one value and returns this so calls chain.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class InspectionOrderdetailsReq {
    private String userCode;
    private String workCode;

    public InspectionOrderdetailsReq(String userCode, String workCode) {
        this.userCode = userCode;
        this.workCode = workCode;
    }

    public String getUserCode() {
        return userCode;
    }

    public InspectionOrderdetailsReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getWorkCode() {
        return workCode;
    }

    public InspectionOrderdetailsReq setWorkCode(String workCode) {
        this.workCode = workCode;
        return this;
    }
}
