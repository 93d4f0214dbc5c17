/*
 * Describes a paged exam list query filtered by company code and department code. Page and rows
 * are plain ints set by the constructor, and no range is enforced, so zero or negative values are
 * stored as given.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class PRAExamListReq {
    private String companyCode;
    private String deptCode;
    private int page;
    private int rows;

    public PRAExamListReq(String companyCode, String deptCode, int page, int rows) {
        this.companyCode = companyCode;
        this.deptCode = deptCode;
        this.page = page;
        this.rows = rows;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public PRAExamListReq setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public PRAExamListReq setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public int getPage() {
        return page;
    }

    /**
     * Returns this, so page and rows can be changed together, e.g. setPage(2).setRows(20).
     */
    public PRAExamListReq setPage(int page) {
        this.page = page;
        return this;
    }

    public int getRows() {
        return rows;
    }

    public PRAExamListReq setRows(int rows) {
        this.rows = rows;
        return this;
    }
}
