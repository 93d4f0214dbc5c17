/*
 * Holds one address with its longitude, latitude and range, all kept as strings, and lets it pass
 * between Android components as a Parcelable. Each setter returns the same object, so calls can be
 * chained. writeToParcel and the Parcel constructor must handle the four fields in the same order
 * for a round trip to restore them.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressList implements Parcelable {
    /**
     * address : string
     * longitude : string
     * latitude : string
     * range : string
     */

    private String address;
    private String longitude;
    private String latitude;
    private String range;

    public String getAddress() {
        return address;
    }

    public AddressList setAddress(String address) {
        this.address = address;
        return this;
    }

    public String getLongitude() {
        return longitude;
    }

    public AddressList setLongitude(String longitude) {
        this.longitude = longitude;
        return this;
    }

    public String getLatitude() {
        return latitude;
    }

    public AddressList setLatitude(String latitude) {
        this.latitude = latitude;
        return this;
    }

    public String getRange() {
        return range;
    }

    public AddressList setRange(String range) {
        this.range = range;
        return this;
    }

    /**
     * Returns 0 because only strings are written and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes address, longitude, latitude and range in that order. The Parcel constructor reads
     * them back by position, so reordering one side alone swaps values between fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        dest.writeString(this.range);
    }

    public AddressList() {
    }

    protected AddressList(Parcel in) {
        this.address = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.range = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances.
     */
    public static final Parcelable.Creator<AddressList> CREATOR = new Parcelable.Creator<AddressList>() {
        @Override
        public AddressList createFromParcel(Parcel source) {
            return new AddressList(source);
        }

        @Override
        public AddressList[] newArray(int size) {
            return new AddressList[size];
        }
    };
}
