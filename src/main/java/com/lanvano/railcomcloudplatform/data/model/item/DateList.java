/*
 * A selectable day-list entry holding week, classCode and displayName plus an isChecked flag,
 * which Android can pass between components as a Parcelable. writeToParcel writes the three
 * strings and then the flag, and the Parcel constructor reads them back in that same order, so
 * both must change together. Setters return this so calls can be chained.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 日期列表
 */

public class DateList implements Parcelable {

    private String week;
    private String classCode;
    private String displayName;
    /**
     * Starts unchecked; the public constructor does not set it, so only setChecked or unparcelling
     * changes it.
     */
    private boolean isChecked = false;

    public DateList(String week, String classCode, String displayName) {
        this.week = week;
        this.classCode = classCode;
        this.displayName = displayName;
    }

    public String getWeek() {
        return week;
    }

    public DateList setWeek(String week) {
        this.week = week;
        return this;
    }

    public String getClassCode() {
        return classCode;
    }

    public DateList setClassCode(String classCode) {
        this.classCode = classCode;
        return this;
    }

    public String getDisplayName() {
        return displayName;
    }

    public DateList setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public DateList setChecked(boolean checked) {
        isChecked = checked;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.week);
        dest.writeString(this.classCode);
        dest.writeString(this.displayName);
        // Parcel stores the boolean as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        // Zero says the parcelled content holds no file descriptors.
        return 0;
    }

    protected DateList(Parcel in) {
        this.week = in.readString();
        this.classCode = in.readString();
        this.displayName = in.readString();
        // Any nonzero byte reads back as true, so a written 1 restores a checked entry.
        this.isChecked = in.readByte() != 0;
    }

    /**
     * Android calls createFromParcel to rebuild one entry and newArray to size arrays of entries.
     */
    public static final Creator<DateList> CREATOR = new Creator<DateList>() {
        @Override
        public DateList createFromParcel(Parcel source) {
            return new DateList(source);
        }

        @Override
        public DateList[] newArray(int size) {
            return new DateList[size];
        }
    };
}
