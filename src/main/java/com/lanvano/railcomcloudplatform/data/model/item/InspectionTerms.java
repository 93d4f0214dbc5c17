/*
 * Maps one inspection record from JSON through Gson. It holds a remark and an image string for
 * each of five categories (check, other, fire, guard, electric), plus times, plan code, inspector
 * name and code. SerializedName annotations bind the plural Imgs fields to singular JSON keys and
 * let userCode accept either of two keys. equals and hashCode compare all seventeen fields by
 * value, so two records decoded from identical data are equal.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

public class InspectionTerms {

    private String checkRemark;
    private String otherRemark;
    private String fireRemark;
    private String guardRemark;
    private String electricRemark;
    private String updateTime;
    private String inspectTime;
    private String createTime;
    /**
     * Primitive, so an id absent from the JSON stays 0; equals compares it with != rather than
     * Objects.equal.
     */
    private int id;
    /**
     * Serialized under userCode; when reading, a value under inspectUserCode fills this same
     * field, so both server spellings land here.
     */
    @SerializedName(value = "userCode", alternate = "inspectUserCode")
    private String userCode;
    private String inspectUserName;
    private String planCode;
    @SerializedName(value = "checkImg")
    private String checkImgs;
    @SerializedName(value = "otherImg")
    private String otherImgs;
    @SerializedName(value = "fireImg")
    private String fireImgs;
    @SerializedName(value = "guardImg")
    private String guardImgs;
    @SerializedName(value = "electricImg")
    private String electricImgs;

    public String getCheckImgs() {
        return checkImgs;
    }

    public void setCheckImgs(String checkImgs) {
        this.checkImgs = checkImgs;
    }

    public String getGuardRemark() {
        return guardRemark;
    }

    public void setGuardRemark(String guardRemark) {
        this.guardRemark = guardRemark;
    }

    public String getOtherImgs() {
        return otherImgs;
    }

    public void setOtherImgs(String otherImgs) {
        this.otherImgs = otherImgs;
    }

    public String getFireRemark() {
        return fireRemark;
    }

    public void setFireRemark(String fireRemark) {
        this.fireRemark = fireRemark;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getInspectTime() {
        return inspectTime;
    }

    public void setInspectTime(String inspectTime) {
        this.inspectTime = inspectTime;
    }

    public String getCheckRemark() {
        return checkRemark;
    }

    public void setCheckRemark(String checkRemark) {
        this.checkRemark = checkRemark;
    }

    public String getPlanCode() {
        return planCode;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    public String getFireImgs() {
        return fireImgs;
    }

    public void setFireImgs(String fireImgs) {
        this.fireImgs = fireImgs;
    }

    public String getInspectUserName() {
        return inspectUserName;
    }

    public void setInspectUserName(String inspectUserName) {
        this.inspectUserName = inspectUserName;
    }

    public String getGuardImgs() {
        return guardImgs;
    }

    public void setGuardImgs(String guardImgs) {
        this.guardImgs = guardImgs;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOtherRemark() {
        return otherRemark;
    }

    public void setOtherRemark(String otherRemark) {
        this.otherRemark = otherRemark;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getElectricImgs() {
        return electricImgs;
    }

    public void setElectricImgs(String electricImgs) {
        this.electricImgs = electricImgs;
    }

    public String getElectricRemark() {
        return electricRemark;
    }

    public void setElectricRemark(String electricRemark) {
        this.electricRemark = electricRemark;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        InspectionTerms that = (InspectionTerms) o;

        // The primitive id is checked before any string, so most unequal records are rejected
        // without string comparisons.
        if (id != that.id) return false;
        // Objects.equal treats two nulls as equal, so fields Gson left unset on both sides do not
        // break equality, while null against a value does.
        if (!Objects.equal(checkImgs, that.checkImgs)) return false;
        if (!Objects.equal(checkRemark, that.checkRemark)) return false;
        if (!Objects.equal(otherImgs, that.otherImgs)) return false;
        if (!Objects.equal(otherRemark, that.otherRemark)) return false;
        if (!Objects.equal(fireImgs, that.fireImgs)) return false;
        if (!Objects.equal(fireRemark, that.fireRemark)) return false;
        if (!Objects.equal(guardImgs, that.guardImgs)) return false;
        if (!Objects.equal(guardRemark, that.guardRemark)) return false;
        if (!Objects.equal(electricImgs, that.electricImgs))
            return false;
        if (!Objects.equal(electricRemark, that.electricRemark))
            return false;
        if (!Objects.equal(updateTime, that.updateTime)) return false;
        if (!Objects.equal(inspectTime, that.inspectTime)) return false;
        if (!Objects.equal(createTime, that.createTime)) return false;
        if (!Objects.equal(planCode, that.planCode)) return false;
        if (!Objects.equal(inspectUserName, that.inspectUserName)) return false;
        return Objects.equal(userCode, that.userCode);

    }

    @Override
    public int hashCode() {
        // Must hash exactly the fields equals compares, which it does (all seventeen, id boxed by
        // the varargs call). Every setter changes a hashed field, so an instance modified while it
        // is a HashMap key or HashSet element is no longer found there.
        return Objects.hashCode(checkImgs, checkRemark, otherImgs, otherRemark, fireImgs, fireRemark, guardImgs, guardRemark, electricImgs, electricRemark, updateTime, inspectTime, createTime, id, planCode, inspectUserName, userCode);
    }
}
