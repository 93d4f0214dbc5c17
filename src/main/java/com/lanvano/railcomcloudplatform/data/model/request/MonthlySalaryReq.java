/*
 * Holds a recCode string with the paging values pageNum and rows; setters return this for
 * chaining.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class MonthlySalaryReq {

    private String recCode;
    /**
     * Paging is named pageNum here rather than page. Neither it nor rows is range-checked, so any
     * int is kept as given.
     */
    private int pageNum;
    private int rows;

    public MonthlySalaryReq(String recCode, int pageNum, int rows) {
        this.recCode = recCode;
        this.pageNum = pageNum;
        this.rows = rows;
    }

    public String getRecCode() {
        return recCode;
    }

    public MonthlySalaryReq setRecCode(String recCode) {
        this.recCode = recCode;
        return this;
    }

    public int getPageNum() {
        return pageNum;
    }

    public MonthlySalaryReq setPageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public int getRows() {
        return rows;
    }

    public MonthlySalaryReq setRows(int rows) {
        this.rows = rows;
        return this;
    }
}
