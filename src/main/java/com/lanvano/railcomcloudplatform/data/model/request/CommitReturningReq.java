/*
 * Describes one return submission: the company, supplier and current user as code and name pairs,
 * a remark, a return type with its display name, and the list of CommittedReturningCommodity lines
 * being returned. The object is built with the default constructor and filled through setters that
 * each return the same instance, so a whole request can be assembled in one chain. No setter
 * checks, trims or cross-checks its value.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

import java.util.List;

/**
 * 归还提交
 */

public class CommitReturningReq {

    /**
     * The items accessors appear before the field they use. Java allows this, since member order
     * inside a class does not affect which members can be referenced.
     */
    public List<CommittedReturningCommodity> getItems() {
        return items;
    }

    public CommitReturningReq setItems(List<CommittedReturningCommodity> items) {
        this.items = items;
        return this;
    }

    /**
     * 公司编码
     */
    private String companyCode;

    /**
     * 供应商编码
     */
    private String supportCode;

    /**
     * 当前用户编码
     */
    private String userCode;

    /**
     * 当前用户名
     */
    private String userName;

    /**
     * 备注信息
     */
    private String remark;

    /**
     * 公司名
     */
    private String companyName;

    /**
     * 供应商名
     */
    private String supportName;

    /**
     * 归还类型
     */
    private String rollbackType;
    /**
     * 归还类型名
     */
    private String rollbackTypeName;

    /**
     * Holds the returned lines by reference. A caller who changes the list after setItems will see
     * the change through getItems, and a null list stays null.
     */
    private List<CommittedReturningCommodity> items;

    public String getCompanyCode() {
        return companyCode;
    }

    public CommitReturningReq setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getSupportCode() {
        return supportCode;
    }

    public CommitReturningReq setSupportCode(String supportCode) {
        this.supportCode = supportCode;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public CommitReturningReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public CommitReturningReq setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public CommitReturningReq setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getCompanyName() {
        return companyName;
    }

    public CommitReturningReq setCompanyName(String companyName) {
        this.companyName = companyName;
        return this;
    }

    public String getSupportName() {
        return supportName;
    }

    public CommitReturningReq setSupportName(String supportName) {
        this.supportName = supportName;
        return this;
    }

    public String getRollbackType() {
        return rollbackType;
    }

    /**
     * rollbackType and rollbackTypeName are independent fields. Setting one leaves the other
     * unchanged, so callers set both to keep the code and its label in step.
     */
    public CommitReturningReq setRollbackType(String rollbackType) {
        this.rollbackType = rollbackType;
        return this;
    }

    public String getRollbackTypeName() {
        return rollbackTypeName;
    }

    public CommitReturningReq setRollbackTypeName(String rollbackTypeName) {
        this.rollbackTypeName = rollbackTypeName;
        return this;
    }

}
