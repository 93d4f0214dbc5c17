/*
 * Parcelable holder for one inspection term: an int name, a list of image strings and a remark.
 * The full constructor rejects a null list through Preconditions.checkNotNull, and the field
 * starts as an empty list, but setImgList stores whatever it is given, null included.
 * writeToParcel and the Parcel constructor must keep the order int, list, string.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.List;

public class InspectionTerm implements Parcelable {
    /**
     * Despite the name this is an int, written first with writeInt and read first with readInt.
     */
    private int name;
    private List<String> imgList = Collections.emptyList();
    private String remark;

    public InspectionTerm() {
    }

    public InspectionTerm(int name, List<String> imgList, String remark) {
        this.name = name;
        this.imgList = Preconditions.checkNotNull(imgList);
        this.remark = remark;
    }

    protected InspectionTerm(Parcel in) {
        name = in.readInt();
        // createStringArrayList builds a new list from the parcel, so a list that was written as
        // null comes back null here rather than as the empty default.
        imgList = in.createStringArrayList();
        remark = in.readString();
    }

    public List<String> getImgList() {
        return imgList;
    }

    public InspectionTerm setImgList(List<String> imgList) {
        this.imgList = imgList;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public InspectionTerm setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public int getName() {
        return name;
    }

    public InspectionTerm setName(int name) {
        this.name = name;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(name);
        dest.writeStringList(imgList);
        dest.writeString(remark);
    }

    /**
     * The framework looks up this field by name; each createFromParcel call builds a new instance
     * through the protected Parcel constructor.
     */
    public static final Creator<InspectionTerm> CREATOR = new Creator<InspectionTerm>() {
        @Override
        public InspectionTerm createFromParcel(Parcel in) {
            return new InspectionTerm(in);
        }

        @Override
        public InspectionTerm[] newArray(int size) {
            return new InspectionTerm[size];
        }
    };
}
