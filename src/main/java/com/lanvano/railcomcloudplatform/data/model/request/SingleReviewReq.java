/*
 * Records a review of one work item: the user code, the work and item codes, the status given and
 * a rectify remark. The constructor sets all five fields together, and each can be replaced later
 * through a setter that returns this.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class SingleReviewReq {
    private String userCode;
    private String workCode;
    private String workItemCode;
    /**
     * status is a free String with no check against a fixed set of values here.
     */
    private String status;
    private String rectifyRemark;

    /**
     * Five String parameters are taken in field order, so swapped arguments compile without error.
     */
    public SingleReviewReq(String userCode, String workCode, String workItemCode, String status, String rectifyRemark) {
        this.userCode = userCode;
        this.workCode = workCode;
        this.workItemCode = workItemCode;
        this.status = status;
        this.rectifyRemark = rectifyRemark;
    }

    public String getUserCode() {
        return userCode;
    }

    public SingleReviewReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getWorkCode() {
        return workCode;
    }

    public SingleReviewReq setWorkCode(String workCode) {
        this.workCode = workCode;
        return this;
    }

    public String getWorkItemCode() {
        return workItemCode;
    }

    public SingleReviewReq setWorkItemCode(String workItemCode) {
        this.workItemCode = workItemCode;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public SingleReviewReq setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getRectifyRemark() {
        return rectifyRemark;
    }

    public SingleReviewReq setRectifyRemark(String rectifyRemark) {
        this.rectifyRemark = rectifyRemark;
        return this;
    }
}
