/*
 * Holds a longitude, a latitude and an address. The values come from JSON through Gson or from
 * chained setters, and the bean passes between Android components as a Parcel. writeToParcel and
 * the Parcel constructor must keep the order longitude, latitude, address, and CREATOR rebuilds
 * instances from that data.
 */
package com.lanvano.railcomcloudplatform.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 地址信息。
 */

public class LocationBean implements Parcelable {
    /**
     * Unset coordinates are 0.0, not NaN, so isLatLngValid gives true for a bean whose
     * coordinates were never set.
     */
    private double longitude; // 经度
    private double latitude; // 纬度
    /**
     * When reading, Gson accepts either an "address" key or an "address_name" key for this field,
     * but when writing it always uses "address".
     */
    @SerializedName(value = "address", alternate = {"address_name"})
    private String address; // 地址

    public double getLongitude() {
        return longitude;
    }

    public LocationBean setLongitude(double longitude) {
        this.longitude = longitude;
        return this;
    }

    public double getLatitude() {
        return latitude;
    }

    public LocationBean setLatitude(double latitude) {
        this.latitude = latitude;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public LocationBean setAddress(String address) {
        this.address = address;
        return this;
    }

    /**
     * 经度和纬度都不为 NaN 时返回 true
     */
    public boolean isLatLngValid() {
        // Only NaN is rejected. For example, setLatitude(Double.NaN) makes this return false even
        // when the longitude is a normal number.
        return !Double.isNaN(latitude) && !Double.isNaN(longitude);
    }

    @Override
    public String toString() {
        // Leaves out the address, so log output shows only the two coordinates.
        return "LocationBean{" +
                "longitude=" + longitude +
                ", latitude=" + latitude +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.latitude);
        dest.writeString(this.address);
    }

    public LocationBean() {
    }

    protected LocationBean(Parcel in) {
        this.longitude = in.readDouble();
        this.latitude = in.readDouble();
        this.address = in.readString();
    }

    /**
     * Android looks up this field by name when it unparcels a LocationBean.
     */
    public static final Parcelable.Creator<LocationBean> CREATOR = new Parcelable.Creator<LocationBean>() {
        @Override
        public LocationBean createFromParcel(Parcel source) {
            return new LocationBean(source);
        }

        @Override
        public LocationBean[] newArray(int size) {
            return new LocationBean[size];
        }
    };
}
