/*
 * Request body for fetching one page of a user's work plans filtered by status. The type value
 * picks unfinished or finished plans, and each setter returns the same object so fields can be
 * changed in a chain.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class WorkPlanListReq {

    /**
     * SOURCE retention drops this annotation at compile time, so it only marks which int values
     * the constructor's type argument is meant to take: 1 or 2.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface WorkPlanType{
         int TODO = 1; //未完成
         int COMPLETED = 2;    //已完成
    }

    private String userCode;
    /**
     * Gson writes and reads this field under the key workPlanStatus, so the Java name can change
     * without changing the JSON.
     */
    @SerializedName("workPlanStatus")
    private int workPlanType;
    /**
     * No check here, so 0 or a negative page passes through as given.
     */
    private int pageNum;

    public WorkPlanListReq(String userCode, @WorkPlanType int workPlanType, int pageNum) {
        this.userCode = userCode;
        this.workPlanType = workPlanType;
        this.pageNum = pageNum;
    }

    public String getUserCode() {
        return userCode;
    }

    public WorkPlanListReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public int getWorkPlanType() {
        return workPlanType;
    }

    public WorkPlanListReq setWorkPlanType(int workPlanType) {
        this.workPlanType = workPlanType;
        return this;
    }

    public int getPageNum() {
        return pageNum;
    }

    public WorkPlanListReq setPageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }
}
