/*
 * Holds one work plan entry in four public fields that the constructor sets, with both times kept
 * as plain strings and never parsed.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class ToDoWorkPlan {

    /**
     * 计划名称
     */
    public String planName;
    /**
     * 发布时间
     */
    public String publishedTime;
    /**
     * 完成时间
     */
    public String completedTime;
    /**
     * 是否领取
     */
    public boolean receiveFlag;

    /**
     * Takes its arguments in field order and stores each as given.
     */
    public ToDoWorkPlan(String planName, String publishedTime, String completedTime, boolean receiveFlag) {
        this.planName = planName;
        this.publishedTime = publishedTime;
        this.completedTime = completedTime;
        this.receiveFlag = receiveFlag;
    }
}
