/*
 * Holds one location upload: user code, longitude and latitude as doubles, a text address, and the
 * user's name, phone and job number. The constructor sets all seven of these, and the setters
 * return this so single values can be replaced afterwards.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

/**
 * 上传定位信息
 */

public class AddLocationReq {

    private String userCode;
    /**
     * This is a primitive double, so it can never be null, and a missing reading would have to be
     * passed as some number, such as 0.0.
     */
    private double longitude;
    private double latitude;
    private String address;
    private String userName;
    private String phone;
    private String jobNumber;
    private int stayTime;

    /**
     * Longitude comes before latitude in the parameter list, so passing them as (lat, lon)
     * compiles but swaps the coordinates.
     */
    public AddLocationReq(String userCode, double longitude, double latitude, String address, String userName, String phone, String jobNumber) {
        this.userCode = userCode;
        this.longitude = longitude;
        this.latitude = latitude;
        this.address = address;
        this.userName = userName;
        this.phone = phone;
        this.jobNumber = jobNumber;
    }

    public String getUserCode() {
        return userCode;
    }

    public AddLocationReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Returns this, so longitude and latitude can be updated together, as in
     * setLongitude(x).setLatitude(y).
     */
    public AddLocationReq setLongitude(double longitude) {
        this.longitude = longitude;
        return this;
    }

    public double getLatitude() {
        return latitude;
    }

    public AddLocationReq setLatitude(double latitude) {
        this.latitude = latitude;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public AddLocationReq setAddress(String address) {
        this.address = address;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public AddLocationReq setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getPhone() {
        return phone;
    }

    public AddLocationReq setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public String getJobNumber() {
        return jobNumber;
    }

    public AddLocationReq setJobNumber(String jobNumber) {
        this.jobNumber = jobNumber;
        return this;
    }
}
