/*
 * Carries one rectification record and makes it Parcelable: its code, title, description, remark,
 * creation time, a numeric id and a list of URL strings. writeToParcel writes the fields in a
 * fixed order, and the Parcel constructor, called through CREATOR, reads them back in that same
 * order.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RectifyInfo implements Parcelable {

    private String createTime;
    private String description;
    /**
     * A primitive int, so an unset id reads as 0 rather than null; it goes through writeInt and
     * readInt, not as a string.
     */
    private int id;
    private String rectifyCode;
    private String rectifyRemark;
    private String title;
    private List<String> rectifyUrl;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRectifyCode() {
        return rectifyCode;
    }

    public void setRectifyCode(String rectifyCode) {
        this.rectifyCode = rectifyCode;
    }

    public String getRectifyRemark() {
        return rectifyRemark;
    }

    public void setRectifyRemark(String rectifyRemark) {
        this.rectifyRemark = rectifyRemark;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getRectifyUrl() {
        return rectifyUrl;
    }

    /**
     * Stores the given reference without copying it.
     */
    public void setRectifyUrl(List<String> rectifyUrl) {
        this.rectifyUrl = rectifyUrl;
    }

    public RectifyInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createTime);
        dest.writeString(this.description);
        dest.writeInt(this.id);
        dest.writeString(this.rectifyCode);
        dest.writeString(this.rectifyRemark);
        dest.writeString(this.title);
        // Must match readStringList in the Parcel constructor
        dest.writeStringList(this.rectifyUrl);
    }

    /**
     * Public, so code other than CREATOR can also build an instance, provided the Parcel is
     * positioned at a value written by writeToParcel.
     */
    public RectifyInfo(Parcel in) {
        this.createTime = in.readString();
        this.description = in.readString();
        this.id = in.readInt();
        this.rectifyCode = in.readString();
        this.rectifyRemark = in.readString();
        this.title = in.readString();
        // A fresh list is created first because readStringList fills an existing list instead of
        // returning one. As a result rectifyUrl is never null after unparcelling, even if null was
        // written.
        this.rectifyUrl = new ArrayList<>();
        in.readStringList(this.rectifyUrl);
    }

    /**
     * The Parcelable machinery finds this public static field by name to rebuild instances and
     * arrays.
     */
    public static final Creator<RectifyInfo> CREATOR = new Creator<RectifyInfo>() {
        @Override
        public RectifyInfo createFromParcel(Parcel source) {
            return new RectifyInfo(source);
        }

        @Override
        public RectifyInfo[] newArray(int size) {
            return new RectifyInfo[size];
        }
    };
}
