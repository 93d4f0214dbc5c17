/*
 * Holds a user code and a guest rollback code, set only by the constructor and with no accessors.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class InStorageTHRKReq {
    private String userCode;
    private String guestRollbackCode;

    public InStorageTHRKReq(String userCode, String guestRollbackCode) {
        this.userCode = userCode;
        this.guestRollbackCode = guestRollbackCode;
    }
}
