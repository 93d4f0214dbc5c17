/*
 * A Wi-Fi entry: network name, MAC string and company code, all read-only.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class WifiListItem {
    private String companyCode;
    private String mac;
    private String wifi;

    public String getCompanyCode() { return companyCode; }
    public String getMac() { return mac; }
    public String getWifi() { return wifi; }
}
