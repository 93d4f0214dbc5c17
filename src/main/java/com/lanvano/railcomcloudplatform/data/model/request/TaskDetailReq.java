/*
 * Pairs a work plan id with a user code to request one task's details; both are set at
 * construction and can be replaced through chained setters.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class TaskDetailReq {
    private String workPlanId;
    private String userCode;

    public TaskDetailReq(String workPlanId, String userCode){
        this.workPlanId = workPlanId;
        this.userCode = userCode;
    }

    public String getWorkPlanId() {
        return workPlanId;
    }

    public TaskDetailReq setWorkPlanId(String workPlanId) {
        this.workPlanId = workPlanId;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public TaskDetailReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }
}
