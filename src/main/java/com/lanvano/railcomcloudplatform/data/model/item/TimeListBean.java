/*
 * Holds one time-window row: a class code, four time strings and an int id, plus an isHide flag.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class TimeListBean {

    private String classCode;
    private String earlyTime;
    private String endedTime;
    private int id;
    private String lateTime;
    private String startTime;
    /**
     * Defaults to false under the no-argument constructor. It is independent of the time fields;
     * nothing here links the two.
     */
    private boolean isHide;
    public TimeListBean() {
    }

    /**
     * Sets only isHide. The Strings stay null and id stays 0, so the resulting row carries only
     * the flag.
     */
    public TimeListBean(boolean isHide) {
        this.isHide = isHide;
    }

    public boolean isHide() {
        return isHide;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }

    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public String getEarlyTime() {
        return earlyTime;
    }

    public void setEarlyTime(String earlyTime) {
        this.earlyTime = earlyTime;
    }

    public String getEndedTime() {
        return endedTime;
    }

    public void setEndedTime(String endedTime) {
        this.endedTime = endedTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLateTime() {
        return lateTime;
    }

    public void setLateTime(String lateTime) {
        this.lateTime = lateTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
