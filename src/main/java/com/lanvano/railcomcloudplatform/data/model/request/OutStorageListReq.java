/*
 * Bundles a paged list query: page and rows as ints, plus support code, type, status and in-code
 * strings. All six are set once by the constructor, and there are no getters or setters.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class OutStorageListReq {
    private int page;
    private int rows;
    private String supportCode;
    private String type;
    private String status;
    private String inCode;

    public OutStorageListReq(int page, int rows, String supportCode, String type, String status, String inCode) {
        this.page = page;
        this.rows = rows;
        this.supportCode = supportCode;
        this.type = type;
        this.status = status;
        this.inCode = inCode;
    }
}
