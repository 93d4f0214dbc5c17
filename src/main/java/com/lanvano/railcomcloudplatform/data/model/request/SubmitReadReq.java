/*
 * Identifies a reading record by resource id and user code, with the start and end times of the
 * reading as strings; setters chain by returning this.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class SubmitReadReq {
    private String userCode;
    private String resourceId;
    private String startTime;
    private String endedTime;

    /**
     * resourceId comes before userCode here, the reverse of the field order, and both are Strings,
     * so swapped arguments compile silently.
     */
    public SubmitReadReq(String resourceId,String userCode, String startTime, String endedTime) {
        this.resourceId = resourceId;
        this.userCode = userCode;
        this.startTime = startTime;
        this.endedTime = endedTime;
    }

    public String getResourceId() {
        return resourceId;
    }

    public SubmitReadReq setResourceId(String resourceId) {
        this.resourceId = resourceId;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public SubmitReadReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getStartTime() {
        return startTime;
    }

    public SubmitReadReq setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public String getEndedTime() {
        return endedTime;
    }

    public SubmitReadReq setEndedTime(String endedTime) {
        this.endedTime = endedTime;
        return this;
    }
}
