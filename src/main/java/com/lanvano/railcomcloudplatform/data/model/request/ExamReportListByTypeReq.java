/*
 * Carries a paged query for exam reports of one type for one user: user code, exam type, page
 * number and rows per page. page and rows are stored as given, with no range check, so zero or
 * negative values reach the request unchanged.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class ExamReportListByTypeReq {
    private String userCode;
    private String examType;
    private int page;
    private int rows;

    /**
     * All four values come from the caller. For example, page 2 with rows 10 requests the second
     * page of ten records.
     */
    public ExamReportListByTypeReq(String userCode, String examType, int page, int rows) {
        this.userCode = userCode;
        this.examType = examType;
        this.page = page;
        this.rows = rows;
    }

    public String getUserCode() {
        return userCode;
    }

    public ExamReportListByTypeReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getExamType() {
        return examType;
    }

    public ExamReportListByTypeReq setExamType(String examType) {
        this.examType = examType;
        return this;
    }

    public int getPage() {
        return page;
    }

    public ExamReportListByTypeReq setPage(int page) {
        this.page = page;
        return this;
    }

    public int getRows() {
        return rows;
    }

    public ExamReportListByTypeReq setRows(int rows) {
        this.rows = rows;
        return this;
    }
}
