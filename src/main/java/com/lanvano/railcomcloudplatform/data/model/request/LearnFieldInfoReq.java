/*
 * Holds a learning-list query: user code, two type filters, a status, a free parame string, and
 * paging by page and rows. The constructor takes all seven in field order. Each setter overwrites
 * one value and returns this, so one object can be adjusted and reused, for example to fetch the
 * next page.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class LearnFieldInfoReq {
    private String userCode;
    private String firstType;
    private String secondType;
    private String learnStatus;
    private String parame;
    /**
     * page and rows are plain ints with no bounds checks; nothing here rejects zero or negative
     * values.
     */
    private int page;
    private int rows;

    /**
     * Five string arguments in a row mean swapped filters still compile; passing learnStatus where
     * secondType belongs, for example, is not detected.
     */
    public LearnFieldInfoReq(String userCode, String firstType, String secondType, String learnStatus, String parame, int page, int rows) {
        this.userCode = userCode;
        this.firstType = firstType;
        this.secondType = secondType;
        this.learnStatus = learnStatus;
        this.parame = parame;
        this.page = page;
        this.rows = rows;
    }

    public String getUserCode() {
        return userCode;
    }

    public LearnFieldInfoReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getFirstType() {
        return firstType;
    }

    public LearnFieldInfoReq setFirstType(String firstType) {
        this.firstType = firstType;
        return this;
    }

    public String getSecondType() {
        return secondType;
    }

    public LearnFieldInfoReq setSecondType(String secondType) {
        this.secondType = secondType;
        return this;
    }

    public String getLearnStatus() {
        return learnStatus;
    }

    public LearnFieldInfoReq setLearnStatus(String learnStatus) {
        this.learnStatus = learnStatus;
        return this;
    }

    public String getParame() {
        return parame;
    }

    public LearnFieldInfoReq setParame(String parame) {
        this.parame = parame;
        return this;
    }

    public int getPage() {
        return page;
    }

    /**
     * For example, req.setPage(req.getPage() + 1) moves the same request to the next page while
     * keeping every filter.
     */
    public LearnFieldInfoReq setPage(int page) {
        this.page = page;
        return this;
    }

    public int getRows() {
        return rows;
    }

    public LearnFieldInfoReq setRows(int rows) {
        this.rows = rows;
        return this;
    }
}
