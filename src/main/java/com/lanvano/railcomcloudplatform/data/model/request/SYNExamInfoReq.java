/*
 * Holds the three identifiers of an exam request: exam, company and user codes. The constructor
 * sets all three together, and each can be replaced afterwards through a chained setter.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class SYNExamInfoReq {
    private String examCode;
    private String companyCode;
    private String userCode;

    public SYNExamInfoReq(String examCode, String companyCode, String userCode) {
        this.examCode = examCode;
        this.companyCode = companyCode;
        this.userCode = userCode;
    }

    public String getExamCode() {
        return examCode;
    }

    /**
     * Setters return this, so several fields can be changed in one expression; none of them checks
     * for null or empty input.
     */
    public SYNExamInfoReq setExamCode(String examCode) {
        this.examCode = examCode;
        return this;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public SYNExamInfoReq setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public SYNExamInfoReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }
}
