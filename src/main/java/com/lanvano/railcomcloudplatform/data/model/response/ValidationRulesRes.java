/*
 * Holds counts, flags and texts about leave: mostly int counts, two booleans and three Strings,
 * each with a getter and a void setter. Unlike the chained setters in the other classes here,
 * these return nothing, so values are set one statement at a time. Primitive fields start at 0 or
 * false, so an unset count cannot be told apart from a real zero.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

public class ValidationRulesRes {

    /**
     * entryYear and oneYear are plain ints with no range check, so any value is kept, negatives
     * included.
     */
    private int entryYear;
    private int oneYear;
    /**
     * flag and enforce are separate booleans, both false until set; nothing here relates one to
     * the other.
     */
    private boolean flag;
    //全年产假使用天数
    private int yieldLeaveNum;
    //性别
    private int sex;
    //看诊次数
    private int visitNum;
    /**
     * fourVisitNum is a separate count from visitNum, and neither is derived from the other here.
     */
    private int fourVisitNum;
    //年度带薪休假使用天数
    private int yearLeaveUseNum;
    //事假使用天数
    private int thingLeaveNum;
    //病假使用天数
    private int diseaseLeaveNum;
    //请假总天数
    private int leaveDay;

    /**
     * 连续天数
     */
    private int continuousNum;
    /**
     * 请假类型
     */
    private String leaveType;
    /**
     * Free text like leaveType; no allowed set of values is checked.
     */
    private String leaveCauseItem;
    private int birthNumber;
    /**
     * allLeaveNum is stored as given and is not computed from yieldLeaveNum, yearLeaveUseNum,
     * thingLeaveNum or diseaseLeaveNum, so nothing makes it equal their sum.
     */
    private int allLeaveNum;
    private int extendDay;
    private boolean enforce;
    private int age;

    //提示信息
    private String warning;

    public int getEntryYear() {
        return entryYear;
    }

    public void setEntryYear(int entryYear) {
        this.entryYear = entryYear;
    }

    public int getOneYear() {
        return oneYear;
    }

    public void setOneYear(int oneYear) {
        this.oneYear = oneYear;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public int getYieldLeaveNum() {
        return yieldLeaveNum;
    }

    public void setYieldLeaveNum(int yieldLeaveNum) {
        this.yieldLeaveNum = yieldLeaveNum;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getVisitNum() {
        return visitNum;
    }

    public void setVisitNum(int visitNum) {
        this.visitNum = visitNum;
    }

    public int getFourVisitNum() {
        return fourVisitNum;
    }

    public void setFourVisitNum(int fourVisitNum) {
        this.fourVisitNum = fourVisitNum;
    }

    public int getYearLeaveUseNum() {
        return yearLeaveUseNum;
    }

    public void setYearLeaveUseNum(int yearLeaveUseNum) {
        this.yearLeaveUseNum = yearLeaveUseNum;
    }

    public int getThingLeaveNum() {
        return thingLeaveNum;
    }

    public void setThingLeaveNum(int thingLeaveNum) {
        this.thingLeaveNum = thingLeaveNum;
    }

    public int getDiseaseLeaveNum() {
        return diseaseLeaveNum;
    }

    public void setDiseaseLeaveNum(int diseaseLeaveNum) {
        this.diseaseLeaveNum = diseaseLeaveNum;
    }

    public int getLeaveDay() {
        return leaveDay;
    }

    public void setLeaveDay(int leaveDay) {
        this.leaveDay = leaveDay;
    }

    public int getContinuousNum() {
        return continuousNum;
    }

    public void setContinuousNum(int continuousNum) {
        this.continuousNum = continuousNum;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    public int getAllLeaveNum() {
        return allLeaveNum;
    }

    public void setAllLeaveNum(int allLeaveNum) {
        this.allLeaveNum = allLeaveNum;
    }

    public int getExtendDay() {
        return extendDay;
    }

    public void setExtendDay(int extendDay) {
        this.extendDay = extendDay;
    }

    public String getWarning() {
        return warning;
    }

    /**
     * Stores the text as given; passing null clears it.
     */
    public void setWarning(String warning) {
        this.warning = warning;
    }

    public boolean isEnforce() {
        return enforce;
    }

    public void setEnforce(boolean enforce) {
        this.enforce = enforce;
    }

    public int getBirthNumber() {
        return birthNumber;
    }

    public void setBirthNumber(int birthNumber) {
        this.birthNumber = birthNumber;
    }

    public String getLeaveCauseItem() {
        return leaveCauseItem;
    }

    public void setLeaveCauseItem(String leaveCauseItem) {
        this.leaveCauseItem = leaveCauseItem;
    }

    public int getAge() {
        return age;
    }

    /**
     * Like the other int setters, it accepts any int, 0 and negatives included.
     */
    public void setAge(int age) {
        this.age = age;
    }
}
