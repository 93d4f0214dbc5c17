/*
 * Wraps a single supplier code for a check-user list query. The constructor sets it, and the
 * chained setter can replace it later.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class ByCheckUserListReq {

    /**
     * 供应商编码
     */
    private String supportCode;

    public ByCheckUserListReq(String supportCode) {
        this.supportCode = supportCode;
    }

    public String getSupportCode() {
        return supportCode;
    }

    public ByCheckUserListReq setSupportCode(String supportCode) {
        this.supportCode = supportCode;
        return this;
    }
}
