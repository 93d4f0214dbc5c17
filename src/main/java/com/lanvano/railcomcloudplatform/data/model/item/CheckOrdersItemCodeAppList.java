/*
 * Carries one unique-code record of a check order item as nine string fields and lets Android pass
 * it between components as a Parcelable. Setters return this, so values can be chained onto a new
 * instance. writeToParcel flattens the fields in a fixed order. CREATOR rebuilds an instance
 * through the private Parcel constructor, which reads them back in that same order.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckOrdersItemCodeAppList implements Parcelable {
    private String batchNumber;
    private String checkNum;
    private String goodsBarType;
    private String id;
    private String mac;
    private String qualityCode;
    private String refCode;
    private String sn;
    private String unitPrice;

    /**
     * Leaves every field null until the chained setters fill them.
     */
    public CheckOrdersItemCodeAppList() {
    }

    public String getBatchNumber() {
        return batchNumber;
    }

    /**
     * Returns this so calls chain, for example new
     * CheckOrdersItemCodeAppList().setId(id).setSn(sn).
     */
    public CheckOrdersItemCodeAppList setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
        return this;
    }

    public String getCheckNum() {
        return checkNum;
    }

    public CheckOrdersItemCodeAppList setCheckNum(String checkNum) {
        this.checkNum = checkNum;
        return this;
    }

    public String getGoodsBarType() {
        return goodsBarType;
    }

    public CheckOrdersItemCodeAppList setGoodsBarType(String goodsBarType) {
        this.goodsBarType = goodsBarType;
        return this;
    }

    public String getId() {
        return id;
    }

    public CheckOrdersItemCodeAppList setId(String id) {
        this.id = id;
        return this;
    }

    public String getMac() {
        return mac;
    }

    public CheckOrdersItemCodeAppList setMac(String mac) {
        this.mac = mac;
        return this;
    }

    public String getQualityCode() {
        return qualityCode;
    }

    public CheckOrdersItemCodeAppList setQualityCode(String qualityCode) {
        this.qualityCode = qualityCode;
        return this;
    }

    public String getRefCode() {
        return refCode;
    }

    public CheckOrdersItemCodeAppList setRefCode(String refCode) {
        this.refCode = refCode;
        return this;
    }

    public String getSn() {
        return sn;
    }

    public CheckOrdersItemCodeAppList setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public CheckOrdersItemCodeAppList setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
        return this;
    }

    /**
     * Reads strings in exactly the order writeToParcel wrote them. A Parcel has no field names, so
     * adding, removing or reordering a field on only one side shifts every later value into the
     * wrong field.
     */
    private CheckOrdersItemCodeAppList(Parcel parcel) {
        batchNumber = parcel.readString();
        checkNum = parcel.readString();
        goodsBarType = parcel.readString();
        id = parcel.readString();
        mac = parcel.readString();
        qualityCode = parcel.readString();
        refCode = parcel.readString();
        sn = parcel.readString();
        unitPrice = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A null field is written as a null string and read back as null, so unset values survive
        // the round trip.
        parcel.writeString(batchNumber);
        parcel.writeString(checkNum);
        parcel.writeString(goodsBarType);
        parcel.writeString(id);
        parcel.writeString(mac);
        parcel.writeString(qualityCode);
        parcel.writeString(refCode);
        parcel.writeString(sn);
        parcel.writeString(unitPrice);
    }

    /**
     * Android looks for this public static CREATOR field to rebuild Parcelable objects; newArray
     * returns an array of the requested length with every slot null.
     */
    public static final Creator<CheckOrdersItemCodeAppList> CREATOR = new Creator<CheckOrdersItemCodeAppList>() {
        @Override
        public CheckOrdersItemCodeAppList createFromParcel(Parcel parcel) {
            return new CheckOrdersItemCodeAppList(parcel);
        }

        @Override
        public CheckOrdersItemCodeAppList[] newArray(int i) {
            return new CheckOrdersItemCodeAppList[i];
        }
    };

    @Override
    public int describeContents() {
        // 0 reports that the parcel carries no file descriptors.
        return 0;
    }
}
