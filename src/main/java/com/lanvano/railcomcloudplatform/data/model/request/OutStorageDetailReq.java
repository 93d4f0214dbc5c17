/*
 * Holds a receive code and a type, both fixed by the constructor, and the class has no getters or
 * setters for them.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class OutStorageDetailReq {
    private String receiveCode;
    private String type;

    public OutStorageDetailReq(String receiveCode, String type) {
        this.receiveCode = receiveCode;
        this.type = type;
    }
}
