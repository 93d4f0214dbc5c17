/*
 * Carries the data of a work plan reply: title, plan code, company code and name, user code and
 * name, plus an attached file's name and path. It can be built empty or with the first six values.
 * The file fields are never constructor parameters and get values only through their setters.
 * Every setter returns this, so the object can be filled in a chain.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class ReplyWorkPlanReq {//批复请求参数
    private String title;
    private String planCode;
    private String companyCode;
    private String companyName;
    private String userCode;
    private String userName;

    /**
     * fileName and filePath stay null until setFileName and setFilePath are called.
     */
    private String fileName;
    private String filePath;

    /**
     * Leaves all eight fields null; callers fill them in with the chaining setters.
     */
    public ReplyWorkPlanReq() {
    }

    /**
     * Sets the six text fields but not the file pair. A reply with a file therefore also needs a
     * chain such as new ReplyWorkPlanReq(t, p, c, n, u, un).setFileName(f).setFilePath(fp).
     */
    public ReplyWorkPlanReq(String title, String planCode, String companyCode, String companyName, String userCode, String userName) {
        this.title = title;
        this.planCode = planCode;
        this.companyCode = companyCode;
        this.companyName = companyName;
        this.userCode = userCode;
        this.userName = userName;
    }

    public String getTitle() {
        return title;
    }

    public ReplyWorkPlanReq setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getPlanCode() {
        return planCode;
    }

    public ReplyWorkPlanReq setPlanCode(String planCode) {
        this.planCode = planCode;
        return this;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public ReplyWorkPlanReq setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getCompanyName() {
        return companyName;
    }

    public ReplyWorkPlanReq setCompanyName(String companyName) {
        this.companyName = companyName;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public ReplyWorkPlanReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public ReplyWorkPlanReq setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getFileName() {
        return fileName;
    }

    public ReplyWorkPlanReq setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public String getFilePath() {
        return filePath;
    }

    public ReplyWorkPlanReq setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }
}
