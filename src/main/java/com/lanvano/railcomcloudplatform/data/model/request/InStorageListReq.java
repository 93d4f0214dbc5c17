/*
 * Holds paging and filter values for a list query; all six are set in the constructor, and none
 * has a setter.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class InStorageListReq {
    private int page;
    private int rows;
    private String goodsCode;
    private String userCode;
    private String startDate;
    private String endDate;

    /**
     * Stores every value as given, with no range or order check, so page, rows or the dates pass
     * through unchanged even if null or reversed.
     */
    public InStorageListReq(int page, int rows, String goodsCode, String userCode, String startDate, String endDate) {
        this.page = page;
        this.rows = rows;
        this.goodsCode = goodsCode;
        this.userCode = userCode;
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
