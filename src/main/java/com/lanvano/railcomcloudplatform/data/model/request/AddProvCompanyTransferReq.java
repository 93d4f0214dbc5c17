/*
 * Holds a provincial-company staff transfer request with old and now values for company,
 * department, duty type and duty, plus dispatch time, type, reason, remark and an attachment link.
 * The constructor fills thirteen of the fifteen fields. userCode and fileUrl start null and are
 * supplied through setters, which all return this for chaining. Unlike the city-company request
 * type, it has a nowCompanyCode, so the company also carries an old/now pair.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

/**
 * 省公司人员调整申请请求bean
 */

public class AddProvCompanyTransferReq {
    /**
     * Not a constructor argument, so it stays null until setUserCode is called.
     */
    private String userCode;
    private String identity;    //被调整人的类型标识
    private String oldCompanyCode;
    /**
     * This is the field that sets this type apart from the city-company request: the target
     * company code.
     */
    private String nowCompanyCode;
    private String oldDeptCode;
    private String nowDeptCode;
    private String oldDutyTypeCode;
    private String nowDutyTypeCode;
    private String oldDutyCode;
    private String nowDutyCode;
    private String dispatchTime;
    private String typeCode;
    private String reasonCode;
    private String remark;
    /**
     * Null unless setFileUrl is called after construction.
     */
    private String fileUrl;

    /**
     * Thirteen String parameters come in a fixed order: identity first, then company, department,
     * duty type and duty, each as old before now, then dispatch time, type, reason and remark. A
     * swapped pair compiles silently and records the move backwards.
     */
    public AddProvCompanyTransferReq(String identity, String oldCompanyCode, String nowCompanyCode, String oldDeptCode, String nowDeptCode, String oldDutyTypeCode, String nowDutyTypeCode, String oldDutyCode, String nowDutyCode, String dispatchTime, String typeCode, String reasonCode, String remark) {
        this.identity = identity;
        this.oldCompanyCode = oldCompanyCode;
        this.nowCompanyCode = nowCompanyCode;
        this.oldDeptCode = oldDeptCode;
        this.nowDeptCode = nowDeptCode;
        this.oldDutyTypeCode = oldDutyTypeCode;
        this.nowDutyTypeCode = nowDutyTypeCode;
        this.oldDutyCode = oldDutyCode;
        this.nowDutyCode = nowDutyCode;
        this.dispatchTime = dispatchTime;
        this.typeCode = typeCode;
        this.reasonCode = reasonCode;
        this.remark = remark;
    }

    public String getUserCode() {
        return userCode;
    }

    /**
     * Returns this, so userCode can be chained onto the constructor call.
     */
    public AddProvCompanyTransferReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getIdentity() {
        return identity;
    }

    public AddProvCompanyTransferReq setIdentity(String identity) {
        this.identity = identity;
        return this;
    }

    public String getOldCompanyCode() {
        return oldCompanyCode;
    }

    public AddProvCompanyTransferReq setOldCompanyCode(String oldCompanyCode) {
        this.oldCompanyCode = oldCompanyCode;
        return this;
    }

    public String getNowCompanyCode() {
        return nowCompanyCode;
    }

    public AddProvCompanyTransferReq setNowCompanyCode(String nowCompanyCode) {
        this.nowCompanyCode = nowCompanyCode;
        return this;
    }

    public String getOldDeptCode() {
        return oldDeptCode;
    }

    public AddProvCompanyTransferReq setOldDeptCode(String oldDeptCode) {
        this.oldDeptCode = oldDeptCode;
        return this;
    }

    public String getNowDeptCode() {
        return nowDeptCode;
    }

    public AddProvCompanyTransferReq setNowDeptCode(String nowDeptCode) {
        this.nowDeptCode = nowDeptCode;
        return this;
    }

    public String getOldDutyTypeCode() {
        return oldDutyTypeCode;
    }

    public AddProvCompanyTransferReq setOldDutyTypeCode(String oldDutyTypeCode) {
        this.oldDutyTypeCode = oldDutyTypeCode;
        return this;
    }

    public String getNowDutyTypeCode() {
        return nowDutyTypeCode;
    }

    public AddProvCompanyTransferReq setNowDutyTypeCode(String nowDutyTypeCode) {
        this.nowDutyTypeCode = nowDutyTypeCode;
        return this;
    }

    public String getOldDutyCode() {
        return oldDutyCode;
    }

    public AddProvCompanyTransferReq setOldDutyCode(String oldDutyCode) {
        this.oldDutyCode = oldDutyCode;
        return this;
    }

    public String getNowDutyCode() {
        return nowDutyCode;
    }

    public AddProvCompanyTransferReq setNowDutyCode(String nowDutyCode) {
        this.nowDutyCode = nowDutyCode;
        return this;
    }

    public String getDispatchTime() {
        return dispatchTime;
    }

    public AddProvCompanyTransferReq setDispatchTime(String dispatchTime) {
        this.dispatchTime = dispatchTime;
        return this;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public AddProvCompanyTransferReq setTypeCode(String typeCode) {
        this.typeCode = typeCode;
        return this;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public AddProvCompanyTransferReq setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public AddProvCompanyTransferReq setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    /**
     * Follows the same pattern as setUserCode for the other field the constructor skips.
     */
    public AddProvCompanyTransferReq setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
        return this;
    }
}
