/*
 * One entry in a flow record: the user who acted, given by code and name, the event name, when it
 * was created and a remark. All values are strings that start null, and each setter returns this
 * for chaining.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

/**
 * 流程列表
 */

public class FlowItemsVoList {
    private String userCode;
    private String userName;
    private String eventName;
    private String createTime;
    /**
     * Free text that stays null when no remark is set.
     */
    private String remark;

    public String getUserCode() {
        return userCode;
    }

    public FlowItemsVoList setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public FlowItemsVoList setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getEventName() {
        return eventName;
    }

    public FlowItemsVoList setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public FlowItemsVoList setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public FlowItemsVoList setRemark(String remark) {
        this.remark = remark;
        return this;
    }
}
