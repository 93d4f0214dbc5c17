/*
 * Describes one group with its codes, names, settings and three member lists, and can be flattened
 * into an Android Parcel and rebuilt from one. writeToParcel and the Parcel constructor must walk
 * the fields in exactly the same order, since a Parcel holds only values, not names. The three
 * lists are written as typed lists, so each element is flattened by its own writeToParcel and
 * rebuilt through its own CREATOR. Setters return this for chaining.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanvano.railcomcloudplatform.data.model.item.DeptListItem;
import com.lanvano.railcomcloudplatform.data.model.item.OtherUserListItem;
import com.lanvano.railcomcloudplatform.data.model.item.WithoutUserListItem;

import java.util.ArrayList;
import java.util.List;

public class MemberListRes implements Parcelable {

    private String id;
    private String companyCode;
    private String groupCode;
    private String groupName;
    private String scheduleWay;
    private String classCode;
    private String displayName;
    private String isOutCheck;
    private String chargePerson;
    private String chargePersonName;
    private String autoRest;
    private String createTime;
    private String updateTime;
    /**
     * wifiList, addressList and dateList are single Strings despite their names; any list
     * structure inside them is not parsed here.
     */
    private String wifiList;
    private String addressList;
    private String dateList;
    /**
     * deptList and withoutUserList are ArrayList, while otherUserList is only a List;
     * createTypedArrayList yields an ArrayList, which fits all three.
     */
    private ArrayList<DeptListItem> deptList;
    private List<OtherUserListItem> otherUserList;
    private ArrayList<WithoutUserListItem> withoutUserList;

    public String getId() {
        return id;
    }

    public MemberListRes setId(String id) {
        this.id = id;
        return this;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public MemberListRes setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public MemberListRes setGroupCode(String groupCode) {
        this.groupCode = groupCode;
        return this;
    }

    public String getGroupName() {
        return groupName;
    }

    public MemberListRes setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    public String getScheduleWay() {
        return scheduleWay;
    }

    public MemberListRes setScheduleWay(String scheduleWay) {
        this.scheduleWay = scheduleWay;
        return this;
    }

    public String getClassCode() {
        return classCode;
    }

    public MemberListRes setClassCode(String classCode) {
        this.classCode = classCode;
        return this;
    }

    public String getDisplayName() {
        return displayName;
    }

    public MemberListRes setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public String getIsOutCheck() {
        return isOutCheck;
    }

    public MemberListRes setIsOutCheck(String isOutCheck) {
        this.isOutCheck = isOutCheck;
        return this;
    }

    public String getChargePerson() {
        return chargePerson;
    }

    public MemberListRes setChargePerson(String chargePerson) {
        this.chargePerson = chargePerson;
        return this;
    }

    public String getChargePersonName() {
        return chargePersonName;
    }

    public MemberListRes setChargePersonName(String chargePersonName) {
        this.chargePersonName = chargePersonName;
        return this;
    }

    public String getAutoRest() {
        return autoRest;
    }

    public MemberListRes setAutoRest(String autoRest) {
        this.autoRest = autoRest;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public MemberListRes setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public MemberListRes setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public String getDateList() {
        return dateList;
    }

    public MemberListRes setDateList(String dateList) {
        this.dateList = dateList;
        return this;
    }

    public String getWifiList() {
        return wifiList;
    }

    public MemberListRes setWifiList(String wifiList) {
        this.wifiList = wifiList;
        return this;
    }

    public String getAddressList() {
        return addressList;
    }

    public MemberListRes setAddressList(String addressList) {
        this.addressList = addressList;
        return this;
    }

    public ArrayList<DeptListItem> getDeptList() {
        return deptList;
    }

    public MemberListRes setDeptList(ArrayList<DeptListItem> deptList) {
        this.deptList = deptList;
        return this;
    }

    public List<OtherUserListItem> getOtherUserList() {
        return otherUserList;
    }

    public MemberListRes setOtherUserList(List<OtherUserListItem> otherUserList) {
        this.otherUserList = otherUserList;
        return this;
    }

    public ArrayList<WithoutUserListItem> getWithoutUserList() {
        return withoutUserList;
    }

    public MemberListRes setWithoutUserList(ArrayList<WithoutUserListItem> withoutUserList) {
        this.withoutUserList = withoutUserList;
        return this;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here has a matching read in the Parcel constructor at the same position.
        // Inserting a String write between id and companyCode without a matching read would make
        // companyCode receive that value and shift every later field by one.
        dest.writeString(this.id);
        dest.writeString(this.companyCode);
        dest.writeString(this.groupCode);
        dest.writeString(this.groupName);
        dest.writeString(this.scheduleWay);
        dest.writeString(this.classCode);
        dest.writeString(this.displayName);
        dest.writeString(this.isOutCheck);
        dest.writeString(this.chargePerson);
        dest.writeString(this.chargePersonName);
        dest.writeString(this.autoRest);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
        // dateList is written before wifiList and addressList, unlike the order of the field
        // declarations; what must be kept is that the constructor reads them in this same order.
        dest.writeString(this.dateList);
        dest.writeString(this.wifiList);
        dest.writeString(this.addressList);
        // writeTypedList writes the element count and then each element; a null list is written as
        // a count of -1 and comes back as null, not as an empty list.
        dest.writeTypedList(this.deptList);
        dest.writeTypedList(this.otherUserList);
        dest.writeTypedList(this.withoutUserList);
    }

    /**
     * Plain no-argument constructor for building an instance with setters; the Parcel constructor
     * below is only for unparcelling.
     */
    public MemberListRes() {
    }

    /**
     * Used only by CREATOR; the reads mirror writeToParcel one for one, and a mismatch gives no
     * error, only values in the wrong fields.
     */
    protected MemberListRes(Parcel in) {
        this.id = in.readString();
        this.companyCode = in.readString();
        this.groupCode = in.readString();
        this.groupName = in.readString();
        this.scheduleWay = in.readString();
        this.classCode = in.readString();
        this.displayName = in.readString();
        this.isOutCheck = in.readString();
        this.chargePerson = in.readString();
        this.chargePersonName = in.readString();
        this.autoRest = in.readString();
        this.createTime = in.readString();
        this.updateTime = in.readString();
        this.dateList = in.readString();
        this.wifiList = in.readString();
        this.addressList = in.readString();
        // Each list is rebuilt through its element type's CREATOR, so those types must themselves
        // be Parcelable with a matching write and read order.
        this.deptList = in.createTypedArrayList(DeptListItem.CREATOR);
        this.otherUserList = in.createTypedArrayList(OtherUserListItem.CREATOR);
        this.withoutUserList = in.createTypedArrayList(WithoutUserListItem.CREATOR);
    }

    /**
     * Android looks up this public static field by name when unparcelling, so it must keep this
     * name and modifiers.
     */
    public static final Parcelable.Creator<MemberListRes> CREATOR = new Parcelable.Creator<MemberListRes>() {
        @Override
        public MemberListRes createFromParcel(Parcel source) {
            return new MemberListRes(source);
        }

        @Override
        public MemberListRes[] newArray(int size) {
            // Returns an array of the requested size filled with nulls.
            return new MemberListRes[size];
        }
    };
}
