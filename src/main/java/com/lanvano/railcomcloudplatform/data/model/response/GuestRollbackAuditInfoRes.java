/*
 * Carries the audit details of one rollback: the company, department and project it belongs to,
 * its type and status, totals, and two lists of flow entries and line items. Every setter
 * overwrites one field and returns the same instance so calls can be chained, and every getter
 * returns the stored value unchanged. No field is derived from another, so pairs such as a code
 * and its name, or the totals and the items, agree only if whoever fills the object sets them that
 * way.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.FlowItemsVoList;
import com.lanvano.railcomcloudplatform.data.model.item.GuestRollbackAuditInfoItem;

import java.util.List;

public class GuestRollbackAuditInfoRes {
    /**
     * Codes and their display names are separate fields; setting a code does not look up or change
     * the matching name.
     */
    private  String companyCode;
    private  String companyName;
    private  String createName;
    private  String deptCode;
    private  String deptName;
    private  String prepared;
    private  String projectCode;
    private  String projectName;
    private  String remark;
    private  String rollbackCode;
    /**
     * rollbackType and rollbackTypeName are independent strings, so changing the type leaves the
     * name as it was; set both together.
     */
    private  String rollbackType;
    private  String rollbackTypeName;
    private String sku;
    private  String status;
    private  String supportCode;
    private  String supportName;
    private  String taskId;
    /**
     * totalMoney is text and is not computed from items, so it matches the line items only if the
     * data that filled it did. Parse it before doing any sums.
     */
    private  String totalMoney;
    /**
     * totalRollbackNumber is likewise text and is never recounted from the items list.
     */
    private  String totalRollbackNumber;
    private  String userCode;
    private  String userName;
    /**
     * Both lists are stored exactly as passed in; no copy is taken and null is allowed.
     */
    private List<FlowItemsVoList> flowItemsVoList;
    private List<GuestRollbackAuditInfoItem> items;

    public String getCompanyCode() {
        return companyCode;
    }

    /**
     * For example, new GuestRollbackAuditInfoRes().setCompanyCode(c).setCompanyName(n) returns the
     * same object from each call, with both fields set.
     */
    public GuestRollbackAuditInfoRes setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getCompanyName() {
        return companyName;
    }

    public GuestRollbackAuditInfoRes setCompanyName(String companyName) {
        this.companyName = companyName;
        return this;
    }

    public String getCreateName() {
        return createName;
    }

    public GuestRollbackAuditInfoRes setCreateName(String createName) {
        this.createName = createName;
        return this;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public GuestRollbackAuditInfoRes setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public String getDeptName() {
        return deptName;
    }

    public GuestRollbackAuditInfoRes setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public String getPrepared() {
        return prepared;
    }

    public GuestRollbackAuditInfoRes setPrepared(String prepared) {
        this.prepared = prepared;
        return this;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public GuestRollbackAuditInfoRes setProjectCode(String projectCode) {
        this.projectCode = projectCode;
        return this;
    }

    public String getProjectName() {
        return projectName;
    }

    public GuestRollbackAuditInfoRes setProjectName(String projectName) {
        this.projectName = projectName;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public GuestRollbackAuditInfoRes setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getRollbackCode() {
        return rollbackCode;
    }

    public GuestRollbackAuditInfoRes setRollbackCode(String rollbackCode) {
        this.rollbackCode = rollbackCode;
        return this;
    }

    public String getRollbackType() {
        return rollbackType;
    }

    public GuestRollbackAuditInfoRes setRollbackType(String rollbackType) {
        this.rollbackType = rollbackType;
        return this;
    }

    public String getRollbackTypeName() {
        return rollbackTypeName;
    }

    public GuestRollbackAuditInfoRes setRollbackTypeName(String rollbackTypeName) {
        this.rollbackTypeName = rollbackTypeName;
        return this;
    }

    public String getSku() {
        return sku;
    }

    public GuestRollbackAuditInfoRes setSku(String sku) {
        this.sku = sku;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public GuestRollbackAuditInfoRes setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getSupportCode() {
        return supportCode;
    }

    public GuestRollbackAuditInfoRes setSupportCode(String supportCode) {
        this.supportCode = supportCode;
        return this;
    }

    public String getSupportName() {
        return supportName;
    }

    public GuestRollbackAuditInfoRes setSupportName(String supportName) {
        this.supportName = supportName;
        return this;
    }

    public String getTaskId() {
        return taskId;
    }

    public GuestRollbackAuditInfoRes setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public GuestRollbackAuditInfoRes setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
        return this;
    }

    public String getTotalRollbackNumber() {
        return totalRollbackNumber;
    }

    public GuestRollbackAuditInfoRes setTotalRollbackNumber(String totalRollbackNumber) {
        this.totalRollbackNumber = totalRollbackNumber;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public GuestRollbackAuditInfoRes setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public GuestRollbackAuditInfoRes setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public List<FlowItemsVoList> getFlowItemsVoList() {
        return flowItemsVoList;
    }

    public GuestRollbackAuditInfoRes setFlowItemsVoList(List<FlowItemsVoList> flowItemsVoList) {
        this.flowItemsVoList = flowItemsVoList;
        return this;
    }

    /**
     * Returns the stored list, not a copy, so changes made through it alter this object; it is
     * null if setItems was never called.
     */
    public List<GuestRollbackAuditInfoItem> getItems() {
        return items;
    }

    public GuestRollbackAuditInfoRes setItems(List<GuestRollbackAuditInfoItem> items) {
        this.items = items;
        return this;
    }
}
