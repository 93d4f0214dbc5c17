/*
 * Holds two strings, a combined type-and-time text and an address, with setters that return the
 * instance so both can be set in one chain.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class RecordListBean {

    private String typeAndTime;
    private String address;

    public String getTypeAndTime() {
        return typeAndTime;
    }

    public RecordListBean setTypeAndTime(String typeAndTime) {
        this.typeAndTime = typeAndTime;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public RecordListBean setAddress(String address) {
        this.address = address;
        return this;
    }

}
