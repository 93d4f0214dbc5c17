/*
 * Holds a user code, a case-library ID and a page number for a case-library query. It has only the
 * default constructor, so the object is built empty and filled with chained setters.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

/**
 * Description : 案例库
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class CaseLibReq {

    /**
     * 当前登录用户编码
     */
    private String userCode;

    /**
     * 案例库ID
     */
    private String caseBaseId;

    /**
     * 页码
     */
    private int pageNum;

    public String getUserCode() {
        return userCode;
    }

    public CaseLibReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getCaseBaseId() {
        return caseBaseId;
    }

    public CaseLibReq setCaseBaseId(String caseBaseId) {
        this.caseBaseId = caseBaseId;
        return this;
    }

    public int getPageNum() {
        return pageNum;
    }

    // pageNum is a primitive int, so it reads 0 until it is set. No range check is made, so zero
    // and negative values are stored unchanged.
    public CaseLibReq setPageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }
}
