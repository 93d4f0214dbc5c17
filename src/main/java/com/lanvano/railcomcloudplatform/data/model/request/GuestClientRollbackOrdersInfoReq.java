/*
 * Bundles a user code, a guest rollback code and a task id as one request value. The constructor
 * sets all three together, and getters read them back. Setters replace one field at a time and
 * return this for chaining. None of the values is checked for null or empty.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class GuestClientRollbackOrdersInfoReq {

    private String userCode;
    private String guestRollbackCode;
    private String taskId;

    public GuestClientRollbackOrdersInfoReq(String userCode, String guestRollbackCode, String taskId) {
        this.userCode = userCode;
        this.guestRollbackCode = guestRollbackCode;
        this.taskId = taskId;
    }

    public String getUserCode() {
        return userCode;
    }

    public GuestClientRollbackOrdersInfoReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getGuestRollbackCode() {
        return guestRollbackCode;
    }

    public GuestClientRollbackOrdersInfoReq setGuestRollbackCode(String guestRollbackCode) {
        this.guestRollbackCode = guestRollbackCode;
        return this;
    }

    public String getTaskId() {
        return taskId;
    }

    public GuestClientRollbackOrdersInfoReq setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }
}
