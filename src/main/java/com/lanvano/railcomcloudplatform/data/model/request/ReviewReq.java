/*
 * Pairs a user code with a work code for a review request. Both are set by the constructor and can
 * be read or replaced, with each setter returning this for chaining.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class ReviewReq {
    private String userCode;
    private String workCode;

    public ReviewReq(String userCode, String workCode) {
        this.userCode = userCode;
        this.workCode = workCode;
    }

    public String getUserCode() {
        return userCode;
    }

    public ReviewReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getWorkCode() {
        return workCode;
    }

    public ReviewReq setWorkCode(String workCode) {
        this.workCode = workCode;
        return this;
    }
}
