/*
 * One inspection work order: work code, name, responsible person, status, creation time, a flag
 * and a list of labels.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import java.util.List;

public class InspectionWorkOrderItem {
    private String createTime;
    /**
     * Defaults to false when never set.
     */
    private boolean flag;
    /**
     * Stays null until set, so iterating it needs a null check.
     */
    private List<String> labelList;
    private String name;
    private String responsiblePersonName;
    private String status;
    private String workCode;

    public String getCreateTime() { return createTime; }
    public boolean isFlag() { return flag; }
    public List<String> getLabelList() { return labelList; }
    public String getName() { return name; }
    public String getResponsiblePersonName() { return responsiblePersonName; }
    public String getStatus() { return status; }
    public String getWorkCode() { return workCode; }
}
