/*
 * Holds one record of an id, a company code, a wifi string and a mac string; each setter stores
 * its value unchecked and returns this for chaining.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class WifiList {

    private String id;
    private String companyCode;
    private String wifi;
    private String mac;

    public String getId() {
        return id;
    }

    public WifiList setId(String id) {
        this.id = id;
        return this;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public WifiList setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getWifi() {
        return wifi;
    }

    public WifiList setWifi(String wifi) {
        this.wifi = wifi;
        return this;
    }

    public String getMac() {
        return mac;
    }

    public WifiList setMac(String mac) {
        this.mac = mac;
        return this;
    }
}
