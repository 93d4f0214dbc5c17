/*
 * Carries the inputs for handling a spot-check task: task id, user code, type, spot-check code,
 * remark, check status, and the rectify status, id and time. The constructor sets all nine fields.
 * Each field has a getter and a setter that returns this, so individual values can be replaced in
 * a chain after construction.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

/**
 * 处理抽检任务
 */

public class AppCheckMyTaskReq {
    
    private String taskId;
    private String userCode;
    private String type;
    private String spotCheckCode;
    private String remark;
    private String checkStatus;
    /**
     * Status values are plain Strings, and this class does not restrict them to any set of codes.
     */
    private String rectifyStatus;
    private String rectifyId;
    private String rectifyTime;

    /**
     * The nine String parameters come in a fixed order. Nothing here rejects null, so any of them,
     * such as the three rectify values, may be passed as null.
     */
    public AppCheckMyTaskReq(String taskId, String userCode, String type, String spotCheckCode, String remark, String checkStatus, String rectifyStatus, String rectifyId, String rectifyTime) {
        this.taskId = taskId;
        this.userCode = userCode;
        this.type = type;
        this.spotCheckCode = spotCheckCode;
        this.remark = remark;
        this.checkStatus = checkStatus;
        this.rectifyStatus = rectifyStatus;
        this.rectifyId = rectifyId;
        this.rectifyTime = rectifyTime;
    }

    public String getTaskId() {
        return taskId;
    }

    public AppCheckMyTaskReq setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public AppCheckMyTaskReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getType() {
        return type;
    }

    public AppCheckMyTaskReq setType(String type) {
        this.type = type;
        return this;
    }

    public String getSpotCheckCode() {
        return spotCheckCode;
    }

    public AppCheckMyTaskReq setSpotCheckCode(String spotCheckCode) {
        this.spotCheckCode = spotCheckCode;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public AppCheckMyTaskReq setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    /**
     * Returns this, so a status change can be chained, as in setCheckStatus(s).setRemark(r).
     */
    public AppCheckMyTaskReq setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
        return this;
    }

    public String getRectifyStatus() {
        return rectifyStatus;
    }

    public AppCheckMyTaskReq setRectifyStatus(String rectifyStatus) {
        this.rectifyStatus = rectifyStatus;
        return this;
    }

    public String getRectifyId() {
        return rectifyId;
    }

    public AppCheckMyTaskReq setRectifyId(String rectifyId) {
        this.rectifyId = rectifyId;
        return this;
    }

    public String getRectifyTime() {
        return rectifyTime;
    }

    public AppCheckMyTaskReq setRectifyTime(String rectifyTime) {
        this.rectifyTime = rectifyTime;
        return this;
    }
}
