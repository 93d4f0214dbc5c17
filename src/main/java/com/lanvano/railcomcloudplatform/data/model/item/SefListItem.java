/*
 * Holds one list entry: record, user, department and duty codes, a user name, a remark, a grade, a
 * status and an end time. Every setter returns the instance for chaining, and none of them checks
 * its input.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class SefListItem {

    private String recCode;

    private String userCode;

    private String userName;

    private String deptCode;

    private String dutyCode;

    private String remark;

    /**
     * An Integer rather than an int, so it is null until set. Unboxing it to int while it is null,
     * for example in arithmetic or a switch, throws NullPointerException.
     */
    private Integer grade;

    private String status;

    /**
     * Kept as text; no date parsing or format check happens here.
     */
    private String endedTime;

    public String getRecCode() {
        return recCode;
    }

    public SefListItem setRecCode(String recCode) {
        this.recCode = recCode;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public SefListItem setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public SefListItem setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public SefListItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public String getDutyCode() {
        return dutyCode;
    }

    public SefListItem setDutyCode(String dutyCode) {
        this.dutyCode = dutyCode;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public SefListItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public Integer getGrade() {
        return grade;
    }

    public SefListItem setGrade(Integer grade) {
        this.grade = grade;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public SefListItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getEndedTime() {
        return endedTime;
    }

    public SefListItem setEndedTime(String endedTime) {
        this.endedTime = endedTime;
        return this;
    }

}
