/*
 * Holds the details of one inspection work order: identifiers for company, support and area, a
 * total score, the problem found and the requested rectification, status, creation and update
 * records, several display names and a list of inspection items. Each setter writes one field and
 * returns the same object so calls can be chained, and each getter returns the stored value.
 * Nothing is calculated or validated, so codes, names and the score agree with one another only if
 * the code that fills the object keeps them aligned.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.InspectionOrderdetailsItem;

import java.util.List;

public class InspectionOrderdetailsRes {
    private String id;
    private String companyCode;
    private String supportCode;
    private String workCode;
    private String areaCode;
    private String villageCode;
    /**
     * totalScore is text and is not summed from patrolWorkItemList, so parse it before comparing
     * and do not expect it to change when the items change.
     */
    private String totalScore;
    private String problemDescription;
    private String rectificationOpinion;
    /**
     * status holds the raw value and statusName a display label; they are set separately, so
     * updating one leaves the other unchanged.
     */
    private String status;
    private String createCode;
    private String createName;
    /**
     * Times are kept as strings with no parsing here, so their format is whatever was stored;
     * parse them before comparing.
     */
    private String createTime;
    /**
     * The update fields are independent of the create fields; setting one group never touches the
     * other.
     */
    private String updateCode;
    private String updateName;
    private String updateTime;
    private String areaName;
    private String community;
    private String cellCoverageType;
    private String statusName;//状态
    private String labelName;//标签类型
    private String regionalName;//小区区域
    /**
     * The item list is stored by reference with no copy and is null when never set.
     */
    private List<InspectionOrderdetailsItem> patrolWorkItemList;
    /**
     * residentialDistrictCommitteeName is its own name field and is not derived from villageCode
     * or community.
     */
    private String residentialDistrictCommitteeName;

    public String getId() {
        return id;
    }

    /**
     * Setters return this, so new InspectionOrderdetailsRes().setId(i).setStatus(s) sets both
     * fields on one instance.
     */
    public InspectionOrderdetailsRes setId(String id) {
        this.id = id;
        return this;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public InspectionOrderdetailsRes setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getSupportCode() {
        return supportCode;
    }

    public InspectionOrderdetailsRes setSupportCode(String supportCode) {
        this.supportCode = supportCode;
        return this;
    }

    public String getWorkCode() {
        return workCode;
    }

    public InspectionOrderdetailsRes setWorkCode(String workCode) {
        this.workCode = workCode;
        return this;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public InspectionOrderdetailsRes setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    public String getVillageCode() {
        return villageCode;
    }

    public InspectionOrderdetailsRes setVillageCode(String villageCode) {
        this.villageCode = villageCode;
        return this;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public InspectionOrderdetailsRes setTotalScore(String totalScore) {
        this.totalScore = totalScore;
        return this;
    }

    public String getProblemDescription() {
        return problemDescription;
    }

    public InspectionOrderdetailsRes setProblemDescription(String problemDescription) {
        this.problemDescription = problemDescription;
        return this;
    }

    public String getRectificationOpinion() {
        return rectificationOpinion;
    }

    public InspectionOrderdetailsRes setRectificationOpinion(String rectificationOpinion) {
        this.rectificationOpinion = rectificationOpinion;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public InspectionOrderdetailsRes setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getCreateCode() {
        return createCode;
    }

    public InspectionOrderdetailsRes setCreateCode(String createCode) {
        this.createCode = createCode;
        return this;
    }

    public String getCreateName() {
        return createName;
    }

    public InspectionOrderdetailsRes setCreateName(String createName) {
        this.createName = createName;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public InspectionOrderdetailsRes setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getUpdateCode() {
        return updateCode;
    }

    public InspectionOrderdetailsRes setUpdateCode(String updateCode) {
        this.updateCode = updateCode;
        return this;
    }

    public String getUpdateName() {
        return updateName;
    }

    public InspectionOrderdetailsRes setUpdateName(String updateName) {
        this.updateName = updateName;
        return this;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public InspectionOrderdetailsRes setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public String getAreaName() {
        return areaName;
    }

    public InspectionOrderdetailsRes setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public String getCommunity() {
        return community;
    }

    public InspectionOrderdetailsRes setCommunity(String community) {
        this.community = community;
        return this;
    }

    public String getCellCoverageType() {
        return cellCoverageType;
    }

    public InspectionOrderdetailsRes setCellCoverageType(String cellCoverageType) {
        this.cellCoverageType = cellCoverageType;
        return this;
    }

    public String getStatusName() {
        return statusName;
    }

    public InspectionOrderdetailsRes setStatusName(String statusName) {
        this.statusName = statusName;
        return this;
    }

    public String getLabelName() {
        return labelName;
    }

    public InspectionOrderdetailsRes setLabelName(String labelName) {
        this.labelName = labelName;
        return this;
    }

    public String getRegionalName() {
        return regionalName;
    }

    public InspectionOrderdetailsRes setRegionalName(String regionalName) {
        this.regionalName = regionalName;
        return this;
    }

    /**
     * Returns the stored list itself, so edits made through it change this object.
     */
    public List<InspectionOrderdetailsItem> getPatrolWorkItemList() {
        return patrolWorkItemList;
    }

    public InspectionOrderdetailsRes setPatrolWorkItemList(List<InspectionOrderdetailsItem> patrolWorkItemList) {
        this.patrolWorkItemList = patrolWorkItemList;
        return this;
    }

    public String getResidentialDistrictCommitteeName() {
        return residentialDistrictCommitteeName;
    }

    public InspectionOrderdetailsRes setResidentialDistrictCommitteeName(String residentialDistrictCommitteeName) {
        this.residentialDistrictCommitteeName = residentialDistrictCommitteeName;
        return this;
    }
}
