/*
 * Holds the values of a review request: who reviews (user name and code), the task id, business
 * and borrow codes, an agreed flag, a remark, and a JSON text in varsJsonStr. The constructor sets
 * the first seven values. varsJsonStr is set only through its setter and stays null otherwise.
 * Each field has a getter and a setter that returns this for chaining.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class ReviewPostponelByIdReq {
    private String userName;
    private String userCode;
    private String taskId;
    private String businessCode;
    private String borrowCode;

    /**
     * agreed is kept as a String, not a boolean, and any text passed in is stored unchanged.
     */
    private String agreed;//是否同意延期
    private String remark;//审核意见 失败后要填写


    /**
     * Not a constructor parameter: it is null until setVarsJsonStr is called, and its content is
     * kept as plain text without parsing.
     */
    private String varsJsonStr;//激活的流程



    /**
     * Takes seven String parameters of the same type, so passing agreed and remark in the wrong
     * order, for instance, still compiles and stores each value in the other field.
     */
    public ReviewPostponelByIdReq(String userName, String userCode, String taskId, String businessCode, String borrowCode, String agreed, String remark) {
        this.userName = userName;
        this.userCode = userCode;
        this.taskId = taskId;
        this.businessCode = businessCode;
        this.borrowCode = borrowCode;
        this.agreed = agreed;
        this.remark = remark;
    }

    public String getUserName() {
        return userName;
    }

    public ReviewPostponelByIdReq setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public ReviewPostponelByIdReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getTaskId() {
        return taskId;
    }

    public ReviewPostponelByIdReq setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public String getAgreed() {
        return agreed;
    }

    public ReviewPostponelByIdReq setAgreed(String agreed) {
        this.agreed = agreed;
        return this;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public ReviewPostponelByIdReq setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public ReviewPostponelByIdReq setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getBorrowCode() {
        return borrowCode;
    }

    public ReviewPostponelByIdReq setBorrowCode(String borrowCode) {
        this.borrowCode = borrowCode;
        return this;
    }

    public String getVarsJsonStr() {
        return varsJsonStr;
    }

    public ReviewPostponelByIdReq setVarsJsonStr(String varsJsonStr) {
        this.varsJsonStr = varsJsonStr;
        return this;
    }
}
