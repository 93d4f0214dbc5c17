/*
 * Holds a user code, an action group code and the paging values page and rows for a list request;
 * setters return this for chaining.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class InitiatedByMeListReq {

    private String userCode;
    private String actionGroupCode;
    /**
     * page and rows are stored as given with no range check, so zero or negative values pass
     * through to whatever reads them.
     */
    private int page;
    private int rows;

    /**
     * Arguments follow field order: the two strings first, then page before rows.
     */
    public InitiatedByMeListReq(String userCode, String actionGroupCode, int page, int rows) {
        this.userCode = userCode;
        this.actionGroupCode = actionGroupCode;
        this.page = page;
        this.rows = rows;
    }

    public String getUserCode() {
        return userCode;
    }

    public InitiatedByMeListReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getActionGroupCode() {
        return actionGroupCode;
    }

    public InitiatedByMeListReq setActionGroupCode(String actionGroupCode) {
        this.actionGroupCode = actionGroupCode;
        return this;
    }

    public int getPage() {
        return page;
    }

    public InitiatedByMeListReq setPage(int page) {
        this.page = page;
        return this;
    }

    public int getRows() {
        return rows;
    }

    public InitiatedByMeListReq setRows(int rows) {
        this.rows = rows;
        return this;
    }
}
