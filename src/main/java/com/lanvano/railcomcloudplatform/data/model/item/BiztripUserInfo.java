/*
 * Identifies the person on a business trip by name, identity, company, department, duty group and
 * duty, all strings with getters only.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class BiztripUserInfo {
    private String companyName;
    private String deptName;
    private String dutyGroupName;
    private String dutyName;
    private String identity;
    private String userName;

    public String getCompanyName() { return companyName; }
    public String getDeptName() { return deptName; }
    public String getDutyGroupName() { return dutyGroupName; }
    public String getDutyName() { return dutyName; }
    public String getIdentity() { return identity; }
    public String getUserName() { return userName; }
}
