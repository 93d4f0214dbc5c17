/*
 * Pairs a borrow code with a user code as one request value. The constructor sets both and the
 * getters read them back. Each setter replaces one value and returns this for chaining, with no
 * check on null or empty input.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class GuestBorrowOrdersByBorrowCodeReq {

    private String borrowCode;
    private String userCode;

    public GuestBorrowOrdersByBorrowCodeReq(String borrowCode, String userCode) {
        this.borrowCode = borrowCode;
        this.userCode = userCode;
    }

    public String getBorrowCode() {
        return borrowCode;
    }

    public GuestBorrowOrdersByBorrowCodeReq setBorrowCode(String borrowCode) {
        this.borrowCode = borrowCode;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public GuestBorrowOrdersByBorrowCodeReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }
}
