/*
 * Bundles a user's check record: the time, the place as both an address and a coordinate pair, and
 * the MAC and device used. The constructor sets all seven fields, and each field has a getter and
 * a setter that returns this for chaining.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class SaveCheckReq {

    private String userCode;
    /**
     * inTime is kept as the caller's text; its format is not checked or converted here.
     */
    private String inTime;
    private String address;
    /**
     * Longitude and latitude are Strings rather than numbers, so they keep the caller's exact
     * formatting and are not range-checked.
     */
    private String longitude;
    private String latitude;
    private String mac;
    private String checkDevice;

    /**
     * Every parameter is a String, so the argument order must match the fields exactly; for
     * example, longitude comes before latitude, and a swap would still compile.
     */
    public SaveCheckReq(String userCode, String inTime, String address, String longitude, String latitude, String mac, String checkDevice) {
        this.userCode = userCode;
        this.inTime = inTime;
        this.address = address;
        this.longitude = longitude;
        this.latitude = latitude;
        this.mac = mac;
        this.checkDevice = checkDevice;
    }

    public String getUserCode() {
        return userCode;
    }

    public SaveCheckReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getInTime() {
        return inTime;
    }

    public SaveCheckReq setInTime(String inTime) {
        this.inTime = inTime;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public SaveCheckReq setAddress(String address) {
        this.address = address;
        return this;
    }

    public String getLongitude() {
        return longitude;
    }

    public SaveCheckReq setLongitude(String longitude) {
        this.longitude = longitude;
        return this;
    }

    public String getLatitude() {
        return latitude;
    }

    public SaveCheckReq setLatitude(String latitude) {
        this.latitude = latitude;
        return this;
    }

    public String getMac() {
        return mac;
    }

    public SaveCheckReq setMac(String mac) {
        this.mac = mac;
        return this;
    }

    public String getCheckDevice() {
        return checkDevice;
    }

    public SaveCheckReq setCheckDevice(String checkDevice) {
        this.checkDevice = checkDevice;
        return this;
    }
}
