/*
 * Models one inspection record and implements Android's Parcelable so it can be passed between
 * components. writeToParcel writes the fields in a fixed order, the Parcel constructor reads them
 * back in that same order, and CREATOR hands a Parcel to that constructor. equals and hashCode
 * cover all twenty fields, and the nested InspectionStatus annotation holds int codes 1 to 7 named
 * for inspection states.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Inspection implements Parcelable {

    private String companyCode;
    private String upUserCode;
    /**
     * A text status kept alongside the int status; the two are set separately, so nothing here
     * keeps them in agreement.
     */
    private String statusStr;
    private String cityCode;
    private String companyName;
    private String wideserName;
    private String updateTime;
    private String planCode;
    private String areaCode;
    private String inspectUserName;
    private String createTime;
    private String wideserCode;
    private String startTime;
    /**
     * Primitive, so an unset id is 0 rather than null; it is written and read with writeInt and
     * readInt rather than as a string.
     */
    private int id;
    private String inspectionName;
    private String endTime;
    private String supportCode;
    private String supportName;
    private String inspectUserCode;
    /**
     * Named by the InspectionStatus codes, but setStatus stores any int, and the value is 0 when
     * never set, which matches none of them.
     */
    private int status;

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getUpUserCode() {
        return upUserCode;
    }

    public void setUpUserCode(String upUserCode) {
        this.upUserCode = upUserCode;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getWideserName() {
        return wideserName;
    }

    public void setWideserName(String wideserName) {
        this.wideserName = wideserName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getPlanCode() {
        return planCode;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getInspectUserName() {
        return inspectUserName;
    }

    public void setInspectUserName(String inspectUserName) {
        this.inspectUserName = inspectUserName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getWideserCode() {
        return wideserCode;
    }

    public void setWideserCode(String wideserCode) {
        this.wideserCode = wideserCode;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInspectionName() {
        return inspectionName;
    }

    public void setInspectionName(String inspectionName) {
        this.inspectionName = inspectionName;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getSupportCode() {
        return supportCode;
    }

    public void setSupportCode(String supportCode) {
        this.supportCode = supportCode;
    }

    public String getSupportName() {
        return supportName;
    }

    public void setSupportName(String supportName) {
        this.supportName = supportName;
    }

    public String getInspectUserCode() {
        return inspectUserCode;
    }

    public void setInspectUserCode(String inspectUserCode) {
        this.inspectUserCode = inspectUserCode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * SOURCE retention removes the annotation from the class file while its int fields stay
     * compile-time constants. Codes 1 to 3 are the pending states, and 4 to 7 are the inspection
     * and sampling results, per the comments beside each.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface InspectionStatus {
        /** 待反馈 */
       int PENDING_FEEDBACK = 1;
        /** 待复查 */
       int TO_BE_REVIEWED = 2;
        /** 待整改 */
       int TO_BE_RECTIFIED = 3;

        /** 检查合格 */
       int INSPECTION_QUALIFIED = 4;
        /** 检查不合格 */
        int INSPECTION_UNQUALIFIED = 5;
        /** 抽检合格 */
        int SAMPLING_QUALIFIED = 6;
        /** 抽检不合格 */
        int SAMPLING_UNQUALIFIED = 7;

    }


    /**
     * Returns 0 because writeToParcel writes only strings and ints, never file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A Parcel is positional, so the order of writes here is the format the Parcel constructor
     * must read. For example, id is the fourteenth value, written after startTime; reading it
     * before startTime would shift every later value. A field added here must be added to the
     * constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null and readString gives null back for it, so unset string
        // fields survive the round trip.
        dest.writeString(this.companyCode);
        dest.writeString(this.upUserCode);
        dest.writeString(this.statusStr);
        dest.writeString(this.cityCode);
        dest.writeString(this.companyName);
        dest.writeString(this.wideserName);
        dest.writeString(this.updateTime);
        dest.writeString(this.planCode);
        dest.writeString(this.areaCode);
        dest.writeString(this.inspectUserName);
        dest.writeString(this.createTime);
        dest.writeString(this.wideserCode);
        dest.writeString(this.startTime);
        dest.writeInt(this.id);
        dest.writeString(this.inspectionName);
        dest.writeString(this.endTime);
        dest.writeString(this.supportCode);
        dest.writeString(this.supportName);
        dest.writeString(this.inspectUserCode);
        dest.writeInt(this.status);
    }

    /**
     * Leaves every string null and both ints 0; it must be declared because adding the Parcel
     * constructor removes the implicit default constructor.
     */
    public Inspection() {
    }

    /**
     * Mirrors writeToParcel step by step: each readString or readInt must match the type and
     * position of the corresponding write, or fields receive each other's values.
     */
    protected Inspection(Parcel in) {
        this.companyCode = in.readString();
        this.upUserCode = in.readString();
        this.statusStr = in.readString();
        this.cityCode = in.readString();
        this.companyName = in.readString();
        this.wideserName = in.readString();
        this.updateTime = in.readString();
        this.planCode = in.readString();
        this.areaCode = in.readString();
        this.inspectUserName = in.readString();
        this.createTime = in.readString();
        this.wideserCode = in.readString();
        this.startTime = in.readString();
        this.id = in.readInt();
        this.inspectionName = in.readString();
        this.endTime = in.readString();
        this.supportCode = in.readString();
        this.supportName = in.readString();
        this.inspectUserCode = in.readString();
        this.status = in.readInt();
    }

    /**
     * Android looks up this public static field named CREATOR when unparcelling; createFromParcel
     * delegates to the protected constructor, and newArray allocates a typed array of the
     * requested size.
     */
    public static final Parcelable.Creator<Inspection> CREATOR = new Parcelable.Creator<Inspection>() {
        @Override
        public Inspection createFromParcel(Parcel source) {
            return new Inspection(source);
        }

        @Override
        public Inspection[] newArray(int size) {
            return new Inspection[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Comparing getClass rather than using instanceof means a subclass instance is never equal
        // to a plain Inspection, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Inspection that = (Inspection) o;

        // The two int fields are compared first because they are cheap; any mismatch returns false
        // before the string comparisons run.
        if (id != that.id) {
            return false;
        }
        if (status != that.status) {
            return false;
        }
        // Guava's Objects.equal is null-safe: two null fields count as equal, and a null against a
        // value does not.
        if (!Objects.equal(companyCode, that.companyCode)) {
            return false;
        }
        if (!Objects.equal(upUserCode, that.upUserCode)) {
            return false;
        }
        if (!Objects.equal(statusStr, that.statusStr)) {
            return false;
        }
        if (!Objects.equal(cityCode, that.cityCode)) {
            return false;
        }
        if (!Objects.equal(companyName, that.companyName)) {
            return false;
        }
        if (!Objects.equal(wideserName, that.wideserName)) {
            return false;
        }
        if (!Objects.equal(updateTime, that.updateTime)) {
            return false;
        }
        if (!Objects.equal(planCode, that.planCode)) {
            return false;
        }
        if (!Objects.equal(areaCode, that.areaCode)) {
            return false;
        }
        if (!Objects.equal(inspectUserName, that.inspectUserName)) {
            return false;
        }
        if (!Objects.equal(createTime, that.createTime)) {
            return false;
        }
        if (!Objects.equal(wideserCode, that.wideserCode)) {
            return false;
        }
        if (!Objects.equal(startTime, that.startTime)) {
            return false;
        }
        if (!Objects.equal(inspectionName, that.inspectionName)) {
            return false;
        }
        if (!Objects.equal(endTime, that.endTime)) {
            return false;
        }
        if (!Objects.equal(supportCode, that.supportCode)) {
            return false;
        }
        if (!Objects.equal(supportName, that.supportName)) {
            return false;
        }
        // The last field's result is returned directly, so true is reached only when all twenty
        // fields match.
        return Objects.equal(inspectUserCode, that.inspectUserCode);
    }

    @Override
    public int hashCode() {
        // Hashes the same twenty fields that equals compares, so equal objects produce equal
        // hashes. Every field is mutable, so changing one after storing the object in a HashSet or
        // as a HashMap key makes it unfindable there.
        return Objects.hashCode(companyCode, upUserCode, statusStr, cityCode, companyName, wideserName, updateTime, planCode, areaCode, inspectUserName, createTime, wideserCode, startTime, id, inspectionName, endTime, supportCode, supportName, inspectUserCode, status);
    }

    @Override
    public String toString() {
        // Lists every field, quoting the strings and leaving the two ints unquoted; a null string
        // prints as 'null' inside the quotes.
        return "Inspection{" +
                "companyCode='" + companyCode + '\'' +
                ", upUserCode='" + upUserCode + '\'' +
                ", statusStr='" + statusStr + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", companyName='" + companyName + '\'' +
                ", wideserName='" + wideserName + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", planCode='" + planCode + '\'' +
                ", areaCode='" + areaCode + '\'' +
                ", inspectUserName='" + inspectUserName + '\'' +
                ", createTime='" + createTime + '\'' +
                ", wideserCode='" + wideserCode + '\'' +
                ", startTime='" + startTime + '\'' +
                ", id=" + id +
                ", inspectionName='" + inspectionName + '\'' +
                ", endTime='" + endTime + '\'' +
                ", supportCode='" + supportCode + '\'' +
                ", supportName='" + supportName + '\'' +
                ", inspectUserCode='" + inspectUserCode + '\'' +
                ", status=" + status +
                '}';
    }
}
