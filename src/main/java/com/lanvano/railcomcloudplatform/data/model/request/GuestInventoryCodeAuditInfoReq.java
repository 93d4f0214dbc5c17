/*
 * Bundles a user code, a proandlossCode value and a task id. The constructor sets all three in
 * that order. Each setter overwrites one field and returns this, so updates chain.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class GuestInventoryCodeAuditInfoReq {

    private String userCode;
    private String proandlossCode;
    private String taskId;

    /**
     * All three parameters are strings, so a swapped argument compiles and is carried along
     * unnoticed.
     */
    public GuestInventoryCodeAuditInfoReq(String userCode, String proandlossCode, String taskId) {
        this.userCode = userCode;
        this.proandlossCode = proandlossCode;
        this.taskId = taskId;
    }

    public String getUserCode() {
        return userCode;
    }

    public GuestInventoryCodeAuditInfoReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getProandlossCode() {
        return proandlossCode;
    }

    public GuestInventoryCodeAuditInfoReq setProandlossCode(String proandlossCode) {
        this.proandlossCode = proandlossCode;
        return this;
    }

    public String getTaskId() {
        return taskId;
    }

    public GuestInventoryCodeAuditInfoReq setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }
}
