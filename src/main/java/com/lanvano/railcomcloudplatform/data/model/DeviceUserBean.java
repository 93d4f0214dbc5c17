/*
 * Holds camera and device box data for one map entry, including location, ports, people and
 * customer fields, and moves it between Android components as a Parcel. writeToParcel and the
 * Parcel constructor go through the 22 fields in the same fixed order, and Android rebuilds
 * instances through CREATOR, so these three must change together. isDevice tells the two kinds of
 * entry apart by the mapType string.
 */
package com.lanvano.railcomcloudplatform.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 摄像头信息 && 设备箱信息
 */

public class DeviceUserBean implements Parcelable {
    private String deviceBoxName;
    private String address;
    private String business;
    private int distance;
    private int portNum;
    /**
     * Latitude and longitude are doubles that default to 0.0 when never set, and each travels
     * through the Parcel with writeDouble/readDouble.
     */
    private double latitude;
    private String deviceTypeName;
    private String qualityDutyMan;
    /**
     * mapType decides what kind of entry this is, because isDevice compares it to the literal
     * "device".
     */
    private String mapType;
    private String deviceCode;
    private String deviceBoxType;
    private String deviceName;
    private String deviceId;
    private String customerName;
    private String footprint;
    private int userPortNum;
    private String guardian;
    private int portOccupancyNum;
    private int userNumber;
    private String customerAccount;
    private String deviceBoxId;
    private double longitude;

    public String getDeviceBoxName() {
        return deviceBoxName;
    }

    public void setDeviceBoxName(String deviceBoxName) {
        this.deviceBoxName = deviceBoxName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getPortNum() {
        return portNum;
    }

    public void setPortNum(int portNum) {
        this.portNum = portNum;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    public String getQualityDutyMan() {
        return qualityDutyMan;
    }

    public void setQualityDutyMan(String qualityDutyMan) {
        this.qualityDutyMan = qualityDutyMan;
    }

    public String getMapType() {
        return mapType;
    }

    public void setMapType(String mapType) {
        this.mapType = mapType;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getDeviceBoxType() {
        return deviceBoxType;
    }

    public void setDeviceBoxType(String deviceBoxType) {
        this.deviceBoxType = deviceBoxType;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getFootprint() {
        return footprint;
    }

    public void setFootprint(String footprint) {
        this.footprint = footprint;
    }

    public int getUserPortNum() {
        return userPortNum;
    }

    public void setUserPortNum(int userPortNum) {
        this.userPortNum = userPortNum;
    }

    public String getGuardian() {
        return guardian;
    }

    public void setGuardian(String guardian) {
        this.guardian = guardian;
    }

    public int getPortOccupancyNum() {
        return portOccupancyNum;
    }

    public void setPortOccupancyNum(int portOccupancyNum) {
        this.portOccupancyNum = portOccupancyNum;
    }

    public int getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(int userNumber) {
        this.userNumber = userNumber;
    }

    public String getCustomerAccount() {
        return customerAccount;
    }

    public void setCustomerAccount(String customerAccount) {
        this.customerAccount = customerAccount;
    }

    public String getDeviceBoxId() {
        return deviceBoxId;
    }

    public void setDeviceBoxId(String deviceBoxId) {
        this.deviceBoxId = deviceBoxId;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Returns true only when mapType is exactly "device". The equals call is made on the literal,
     * so a null mapType gives false instead of throwing, and any other value, including "Device"
     * with a capital letter, counts as not a device.
     */
    public boolean isDevice(){
        return "device".equals(mapType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.deviceBoxName);
        dest.writeString(this.address);
        dest.writeString(this.business);
        dest.writeInt(this.distance);
        dest.writeInt(this.portNum);
        dest.writeDouble(this.latitude);
        dest.writeString(this.deviceTypeName);
        dest.writeString(this.qualityDutyMan);
        dest.writeString(this.mapType);
        dest.writeString(this.deviceCode);
        dest.writeString(this.deviceBoxType);
        dest.writeString(this.deviceName);
        dest.writeString(this.deviceId);
        dest.writeString(this.customerName);
        dest.writeString(this.footprint);
        dest.writeInt(this.userPortNum);
        dest.writeString(this.guardian);
        dest.writeInt(this.portOccupancyNum);
        dest.writeInt(this.userNumber);
        dest.writeString(this.customerAccount);
        dest.writeString(this.deviceBoxId);
        dest.writeDouble(this.longitude);
    }

    /**
     * Leaves every string null and every number 0, for code that fills the bean through its
     * setters.
     */
    public DeviceUserBean() {
    }

    /**
     * Rebuilds a bean from a Parcel that writeToParcel produced, reading all 22 values back in the
     * same order. It is protected, so outside the package instances come from CREATOR.
     */
    protected DeviceUserBean(Parcel in) {
        this.deviceBoxName = in.readString();
        this.address = in.readString();
        this.business = in.readString();
        this.distance = in.readInt();
        this.portNum = in.readInt();
        this.latitude = in.readDouble();
        this.deviceTypeName = in.readString();
        this.qualityDutyMan = in.readString();
        this.mapType = in.readString();
        this.deviceCode = in.readString();
        this.deviceBoxType = in.readString();
        this.deviceName = in.readString();
        this.deviceId = in.readString();
        this.customerName = in.readString();
        this.footprint = in.readString();
        this.userPortNum = in.readInt();
        this.guardian = in.readString();
        this.portOccupancyNum = in.readInt();
        this.userNumber = in.readInt();
        this.customerAccount = in.readString();
        this.deviceBoxId = in.readString();
        this.longitude = in.readDouble();
    }

    /**
     * Android looks up this static field by name when it unparcels a DeviceUserBean, so it has to
     * stay public, static, final and named CREATOR.
     */
    public static final Parcelable.Creator<DeviceUserBean> CREATOR = new Parcelable.Creator<DeviceUserBean>() {
        @Override
        public DeviceUserBean createFromParcel(Parcel source) {
            return new DeviceUserBean(source);
        }

        @Override
        public DeviceUserBean[] newArray(int size) {
            return new DeviceUserBean[size];
        }
    };
}
