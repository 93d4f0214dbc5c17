/*
 * Requests one page of address search results. It holds the search text, a page number and a
 * rows-per-page count, each with a chained setter.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class SearchAddrListReq {
    private String address;
    /**
     * pageNum and rows are not range-checked, so the caller decides whether pages start at 0 or 1.
     */
    private int pageNum;
    private int rows;

    public SearchAddrListReq(String address, int pageNum, int rows) {
        this.address = address;
        this.pageNum = pageNum;
        this.rows = rows;
    }

    public String getAddress() {
        return address;
    }

    public SearchAddrListReq setAddress(String address) {
        this.address = address;
        return this;
    }

    public int getPageNum() {
        return pageNum;
    }

    public SearchAddrListReq setPageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public int getRows() {
        return rows;
    }

    public SearchAddrListReq setRows(int rows) {
        this.rows = rows;
        return this;
    }
}
