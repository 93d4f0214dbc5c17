/*
 * Carries a paged patrol work query: a parameter string, user, company and support codes, a
 * status, and page and rows counts. The constructor sets all seven values. Each value has a getter
 * and a setter that returns this object, so fields can be changed in a chain.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class QueryPatrolWorkReq {
    private String parameter;
    private String userCode;
    private String companyCode;
    private String supportCode;
    private String status;
    private int page;
    private int rows;

    /**
     * The five String parameters come first and the two ints last. Because the Strings share one
     * type, passing them in the wrong order still compiles and stores values in the wrong fields.
     */
    public QueryPatrolWorkReq(String parameter, String userCode, String companyCode, String supportCode, String status, int page, int rows) {
        this.parameter = parameter;
        this.userCode = userCode;
        this.companyCode = companyCode;
        this.supportCode = supportCode;
        this.status = status;
        this.page = page;
        this.rows = rows;
    }

    public String getParameter() {
        return parameter;
    }

    public QueryPatrolWorkReq setParameter(String parameter) {
        this.parameter = parameter;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public QueryPatrolWorkReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public QueryPatrolWorkReq setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getSupportCode() {
        return supportCode;
    }

    public QueryPatrolWorkReq setSupportCode(String supportCode) {
        this.supportCode = supportCode;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public QueryPatrolWorkReq setStatus(String status) {
        this.status = status;
        return this;
    }

    public int getPage() {
        return page;
    }

    /**
     * page and rows accept any int, including zero or a negative value.
     */
    public QueryPatrolWorkReq setPage(int page) {
        this.page = page;
        return this;
    }

    public int getRows() {
        return rows;
    }

    public QueryPatrolWorkReq setRows(int rows) {
        this.rows = rows;
        return this;
    }
}
