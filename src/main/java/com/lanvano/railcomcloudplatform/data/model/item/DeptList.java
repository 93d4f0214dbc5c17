/*
 * A department as a code and name pair, Parcelable so it can travel between Android components in
 * intents or bundles. writeToParcel writes deptCode then deptName and the Parcel constructor reads
 * them back in that order. Setters return this for chaining.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 获取部门信息 列表数据
 */

public class DeptList implements Parcelable {

    private String deptCode;
    private String deptName;

    public DeptList(String deptCode, String deptName) {
        this.deptCode = deptCode;
        this.deptName = deptName;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public DeptList setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public String getDeptName() {
        return deptName;
    }

    public DeptList setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.deptCode);
        dest.writeString(this.deptName);
    }

    /**
     * Reads deptCode before deptName, mirroring writeToParcel; swapping either side would exchange
     * the two values.
     */
    protected DeptList(Parcel in) {
        this.deptCode = in.readString();
        this.deptName = in.readString();
    }

    public static final Creator<DeptList> CREATOR = new Creator<DeptList>() {
        @Override
        public DeptList createFromParcel(Parcel source) {
            return new DeptList(source);
        }

        @Override
        public DeptList[] newArray(int size) {
            return new DeptList[size];
        }
    };
}
