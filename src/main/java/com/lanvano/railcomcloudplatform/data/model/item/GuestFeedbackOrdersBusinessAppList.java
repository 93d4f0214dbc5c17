/*
 * Holds one business entry of a feedback order: the feedback order code, a business code and name,
 * and a count. It implements Parcelable so an entry can be written to and rebuilt from an Android
 * Parcel. writeToParcel and the Parcel constructor handle the five strings in the same order (id,
 * feedbackCode, businessCode, businessName, number) and must be kept in step. Setters return this
 * so an entry can be built by chaining.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 获取反馈单业务表列表 响应对象
 */
public class GuestFeedbackOrdersBusinessAppList implements Parcelable {
    private String id;                  //主键ID
    private String feedbackCode;        //反馈单主表编码
    private String businessCode;        //业务编码
    private String businessName;        //业务名称
    /**
     * The count is text, so adding counts across entries means parsing each one and allowing for
     * null.
     */
    private String number;              //次数

    public String getId() {
        return id;
    }

    public GuestFeedbackOrdersBusinessAppList setId(String id) {
        this.id = id;
        return this;
    }

    public String getFeedbackCode() {
        return feedbackCode;
    }

    public GuestFeedbackOrdersBusinessAppList setFeedbackCode(String feedbackCode) {
        this.feedbackCode = feedbackCode;
        return this;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public GuestFeedbackOrdersBusinessAppList setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
        return this;
    }

    public String getBusinessName() {
        return businessName;
    }

    public GuestFeedbackOrdersBusinessAppList setBusinessName(String businessName) {
        this.businessName = businessName;
        return this;
    }

    public String getNumber() {
        return number;
    }

    public GuestFeedbackOrdersBusinessAppList setNumber(String number) {
        this.number = number;
        return this;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel carries no field names, so this order is the only thing that matches each value
        // to the readString at the same position in the constructor.
        dest.writeString(this.id);
        dest.writeString(this.feedbackCode);
        dest.writeString(this.businessCode);
        dest.writeString(this.businessName);
        dest.writeString(this.number);
    }



    /**
     * Public no-argument constructor for building entries directly; unparcelling goes through the
     * protected constructor instead.
     */
    public GuestFeedbackOrdersBusinessAppList() {
    }

    protected GuestFeedbackOrdersBusinessAppList(Parcel in) {
        this.id = in.readString();
        this.feedbackCode = in.readString();
        this.businessCode = in.readString();
        this.businessName = in.readString();
        this.number = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when unparcelling, so it has to stay public,
     * static and final under that name.
     */
    public static final Parcelable.Creator<GuestFeedbackOrdersBusinessAppList> CREATOR = new Parcelable.Creator<GuestFeedbackOrdersBusinessAppList>() {
        @Override
        public GuestFeedbackOrdersBusinessAppList createFromParcel(Parcel source) {
            return new GuestFeedbackOrdersBusinessAppList(source);
        }

        @Override
        public GuestFeedbackOrdersBusinessAppList[] newArray(int size) {
            // Allocates an array of nulls for the caller to fill.
            return new GuestFeedbackOrdersBusinessAppList[size];
        }
    };
}
