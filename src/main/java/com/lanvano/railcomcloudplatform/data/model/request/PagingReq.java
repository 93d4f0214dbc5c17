/*
 * Holds a user code with a page number and a row count for a paged request. Each field has a
 * getter and a setter that returns this object for chaining.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class PagingReq {
    private String userCode;
    private int pageNum;
    private int rows;

    public PagingReq(String userCode, int pageNum, int rows) {
        this.userCode = userCode;
        // pageNum and rows are stored as given, with no check on their range.
        this.pageNum = pageNum;
        this.rows = rows;
    }

    public String getUserCode() {
        return userCode;
    }

    public PagingReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public int getPageNum() {
        return pageNum;
    }

    public PagingReq setPageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public int getRows() {
        return rows;
    }

    public PagingReq setRows(int rows) {
        this.rows = rows;
        return this;
    }
}
