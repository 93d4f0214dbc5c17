/*
 * Wraps a single inCode string, set once by the constructor.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class InCodeReq {
    private String inCode;

    public InCodeReq(String inCode) {
        this.inCode = inCode;
    }
}
