/*
 * Holds one row of class data, plus a selection flag, and implements Android's Parcelable so the
 * row can cross an Intent or Bundle boundary. Chained setters fill the fields. writeToParcel
 * writes every field in a fixed order, the Parcel constructor reads them back in exactly that
 * order, and CREATOR is the entry point Android uses to rebuild the object. Any field added or
 * reordered must change both methods in step, or the values read back shift into the wrong fields.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckClassListItem implements Parcelable {
    private String id;
    private String companyCode;
    private String classCode;
    private String className;
    private String displayName;
    private String workNum;
    private String seriousLate;
    private String absenteeism;
    private String createTime;
    private String updateTime;
    private String status;
    /**
     * The selection flag is written into the parcel like the data fields, so a selected row stays
     * selected after it is rebuilt from a parcel.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public CheckClassListItem setId(String id) {
        this.id = id;
        return this;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public CheckClassListItem setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getClassCode() {
        return classCode;
    }

    public CheckClassListItem setClassCode(String classCode) {
        this.classCode = classCode;
        return this;
    }

    public String getClassName() {
        return className;
    }

    public CheckClassListItem setClassName(String className) {
        this.className = className;
        return this;
    }

    public String getDisplayName() {
        return displayName;
    }

    public CheckClassListItem setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public String getWorkNum() {
        return workNum;
    }

    public CheckClassListItem setWorkNum(String workNum) {
        this.workNum = workNum;
        return this;
    }

    public String getSeriousLate() {
        return seriousLate;
    }

    public CheckClassListItem setSeriousLate(String seriousLate) {
        this.seriousLate = seriousLate;
        return this;
    }

    public String getAbsenteeism() {
        return absenteeism;
    }

    public CheckClassListItem setAbsenteeism(String absenteeism) {
        this.absenteeism = absenteeism;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public CheckClassListItem setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public CheckClassListItem setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public CheckClassListItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public boolean isSelect() {
        return select;
    }

    public CheckClassListItem setSelect(boolean select) {
        this.select = select;
        return this;
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The writes must keep this order, because the Parcel constructor reads positionally and a
     * swap would, for example, put companyCode into id.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.companyCode);
        dest.writeString(this.classCode);
        dest.writeString(this.className);
        dest.writeString(this.displayName);
        dest.writeString(this.workNum);
        dest.writeString(this.seriousLate);
        dest.writeString(this.absenteeism);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
        dest.writeString(this.status);
        // Parcel has no boolean write here, so the flag goes out as one byte: true becomes 1 and
        // false becomes 0.
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
    }

    /**
     * The public no-argument constructor creates an empty row with null strings and select false,
     * which the chained setters then fill.
     */
    public CheckClassListItem() {
    }

    /**
     * Reads the strings in the same order writeToParcel wrote them. Being protected, it can be
     * called from subclasses and the package, while other code goes through CREATOR.
     */
    protected CheckClassListItem(Parcel in) {
        this.id = in.readString();
        this.companyCode = in.readString();
        this.classCode = in.readString();
        this.className = in.readString();
        this.displayName = in.readString();
        this.workNum = in.readString();
        this.seriousLate = in.readString();
        this.absenteeism = in.readString();
        this.createTime = in.readString();
        this.updateTime = in.readString();
        this.status = in.readString();
        // Any non-zero byte counts as true, so the 1 written for a selected row reads back as
        // true.
        this.select = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by the name CREATOR when it unparcels the type.
     * createFromParcel delegates to the Parcel constructor, and newArray allocates an array of
     * null slots of the requested size.
     */
    public static final Creator<CheckClassListItem> CREATOR = new Creator<CheckClassListItem>() {
        @Override
        public CheckClassListItem createFromParcel(Parcel source) {
            return new CheckClassListItem(source);
        }

        @Override
        public CheckClassListItem[] newArray(int size) {
            return new CheckClassListItem[size];
        }
    };
}
