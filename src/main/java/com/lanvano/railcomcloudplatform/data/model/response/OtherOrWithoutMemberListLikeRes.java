/*
 * Represents one selectable entry with a code, a pCode, display text and a checked flag, and can
 * be written to and read back from an Android Parcel. Reading and writing use the same order:
 * three Strings, then the flag as one byte.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public class OtherOrWithoutMemberListLikeRes implements Parcelable {
    private String code;
    private String pCode;
    private String text;
    /**
     * New instances start unchecked; a parcel round trip keeps whatever value was set.
     */
    private boolean checked = false;

    public OtherOrWithoutMemberListLikeRes() {
    }

    protected OtherOrWithoutMemberListLikeRes(Parcel in) {
        code = in.readString();
        pCode = in.readString();
        text = in.readString();
        // Any nonzero byte reads back as true, matching the 1 or 0 written by writeToParcel.
        checked = in.readByte() != 0;
    }

    public static final Creator<OtherOrWithoutMemberListLikeRes> CREATOR = new Creator<OtherOrWithoutMemberListLikeRes>() {
        @Override
        public OtherOrWithoutMemberListLikeRes createFromParcel(Parcel in) {
            return new OtherOrWithoutMemberListLikeRes(in);
        }

        @Override
        public OtherOrWithoutMemberListLikeRes[] newArray(int size) {
            return new OtherOrWithoutMemberListLikeRes[size];
        }
    };

    public String getCode() {
        return code;
    }

    /**
     * setCode and setText return void, while setpCode and setChecked return this, so only the
     * latter two can be chained.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getpCode() {
        return pCode;
    }

    public OtherOrWithoutMemberListLikeRes setpCode(String pCode) {
        this.pCode = pCode;
        return this;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isChecked() {
        return checked;
    }

    public OtherOrWithoutMemberListLikeRes setChecked(boolean checked) {
        this.checked = checked;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(pCode);
        dest.writeString(text);
        // A boolean is stored as a byte: 1 for true, 0 for false.
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
