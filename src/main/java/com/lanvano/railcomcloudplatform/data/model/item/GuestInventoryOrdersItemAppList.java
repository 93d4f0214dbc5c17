/*
 * Holds one line of a guest inventory order as eighteen String fields plus four lists of
 * GuestInventoryCodeAppList, and lets it pass between Android components as a Parcelable. Callers
 * build it with the no-argument constructor and chained setters, and each setter stores the value
 * and returns the same instance. writeToParcel flattens every field in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order. The two methods
 * share one layout, so they must always change together.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GuestInventoryOrdersItemAppList implements Parcelable {

    /**
     * Every scalar value, counts and prices included, is kept as a String. Nothing here parses or
     * range-checks them, so a null or non-numeric value passes through unchanged and callers must
     * convert it themselves.
     */
    private String checkNumber;
    private String checkStatus;
    private String differenceNum;
    private String goodsBarCode;
    private String goodsBarType;
    private String goodsCode;
    private String goodsGenreCode;
    private String goodsGenreName;
    private String goodsSpec;
    private String goodsUnit;
    private String id;
    private String inTime;
    private String inventoryCode;
    private String itemCode;
    private String notCanRepertory;
    private String sumRepertory;
    private String unitPrice;
    private String goodsName;
    /**
     * All four lists hold the same element type and are written one after another. Swapping two of
     * them in only the write or only the read sequence would cross their contents without any
     * error.
     */
    private List<GuestInventoryCodeAppList> guestInventoryCodeAppList;
    private List<GuestInventoryCodeAppList> guestInventoryCodeList;
    private List<GuestInventoryCodeAppList> guestInventoryLoseCodeList;
    private List<GuestInventoryCodeAppList> guestInventoryStockCodeList;

    public String getCheckNumber() {
        return checkNumber;
    }

    public GuestInventoryOrdersItemAppList setCheckNumber(String checkNumber) {
        this.checkNumber = checkNumber;
        return this;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public GuestInventoryOrdersItemAppList setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
        return this;
    }

    public String getDifferenceNum() {
        return differenceNum;
    }

    public GuestInventoryOrdersItemAppList setDifferenceNum(String differenceNum) {
        this.differenceNum = differenceNum;
        return this;
    }

    public String getGoodsBarCode() {
        return goodsBarCode;
    }

    public GuestInventoryOrdersItemAppList setGoodsBarCode(String goodsBarCode) {
        this.goodsBarCode = goodsBarCode;
        return this;
    }

    public String getGoodsBarType() {
        return goodsBarType;
    }

    public GuestInventoryOrdersItemAppList setGoodsBarType(String goodsBarType) {
        this.goodsBarType = goodsBarType;
        return this;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public GuestInventoryOrdersItemAppList setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
        return this;
    }

    public String getGoodsGenreCode() {
        return goodsGenreCode;
    }

    public GuestInventoryOrdersItemAppList setGoodsGenreCode(String goodsGenreCode) {
        this.goodsGenreCode = goodsGenreCode;
        return this;
    }

    public String getGoodsGenreName() {
        return goodsGenreName;
    }

    public GuestInventoryOrdersItemAppList setGoodsGenreName(String goodsGenreName) {
        this.goodsGenreName = goodsGenreName;
        return this;
    }

    public String getGoodsSpec() {
        return goodsSpec;
    }

    public GuestInventoryOrdersItemAppList setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
        return this;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public GuestInventoryOrdersItemAppList setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
        return this;
    }

    public String getId() {
        return id;
    }

    public GuestInventoryOrdersItemAppList setId(String id) {
        this.id = id;
        return this;
    }

    public String getInTime() {
        return inTime;
    }

    public GuestInventoryOrdersItemAppList setInTime(String inTime) {
        this.inTime = inTime;
        return this;
    }

    public String getInventoryCode() {
        return inventoryCode;
    }

    public GuestInventoryOrdersItemAppList setInventoryCode(String inventoryCode) {
        this.inventoryCode = inventoryCode;
        return this;
    }

    public String getItemCode() {
        return itemCode;
    }

    public GuestInventoryOrdersItemAppList setItemCode(String itemCode) {
        this.itemCode = itemCode;
        return this;
    }

    public String getNotCanRepertory() {
        return notCanRepertory;
    }

    public GuestInventoryOrdersItemAppList setNotCanRepertory(String notCanRepertory) {
        this.notCanRepertory = notCanRepertory;
        return this;
    }

    public String getSumRepertory() {
        return sumRepertory;
    }

    public GuestInventoryOrdersItemAppList setSumRepertory(String sumRepertory) {
        this.sumRepertory = sumRepertory;
        return this;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public GuestInventoryOrdersItemAppList setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
        return this;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public GuestInventoryOrdersItemAppList setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        return this;
    }

    /**
     * Returns the stored list itself rather than a copy, so elements added or removed through the
     * result change this object and what a later writeToParcel sends.
     */
    public List<GuestInventoryCodeAppList> getGuestInventoryCodeAppList() {
        return guestInventoryCodeAppList;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes to that list show up
     * here. Null is accepted and comes back as null after parceling.
     */
    public GuestInventoryOrdersItemAppList setGuestInventoryCodeAppList(List<GuestInventoryCodeAppList> guestInventoryCodeAppList) {
        this.guestInventoryCodeAppList = guestInventoryCodeAppList;
        return this;
    }

    public List<GuestInventoryCodeAppList> getGuestInventoryCodeList() {
        return guestInventoryCodeList;
    }

    public GuestInventoryOrdersItemAppList setGuestInventoryCodeList(List<GuestInventoryCodeAppList> guestInventoryCodeList) {
        this.guestInventoryCodeList = guestInventoryCodeList;
        return this;
    }

    public List<GuestInventoryCodeAppList> getGuestInventoryLoseCodeList() {
        return guestInventoryLoseCodeList;
    }

    public GuestInventoryOrdersItemAppList setGuestInventoryLoseCodeList(List<GuestInventoryCodeAppList> guestInventoryLoseCodeList) {
        this.guestInventoryLoseCodeList = guestInventoryLoseCodeList;
        return this;
    }

    public List<GuestInventoryCodeAppList> getGuestInventoryStockCodeList() {
        return guestInventoryStockCodeList;
    }

    public GuestInventoryOrdersItemAppList setGuestInventoryStockCodeList(List<GuestInventoryCodeAppList> guestInventoryStockCodeList) {
        this.guestInventoryStockCodeList = guestInventoryStockCodeList;
        return this;
    }

    /**
     * Returns 0, meaning none of the flattened contents is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the eighteen strings first and then the four lists, in exactly the order the Parcel
     * constructor reads them. A Parcel carries no field names, so adding, removing or reordering a
     * line here without the matching change there shifts every later value into the wrong field.
     * The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.checkNumber);
        dest.writeString(this.checkStatus);
        dest.writeString(this.differenceNum);
        dest.writeString(this.goodsBarCode);
        dest.writeString(this.goodsBarType);
        dest.writeString(this.goodsCode);
        dest.writeString(this.goodsGenreCode);
        dest.writeString(this.goodsGenreName);
        dest.writeString(this.goodsSpec);
        dest.writeString(this.goodsUnit);
        dest.writeString(this.id);
        dest.writeString(this.inTime);
        dest.writeString(this.inventoryCode);
        dest.writeString(this.itemCode);
        dest.writeString(this.notCanRepertory);
        dest.writeString(this.sumRepertory);
        dest.writeString(this.unitPrice);
        dest.writeString(this.goodsName);
        // writeTypedList writes a length and then each element through its own writeToParcel. A
        // null list is written as -1 and an empty one as 0, so after reading, null stays null and
        // an empty list becomes an empty ArrayList.
        dest.writeTypedList(this.guestInventoryCodeAppList);
        dest.writeTypedList(this.guestInventoryCodeList);
        dest.writeTypedList(this.guestInventoryLoseCodeList);
        dest.writeTypedList(this.guestInventoryStockCodeList);
    }

    /**
     * Every field starts as null until a setter fills it.
     */
    public GuestInventoryOrdersItemAppList() {
    }

    /**
     * Restores an instance from a Parcel made by writeToParcel, reading the values strictly in
     * that method's order. Code outside the package and subclasses must go through CREATOR to
     * build one from a Parcel.
     */
    protected GuestInventoryOrdersItemAppList(Parcel in) {
        this.checkNumber = in.readString();
        this.checkStatus = in.readString();
        this.differenceNum = in.readString();
        this.goodsBarCode = in.readString();
        this.goodsBarType = in.readString();
        this.goodsCode = in.readString();
        this.goodsGenreCode = in.readString();
        this.goodsGenreName = in.readString();
        this.goodsSpec = in.readString();
        this.goodsUnit = in.readString();
        this.id = in.readString();
        this.inTime = in.readString();
        this.inventoryCode = in.readString();
        this.itemCode = in.readString();
        this.notCanRepertory = in.readString();
        this.sumRepertory = in.readString();
        this.unitPrice = in.readString();
        this.goodsName = in.readString();
        // Each element is rebuilt through GuestInventoryCodeAppList.CREATOR into a new ArrayList,
        // so the restored object never shares a list instance with the one that was written. For
        // example, two written codes come back as a fresh two-element list.
        this.guestInventoryCodeAppList = in.createTypedArrayList(GuestInventoryCodeAppList.CREATOR);
        this.guestInventoryCodeList = in.createTypedArrayList(GuestInventoryCodeAppList.CREATOR);
        this.guestInventoryLoseCodeList = in.createTypedArrayList(GuestInventoryCodeAppList.CREATOR);
        this.guestInventoryStockCodeList = in.createTypedArrayList(GuestInventoryCodeAppList.CREATOR);
    }

    /**
     * Android looks up this public static field named CREATOR when it unparcels the class, so its
     * name and modifiers must stay as they are.
     */
    public static final Creator<GuestInventoryOrdersItemAppList> CREATOR = new Creator<GuestInventoryOrdersItemAppList>() {
        @Override
        public GuestInventoryOrdersItemAppList createFromParcel(Parcel source) {
            return new GuestInventoryOrdersItemAppList(source);
        }

        // Lets the platform allocate a typed array of this class, with every slot starting as
        // null.
        @Override
        public GuestInventoryOrdersItemAppList[] newArray(int size) {
            return new GuestInventoryOrdersItemAppList[size];
        }
    };
}
