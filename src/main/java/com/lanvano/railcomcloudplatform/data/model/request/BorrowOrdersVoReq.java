/*
 * Holds one borrow order as a mutable bean. Header values such as company, department,
 * out-department, user and supplier codes and names, status, times and the total are all kept as
 * strings, and the order's lines travel as a list of BorrowOrdersVoItem. Each setter returns the
 * same instance, so the whole object can be filled in one chained expression and then passed on.
 * No method checks or converts anything: each getter returns what its setter last stored, or null
 * if it was never set.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

import com.lanvano.railcomcloudplatform.data.model.item.BorrowOrdersVoItem;

import java.util.List;

/**
 * 入参  借用单对象
 */
public class BorrowOrdersVoReq {

    private String auditor;
    private String companyCode;
    private String companyName;
    /**
     * createTime and returnTime are plain strings. Nothing here parses or checks their format, so
     * the caller must supply whatever form the receiver of this object expects.
     */
    private String createTime;
    private String createUserCode;
    private String createUserName;
    private String deptCode;
    private String deptName;
    /**
     * Each code field and its matching name field are stored separately. Setting outDeptCode does
     * not change outDeptName, so a caller changing one should set the other too to keep the pair
     * consistent.
     */
    private String outDeptCode;
    private String outDeptName;
    private String outUserCode;
    private String outUserName;
    private String returnTime;
    /**
     * The header-level sku is its own string. Nothing here ties it to any value inside the items
     * list.
     */
    private String sku;
    private String status;
    private String supportCode;
    private String supportName;
    /**
     * totalMoney is a String, not a number. No arithmetic or rounding happens in this class, and
     * nothing checks it against the items.
     */
    private String totalMoney;
    private String userCode;
    private String userName;
    private String remark;
    /**
     * The list is held by reference. A caller who changes the list after setItems will see the
     * change through getItems.
     */
    private List<BorrowOrdersVoItem> items;

    public String getAuditor() {
        return auditor;
    }

    /**
     * Returns this so setters can be chained. For example, new
     * BorrowOrdersVoReq().setAuditor("a").setStatus("1") yields one object with both fields set.
     */
    public BorrowOrdersVoReq setAuditor(String auditor) {
        this.auditor = auditor;
        return this;
    }

    public String getCompanyName() {
        return companyName;
    }

    public BorrowOrdersVoReq setCompanyName(String companyName) {
        this.companyName = companyName;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public BorrowOrdersVoReq setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getCreateUserCode() {
        return createUserCode;
    }

    public BorrowOrdersVoReq setCreateUserCode(String createUserCode) {
        this.createUserCode = createUserCode;
        return this;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public BorrowOrdersVoReq setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
        return this;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public BorrowOrdersVoReq setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public String getDeptName() {
        return deptName;
    }

    public BorrowOrdersVoReq setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public String getOutDeptCode() {
        return outDeptCode;
    }

    public BorrowOrdersVoReq setOutDeptCode(String outDeptCode) {
        this.outDeptCode = outDeptCode;
        return this;
    }

    public String getOutDeptName() {
        return outDeptName;
    }

    public BorrowOrdersVoReq setOutDeptName(String outDeptName) {
        this.outDeptName = outDeptName;
        return this;
    }

    public String getOutUserCode() {
        return outUserCode;
    }

    public BorrowOrdersVoReq setOutUserCode(String outUserCode) {
        this.outUserCode = outUserCode;
        return this;
    }

    public String getOutUserName() {
        return outUserName;
    }

    public BorrowOrdersVoReq setOutUserName(String outUserName) {
        this.outUserName = outUserName;
        return this;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public BorrowOrdersVoReq setReturnTime(String returnTime) {
        this.returnTime = returnTime;
        return this;
    }

    public String getSku() {
        return sku;
    }

    public BorrowOrdersVoReq setSku(String sku) {
        this.sku = sku;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public BorrowOrdersVoReq setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getSupportName() {
        return supportName;
    }

    public BorrowOrdersVoReq setSupportName(String supportName) {
        this.supportName = supportName;
        return this;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public BorrowOrdersVoReq setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public BorrowOrdersVoReq setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public BorrowOrdersVoReq setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public BorrowOrdersVoReq setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public BorrowOrdersVoReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getSupportCode() {
        return supportCode;
    }

    public BorrowOrdersVoReq setSupportCode(String supportCode) {
        this.supportCode = supportCode;
        return this;
    }

    public List<BorrowOrdersVoItem> getItems() {
        return items;
    }

    /**
     * Stores the given list as it is, without copying it. A null argument is accepted, and
     * getItems then returns null.
     */
    public BorrowOrdersVoReq setItems(List<BorrowOrdersVoItem> items) {
        this.items = items;
        return this;
    }
}
