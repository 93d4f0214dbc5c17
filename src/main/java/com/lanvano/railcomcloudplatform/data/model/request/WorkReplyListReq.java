/*
 * Request body for one page of replies, keyed by plan code and user code, built with the implicit
 * no-argument constructor and chained setters.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class WorkReplyListReq {

    private String planCode;
    private String userCode;
    /**
     * Stays 0 until setPageNum is called, since no constructor sets it.
     */
    private int pageNum;

    public String getPlanCode() {
        return planCode;
    }

    public WorkReplyListReq setPlanCode(String planCode) {
        this.planCode = planCode;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public WorkReplyListReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public int getPageNum() {
        return pageNum;
    }

    public WorkReplyListReq setPageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }
}
