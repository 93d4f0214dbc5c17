/*
 * A duty with its own code and name, plus the code and name of its duty group, all read-only
 * strings.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class AppDutyListBean {
    private String dutyCode;
    private String dutyGroupCode;
    private String dutyGroupName;
    private String dutyName;

    public String getDutyCode() { return dutyCode; }
    public String getDutyGroupCode() { return dutyGroupCode; }
    public String getDutyGroupName() { return dutyGroupName; }
    public String getDutyName() { return dutyName; }
}
