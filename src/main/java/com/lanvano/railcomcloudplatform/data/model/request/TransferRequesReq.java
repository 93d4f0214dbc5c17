/*
 * Wraps a single identity string; the constructor sets it, and setIdentity replaces it and returns
 * this for chaining.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class TransferRequesReq {
    private String identity;

    public TransferRequesReq(String identity) {
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }

    public TransferRequesReq setIdentity(String identity) {
        this.identity = identity;
        return this;
    }
}
