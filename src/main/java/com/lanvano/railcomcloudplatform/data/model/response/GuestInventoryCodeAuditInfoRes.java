/*
 * Carries one inventory audit record, made of string header fields and a list of order items, and
 * lets Android pass it between components as a Parcel. writeToParcel and the Parcel constructor
 * work as a pair. They must visit the fields in the same order, which here differs from
 * declaration order, because a Parcel stores values by position and not by name. CREATOR is how
 * the platform rebuilds instances: it calls the protected constructor for a single object and
 * newArray for arrays. Setters return this, so fields can be set in a chain.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanvano.railcomcloudplatform.data.model.item.GuestInventoryOrdersItemAppList;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable requires describeContents, writeToParcel and a public static CREATOR field; without
 * CREATOR, unparcelling fails at runtime.
 */
public class GuestInventoryCodeAuditInfoRes implements Parcelable {

    private String taskId;
    private String id;
    private String inventoryCode; // 盘点记录号
    private String inventoryrefCode; // 盘点单号
    private String inventoryOrderType;
    private String status;
    private String adjustCode;
    private String proandlossCode;
    private String companyCode;
    private String startTime;
    private String endedTime;
    private String supportCode; // 所属供应商编码
    private String supportName;
    private String userCode;
    private String userName;
    private String createName;
    private String createTime;
    private String updateName;
    private String updateTime;
    private String gridCode;
    private String gridName;
    private String companyName;
    /**
     * The item list is the only non-string field and is written as a generic list, so each element
     * must be a type that Parcel.writeValue can write, such as a Parcelable or Serializable.
     */
    private List<GuestInventoryOrdersItemAppList> guestInventoryOrdersItemAppList;

    public String getCompanyCode() {
        return companyCode;
    }

    /**
     * Returning this allows chains such as new
     * GuestInventoryCodeAuditInfoRes().setCompanyCode(c).setCompanyName(n).
     */
    public GuestInventoryCodeAuditInfoRes setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getCompanyName() {
        return companyName;
    }

    public GuestInventoryCodeAuditInfoRes setCompanyName(String companyName) {
        this.companyName = companyName;
        return this;
    }

    public String getCreateName() {
        return createName;
    }

