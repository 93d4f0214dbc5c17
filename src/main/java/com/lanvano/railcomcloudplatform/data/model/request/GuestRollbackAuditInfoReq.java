/*
 * Bundles a user code, a rollback code and a task id, all set by the constructor in that order.
 * Getters return them, and each setter overwrites one field and returns this, so several updates
 * chain on one object. Null and empty values are not checked.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class GuestRollbackAuditInfoReq {
    private String userCode;
    private String rollbackCode;
    private String taskId;

    public GuestRollbackAuditInfoReq(String userCode, String rollbackCode, String taskId) {
        this.userCode = userCode;
        this.rollbackCode = rollbackCode;
        this.taskId = taskId;
    }

    public String getUserCode() {
        return userCode;
    }

    public GuestRollbackAuditInfoReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getRollbackCode() {
        return rollbackCode;
    }

    public GuestRollbackAuditInfoReq setRollbackCode(String rollbackCode) {
        this.rollbackCode = rollbackCode;
        return this;
    }

    public String getTaskId() {
        return taskId;
    }

    public GuestRollbackAuditInfoReq setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }
}
