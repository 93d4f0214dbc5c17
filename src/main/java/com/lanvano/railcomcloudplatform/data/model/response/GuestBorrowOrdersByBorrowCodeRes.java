/*
 * Holds the details of one borrow order looked up by its borrow code: the header values, a list of
 * flow entries and a list of borrowed items. Every value is kept as a String, including amounts,
 * counts and times, so any arithmetic or date handling has to parse them first. All setters except
 * setUseType return the same instance, so a caller can fill an object in one chained expression.
 * No method checks or converts its input, and each getter hands back exactly what was last stored,
 * or null if nothing was.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.FlowItemsVoList;
import com.lanvano.railcomcloudplatform.data.model.item.GuestBorrowOrdersByBorrowCodeItem;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with every field null
 * and is filled through its setters.
 */
public class GuestBorrowOrdersByBorrowCodeRes {
    // 审核人
    private String auditor;
    // 公司
    private String companyCode;
    // 公司名称
    private String companyName;
    // 创建时间
    private String createTime;
    // 申请人工号
    private String createUserCode;
    // 申请人姓名
    private String createUserName;
    // 部门
    private String deptCode;
    // 部门名称
    private String deptName;
    // 借料人部门
    private String outDeptCode;
    // 借料人部门名称
    private String outDeptName;
    // 借料人工号
    private String outUserCode;
    // 借料人姓名
    private String outUserName;
    // 备注
    private String remark;
    // 预计归还
    private String returnTime;
    // 计量单位
    private String sku;
    // 单据状态
    private String status;
    // 工作组
    private String supportCode;
    // 工作组名称
    private String supportName;
    // 合计金额
    private String totalMoney;
    // 经办人工号
    private String userCode;
    // 经办人姓名
    private String userName;
    // 流转
    private List<FlowItemsVoList> flowItemsVoList;
    // 借料清单
    private List<GuestBorrowOrdersByBorrowCodeItem> items;
    // 借用单号
    private String borrowCode;
    // 借用总数量
    private String borrowSumNumber;
    // 用途类型
    private String useType;

    /**
     * Returns null until setUseType has been called.
     */
    public String getUseType() {
        return useType;
    }

    /**
     * Unlike the other setters this returns void, so a chain of setter calls has to end before
     * this one, or it is called in its own statement.
     */
    public void setUseType(String useType) {
        this.useType = useType;
    }

    public String getAuditor() {
        return auditor;
    }

    /**
     * Stores the value unchanged and returns this, e.g. new
     * GuestBorrowOrdersByBorrowCodeRes().setAuditor(a).setStatus(s) leaves both fields set on the
     * one object.
     */
    public GuestBorrowOrdersByBorrowCodeRes setAuditor(String auditor) {
        this.auditor = auditor;
        return this;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public GuestBorrowOrdersByBorrowCodeRes setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getCompanyName() {
        return companyName;
    }

    public GuestBorrowOrdersByBorrowCodeRes setCompanyName(String companyName) {
        this.companyName = companyName;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * The time is stored as given; no format is checked or applied here.
     */
    public GuestBorrowOrdersByBorrowCodeRes setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getCreateUserCode() {
        return createUserCode;
    }

    public GuestBorrowOrdersByBorrowCodeRes setCreateUserCode(String createUserCode) {
        this.createUserCode = createUserCode;
        return this;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public GuestBorrowOrdersByBorrowCodeRes setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
        return this;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public GuestBorrowOrdersByBorrowCodeRes setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public String getDeptName() {
        return deptName;
    }

    public GuestBorrowOrdersByBorrowCodeRes setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public String getOutDeptCode() {
        return outDeptCode;
    }

    public GuestBorrowOrdersByBorrowCodeRes setOutDeptCode(String outDeptCode) {
        this.outDeptCode = outDeptCode;
        return this;
    }

    public String getOutDeptName() {
        return outDeptName;
    }

    public GuestBorrowOrdersByBorrowCodeRes setOutDeptName(String outDeptName) {
        this.outDeptName = outDeptName;
        return this;
    }

    public String getOutUserCode() {
        return outUserCode;
    }

    public GuestBorrowOrdersByBorrowCodeRes setOutUserCode(String outUserCode) {
        this.outUserCode = outUserCode;
        return this;
    }

    public String getOutUserName() {
        return outUserName;
    }

    public GuestBorrowOrdersByBorrowCodeRes setOutUserName(String outUserName) {
        this.outUserName = outUserName;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public GuestBorrowOrdersByBorrowCodeRes setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public GuestBorrowOrdersByBorrowCodeRes setReturnTime(String returnTime) {
        this.returnTime = returnTime;
        return this;
    }

    public String getSku() {
        return sku;
    }

    /**
     * Accepts any String, including null or empty, without checking it.
     */
    public GuestBorrowOrdersByBorrowCodeRes setSku(String sku) {
        this.sku = sku;
        return this;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Status is an opaque String here; the class defines no set of allowed values.
     */
    public GuestBorrowOrdersByBorrowCodeRes setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getSupportCode() {
        return supportCode;
    }

    public GuestBorrowOrdersByBorrowCodeRes setSupportCode(String supportCode) {
        this.supportCode = supportCode;
        return this;
    }

    public String getSupportName() {
        return supportName;
    }

    public GuestBorrowOrdersByBorrowCodeRes setSupportName(String supportName) {
        this.supportName = supportName;
        return this;
    }

    /**
     * The total is a String, so a caller summing or comparing money must parse it and handle null
     * or non-numeric text itself.
     */
    public String getTotalMoney() {
        return totalMoney;
    }

    public GuestBorrowOrdersByBorrowCodeRes setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public GuestBorrowOrdersByBorrowCodeRes setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public GuestBorrowOrdersByBorrowCodeRes setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object; null if never set.
     */
    public List<FlowItemsVoList> getFlowItemsVoList() {
        return flowItemsVoList;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are visible through
     * getFlowItemsVoList.
     */
    public GuestBorrowOrdersByBorrowCodeRes setFlowItemsVoList(List<FlowItemsVoList> flowItemsVoList) {
        this.flowItemsVoList = flowItemsVoList;
        return this;
    }

    /**
     * Same reference behaviour as getFlowItemsVoList: the returned list is the stored one, or
     * null.
     */
    public List<GuestBorrowOrdersByBorrowCodeItem> getItems() {
        return items;
    }

    /**
     * Nothing here ties items to borrowSumNumber or totalMoney; setting one does not update the
     * others.
     */
    public GuestBorrowOrdersByBorrowCodeRes setItems(List<GuestBorrowOrdersByBorrowCodeItem> items) {
        this.items = items;
        return this;
    }

    public String getBorrowCode() {
        return borrowCode;
    }

    public GuestBorrowOrdersByBorrowCodeRes setBorrowCode(String borrowCode) {
        this.borrowCode = borrowCode;
        return this;
    }

    public String getBorrowSumNumber() {
        return borrowSumNumber;
    }

    /**
     * Stored as a String, so a count such as "3" must be parsed before it can be added to or
     * compared.
     */
    public GuestBorrowOrdersByBorrowCodeRes setBorrowSumNumber(String borrowSumNumber) {
        this.borrowSumNumber = borrowSumNumber;
        return this;
    }
}
