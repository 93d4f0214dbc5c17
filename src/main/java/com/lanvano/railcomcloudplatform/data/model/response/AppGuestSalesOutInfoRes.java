/*
 * Flat data holder for one guest sales outbound record. It holds party names and codes, department
 * and grid codes, out type and time, contact and reference fields, audit names and times, and a
 * list of line items. Every scalar is a String passed through unchanged. Each setter returns this
 * so several fields can be filled in one chained expression.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.GuestOutOrdersItemList;

import java.util.List;

public class AppGuestSalesOutInfoRes {

    /**
     * adress and adsl are kept as named and are not checked or formatted here.
     */
    private String adress;
    private String adsl;
    /**
     * companyCode, deptCode and gridCode are separate keys; nothing here checks that they belong
     * together.
     */
    private String companyCode;
    /**
     * Consignee and consigner each pair a name with a code in a separate field, and nothing here
     * keeps a pair in step.
     */
    private String consignee;
    private String consigneeCode;
    private String consigner;
    private String consignerCode;
    /**
     * The create and update names and times are plain strings; times are not parsed, so their
     * format is whatever the sender used.
     */
    private String createName;
    private String createTime;
    private String deptCode;
    private String deptName;
    private String gridCode;
    /**
     * id and outCode are two separate identifiers, and setting one does not touch the other.
     */
    private String id;
    private String outCode;
    /**
     * outTime is text too, so it is not compared or validated against createTime.
     */
    private String outTime;
    /**
     * outType holds the code and outTypeName the display text; no mapping between them exists in
     * this class.
     */
    private String outType;
    private String outTypeName;
    /**
     * Kept as a String so leading zeros, spaces or a plus sign survive unchanged.
     */
    private String phone;
    /**
     * refCode and sourceCode are independent references with no format rule here.
     */
    private String refCode;
    private String remark;
    private String sourceCode;
    /**
     * status has no allowed set of values defined in this class.
     */
    private String status;
    private String supportCode;
    private String updateName;
    private String updateTime;
    /**
     * Null until set; holds the outbound line items for this record.
     */
    private List<GuestOutOrdersItemList> guestOutOrdersItemAppList;

    public String getAdress() {
        return adress;
    }

    public AppGuestSalesOutInfoRes setAdress(String adress) {
        this.adress = adress;
        return this;
    }

    public String getAdsl() {
        return adsl;
    }

    public AppGuestSalesOutInfoRes setAdsl(String adsl) {
        this.adsl = adsl;
        return this;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public AppGuestSalesOutInfoRes setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getConsignee() {
        return consignee;
    }

    public AppGuestSalesOutInfoRes setConsignee(String consignee) {
        this.consignee = consignee;
        return this;
    }

    public String getConsigneeCode() {
        return consigneeCode;
    }

    public AppGuestSalesOutInfoRes setConsigneeCode(String consigneeCode) {
        this.consigneeCode = consigneeCode;
        return this;
    }

    public String getConsigner() {
        return consigner;
    }

    public AppGuestSalesOutInfoRes setConsigner(String consigner) {
        this.consigner = consigner;
        return this;
    }

    public String getConsignerCode() {
        return consignerCode;
    }

    public AppGuestSalesOutInfoRes setConsignerCode(String consignerCode) {
        this.consignerCode = consignerCode;
        return this;
    }

    public String getCreateName() {
        return createName;
    }

    public AppGuestSalesOutInfoRes setCreateName(String createName) {
        this.createName = createName;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public AppGuestSalesOutInfoRes setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public AppGuestSalesOutInfoRes setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public String getDeptName() {
        return deptName;
    }

    public AppGuestSalesOutInfoRes setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public String getGridCode() {
        return gridCode;
    }

    public AppGuestSalesOutInfoRes setGridCode(String gridCode) {
        this.gridCode = gridCode;
        return this;
    }

    public String getId() {
        return id;
    }

    public AppGuestSalesOutInfoRes setId(String id) {
        this.id = id;
        return this;
    }

    public String getOutCode() {
        return outCode;
    }

    public AppGuestSalesOutInfoRes setOutCode(String outCode) {
        this.outCode = outCode;
        return this;
    }

    public String getOutTime() {
        return outTime;
    }

    public AppGuestSalesOutInfoRes setOutTime(String outTime) {
        this.outTime = outTime;
        return this;
    }

    public String getOutType() {
        return outType;
    }

    public AppGuestSalesOutInfoRes setOutType(String outType) {
        this.outType = outType;
        return this;
    }

    public String getOutTypeName() {
        return outTypeName;
    }

    public AppGuestSalesOutInfoRes setOutTypeName(String outTypeName) {
        this.outTypeName = outTypeName;
        return this;
    }

    public String getPhone() {
        return phone;
    }

    public AppGuestSalesOutInfoRes setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public String getRefCode() {
        return refCode;
    }

    public AppGuestSalesOutInfoRes setRefCode(String refCode) {
        this.refCode = refCode;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public AppGuestSalesOutInfoRes setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public AppGuestSalesOutInfoRes setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public AppGuestSalesOutInfoRes setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getSupportCode() {
        return supportCode;
    }

    public AppGuestSalesOutInfoRes setSupportCode(String supportCode) {
        this.supportCode = supportCode;
        return this;
    }

    public String getUpdateName() {
        return updateName;
    }

    public AppGuestSalesOutInfoRes setUpdateName(String updateName) {
        this.updateName = updateName;
        return this;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public AppGuestSalesOutInfoRes setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    /**
     * Returns the stored list instance itself, so edits made by the caller change this object; it
     * is null if the list was never set.
     */
    public List<GuestOutOrdersItemList> getGuestOutOrdersItemAppList() {
        return guestOutOrdersItemAppList;
    }

    /**
     * Keeps the caller's list by reference without copying; passing null clears it.
     */
    public AppGuestSalesOutInfoRes setGuestOutOrdersItemAppList(List<GuestOutOrdersItemList> guestOutOrdersItemAppList) {
        this.guestOutOrdersItemAppList = guestOutOrdersItemAppList;
        return this;
    }
}
