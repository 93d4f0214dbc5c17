/*
 * Stand-in for the AMap location SDK (com.amap.api.location; the served jar 4.7.2 needs GPS and the
 * maker's network location, neither of which exists here), written from the app's calls: only
 * the members the app uses. The location is the one the start console or a test sets with
 * AMapLocationClient.setLocation.
 */
package com.amap.api.location;

import android.location.Location;

/** A location fix with its address; error code 0 means the fix is good. */
public class AMapLocation extends Location {
    private String address = "";
    private String city = "";
    private int errorCode;
    private String errorInfo = "success";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
        if (location instanceof AMapLocation) {
            AMapLocation other = (AMapLocation) location;
            address = other.address;
            city = other.city;
            errorCode = other.errorCode;
            errorInfo = other.errorInfo;
        }
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }
}
