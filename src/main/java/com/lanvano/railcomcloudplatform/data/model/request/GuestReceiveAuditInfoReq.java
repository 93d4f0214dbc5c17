/*
 * Holds a user code, receive code, task id and type as one request value; setters return this so
 * calls chain.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class GuestReceiveAuditInfoReq {
    private String userCode;
    private String receiveCode;
    private String taskId;
    /**
     * type is assigned only by the constructor and has no getter or setter, so once the object is
     * built it cannot be read or changed through this class's methods.
     */
    private String type;

    public GuestReceiveAuditInfoReq(String userCode, String receiveCode, String taskId, String type) {
        this.userCode = userCode;
        this.receiveCode = receiveCode;
        this.taskId = taskId;
        this.type = type;
    }

    public String getUserCode() {
        return userCode;
    }

    public GuestReceiveAuditInfoReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getReceiveCode() {
        return receiveCode;
    }

    public GuestReceiveAuditInfoReq setReceiveCode(String receiveCode) {
        this.receiveCode = receiveCode;
        return this;
    }

    public String getTaskId() {
        return taskId;
    }

    public GuestReceiveAuditInfoReq setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }
}
