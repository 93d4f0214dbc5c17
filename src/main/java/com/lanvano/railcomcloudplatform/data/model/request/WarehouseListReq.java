/*
 * Holds a company code and a support code, both fixed by the constructor, with no accessors.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class WarehouseListReq {
    private String companyCode;
    private String supportCode;

    public WarehouseListReq(String companyCode, String supportCode) {
        this.companyCode = companyCode;
        this.supportCode = supportCode;
    }
}
