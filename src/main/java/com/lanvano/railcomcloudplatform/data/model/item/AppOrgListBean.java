/*
 * An organisation entry: a code and a name, both read-only.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class AppOrgListBean {
    private String code;
    private String name;

    public String getCode() { return code; }
    public String getName() { return name; }
}
