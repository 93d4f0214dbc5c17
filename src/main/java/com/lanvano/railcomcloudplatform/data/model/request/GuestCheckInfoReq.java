/*
 * Pairs a user code with a check code, taken by the constructor in that order. Getters return the
 * values, and each setter replaces one value and returns this so calls chain.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class GuestCheckInfoReq {

    private String userCode;
    private String checkCode;

    public GuestCheckInfoReq(String userCode, String checkCode) {
        this.userCode = userCode;
        this.checkCode = checkCode;
    }

    public String getUserCode() {
        return userCode;
    }

    public GuestCheckInfoReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public GuestCheckInfoReq setCheckCode(String checkCode) {
        this.checkCode = checkCode;
        return this;
    }
}
