/*
 * Holds one outbound shipment record: consignee, grid, out type, reference, status, user, wideser
 * and grid leader fields, plus a list of shipped items. It can be written to an Android Parcel and
 * rebuilt from one; writeToParcel and the Parcel constructor handle the thirteen Strings in one
 * fixed order, followed by the item list as a typed list. Unlike most response types nearby, its
 * setters return void, so calls cannot be chained.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanvano.railcomcloudplatform.data.model.item.ShippedOutItemAppListBean;

import java.util.List;

public class OutStorageInfoRes implements Parcelable {
    private String consignee;
    private String consigneeCode;
    private String gridCode;
    private String gridName;
    private String outType;
    private String outTypeName;
    private String refCode;
    private String type;
    private String status;
    private String userCode;
    private String wideserCode;
    private String wideserName;
    /**
     * Declared last among the Strings and also written and read last among them, right after
     * wideserName.
     */
    private String gridLeader;

    public String getGridLeader() {
        return gridLeader;
    }

    public void setGridLeader(String gridLeader) {
        this.gridLeader = gridLeader;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Declared after some accessors, which has no effect on behaviour; in the parcel it is the
     * final value, after all thirteen Strings.
     */
    private List<ShippedOutItemAppListBean> shippedOutItemAppList;

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getConsigneeCode() {
        return consigneeCode;
    }

    public void setConsigneeCode(String consigneeCode) {
        this.consigneeCode = consigneeCode;
    }

    public String getGridCode() {
        return gridCode;
    }

    public void setGridCode(String gridCode) {
        this.gridCode = gridCode;
    }

    public String getGridName() {
        return gridName;
    }

    public void setGridName(String gridName) {
        this.gridName = gridName;
    }

    public String getOutType() {
        return outType;
    }

    public void setOutType(String outType) {
        this.outType = outType;
    }

    public String getOutTypeName() {
        return outTypeName;
    }

    public void setOutTypeName(String outTypeName) {
        this.outTypeName = outTypeName;
    }

    public String getRefCode() {
        return refCode;
    }

    public void setRefCode(String refCode) {
        this.refCode = refCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getWideserCode() {
        return wideserCode;
    }

    public void setWideserCode(String wideserCode) {
        this.wideserCode = wideserCode;
    }

    public String getWideserName() {
        return wideserName;
    }

    public void setWideserName(String wideserName) {
        this.wideserName = wideserName;
    }

    public List<ShippedOutItemAppListBean> getShippedOutItemAppList() {
        return shippedOutItemAppList;
    }

    public void setShippedOutItemAppList(List<ShippedOutItemAppListBean> shippedOutItemAppList) {
        this.shippedOutItemAppList = shippedOutItemAppList;
    }

    /**
     * No-argument constructor for building an instance with setters; the Parcel constructor is
     * only used by CREATOR.
     */
    public OutStorageInfoRes() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so zero is returned.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is consignee, consigneeCode, gridCode, gridName, outType, outTypeName,
        // refCode, type, status, userCode, wideserCode, wideserName, gridLeader, which is not the
        // declaration order, since status and gridLeader are declared earlier. The constructor
        // below must read in exactly this sequence.
        dest.writeString(this.consignee);
        dest.writeString(this.consigneeCode);
        dest.writeString(this.gridCode);
        dest.writeString(this.gridName);
        dest.writeString(this.outType);
        dest.writeString(this.outTypeName);
        dest.writeString(this.refCode);
        dest.writeString(this.type);
        dest.writeString(this.status);
        dest.writeString(this.userCode);
        dest.writeString(this.wideserCode);
        dest.writeString(this.wideserName);
        dest.writeString(this.gridLeader);
        // Each item is flattened by its own writeToParcel; a null list is written as -1 and read
        // back as null.
        dest.writeTypedList(this.shippedOutItemAppList);
    }

    /**
     * Mirrors writeToParcel one read per write. If status were read before type, type would get
     * the status value and status the type value, with no error raised.
     */
    protected OutStorageInfoRes(Parcel in) {
        this.consignee = in.readString();
        this.consigneeCode = in.readString();
        this.gridCode = in.readString();
        this.gridName = in.readString();
        this.outType = in.readString();
        this.outTypeName = in.readString();
        this.refCode = in.readString();
        this.type = in.readString();
        this.status = in.readString();
        this.userCode = in.readString();
        this.wideserCode = in.readString();
        this.wideserName = in.readString();
        this.gridLeader = in.readString();
        // Rebuilds the items through ShippedOutItemAppListBean.CREATOR, so that type must write
        // and read its own fields in matching order.
        this.shippedOutItemAppList = in.createTypedArrayList(ShippedOutItemAppListBean.CREATOR);
    }

    /**
     * Android finds this public static field by name during unparcelling, so its name and
     * modifiers must stay as they are.
     */
    public static final Parcelable.Creator<OutStorageInfoRes> CREATOR = new Parcelable.Creator<OutStorageInfoRes>() {
        @Override
        public OutStorageInfoRes createFromParcel(Parcel source) {
            return new OutStorageInfoRes(source);
        }

        @Override
        public OutStorageInfoRes[] newArray(int size) {
            return new OutStorageInfoRes[size];
        }
    };
}
