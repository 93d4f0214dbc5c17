/*
 * Identifies one goods item by its goods genre code, MAC and serial number, together with an
 * integer tax and unit price, and can be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor handle the five fields in the same order. equals and
 * hashCode both use all five fields, so an instance rebuilt from a parcel equals the one that was
 * written.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;

/**
 * 功能描述：商品码
 */

public class UniqueCode implements Parcelable {

    /**
     * 商品码
     */
    private String goodsGenreCode;
    /**
     * MAC码
     */
    private String mac;
    /**
     * sn码
     */
    private String sn;
    /**
     * Both are whole numbers only; this class fixes no unit or scale for them.
     */
    private int tax;
    private int unitPrice;

    public String getGoodsGenreCode() {
        return goodsGenreCode;
    }

    public void setGoodsGenreCode(String goodsGenreCode) {
        this.goodsGenreCode = goodsGenreCode;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public int getTax() {
        return tax;
    }

    public void setTax(int tax) {
        this.tax = tax;
    }

    public int getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(int unitPrice) {
        this.unitPrice = unitPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.goodsGenreCode);
        dest.writeString(this.mac);
        dest.writeString(this.sn);
        dest.writeInt(this.tax);
        dest.writeInt(this.unitPrice);
    }

    public UniqueCode() {
    }

    protected UniqueCode(Parcel in) {
        this.goodsGenreCode = in.readString();
        this.mac = in.readString();
        this.sn = in.readString();
        this.tax = in.readInt();
        this.unitPrice = in.readInt();
    }

    public static final Parcelable.Creator<UniqueCode> CREATOR = new Parcelable.Creator<UniqueCode>() {
        @Override
        public UniqueCode createFromParcel(Parcel source) {
            return new UniqueCode(source);
        }

        @Override
        public UniqueCode[] newArray(int size) {
            return new UniqueCode[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UniqueCode that = (UniqueCode) o;
        return tax == that.tax &&
                unitPrice == that.unitPrice &&
                Objects.equal(goodsGenreCode, that.goodsGenreCode) &&
                Objects.equal(mac, that.mac) &&
                Objects.equal(sn, that.sn);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(goodsGenreCode, mac, sn, tax, unitPrice);
    }
}
