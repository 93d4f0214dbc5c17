/*
 * Holds a business-travel application: travel type, one-way or return flag, start and end time,
 * cause, and three packed strings for item/goods pairs, vehicle/driver pairs and extra people. The
 * constructor takes eight of these, and userCode, companyCode, createName and fileUrl stay null
 * until their setters run. Each setter returns this, so the missing fields can be chained onto the
 * constructor call. Times and pair lists are kept as raw Strings, and this class does no parsing
 * or checking of them.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

/**
 * 增加出差申请请求bean
 */

public class AddEmployeeBusinessTravelReq {
    /**
     * One of the four fields the constructor leaves null; it is set through setUserCode.
     */
    private String userCode;
    private String companyCode;
    private String businessType;    //出差性质代码
    private String routeType;       //单程/往返
    private String startTime;
    private String endedTime;
    private String businessCause;
    private String createName;
    /**
     * Kept as a single String, and this class does not split it into pairs.
     */
    private String itemWFString;    //项目和物流组成的对数组
    private String itemDCString;    //车辆和驾驶人组成的对数组
    private String personString;    //除驾驶人外添加项目的人
    private String fileUrl;

    /**
     * All eight parameters are Strings, so the compiler does not check argument order; startTime
     * must be passed before endedTime, as listed.
     */
    public AddEmployeeBusinessTravelReq(String businessType, String routeType, String startTime, String endedTime,
                                        String businessCause, String itemWFString, String itemDCString, String personString) {
        this.businessType = businessType;
        this.routeType = routeType;
        this.startTime = startTime;
        this.endedTime = endedTime;
        this.businessCause = businessCause;
        this.itemWFString = itemWFString;
        this.itemDCString = itemDCString;
        this.personString = personString;
    }

    public String getUserCode() {
        return userCode;
    }

    public AddEmployeeBusinessTravelReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    /**
     * companyCode is not a constructor argument, so this setter is the only way to fill it.
     */
    public AddEmployeeBusinessTravelReq setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getBusinessType() {
        return businessType;
    }

    public AddEmployeeBusinessTravelReq setBusinessType(String businessType) {
        this.businessType = businessType;
        return this;
    }

    public String getRouteType() {
        return routeType;
    }

    public AddEmployeeBusinessTravelReq setRouteType(String routeType) {
        this.routeType = routeType;
        return this;
    }

    public String getStartTime() {
        return startTime;
    }

    public AddEmployeeBusinessTravelReq setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public String getEndedTime() {
        return endedTime;
    }

    public AddEmployeeBusinessTravelReq setEndedTime(String endedTime) {
        this.endedTime = endedTime;
        return this;
    }

    public String getBusinessCause() {
        return businessCause;
    }

    public AddEmployeeBusinessTravelReq setBusinessCause(String businessCause) {
        this.businessCause = businessCause;
        return this;
    }

    public String getCreateName() {
        return createName;
    }

    /**
     * createName is not a constructor argument either, so this setter is the only way to give it a
     * value.
     */
    public AddEmployeeBusinessTravelReq setCreateName(String createName) {
        this.createName = createName;
        return this;
    }

    public String getItemWFString() {
        return itemWFString;
    }

    public AddEmployeeBusinessTravelReq setItemWFString(String itemWFString) {
        this.itemWFString = itemWFString;
        return this;
    }

    public String getItemDCString() {
        return itemDCString;
    }

    public AddEmployeeBusinessTravelReq setItemDCString(String itemDCString) {
        this.itemDCString = itemDCString;
        return this;
    }

    public String getPersonString() {
        return personString;
    }

    public AddEmployeeBusinessTravelReq setPersonString(String personString) {
        this.personString = personString;
        return this;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    /**
     * Returns this, so fileUrl can be attached after the other setters in one chain.
     */
    public AddEmployeeBusinessTravelReq setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
        return this;
    }
}
