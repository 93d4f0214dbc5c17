/*
 * Collects the inputs for checking a leave request against rules. These are applicant identity,
 * birth count, baby birthday with its year number, requested and appended durations, entry date,
 * start and end time, days in one year, a year count, leave type and cause item. Every value is a
 * String and nothing here parses or validates it, so the consuming code must handle empty, null or
 * non-numeric input. The constructor fills all thirteen fields; the setters return this and let a
 * caller adjust single values afterwards.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class ValidationRulesReq {
    private String identity;
    private String birthNumber;
    /**
     * Kept as the caller's text with no date format enforced; the same holds for entryDate,
     * startTime and endedTime.
     */
    private String babyBirthday;
    private String babyBirthdayYearNum;
    /**
     * duration and appendDuration are separate values; nothing here adds them or checks their
     * units.
     */
    private String duration;
    private String appendDuration;
    private String entryDate;
    private String startTime;
    private String endedTime;
    private String oneYearDays;
    private String yearNum;
    private String leaveType;
    private String leaveCauseItem;

    /**
     * Thirteen positional String parameters: the order here, not the names, decides which field
     * receives each argument. Passing duration and appendDuration in swapped positions, for
     * example, compiles and silently stores each in the other's field.
     */
    public ValidationRulesReq(String identity, String birthNumber, String babyBirthday, String babyBirthdayYearNum, String duration, String appendDuration, String entryDate, String startTime, String endedTime, String oneYearDays, String yearNum, String leaveType, String leaveCauseItem) {
        this.identity = identity;
        this.birthNumber = birthNumber;
        this.babyBirthday = babyBirthday;
        this.babyBirthdayYearNum = babyBirthdayYearNum;
        this.duration = duration;
        this.appendDuration = appendDuration;
        this.entryDate = entryDate;
        this.startTime = startTime;
        this.endedTime = endedTime;
        this.oneYearDays = oneYearDays;
        this.yearNum = yearNum;
        this.leaveType = leaveType;
        this.leaveCauseItem = leaveCauseItem;
    }

    public String getIdentity() {
        return identity;
    }

    /**
     * Setters return this, so one rule input can be changed and the object passed on in a single
     * expression, e.g. req.setDuration(d).setAppendDuration(a).
     */
    public ValidationRulesReq setIdentity(String identity) {
        this.identity = identity;
        return this;
    }

    public String getBirthNumber() {
        return birthNumber;
    }

    public ValidationRulesReq setBirthNumber(String birthNumber) {
        this.birthNumber = birthNumber;
        return this;
    }

    public String getBabyBirthday() {
        return babyBirthday;
    }

    public ValidationRulesReq setBabyBirthday(String babyBirthday) {
        this.babyBirthday = babyBirthday;
        return this;
    }

    public String getBabyBirthdayYearNum() {
        return babyBirthdayYearNum;
    }

    public ValidationRulesReq setBabyBirthdayYearNum(String babyBirthdayYearNum) {
        this.babyBirthdayYearNum = babyBirthdayYearNum;
        return this;
    }

    public String getDuration() {
        return duration;
    }

    public ValidationRulesReq setDuration(String duration) {
        this.duration = duration;
        return this;
    }

    public String getAppendDuration() {
        return appendDuration;
    }

    public ValidationRulesReq setAppendDuration(String appendDuration) {
        this.appendDuration = appendDuration;
        return this;
    }

    public String getEntryDate() {
        return entryDate;
    }

    public ValidationRulesReq setEntryDate(String entryDate) {
        this.entryDate = entryDate;
        return this;
    }

    public String getStartTime() {
        return startTime;
    }

    public ValidationRulesReq setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public String getEndedTime() {
        return endedTime;
    }

    public ValidationRulesReq setEndedTime(String endedTime) {
        this.endedTime = endedTime;
        return this;
    }

    public String getOneYearDays() {
        return oneYearDays;
    }

    public ValidationRulesReq setOneYearDays(String oneYearDays) {
        this.oneYearDays = oneYearDays;
        return this;
    }

    public String getYearNum() {
        return yearNum;
    }

    public ValidationRulesReq setYearNum(String yearNum) {
        this.yearNum = yearNum;
        return this;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public ValidationRulesReq setLeaveType(String leaveType) {
        this.leaveType = leaveType;
        return this;
    }

    public String getLeaveCauseItem() {
        return leaveCauseItem;
    }

    public ValidationRulesReq setLeaveCauseItem(String leaveCauseItem) {
        this.leaveCauseItem = leaveCauseItem;
        return this;
    }
}