    public GuestInventoryCodeAuditInfoRes setCreateName(String createName) {
        this.createName = createName;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public GuestInventoryCodeAuditInfoRes setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getEndedTime() {
        return endedTime;
    }

    public GuestInventoryCodeAuditInfoRes setEndedTime(String endedTime) {
        this.endedTime = endedTime;
        return this;
    }

    public String getGridCode() {
        return gridCode;
    }

    public GuestInventoryCodeAuditInfoRes setGridCode(String gridCode) {
        this.gridCode = gridCode;
        return this;
    }

    public String getGridName() {
        return gridName;
    }

    public GuestInventoryCodeAuditInfoRes setGridName(String gridName) {
        this.gridName = gridName;
        return this;
    }

    public String getId() {
        return id;
    }

    public GuestInventoryCodeAuditInfoRes setId(String id) {
        this.id = id;
        return this;
    }

    public String getInventoryCode() {
        return inventoryCode;
    }

    public GuestInventoryCodeAuditInfoRes setInventoryCode(String inventoryCode) {
        this.inventoryCode = inventoryCode;
        return this;
    }

    public String getInventoryOrderType() {
        return inventoryOrderType;
    }

    public GuestInventoryCodeAuditInfoRes setInventoryOrderType(String inventoryOrderType) {
        this.inventoryOrderType = inventoryOrderType;
        return this;
    }

    public String getInventoryrefCode() {
        return inventoryrefCode;
    }

    public GuestInventoryCodeAuditInfoRes setInventoryrefCode(String inventoryrefCode) {
        this.inventoryrefCode = inventoryrefCode;
        return this;
    }

    public String getStartTime() {
        return startTime;
    }

    public GuestInventoryCodeAuditInfoRes setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public GuestInventoryCodeAuditInfoRes setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getSupportCode() {
        return supportCode;
    }

    public GuestInventoryCodeAuditInfoRes setSupportCode(String supportCode) {
        this.supportCode = supportCode;
        return this;
    }

    public String getSupportName() {
        return supportName;
    }

    public GuestInventoryCodeAuditInfoRes setSupportName(String supportName) {
        this.supportName = supportName;
        return this;
    }

    public String getTaskId() {
        return taskId;
    }

    public GuestInventoryCodeAuditInfoRes setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public String getUpdateName() {
        return updateName;
    }

    public GuestInventoryCodeAuditInfoRes setUpdateName(String updateName) {
        this.updateName = updateName;
        return this;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public GuestInventoryCodeAuditInfoRes setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public GuestInventoryCodeAuditInfoRes setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public GuestInventoryCodeAuditInfoRes setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getAdjustCode() {
        return adjustCode;
    }

    public GuestInventoryCodeAuditInfoRes setAdjustCode(String adjustCode) {
        this.adjustCode = adjustCode;
        return this;
    }

    public String getProandlossCode() {
        return proandlossCode;
    }

    public GuestInventoryCodeAuditInfoRes setProandlossCode(String proandlossCode) {
        this.proandlossCode = proandlossCode;
        return this;
    }

    public List<GuestInventoryOrdersItemAppList> getGuestInventoryOrdersItemAppList() {
        return guestInventoryOrdersItemAppList;
    }

    public GuestInventoryCodeAuditInfoRes setGuestInventoryOrdersItemAppList(List<GuestInventoryOrdersItemAppList> guestInventoryOrdersItemAppList) {
        this.guestInventoryOrdersItemAppList = guestInventoryOrdersItemAppList;
        return this;
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled form holds no file descriptors; only strings and the list are
        // written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is fixed, running from companyCode through proandlossCode and then the list,
        // and the constructor reads in this exact sequence. Moving one line here without moving
        // the matching line there shifts every later value; for example, swapping companyCode and
        // companyName would make each come back in the other's field.
        dest.writeString(this.companyCode);
        dest.writeString(this.companyName);
        dest.writeString(this.createName);
        dest.writeString(this.createTime);
        dest.writeString(this.endedTime);
        dest.writeString(this.gridCode);
        dest.writeString(this.gridName);
        dest.writeString(this.id);
        dest.writeString(this.inventoryCode);
        dest.writeString(this.inventoryOrderType);
        dest.writeString(this.inventoryrefCode);
        dest.writeString(this.startTime);
        dest.writeString(this.status);
        dest.writeString(this.supportCode);
        dest.writeString(this.supportName);
        dest.writeString(this.taskId);
        dest.writeString(this.updateName);
        dest.writeString(this.updateTime);
        dest.writeString(this.userCode);
        dest.writeString(this.userName);
        // adjustCode and proandlossCode come after userName both here and in the reader, so a new
        // field must be added at the same position on both sides, before the list.
        dest.writeString(this.adjustCode);
        dest.writeString(this.proandlossCode);
        // writeList records the size and then each element with its type tag; a null list is
        // recorded as a size marker rather than skipped, so the read side stays aligned.
        dest.writeList(this.guestInventoryOrdersItemAppList);
    }

    /**
     * Declaring the Parcel constructor removes Java's implicit no-arg constructor, so this one is
     * written out for plain new calls and for reflective deserialisers.
     */
    public GuestInventoryCodeAuditInfoRes() {
    }

    /**
     * Protected, so only CREATOR, subclasses and same-package code build an instance from a
     * Parcel; the Parcel's read position must be at the start of this object's data.
     */
    protected GuestInventoryCodeAuditInfoRes(Parcel in) {
        this.companyCode = in.readString();
        this.companyName = in.readString();
        this.createName = in.readString();
        this.createTime = in.readString();
        this.endedTime = in.readString();
        this.gridCode = in.readString();
        this.gridName = in.readString();
        this.id = in.readString();
        this.inventoryCode = in.readString();
        this.inventoryOrderType = in.readString();
        this.inventoryrefCode = in.readString();
        this.startTime = in.readString();
        this.status = in.readString();
        this.supportCode = in.readString();
        this.supportName = in.readString();
        this.taskId = in.readString();
        this.updateName = in.readString();
        this.updateTime = in.readString();
        this.userCode = in.readString();
        this.userName = in.readString();
        this.adjustCode = in.readString();
        this.proandlossCode = in.readString();
        // The list is created before readList because readList appends into an existing list. As a
        // result the field is never null after unparcelling, and a list that was null when written
        // comes back empty.
        this.guestInventoryOrdersItemAppList = new ArrayList<GuestInventoryOrdersItemAppList>();
        // Passing the element class's loader lets Parcel find the element class when the default
        // loader cannot see app classes.
        in.readList(this.guestInventoryOrdersItemAppList, GuestInventoryOrdersItemAppList.class.getClassLoader());
    }

    /**
     * newArray returns an array of nulls of the requested size, and the platform fills it by
     * calling createFromParcel for each element.
     */
    public static final Parcelable.Creator<GuestInventoryCodeAuditInfoRes> CREATOR = new Parcelable.Creator<GuestInventoryCodeAuditInfoRes>() {
        @Override
        public GuestInventoryCodeAuditInfoRes createFromParcel(Parcel source) {
            return new GuestInventoryCodeAuditInfoRes(source);
        }

        @Override
        public GuestInventoryCodeAuditInfoRes[] newArray(int size) {
            return new GuestInventoryCodeAuditInfoRes[size];
        }
    };
}
