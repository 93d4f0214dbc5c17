/*
 * Holds a longitude and latitude plus an int filter type. At the source level, type is marked as
 * one of the FilterType constants. Setters return this for chaining.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class NearbyDeviceUserReq {

    private double longitude;

    private double latitude;

    private int type;

    /**
     * Longitude comes before latitude. type keeps its default of 0 here, which equals
     * BOTH_DEVICE_AND_USER.
     */
    public NearbyDeviceUserReq(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public NearbyDeviceUserReq(double longitude, double latitude, @FilterType int type) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.type = type;
    }

    public double getLongitude() {
        return longitude;
    }

    public NearbyDeviceUserReq setLongitude(double longitude) {
        this.longitude = longitude;
        return this;
    }

    public double getLatitude() {
        return latitude;
    }

    public NearbyDeviceUserReq setLatitude(double latitude) {
        this.latitude = latitude;
        return this;
    }

    public int getType() {
        return type;
    }

    public NearbyDeviceUserReq setType(@FilterType int type) {
        this.type = type;
        return this;
    }

    /**
     * SOURCE retention means the annotation is dropped at compile time. It marks which ints are
     * intended, but nothing at runtime rejects other values such as 3.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FilterType {
        int BOTH_DEVICE_AND_USER = 0;
        int ONLY_DEVICE = 1;
        int ONLY_USER = 2;
    }
}
