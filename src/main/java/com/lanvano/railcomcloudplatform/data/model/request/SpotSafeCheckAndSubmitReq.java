/*
 * Gathers the full state of a spot safety check for submission. It holds identifiers for the
 * check, the support and the checked user, a description with location given as coordinates,
 * anchors and place, a rectify time, check and submit status, a userCode, and several check-result
 * fields. No constructor is declared, so Java supplies a no-argument one and every field starts as
 * null. The object is built by chaining the setters, each of which returns this.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class SpotSafeCheckAndSubmitReq {
    /**
     * id and spotCheckCode are separate String identifiers, and nothing here requires either one
     * to be set.
     */
    private String id;
    private String spotCheckCode;
    private String supportCode;
    /**
     * byCheckUserCode is kept distinct from userCode further down, so filling one does not fill
     * the other.
     */
    private String byCheckUserCode;
    private String description;
    /**
     * Coordinates are Strings, passed through as formatted, without parsing or range checks.
     */
    private String longitude;
    private String latitude;
    private String anchors;
    private String place;
    /**
     * rectifyTime is free text, and its date format is not checked here.
     */
    private String rectifyTime;
    /**
     * checkStatus and submitStatus are separate strings with no link kept between them, so a
     * caller can set either one alone.
     */
    private String checkStatus;
    private String submitStatus;
    private String userCode;
    /**
     * spotCheck, toolStatus, labor, violation and hiddenDanger are independent String fields with
     * no defaults, so any that the caller skips remain null.
     */
    private String spotCheck;
    private String toolStatus;
    private String labor;
    private String violation;
    private String hiddenDanger;
    /**
     * procId, like every field here, stays null unless its setter is called.
     */
    private String procId;
    private String remark;

    public String getId() {
        return id;
    }

    /**
     * Setters return this so a request can be built in one chained expression, for example new
     * SpotSafeCheckAndSubmitReq().setId(id).setPlace(place), which leaves every other field null.
     */
    public SpotSafeCheckAndSubmitReq setId(String id) {
        this.id = id;
        return this;
    }

    public String getSpotCheckCode() {
        return spotCheckCode;
    }

    public SpotSafeCheckAndSubmitReq setSpotCheckCode(String spotCheckCode) {
        this.spotCheckCode = spotCheckCode;
        return this;
    }

    public String getSupportCode() {
        return supportCode;
    }

    public SpotSafeCheckAndSubmitReq setSupportCode(String supportCode) {
        this.supportCode = supportCode;
        return this;
    }

    public String getByCheckUserCode() {
        return byCheckUserCode;
    }

    public SpotSafeCheckAndSubmitReq setByCheckUserCode(String byCheckUserCode) {
        this.byCheckUserCode = byCheckUserCode;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public SpotSafeCheckAndSubmitReq setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getLongitude() {
        return longitude;
    }

    public SpotSafeCheckAndSubmitReq setLongitude(String longitude) {
        this.longitude = longitude;
        return this;
    }

    public String getLatitude() {
        return latitude;
    }

    public SpotSafeCheckAndSubmitReq setLatitude(String latitude) {
        this.latitude = latitude;
        return this;
    }

    public String getAnchors() {
        return anchors;
    }

    public SpotSafeCheckAndSubmitReq setAnchors(String anchors) {
        this.anchors = anchors;
        return this;
    }

    public String getPlace() {
        return place;
    }

    public SpotSafeCheckAndSubmitReq setPlace(String place) {
        this.place = place;
        return this;
    }

    public String getRectifyTime() {
        return rectifyTime;
    }

    public SpotSafeCheckAndSubmitReq setRectifyTime(String rectifyTime) {
        this.rectifyTime = rectifyTime;
        return this;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public SpotSafeCheckAndSubmitReq setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
        return this;
    }

    public String getSubmitStatus() {
        return submitStatus;
    }

    public SpotSafeCheckAndSubmitReq setSubmitStatus(String submitStatus) {
        this.submitStatus = submitStatus;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public SpotSafeCheckAndSubmitReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getSpotCheck() {
        return spotCheck;
    }

    public SpotSafeCheckAndSubmitReq setSpotCheck(String spotCheck) {
        this.spotCheck = spotCheck;
        return this;
    }

    public String getToolStatus() {
        return toolStatus;
    }

    public SpotSafeCheckAndSubmitReq setToolStatus(String toolStatus) {
        this.toolStatus = toolStatus;
        return this;
    }

    public String getLabor() {
        return labor;
    }

    public SpotSafeCheckAndSubmitReq setLabor(String labor) {
        this.labor = labor;
        return this;
    }

    public String getViolation() {
        return violation;
    }

    public SpotSafeCheckAndSubmitReq setViolation(String violation) {
        this.violation = violation;
        return this;
    }

    public String getHiddenDanger() {
        return hiddenDanger;
    }

    public SpotSafeCheckAndSubmitReq setHiddenDanger(String hiddenDanger) {
        this.hiddenDanger = hiddenDanger;
        return this;
    }

    public String getProcId() {
        return procId;
    }

    public SpotSafeCheckAndSubmitReq setProcId(String procId) {
        this.procId = procId;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public SpotSafeCheckAndSubmitReq setRemark(String remark) {
        this.remark = remark;
        return this;
    }
}
