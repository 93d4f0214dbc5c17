/*
 * Holds a grid code, an int status, and int page and rows values; all four come from the
 * constructor and, with no accessors, can be read only by reflection.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class WaitDistributeListReq {
    private String gridCode;
    private int status;
    private int page;
    private int rows;

    public WaitDistributeListReq(String gridCode, int status, int page, int rows) {
        this.gridCode = gridCode;
        this.status = status;
        this.page = page;
        this.rows = rows;
    }
}
