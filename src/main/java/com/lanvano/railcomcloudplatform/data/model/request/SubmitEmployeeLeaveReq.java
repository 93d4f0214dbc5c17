/*
 * Carries an employee leave application as plain strings. It holds who applies (user, post,
 * company, department, identity, duty), the leave itself (name, type, duration, cause item, start
 * and end time, cross-year flag, remark), birth details (multiple birth, birth number, baby
 * birthday), an attached file URL and extra data. The constructor takes the leave details, and the
 * chained setters add the applicant's organisational codes and the file. No field is validated or
 * converted, so the format of dates and durations is whatever the caller supplies.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class SubmitEmployeeLeaveReq {
    /**
     * userCode, postCode, companyCode and deptCode, like identity and dutyCode below, are not
     * constructor parameters and are filled only through setters.
     */
    private String userCode;
    private String postCode;
    private String companyCode;
    private String deptCode;
    private String leaveName;
    private String identity;
    private String dutyCode;
    private String leaveType;
    /**
     * Stored as text, not as a number; any arithmetic on it must parse it first, and an empty or
     * non-numeric value is not rejected here.
     */
    private String duration;
    private String leaveCauseItem;
    private String multipleBirth;
    private String birthNumber;
    private String babyBirthday;
    private String crossYear;
    private String remark;
    /**
     * startTime and endedTime are kept as independent strings; nothing here checks that the end
     * follows the start.
     */
    private String startTime;
    private String endedTime;
    /**
     * Not set by the constructor; attach it with setFileUrl after construction.
     */
    private String fileUrl;
    private String additionData;

    /**
     * Sets 12 of the 19 fields; userCode, postCode, companyCode, deptCode, identity, dutyCode and
     * fileUrl remain null until the matching setters run. Every parameter is a String, so an
     * argument placed in the wrong slot, such as startTime and endedTime swapped, compiles without
     * error and is stored as given.
     */
    public SubmitEmployeeLeaveReq(String leaveName, String leaveType, String duration, String leaveCauseItem, String multipleBirth, String birthNumber, String babyBirthday, String crossYear, String remark, String startTime, String endedTime, String additionData) {
        this.leaveName = leaveName;
        this.leaveType = leaveType;
        this.duration = duration;
        this.leaveCauseItem = leaveCauseItem;
        this.multipleBirth = multipleBirth;
        this.birthNumber = birthNumber;
        this.babyBirthday = babyBirthday;
        this.crossYear = crossYear;
        this.remark = remark;
        this.startTime = startTime;
        this.endedTime = endedTime;
        this.additionData = additionData;
    }

    public String getUserCode() {
        return userCode;
    }

    /**
     * Setters return this, so the fields missing from the constructor can be added in one chained
     * expression, e.g. new
     * SubmitEmployeeLeaveReq(...).setUserCode(u).setDeptCode(d).setFileUrl(f).
     */
    public SubmitEmployeeLeaveReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getPostCode() {
        return postCode;
    }

    public SubmitEmployeeLeaveReq setPostCode(String postCode) {
        this.postCode = postCode;
        return this;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public SubmitEmployeeLeaveReq setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public SubmitEmployeeLeaveReq setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public String getLeaveName() {
        return leaveName;
    }

    public SubmitEmployeeLeaveReq setLeaveName(String leaveName) {
        this.leaveName = leaveName;
        return this;
    }

    public String getIdentity() {
        return identity;
    }

    public SubmitEmployeeLeaveReq setIdentity(String identity) {
        this.identity = identity;
        return this;
    }

    public String getDutyCode() {
        return dutyCode;
    }

    public SubmitEmployeeLeaveReq setDutyCode(String dutyCode) {
        this.dutyCode = dutyCode;
        return this;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public SubmitEmployeeLeaveReq setLeaveType(String leaveType) {
        this.leaveType = leaveType;
        return this;
    }

    public String getDuration() {
        return duration;
    }

    public SubmitEmployeeLeaveReq setDuration(String duration) {
        this.duration = duration;
        return this;
    }

    public String getLeaveCauseItem() {
        return leaveCauseItem;
    }

    public SubmitEmployeeLeaveReq setLeaveCauseItem(String leaveCauseItem) {
        this.leaveCauseItem = leaveCauseItem;
        return this;
    }

    public String getMultipleBirth() {
        return multipleBirth;
    }

    public SubmitEmployeeLeaveReq setMultipleBirth(String multipleBirth) {
        this.multipleBirth = multipleBirth;
        return this;
    }

    public String getBirthNumber() {
        return birthNumber;
    }

    public SubmitEmployeeLeaveReq setBirthNumber(String birthNumber) {
        this.birthNumber = birthNumber;
        return this;
    }

    public String getBabyBirthday() {
        return babyBirthday;
    }

    public SubmitEmployeeLeaveReq setBabyBirthday(String babyBirthday) {
        this.babyBirthday = babyBirthday;
        return this;
    }

    public String getCrossYear() {
        return crossYear;
    }

    public SubmitEmployeeLeaveReq setCrossYear(String crossYear) {
        this.crossYear = crossYear;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public SubmitEmployeeLeaveReq setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getStartTime() {
        return startTime;
    }

    public SubmitEmployeeLeaveReq setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public String getEndedTime() {
        return endedTime;
    }

    public SubmitEmployeeLeaveReq setEndedTime(String endedTime) {
        this.endedTime = endedTime;
        return this;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public SubmitEmployeeLeaveReq setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
        return this;
    }

    public String getAdditionData() {
        return additionData;
    }

    public SubmitEmployeeLeaveReq setAdditionData(String additionData) {
        this.additionData = additionData;
        return this;
    }
}
