/*
 * Holds the fields of a spot-check rectification being filled in and submitted: record id,
 * spot-check code, rectify code, user code, description, status, submit status and picture
 * reference, all as strings. The constructor fills six of them, and the chained setters fill or
 * replace the rest.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class SpotSafeRectifyAndSubmitReq {
    private String id;
    private String spotCheckCode;
    private String rectifyCode;
    private String userCode;
    private String description;
    private String status;
    private String submitStatus;
    private String rectifyPicture;

    /**
     * All six parameters are Strings, so callers must pass them in exactly this order; swapping
     * status and submitStatus, for example, compiles and is not detected here. userCode and
     * rectifyPicture stay null until their setters are called.
     */
    public SpotSafeRectifyAndSubmitReq(String id,String spotCheckCode,String rectifyCode,String description,String status ,String submitStatus){
        this.id = id;
        this.spotCheckCode = spotCheckCode;
        this.rectifyCode = rectifyCode;
        this.description = description;
        this.status = status;
        this.submitStatus = submitStatus;
    }

    public String getId() {
        return id;
    }

    /**
     * Each setter returns this, so calls chain, e.g. new
     * SpotSafeRectifyAndSubmitReq(...).setUserCode(u).setRectifyPicture(p).
     */
    public SpotSafeRectifyAndSubmitReq setId(String id) {
        this.id = id;
        return this;
    }

    public String getSpotCheckCode() {
        return spotCheckCode;
    }

    public SpotSafeRectifyAndSubmitReq setSpotCheckCode(String spotCheckCode) {
        this.spotCheckCode = spotCheckCode;
        return this;
    }

    public String getRectifyCode() {
        return rectifyCode;
    }

    public SpotSafeRectifyAndSubmitReq setRectifyCode(String rectifyCode) {
        this.rectifyCode = rectifyCode;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public SpotSafeRectifyAndSubmitReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public SpotSafeRectifyAndSubmitReq setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public SpotSafeRectifyAndSubmitReq setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getSubmitStatus() {
        return submitStatus;
    }

    public SpotSafeRectifyAndSubmitReq setSubmitStatus(String submitStatus) {
        this.submitStatus = submitStatus;
        return this;
    }

    public String getRectifyPicture() {
        return rectifyPicture;
    }

    /**
     * No value is checked or trimmed; null and empty strings are stored as given.
     */
    public SpotSafeRectifyAndSubmitReq setRectifyPicture(String rectifyPicture) {
        this.rectifyPicture = rectifyPicture;
        return this;
    }
}
