/*
 * One address with latitude, longitude and a range, all kept as strings, so a caller must parse
 * them to numbers before doing any arithmetic.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class AddressListItem {
    private String address;
    private String latitude;
    private String longitude;
    private String range;

    public String getAddress() { return address; }
    public String getLatitude() { return latitude; }
    public String getLongitude() { return longitude; }
    public String getRange() { return range; }
}
