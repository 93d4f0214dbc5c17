/*
 * Passes itself through a Parcel as one JSON string: writeToParcel serializes every field with
 * Gson and CREATOR parses that string back into a new instance.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

public class InStorageInfoRes implements Parcelable {
    public static final Creator<InStorageInfoRes> CREATOR = new Creator<InStorageInfoRes>() {
        // Reads exactly one string, matching the single write in writeToParcel; a fresh Gson is
        // built on each call.
        public InStorageInfoRes createFromParcel(Parcel in) { return new Gson().fromJson(in.readString(), InStorageInfoRes.class); }
        public InStorageInfoRes[] newArray(int size) { return new InStorageInfoRes[size]; }
    };

    private int goodsBarType;
    private String goodsCode;
    private String goodsGenreCode;
    private String goodsGenreName;
    private String goodsName;
    private String goodsUnit;
    private int id;
    private String inCode;
    private int number;
    private String status;
    private String taskId;
    private String type;

    public int getGoodsBarType() { return goodsBarType; }
    public String getGoodsCode() { return goodsCode; }
    public String getGoodsGenreCode() { return goodsGenreCode; }
    public String getGoodsGenreName() { return goodsGenreName; }
    public String getGoodsName() { return goodsName; }
    public String getGoodsUnit() { return goodsUnit; }
    public int getId() { return id; }
    public String getInCode() { return inCode; }
    public int getNumber() { return number; }
    public String getStatus() { return status; }
    public String getTaskId() { return taskId; }
    public String getType() { return type; }

    /**
     * Returns 0: the parcel holds only a string, with no file descriptors.
     */
    public int describeContents() { return 0; }
    /**
     * flags is ignored; under Gson defaults, null Strings are left out of the JSON and come back
     * null, so the copy matches field for field.
     */
    public void writeToParcel(Parcel dest, int flags) { dest.writeString(new Gson().toJson(this)); }
}
