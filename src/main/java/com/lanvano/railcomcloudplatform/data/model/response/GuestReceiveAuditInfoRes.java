/*
 * Holds one audit record for a receive request as plain text fields plus two lists, one of flow
 * entries and one of receive order items. Nothing is computed, validated or converted, so every
 * field stays null until its setter is called. Most setters return the same instance, so several
 * can be chained in one expression.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.FlowItemsVoList;
import com.lanvano.railcomcloudplatform.data.model.item.ReceiveOrdersItemAppBean;

import java.util.List;

public class GuestReceiveAuditInfoRes {
    private String wideserCode;
    private String wideserName;
    private String createTime;
    /**
     * isAgent is a String, not a boolean, so any check on it must compare text, and an unset value
     * is null rather than false.
     */
    private String isAgent;
    /**
     * number holds a quantity as text; parse it before any arithmetic and expect null when it was
     * never set.
     */
    private String number;
    private String purpose;
    private String receiveCode;
    private String remark;
    private String sku;
    private String status;
    private String supportCode;
    private String supportName;
    private String taskId;
    private String userCode;
    private String userName;
    /**
     * Both lists keep the exact reference passed to their setters, so no copy is made and later
     * changes by the caller show through the getters; either list may be null.
     */
    private List<FlowItemsVoList> flowItemsVoList;
    private List<ReceiveOrdersItemAppBean> receiveOrdersItemApp;

    public String getWideserCode() {
        return wideserCode;
    }

    /**
     * Unlike most setters here this returns void, so it cannot sit inside a setter chain and must
     * be called as its own statement.
     */
    public void setWideserCode(String wideserCode) {
        this.wideserCode = wideserCode;
    }

    public String getWideserName() {
        return wideserName;
    }

    /**
     * Also returns void, so it breaks a chain just as setWideserCode does.
     */
    public void setWideserName(String wideserName) {
        this.wideserName = wideserName;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Returning this lets calls such as setCreateTime(t).setStatus(s) run on one object; each
     * setter simply overwrites its field.
     */
    public GuestReceiveAuditInfoRes setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getIsAgent() {
        return isAgent;
    }

    public GuestReceiveAuditInfoRes setIsAgent(String isAgent) {
        this.isAgent = isAgent;
        return this;
    }

    public String getNumber() {
        return number;
    }

    public GuestReceiveAuditInfoRes setNumber(String number) {
        this.number = number;
        return this;
    }

    public String getPurpose() {
        return purpose;
    }

    public GuestReceiveAuditInfoRes setPurpose(String purpose) {
        this.purpose = purpose;
        return this;
    }

    public String getReceiveCode() {
        return receiveCode;
    }

    public GuestReceiveAuditInfoRes setReceiveCode(String receiveCode) {
        this.receiveCode = receiveCode;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public GuestReceiveAuditInfoRes setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getSku() {
        return sku;
    }

    public GuestReceiveAuditInfoRes setSku(String sku) {
        this.sku = sku;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public GuestReceiveAuditInfoRes setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getSupportCode() {
        return supportCode;
    }

    public GuestReceiveAuditInfoRes setSupportCode(String supportCode) {
        this.supportCode = supportCode;
        return this;
    }

    public String getSupportName() {
        return supportName;
    }

    public GuestReceiveAuditInfoRes setSupportName(String supportName) {
        this.supportName = supportName;
        return this;
    }

    public String getTaskId() {
        return taskId;
    }

    public GuestReceiveAuditInfoRes setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public GuestReceiveAuditInfoRes setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public GuestReceiveAuditInfoRes setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public List<FlowItemsVoList> getFlowItemsVoList() {
        return flowItemsVoList;
    }

    public GuestReceiveAuditInfoRes setFlowItemsVoList(List<FlowItemsVoList> flowItemsVoList) {
        this.flowItemsVoList = flowItemsVoList;
        return this;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this object's
     * contents.
     */
    public List<ReceiveOrdersItemAppBean> getReceiveOrdersItemApp() {
        return receiveOrdersItemApp;
    }

    public GuestReceiveAuditInfoRes setReceiveOrdersItemApp(List<ReceiveOrdersItemAppBean> receiveOrdersItemApp) {
        this.receiveOrdersItemApp = receiveOrdersItemApp;
        return this;
    }
}
