package com.lanvano.railcomcloudplatform.data.model.request;

/**
 * Carries a user code and a borrow code, optionally with an action URL; the two-argument
 * constructor leaves actionUrl null.
 */
public class BorrowCodeReq {
    private String taskId;
    private String userCode;
    private String borrowCode;
    private String actionUrl;

    public BorrowCodeReq(String userCode, String borrowCode, String actionUrl) {
        this.userCode = userCode;
        this.borrowCode = borrowCode;
        this.actionUrl = actionUrl;
    }

    public BorrowCodeReq(String userCode, String borrowCode) {
        this.userCode = userCode;
        this.borrowCode = borrowCode;
    }
}
