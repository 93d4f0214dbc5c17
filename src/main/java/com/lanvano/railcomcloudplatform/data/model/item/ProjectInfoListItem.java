/*
 * Serializable entry describing a project detail item, including its requirement text, deduction
 * description, standard and maximum, classification, and audit codes and times. It can also fill a
 * picker wheel, because it implements IPickerViewData and returns projectName as the displayed
 * text. A nested list of the same type lets one item group others into a two-level list, and a
 * boolean check flag records selection. Every setter returns this for chaining.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

/**
 * IPickerViewData is the interface from the contrarywind picker library that supplies the text a
 * picker shows for each option; Serializable lets instances travel in a Bundle.
 */
public class ProjectInfoListItem implements IPickerViewData, Serializable {
    private String id;
    private String companyCode;
    private String projectCode;
    private String projectInfoCode;
    private String projectInfoName;
    private String requirement;
    private String deductionDescription;
    /**
     * The deduction standard and maximum are strings, so comparing or adding them requires
     * parsing, and null must be handled.
     */
    private String deductionStand;
    private String deductionMax;
    private String createCode;
    private String createTime;
    private String updateCode;
    private String updateTime;
    private String classifyCode;
    private String classifyName;
    private String projectName;


    /**
     * A list of the same type, used to group child items under a parent. It stays null until set.
     * Because each element is Serializable as well, serialization walks the whole nested
     * structure.
     */
    private List<ProjectInfoListItem> listItems;
    /**
     * Defaults to false, and nothing in this class changes it except setCheck.
     */
    private boolean check;

    public String getId() {
        return id;
    }

    public ProjectInfoListItem setId(String id) {
        this.id = id;
        return this;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public ProjectInfoListItem setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public ProjectInfoListItem setProjectCode(String projectCode) {
        this.projectCode = projectCode;
        return this;
    }

    public String getProjectInfoCode() {
        return projectInfoCode;
    }

    public ProjectInfoListItem setProjectInfoCode(String projectInfoCode) {
        this.projectInfoCode = projectInfoCode;
        return this;
    }

    public String getProjectInfoName() {
        return projectInfoName;
    }

    public ProjectInfoListItem setProjectInfoName(String projectInfoName) {
        this.projectInfoName = projectInfoName;
        return this;
    }

    public String getRequirement() {
        return requirement;
    }

    public ProjectInfoListItem setRequirement(String requirement) {
        this.requirement = requirement;
        return this;
    }

    public String getDeductionDescription() {
        return deductionDescription;
    }

    public ProjectInfoListItem setDeductionDescription(String deductionDescription) {
        this.deductionDescription = deductionDescription;
        return this;
    }

    public String getDeductionStand() {
        return deductionStand;
    }

    public ProjectInfoListItem setDeductionStand(String deductionStand) {
        this.deductionStand = deductionStand;
        return this;
    }

    public String getDeductionMax() {
        return deductionMax;
    }

    public ProjectInfoListItem setDeductionMax(String deductionMax) {
        this.deductionMax = deductionMax;
        return this;
    }

    public String getCreateCode() {
        return createCode;
    }

    public ProjectInfoListItem setCreateCode(String createCode) {
        this.createCode = createCode;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public ProjectInfoListItem setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getUpdateCode() {
        return updateCode;
    }

    public ProjectInfoListItem setUpdateCode(String updateCode) {
        this.updateCode = updateCode;
        return this;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public ProjectInfoListItem setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public String getProjectName() {
        return projectName;
    }

    public ProjectInfoListItem setProjectName(String projectName) {
        this.projectName = projectName;
        return this;
    }

    public String getClassifyCode() {
        return classifyCode;
    }

    public ProjectInfoListItem setClassifyCode(String classifyCode) {
        this.classifyCode = classifyCode;
        return this;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public ProjectInfoListItem setClassifyName(String classifyName) {
        this.classifyName = classifyName;
        return this;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it affect this item.
     */
    public List<ProjectInfoListItem> getListItems() {
        return listItems;
    }

    public ProjectInfoListItem setListItems(List<ProjectInfoListItem> listItems) {
        this.listItems = listItems;
        return this;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * Returns this so a selection toggle can be chained with other setters, for example
     * item.setCheck(true).setProjectName(n).
     */
    public ProjectInfoListItem setCheck(boolean check) {
        this.check = check;
        return this;
    }

    /**
     * Shows projectName, not projectInfoName, so two items of the same project appear with
     * identical text in the picker. If projectName was never set, the picker receives null.
     */
    @Override
    public String getPickerViewText() {
        return projectName;
    }
}
