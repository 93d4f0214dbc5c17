/*
 * A fuller day-list record than DateList, adding id, groupCode and createTime, in which the
 * checked state is kept as a String instead of a boolean. It is Parcelable: writeToParcel emits
 * the seven strings in field order and the Parcel constructor reads them in the identical order,
 * so adding or moving a field means editing both. Only setId returns this; the other setters
 * return nothing, so they cannot be chained.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 日期列表
 */

public class DateListItem implements Parcelable {
    private String id;
    private String groupCode;
    private String week;
    private String classCode;
    private String displayName;
    /**
     * Text, not a boolean; its value is passed through as given and never parsed here.
     */
    private String isChecked;
    private String createTime;

    /**
     * Sets only week, classCode and isChecked; id, groupCode, displayName and createTime stay null
     * until set.
     */
    public DateListItem(String week, String classCode, String isChecked) {
        this.week = week;
        this.classCode = classCode;
        this.isChecked = isChecked;
    }

    public String getId() {
        return id;
    }

    public DateListItem setId(String id) {
        this.id = id;
        return this;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(String isChecked) {
        this.isChecked = isChecked;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so unset fields round-trip as null.
        dest.writeString(this.id);
        dest.writeString(this.groupCode);
        dest.writeString(this.week);
        dest.writeString(this.classCode);
        dest.writeString(this.displayName);
        dest.writeString(this.isChecked);
        dest.writeString(this.createTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves every field null, for callers that fill the record through setters.
     */
    public DateListItem() {
    }

    /**
     * Read order must match writeToParcel: id, groupCode, week, classCode, displayName, isChecked,
     * createTime.
     */
    protected DateListItem(Parcel in) {
        this.id = in.readString();
        this.groupCode = in.readString();
        this.week = in.readString();
        this.classCode = in.readString();
        this.displayName = in.readString();
        this.isChecked = in.readString();
        this.createTime = in.readString();
    }

    public static final Creator<DateListItem> CREATOR = new Creator<DateListItem>() {
        @Override
        public DateListItem createFromParcel(Parcel source) {
            return new DateListItem(source);
        }

        @Override
        public DateListItem[] newArray(int size) {
            return new DateListItem[size];
        }
    };
}
