/*
 * Carries the company code, group code and user identity for a department list request. The
 * constructor sets all three, and each setter replaces one value and returns the same object so
 * changes can be chained.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class DeptListReq {
    private String companyCode;
    private String groupCode;
    private String identity;

    /**
     * Stores the three values as given, with no null or empty check.
     */
    public DeptListReq(String companyCode, String groupCode, String identity) {
        this.companyCode = companyCode;
        this.groupCode = groupCode;
        this.identity = identity;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public DeptListReq setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public DeptListReq setGroupCode(String groupCode) {
        this.groupCode = groupCode;
        return this;
    }

    public String getIdentity() {
        return identity;
    }

    public DeptListReq setIdentity(String identity) {
        this.identity = identity;
        return this;
    }
}
