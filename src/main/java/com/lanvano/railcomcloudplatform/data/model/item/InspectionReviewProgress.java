/*
 * Plain mutable record of one review progress entry: who acted (name and code), on which plan,
 * with what status and remark, and when. Every setter returns the same instance so fields can be
 * filled in a single chain. Nothing is validated, and unset strings stay null.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class InspectionReviewProgress {

    /**
     * Kept as the raw string it arrived as; no date parsing or formatting happens here.
     */
    private String createTime;
    /**
     * Primitive int, so an unset id reads as 0 rather than null.
     */
    private int id;
    private String userName;
    private String planCode;
    private String userCode;
    private String status;
    private String remark;

    public String getCreateTime() {
        return createTime;
    }

    public InspectionReviewProgress setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public int getId() {
        return id;
    }

    public InspectionReviewProgress setId(int id) {
        this.id = id;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public InspectionReviewProgress setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getPlanCode() {
        return planCode;
    }

    public InspectionReviewProgress setPlanCode(String planCode) {
        this.planCode = planCode;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public InspectionReviewProgress setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public InspectionReviewProgress setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public InspectionReviewProgress setRemark(String remark) {
        this.remark = remark;
        return this;
    }
}
