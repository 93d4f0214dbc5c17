/*
 * Requests one page of spot safety checks, filtered by company, support, user and status codes.
 * The constructor sets all six values, and each has a getter and a setter that returns this.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class SpotSafeCheckListReq {
    private String companyCode;
    private String supportCode;
    private String userCode;
    /**
     * status is a String with no check against a fixed set of values.
     */
    private String status;
    /**
     * page and rows are plain ints with no range check, so zero or negative values pass through
     * unchanged.
     */
    private int page;
    private int rows;

    /**
     * The four filter codes are all Strings in a fixed order, so the compiler cannot catch two of
     * them passed in swapped positions.
     */
    public SpotSafeCheckListReq(String companyCode, String supportCode, String userCode, String status, int page, int rows) {
        this.companyCode = companyCode;
        this.supportCode = supportCode;
        this.userCode = userCode;
        this.status = status;
        this.page = page;
        this.rows = rows;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public SpotSafeCheckListReq setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getSupportCode() {
        return supportCode;
    }

    public SpotSafeCheckListReq setSupportCode(String supportCode) {
        this.supportCode = supportCode;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public SpotSafeCheckListReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public SpotSafeCheckListReq setStatus(String status) {
        this.status = status;
        return this;
    }

    public int getPage() {
        return page;
    }

    public SpotSafeCheckListReq setPage(int page) {
        this.page = page;
        return this;
    }

    public int getRows() {
        return rows;
    }

    public SpotSafeCheckListReq setRows(int rows) {
        this.rows = rows;
        return this;
    }
}
