/*
 * Carries a user code, an order identifier and a task ID for an audit-information query on a check
 * order. The constructor sets all three, and the chained setters can replace any of them.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

/**
 * Description : 检查单审核信息
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class CheckOrdersAuditInfoReq {

    /**
     * 用户编码
     */
    private String userCode;

    /**
     * 审核单ID
     */
    private String recLossCode;

    /**
     * 任务ID
     */
    private String taskId;

    // All three parameters are strings and are stored by position: userCode, then recLossCode,
    // then taskId. The second argument always lands in recLossCode, whatever the value denotes.
    public CheckOrdersAuditInfoReq(String userCode, String recLossCode, String taskId) {
        this.userCode = userCode;
        this.recLossCode = recLossCode;
        this.taskId = taskId;
    }

    public String getUserCode() {
        return userCode;
    }

    public CheckOrdersAuditInfoReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getRecLossCode() {
        return recLossCode;
    }

    // Replaces only the order identifier. The other two fields keep their values, and the same
    // instance is returned for chaining.
    public CheckOrdersAuditInfoReq setRecLossCode(String recLossCode) {
        this.recLossCode = recLossCode;
        return this;
    }

    public String getTaskId() {
        return taskId;
    }

    public CheckOrdersAuditInfoReq setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }
}
