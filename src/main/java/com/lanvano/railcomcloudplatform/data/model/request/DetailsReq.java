/*
 * Wraps a single reference code for a details request. The constructor sets it, and the setter
 * returns the instance for chaining.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class DetailsReq {
    private String refCode;


    public DetailsReq(String refCode) {
        this.refCode = refCode;
    }

    public String getRefCode() {
        return refCode;
    }

    public DetailsReq setRefCode(String refCode) {
        this.refCode = refCode;
        return this;
    }
}
