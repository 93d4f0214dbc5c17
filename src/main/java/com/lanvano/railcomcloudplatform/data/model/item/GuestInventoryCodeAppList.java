/*
 * Carries one inventory code entry as eight String fields, including item code, MAC, serial
 * number, stock flag, check count and unit price, and can be written to and read from an Android
 * Parcel. writeToParcel and the protected Parcel constructor walk the fields in the same fixed
 * order, and CREATOR is the entry point Android uses to rebuild instances. Setters return this so
 * values can be set in one chained expression.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

public class GuestInventoryCodeAppList implements Parcelable {

    private String checkNum;
    private String goodsBarType;
    private String id;
    private String mac;
    private String sn;
    private String itemCode;
    private String stockFlag;
    private String unitPrice;

    public String getCheckNum() {
        return checkNum;
    }

    public GuestInventoryCodeAppList setCheckNum(String checkNum) {
        this.checkNum = checkNum;
        return this;
    }

    public String getGoodsBarType() {
        return goodsBarType;
    }

    public GuestInventoryCodeAppList setGoodsBarType(String goodsBarType) {
        this.goodsBarType = goodsBarType;
        return this;
    }

    public String getId() {
        return id;
    }

    public GuestInventoryCodeAppList setId(String id) {
        this.id = id;
        return this;
    }

    public String getMac() {
        return mac;
    }

    public GuestInventoryCodeAppList setMac(String mac) {
        this.mac = mac;
        return this;
    }

    public String getSn() {
        return sn;
    }

    public GuestInventoryCodeAppList setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public String getItemCode() {
        return itemCode;
    }

    public GuestInventoryCodeAppList setItemCode(String itemCode) {
        this.itemCode = itemCode;
        return this;
    }

    public String getStockFlag() {
        return stockFlag;
    }

    public GuestInventoryCodeAppList setStockFlag(String stockFlag) {
        this.stockFlag = stockFlag;
        return this;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public GuestInventoryCodeAppList setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the eight strings in a fixed order; a null field is written as null and read back as
     * null, and the flags argument is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.checkNum);
        dest.writeString(this.goodsBarType);
        dest.writeString(this.id);
        dest.writeString(this.mac);
        dest.writeString(this.sn);
        dest.writeString(this.itemCode);
        dest.writeString(this.stockFlag);
        dest.writeString(this.unitPrice);
    }

    public GuestInventoryCodeAppList() {
    }

    /**
     * Must read in exactly the order writeToParcel writes: checkNum, goodsBarType, id, mac, sn,
     * itemCode, stockFlag, unitPrice. Swapping two lines, such as mac and sn, would silently
     * exchange those two values for every unparcelled entry.
     */
    protected GuestInventoryCodeAppList(Parcel in) {
        this.checkNum = in.readString();
        this.goodsBarType = in.readString();
        this.id = in.readString();
        this.mac = in.readString();
        this.sn = in.readString();
        this.itemCode = in.readString();
        this.stockFlag = in.readString();
        this.unitPrice = in.readString();
    }

    /**
     * Must remain public static final and named CREATOR for Android to find it; createFromParcel
     * delegates to the protected constructor and newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<GuestInventoryCodeAppList> CREATOR = new Parcelable.Creator<GuestInventoryCodeAppList>() {
        @Override
        public GuestInventoryCodeAppList createFromParcel(Parcel source) {
            return new GuestInventoryCodeAppList(source);
        }

        @Override
        public GuestInventoryCodeAppList[] newArray(int size) {
            return new GuestInventoryCodeAppList[size];
        }
    };
}
