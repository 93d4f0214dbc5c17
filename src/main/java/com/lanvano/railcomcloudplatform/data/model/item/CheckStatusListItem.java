/*
 * A status value paired with its description text, both read-only.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class CheckStatusListItem {
    private String descInfo;
    private String value;

    public String getDescInfo() { return descInfo; }
    public String getValue() { return value; }
}
