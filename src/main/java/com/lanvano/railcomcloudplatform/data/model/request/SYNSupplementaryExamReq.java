/*
 * Asks for one page of a user's supplementary exams. It holds the user code, a page number and a
 * rows-per-page count, which the constructor sets and chained setters can change.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class SYNSupplementaryExamReq {
    private String userCode;
    /**
     * page and rows are plain ints with no range check here, so zero or negative values pass
     * through unchanged.
     */
    private int page;
    private int rows;

    public SYNSupplementaryExamReq(String userCode, int page, int rows) {
        this.userCode = userCode;
        this.page = page;
        this.rows = rows;
    }

    public String getUserCode() {
        return userCode;
    }

    public SYNSupplementaryExamReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public int getPage() {
        return page;
    }

    public SYNSupplementaryExamReq setPage(int page) {
        this.page = page;
        return this;
    }

    public int getRows() {
        return rows;
    }

    public SYNSupplementaryExamReq setRows(int rows) {
        this.rows = rows;
        return this;
    }
}
