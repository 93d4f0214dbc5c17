/*
 * Flat data holder for one stock allotment as read for audit. It holds codes and names for both
 * sides, who created, reviewed and updated it and when, a status, and two nested lists of order
 * items and flow steps. It carries no result code or message of its own. Each setter assigns one
 * field and returns this, so calls can be chained.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.AllotOrdersItemAppList;
import com.lanvano.railcomcloudplatform.data.model.item.FlowItemsVoList;

import java.util.List;

public class AllotAuditInfoRes {

    /**
     * Every scalar field is a String, and nothing here converts or checks its content.
     */
    private String allotCode;
    /**
     * The call-in and call-out sides each keep a code and a name in separate fields; nothing here
     * keeps a code and its name in step.
     */
    private String callInCode;
    private String callInName;
    private String callOutCode;
    private String callOutName;
    private String createName;
    /**
     * Create, review, ended and update times stay as plain text in whatever form they were set,
     * with no parsing or ordering check.
     */
    private String createTime;
    private String endedTime;
    /**
     * number is text, not an int, so no arithmetic or range check happens on it.
     */
    private String number;
    private String remark;
    private String reviewName;
    private String reviewTime;
    private String sku;
    /**
     * No allowed values are defined for status in this class.
     */
    private String status;
    private String supportCode;
    private String supportName;
    private String taskId;
    private String updateName;
    private String updateTime;
    /**
     * Null until set.
     */
    private List<AllotOrdersItemAppList> allotOrdersItemAppList; //调货订单列表
    private List<FlowItemsVoList> flowItemsVoList; //调货流程列表

    public String getAllotCode() {
        return allotCode;
    }

    public AllotAuditInfoRes setAllotCode(String allotCode) {
        this.allotCode = allotCode;
        return this;
    }

    public String getCallInCode() {
        return callInCode;
    }

    public AllotAuditInfoRes setCallInCode(String callInCode) {
        this.callInCode = callInCode;
        return this;
    }

    public String getCallInName() {
        return callInName;
    }

    public AllotAuditInfoRes setCallInName(String callInName) {
        this.callInName = callInName;
        return this;
    }

    public String getCallOutCode() {
        return callOutCode;
    }

    public AllotAuditInfoRes setCallOutCode(String callOutCode) {
        this.callOutCode = callOutCode;
        return this;
    }

    public String getCallOutName() {
        return callOutName;
    }

    public AllotAuditInfoRes setCallOutName(String callOutName) {
        this.callOutName = callOutName;
        return this;
    }

    public String getCreateName() {
        return createName;
    }

    public AllotAuditInfoRes setCreateName(String createName) {
        this.createName = createName;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public AllotAuditInfoRes setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getEndedTime() {
        return endedTime;
    }

    public AllotAuditInfoRes setEndedTime(String endedTime) {
        this.endedTime = endedTime;
        return this;
    }

    public String getNumber() {
        return number;
    }

    public AllotAuditInfoRes setNumber(String number) {
        this.number = number;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public AllotAuditInfoRes setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getReviewName() {
        return reviewName;
    }

    public AllotAuditInfoRes setReviewName(String reviewName) {
        this.reviewName = reviewName;
        return this;
    }

    public String getReviewTime() {
        return reviewTime;
    }

    public AllotAuditInfoRes setReviewTime(String reviewTime) {
        this.reviewTime = reviewTime;
        return this;
    }

    public String getSku() {
        return sku;
    }

    public AllotAuditInfoRes setSku(String sku) {
        this.sku = sku;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public AllotAuditInfoRes setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getSupportCode() {
        return supportCode;
    }

    public AllotAuditInfoRes setSupportCode(String supportCode) {
        this.supportCode = supportCode;
        return this;
    }

    public String getSupportName() {
        return supportName;
    }

    public AllotAuditInfoRes setSupportName(String supportName) {
        this.supportName = supportName;
        return this;
    }

    public String getTaskId() {
        return taskId;
    }

    public AllotAuditInfoRes setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public String getUpdateName() {
        return updateName;
    }

    public AllotAuditInfoRes setUpdateName(String updateName) {
        this.updateName = updateName;
        return this;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public AllotAuditInfoRes setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller's edits change this object;
     * the result is null if the list was never set.
     */
    public List<AllotOrdersItemAppList> getAllotOrdersItemAppList() {
        return allotOrdersItemAppList;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show through
     * getAllotOrdersItemAppList.
     */
    public AllotAuditInfoRes setAllotOrdersItemAppList(List<AllotOrdersItemAppList> allotOrdersItemAppList) {
        this.allotOrdersItemAppList = allotOrdersItemAppList;
        return this;
    }

    /**
     * Same rule as the order list: the stored instance is returned, or null if it was never set.
     */
    public List<FlowItemsVoList> getFlowItemsVoList() {
        return flowItemsVoList;
    }


    /**
     * Stores the reference without copying; passing null clears the list.
     */
    public AllotAuditInfoRes setFlowItemsVoList(List<FlowItemsVoList> flowItemsVoList) {
        this.flowItemsVoList = flowItemsVoList;
        return this;
    }
}
