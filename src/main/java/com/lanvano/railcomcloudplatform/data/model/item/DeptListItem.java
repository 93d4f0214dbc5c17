/*
 * A department record with company, parent, ordering, level and status fields plus a local select
 * flag, passed across Android components as a Parcelable. writeToParcel writes nine strings in
 * field order and then the flag as one byte; the Parcel constructor reads them in the same
 * sequence, so the two lists must stay aligned when fields change. All setters return this, so a
 * record can be built by chaining after the no-argument constructor.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

public class DeptListItem implements Parcelable {
    /**
     * Selection state kept with the record; starts false and is parcelled along with the data.
     */
    private boolean select = false;
    private String id;
    private String companyCode;
    private String deptCode;
    private String deptName;
    private String pid;
    /**
     * Like level and status, seq is text, so any numeric ordering must be parsed by the caller.
     */
    private String seq;
    private String level;
    private String status;
    private String createTime;

    public String getId() {
        return id;
    }

    public DeptListItem setId(String id) {
        this.id = id;
        return this;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public DeptListItem setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public DeptListItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public String getDeptName() {
        return deptName;
    }

    public DeptListItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public String getPid() {
        return pid;
    }

    public DeptListItem setPid(String pid) {
        this.pid = pid;
        return this;
    }

    public String getSeq() {
        return seq;
    }

    public DeptListItem setSeq(String seq) {
        this.seq = seq;
        return this;
    }

    public String getLevel() {
        return level;
    }

    public DeptListItem setLevel(String level) {
        this.level = level;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public DeptListItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public DeptListItem setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public boolean isSelect() {
        return select;
    }

    public DeptListItem setSelect(boolean select) {
        this.select = select;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.companyCode);
        dest.writeString(this.deptCode);
        dest.writeString(this.deptName);
        dest.writeString(this.pid);
        dest.writeString(this.seq);
        dest.writeString(this.level);
        dest.writeString(this.status);
        dest.writeString(this.createTime);
        // The flag goes last, after all nine strings, as 1 for true or 0 for false.
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
    }

    /**
     * All strings start null and select starts false.
     */
    public DeptListItem() {
    }

    protected DeptListItem(Parcel in) {
        this.id = in.readString();
        this.companyCode = in.readString();
        this.deptCode = in.readString();
        this.deptName = in.readString();
        this.pid = in.readString();
        this.seq = in.readString();
        this.level = in.readString();
        this.status = in.readString();
        this.createTime = in.readString();
        // Reading the byte last matches its write position; any nonzero value gives true.
        this.select = in.readByte() != 0;
    }

    /**
     * Android uses this to rebuild single items and item arrays from a Parcel.
     */
    public static final Creator<DeptListItem> CREATOR = new Creator<DeptListItem>() {
        @Override
        public DeptListItem createFromParcel(Parcel source) {
            return new DeptListItem(source);
        }

        @Override
        public DeptListItem[] newArray(int size) {
            return new DeptListItem[size];
        }
    };
}
