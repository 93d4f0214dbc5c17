/*
 * Holds a city-company staff transfer request as paired old and now codes for department, duty
 * type and duty, plus dispatch time, type, reason, remark and an attached file link. The
 * constructor fills twelve of the fourteen fields. userCode and fileUrl start null and are filled
 * afterwards through their setters. Every setter returns this, so a caller can write new
 * AddCityCompanyTransferReq(...).setUserCode(u).setFileUrl(f) in one expression. The company has
 * only oldCompanyCode, with no now counterpart, so a change of company cannot be expressed by this
 * type.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

/**
 * 市公司人员调整申请请求bean
 */

public class AddCityCompanyTransferReq {
    /**
     * Left out of the constructor, so it stays null until setUserCode is called.
     */
    private String userCode;
    private String identity;
    /**
     * Only the current company is recorded here, while department, duty type and duty each have
     * both an old and a now field.
     */
    private String oldCompanyCode;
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
     * Not a constructor argument, so it stays null unless setFileUrl is called; a request without
     * an attachment simply never calls it.
     */
    private String fileUrl;

    /**
     * All twelve parameters are Strings, so the compiler does not check argument order. Swapping
     * oldDeptCode and nowDeptCode, for instance, compiles but reverses the transfer direction.
     */
    public AddCityCompanyTransferReq(String identity, String oldCompanyCode, String oldDeptCode, String nowDeptCode,
                                     String oldDutyTypeCode, String nowDutyTypeCode, String oldDutyCode, String nowDutyCode,
                                     String dispatchTime, String typeCode, String reasonCode, String remark) {
        this.identity = identity;
        this.oldCompanyCode = oldCompanyCode;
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
     * Returns the same instance, so the userCode the constructor omits can be added in a chain
     * right after construction.
     */
    public AddCityCompanyTransferReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getIdentity() {
        return identity;
    }

    public AddCityCompanyTransferReq setIdentity(String identity) {
        this.identity = identity;
        return this;
    }

    public String getOldCompanyCode() {
        return oldCompanyCode;
    }

    public AddCityCompanyTransferReq setOldCompanyCode(String oldCompanyCode) {
        this.oldCompanyCode = oldCompanyCode;
        return this;
    }

    public String getOldDeptCode() {
        return oldDeptCode;
    }

    public AddCityCompanyTransferReq setOldDeptCode(String oldDeptCode) {
        this.oldDeptCode = oldDeptCode;
        return this;
    }

    public String getNowDeptCode() {
        return nowDeptCode;
    }

    public AddCityCompanyTransferReq setNowDeptCode(String nowDeptCode) {
        this.nowDeptCode = nowDeptCode;
        return this;
    }

    public String getOldDutyTypeCode() {
        return oldDutyTypeCode;
    }

    public AddCityCompanyTransferReq setOldDutyTypeCode(String oldDutyTypeCode) {
        this.oldDutyTypeCode = oldDutyTypeCode;
        return this;
    }

    public String getNowDutyTypeCode() {
        return nowDutyTypeCode;
    }

    public AddCityCompanyTransferReq setNowDutyTypeCode(String nowDutyTypeCode) {
        this.nowDutyTypeCode = nowDutyTypeCode;
        return this;
    }

    public String getOldDutyCode() {
        return oldDutyCode;
    }

    public AddCityCompanyTransferReq setOldDutyCode(String oldDutyCode) {
        this.oldDutyCode = oldDutyCode;
        return this;
    }

    public String getNowDutyCode() {
        return nowDutyCode;
    }

    public AddCityCompanyTransferReq setNowDutyCode(String nowDutyCode) {
        this.nowDutyCode = nowDutyCode;
        return this;
    }

    public String getDispatchTime() {
        return dispatchTime;
    }

    public AddCityCompanyTransferReq setDispatchTime(String dispatchTime) {
        this.dispatchTime = dispatchTime;
        return this;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public AddCityCompanyTransferReq setTypeCode(String typeCode) {
        this.typeCode = typeCode;
        return this;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public AddCityCompanyTransferReq setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public AddCityCompanyTransferReq setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    /**
     * Like setUserCode, this supplies a field the constructor skips, and it returns this for
     * chaining.
     */
    public AddCityCompanyTransferReq setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
        return this;
    }
}
