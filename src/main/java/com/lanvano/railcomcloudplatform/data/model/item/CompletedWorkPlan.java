/*
 * Holds a plan name and its completion time as two public strings, set together by the
 * constructor.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class CompletedWorkPlan {

    public String planName;
    public String completedTime;

    public CompletedWorkPlan(String planName, String completedTime) {
        this.planName = planName;
        this.completedTime = completedTime;
    }
}
