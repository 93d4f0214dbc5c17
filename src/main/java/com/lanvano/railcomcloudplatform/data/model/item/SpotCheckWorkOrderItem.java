/*
 * Holds one spot-check work order as mutable fields: eight Strings for names, codes, ids and a
 * creation time, plus a boolean flag.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

/**
 * Only setId, setProcId and setTaskId return this; every other setter returns void. A chained
 * build can therefore use only those three, and the remaining fields must be set in separate
 * statements.
 */
public class SpotCheckWorkOrderItem {

    private String areaName;
    private String companyName;
    private String id;
    private String supportName;
    private String createTime;
    private String procId;
    private String taskId;
    private String spotCheckCode;
    /**
     * Defaults to false and is exposed as a boolean property named flag through isFlag and
     * setFlag. No other member reads it or combines it with the other fields.
     */
    private boolean flag;

    public String getSpotCheckCode() {
        return spotCheckCode;
    }

    public void setSpotCheckCode(String spotCheckCode) {
        this.spotCheckCode = spotCheckCode;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getId() {
        return id;
    }

    public SpotCheckWorkOrderItem setId(String id) {
        this.id = id;
        return this;
    }

    public String getSupportName() {
        return supportName;
    }

    public void setSupportName(String supportName) {
        this.supportName = supportName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getProcId() {
        return procId;
    }

    public SpotCheckWorkOrderItem setProcId(String procId) {
        this.procId = procId;
        return this;
    }

    public String getTaskId() {
        return taskId;
    }

    public SpotCheckWorkOrderItem setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }
}
