/*
 * Pairs a postpone code with a user code as one request value; setters return this for chaining,
 * and nothing is validated.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class GuestBorrowOrdersPostponeByPostponeCodeReq {

    private String userCode;
    private String PostponeCode;

    /**
     * The postpone code comes first here even though userCode is declared first, so callers
     * passing two strings must follow this constructor's order.
     */
    public GuestBorrowOrdersPostponeByPostponeCodeReq(String postponeCode, String userCode) {
        this.PostponeCode = postponeCode;
        this.userCode = userCode;
    }

    public String getPostponeCode() {
        return PostponeCode;
    }

    public GuestBorrowOrdersPostponeByPostponeCodeReq setPostponeCode(String postponeCode) {
        // No this. prefix is needed because the parameter postponeCode differs in case from the
        // field PostponeCode.
        PostponeCode = postponeCode;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public GuestBorrowOrdersPostponeByPostponeCodeReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }
}
