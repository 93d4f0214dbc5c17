/*
 * Request body naming one work plan detail and the user acting on it. The three-argument
 * constructor fills the detail id and user fields, and planCode is added separately through its
 * chained setter.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class WorkPlanOperReq {

    private String workPlanDetailId;
    private String userCode;
    private String userName;
    /**
     * Neither constructor sets this, so it stays null unless setPlanCode is called.
     */
    private String planCode;

    public WorkPlanOperReq(String workPlanDetailId, String userCode, String userName) {
        this.workPlanDetailId = workPlanDetailId;
        this.userCode = userCode;
        this.userName = userName;
    }

    /**
     * Leaves every field null; callers then fill them through the setters, each of which returns
     * this.
     */
    public WorkPlanOperReq() {
    }

    public String getWorkPlanDetailId() {
        return workPlanDetailId;
    }

    public WorkPlanOperReq setWorkPlanDetailId(String workPlanDetailId) {
        this.workPlanDetailId = workPlanDetailId;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public WorkPlanOperReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public WorkPlanOperReq setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getPlanCode() {
        return planCode;
    }

    public WorkPlanOperReq setPlanCode(String planCode) {
        this.planCode = planCode;
        return this;
    }
}
