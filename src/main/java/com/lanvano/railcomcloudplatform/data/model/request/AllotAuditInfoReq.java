/*
 * Carries the user code, allot code and task id for confirming receipt of an allocation. All three
 * are set in the constructor, and each has a getter and a setter that returns this.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

/**
 * 调拨确认收货信息
 */

public class AllotAuditInfoReq {
    private String userCode;
    private String allotCode;
    private String taskId;

    /**
     * All three parameters are Strings, so the compiler does not catch allotCode and taskId given
     * in the wrong order.
     */
    public AllotAuditInfoReq(String userCode, String allotCode, String taskId) {
        this.userCode = userCode;
        this.allotCode = allotCode;
        this.taskId = taskId;
    }

    public String getUserCode() {
        return userCode;
    }

    public AllotAuditInfoReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getAllotCode() {
        return allotCode;
    }

    public AllotAuditInfoReq setAllotCode(String allotCode) {
        this.allotCode = allotCode;
        return this;
    }

    public String getTaskId() {
        return taskId;
    }

    public AllotAuditInfoReq setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }
}
