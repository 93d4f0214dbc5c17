/*
 * Pairs a user code with a reference code; both are set by the constructor, and there are no
 * getters or setters.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class RefCodeReq {
    private String userCode;
    private String refCode;

    public RefCodeReq(String userCode, String refCode) {
        this.userCode = userCode;
        this.refCode = refCode;
    }
}
