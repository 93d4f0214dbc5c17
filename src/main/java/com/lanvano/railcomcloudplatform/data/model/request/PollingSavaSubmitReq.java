/*
 * Collects the data of a submitted patrol result: location codes, a score, a problem description,
 * a rectification opinion, the submitting user, the chosen standard items and the task code. The
 * constructor fills only the area, village, score, problem and opinion fields. The other five stay
 * null until their setters are called. Each setter returns this, so the extra values can be added
 * in one statement.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

import com.lanvano.railcomcloudplatform.data.model.item.PatrolWorkItem;

import java.util.List;

public class PollingSavaSubmitReq {
    private String companyCode; //否	养护驻点所在集团编码
    private String supportCode; //否	养护驻点所在权属单位编码
    private String areaCode; //否	区间或站段编码
    private String villageCode; //否	工区编码
    /**
     * The score is kept as text, not a number, and is stored unchanged.
     */
    private String totalScore; //否	评分结果
    private String problemDescription; //否	发现问题描述
    private String rectificationOpinion; //否	整改意见

    private String userCode;//提交巡检任务人的code

    private List<PatrolWorkItem> patrolWorkItemList;//提交巡检选的 巡检任务标准项.

    private String workCode;//巡检任务 id

    /**
     * companyCode, supportCode, userCode, patrolWorkItemList and workCode are not parameters here.
     * For example, new PollingSavaSubmitReq(a, v, s, p, r).setUserCode(u).setWorkCode(w) still
     * leaves companyCode, supportCode and the item list null.
     */
    public PollingSavaSubmitReq(String areaCode, String villageCode, String totalScore, String problemDescription, String rectificationOpinion) {
        this.areaCode = areaCode;
        this.villageCode = villageCode;
        this.totalScore = totalScore;
        this.problemDescription = problemDescription;
        this.rectificationOpinion = rectificationOpinion;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public PollingSavaSubmitReq setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getSupportCode() {
        return supportCode;
    }

    public PollingSavaSubmitReq setSupportCode(String supportCode) {
        this.supportCode = supportCode;
        return this;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public PollingSavaSubmitReq setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    public String getVillageCode() {
        return villageCode;
    }

    public PollingSavaSubmitReq setVillageCode(String villageCode) {
        this.villageCode = villageCode;
        return this;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public PollingSavaSubmitReq setTotalScore(String totalScore) {
        this.totalScore = totalScore;
        return this;
    }

    public String getProblemDescription() {
        return problemDescription;
    }

    public PollingSavaSubmitReq setProblemDescription(String problemDescription) {
        this.problemDescription = problemDescription;
        return this;
    }

    public String getRectificationOpinion() {
        return rectificationOpinion;
    }

    public PollingSavaSubmitReq setRectificationOpinion(String rectificationOpinion) {
        this.rectificationOpinion = rectificationOpinion;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public PollingSavaSubmitReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public List<PatrolWorkItem> getPatrolWorkItemList() {
        return patrolWorkItemList;
    }

    /**
     * Keeps the given list reference, not a copy, so items added to the caller's list afterwards
     * also appear in this request.
     */
    public PollingSavaSubmitReq setPatrolWorkItemList(List<PatrolWorkItem> patrolWorkItemList) {
        this.patrolWorkItemList = patrolWorkItemList;
        return this;
    }

    public String getWorkCode() {
        return workCode;
    }

    public PollingSavaSubmitReq setWorkCode(String workCode) {
        this.workCode = workCode;
        return this;
    }
}
