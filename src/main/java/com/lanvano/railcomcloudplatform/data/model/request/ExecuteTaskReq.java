/*
 * Carries the data for executing an approval task: the acting user's code and name, the task id,
 * whether it is agreed, a rejection remark, an application number and an optional nested variables
 * object. The constructor fills the six String fields and leaves varsJsonStr null, so
 * setVarsJsonStr must be called if variables are needed. The nested VarsJsonStr holds a single
 * user code. Every setter, including the nested one, returns its own instance for chaining.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

//执行任务
public class ExecuteTaskReq {
    private String userCode;//用户Code
    private String userName;//审批人姓名
    private String taskId;//任务id
    /**
     * Held as a String rather than a boolean, so its value is whatever text the caller passes.
     */
    private String agreed;//是否同意
    private String remark;//驳回原因
    private String borrowCode;//申请编号
    private VarsJsonStr varsJsonStr;//变量值


    /**
     * varsJsonStr is not a constructor argument and stays null here.
     */
    public ExecuteTaskReq(String userCode, String userName, String taskId, String agreed, String remark, String borrowCode) {
        this.userCode = userCode;
        this.userName = userName;
        this.taskId = taskId;
        this.agreed = agreed;
        this.remark = remark;
        this.borrowCode = borrowCode;
    }

    public VarsJsonStr getVarsJsonStr() {
        return varsJsonStr;
    }

    public ExecuteTaskReq setVarsJsonStr(VarsJsonStr varsJsonStr) {
        this.varsJsonStr = varsJsonStr;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public ExecuteTaskReq setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public ExecuteTaskReq setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public ExecuteTaskReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getTaskId() {
        return taskId;
    }

    public ExecuteTaskReq setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public String getAgreed() {
        return agreed;
    }

    public String getBorrowCode() {
        return borrowCode;
    }

    public ExecuteTaskReq setBorrowCode(String borrowCode) {
        this.borrowCode = borrowCode;
        return this;
    }

    public ExecuteTaskReq setAgreed(String agreed) {
        this.agreed = agreed;
        return this;
    }

    /**
     * Static nested class, so it can be created without an ExecuteTaskReq. Its only field,
     * userCode, starts null.
     */
    public static class VarsJsonStr {
        private String userCode;

        public String getUserCode() {
            return userCode;
        }

        public VarsJsonStr setUserCode(String userCode) {
            this.userCode = userCode;
            return this;
        }
    }
}
