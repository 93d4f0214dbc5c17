/*
 * A department as a code and a display name, both read-only strings.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class AppDeptListBean {
    private String deptCode;
    private String deptName;

    public String getDeptCode() { return deptCode; }
    public String getDeptName() { return deptName; }
}
