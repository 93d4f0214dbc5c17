/*
 * Pairs a MAC string with an sn string, both read-only.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class UniqueItems {
    private String mac;
    private String sn;

    public String getMac() { return mac; }
    public String getSn() { return sn; }
}
