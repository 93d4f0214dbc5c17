/*
 * Describes one usage submission: company and supplier codes, the using department and user as
 * code and name pairs, a purpose, a grid code and name, a remark, and the list of
 * CommittedUsingCommodity lines. It is built with the default constructor and filled by chained
 * setters that return the same instance. No field carries a serialization annotation, so a
 * reflective serializer such as Gson would use the Java field names as keys. No value is validated
 * or converted here.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

import java.util.List;

public class CommitUsingReq {

    /**
     * The items accessors come before the field declaration. Java allows this ordering within a
     * class.
     */
    public List<CommittedUsingCommodity> getItems() {
        return items;
    }

    public CommitUsingReq setItems(List<CommittedUsingCommodity> items) {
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
     * 领用部门编码
     */
    private String deptCode;

    /**
     * 领用部门名称
     */
    private String deptName;

    /**
     * 领用人编码
     */
    private String userCode;

    /**
     * 领用人姓名
     */
    private String userName;

    /**
     * 用途
     */
    private String purpose;

    /**
     * 公共组织编码
     */
    private String gridding;

    /**
     * 公共组织名称
     */
    private String griddingName;

    /**
     * 备注
     */
    private String remark;

    /**
     * The list is kept by reference. Later changes to the caller's list show through getItems, and
     * null is stored and returned as is.
     */
    private List<CommittedUsingCommodity> items;

    public String getCompanyCode() {
        return companyCode;
    }

    public CommitUsingReq setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getSupportCode() {
        return supportCode;
    }

    public CommitUsingReq setSupportCode(String supportCode) {
        this.supportCode = supportCode;
        return this;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public CommitUsingReq setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public String getDeptName() {
        return deptName;
    }

    public CommitUsingReq setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public CommitUsingReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public CommitUsingReq setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getGridding() {
        return gridding;
    }

    /**
     * gridding has no SerializedName here, so its key is the field name. The gridding field in
     * CommitTransferringReq is annotated to use gridCode instead.
     */
    public CommitUsingReq setGridding(String gridding) {
        this.gridding = gridding;
        return this;
    }

    public String getGriddingName() {
        return griddingName;
    }

    public CommitUsingReq setGriddingName(String griddingName) {
        this.griddingName = griddingName;
        return this;
    }

    public String getPurpose() {
        return purpose;
    }

    /**
     * purpose is free text. It is stored unchanged, with no length or content check.
     */
    public CommitUsingReq setPurpose(String purpose) {
        this.purpose = purpose;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public CommitUsingReq setRemark(String remark) {
        this.remark = remark;
        return this;
    }
}
