/*
 * Holds a user code, a reference code and a type for a receive info request. User code and
 * reference code have getters and chaining setters. Type is set only by the constructor and has no
 * accessor.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class ReceiveInfoReq {
    private String userCode;
    private String refCode;
    private String type;

    public ReceiveInfoReq(String userCode, String refCode, String type) {
        this.userCode = userCode;
        this.refCode = refCode;
        this.type = type;
    }

    public String getUserCode() {
        return userCode;
    }

    public ReceiveInfoReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getRefCode() {
        return refCode;
    }

    public ReceiveInfoReq setRefCode(String refCode) {
        this.refCode = refCode;
        return this;
    }
}
