/*
 * Wraps a single receive code, set once by the constructor, with no getter or setter.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class ReceiveCodeReq {
    private String receiveCode;

    public ReceiveCodeReq(String receiveCode) {
        this.receiveCode = receiveCode;
    }
}
