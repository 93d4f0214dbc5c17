/*
 * Carries one uniquely coded unit of goods between Android components as a Parcelable. It holds
 * the sn and mac codes, price and tax, three photo references, creation time, status values and a
 * remark. All thirteen fields are Strings, set through chained setters. writeToParcel flattens
 * them in declaration order and the Parcel constructor reads them back in that same order. CREATOR
 * is the hook Android uses to call that constructor and to allocate arrays of the type.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

public class BasicGoodsUniqueCodeList implements Parcelable {
    /**
     * id : string
     * refCode : string                 商品ref编号
     * mac : string                     串码mac
     * sn : string                      串码sn
     * unitPrice : string               单价
     * tax : string                     进价税
     * positivePhoto : string           正面照片
     * reversePhoto : string            反面照片
     * barCodePhotos : string           条码照片
     * createTime : string
     * status : string                  状态
     * goodsStatus : string             商品状态
     * remark : string
     */

    private String id;
    private String refCode;
    private String mac;
    private String sn;
    private String unitPrice;
    private String tax;
    private String positivePhoto;
    private String reversePhoto;
    private String barCodePhotos;
    /**
     * createTime is plain text; no parsing happens in this class.
     */
    private String createTime;
    private String status;
    private String goodsStatus;
    private String remark;

    public String getId() {
        return id;
    }

    /**
     * Each setter returns this so fields can be set in one chain; none of them checks its value.
     */
    public BasicGoodsUniqueCodeList setId(String id) {
        this.id = id;
        return this;
    }

    public String getRefCode() {
        return refCode;
    }

    public BasicGoodsUniqueCodeList setRefCode(String refCode) {
        this.refCode = refCode;
        return this;
    }

    public String getMac() {
        return mac;
    }

    public BasicGoodsUniqueCodeList setMac(String mac) {
        this.mac = mac;
        return this;
    }

    public String getSn() {
        return sn;
    }

    public BasicGoodsUniqueCodeList setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public BasicGoodsUniqueCodeList setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
        return this;
    }

    public String getTax() {
        return tax;
    }

    public BasicGoodsUniqueCodeList setTax(String tax) {
        this.tax = tax;
        return this;
    }

    public String getPositivePhoto() {
        return positivePhoto;
    }

    public BasicGoodsUniqueCodeList setPositivePhoto(String positivePhoto) {
        this.positivePhoto = positivePhoto;
        return this;
    }

    public String getReversePhoto() {
        return reversePhoto;
    }

    public BasicGoodsUniqueCodeList setReversePhoto(String reversePhoto) {
        this.reversePhoto = reversePhoto;
        return this;
    }

    public String getBarCodePhotos() {
        return barCodePhotos;
    }

    public BasicGoodsUniqueCodeList setBarCodePhotos(String barCodePhotos) {
        this.barCodePhotos = barCodePhotos;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public BasicGoodsUniqueCodeList setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public BasicGoodsUniqueCodeList setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public BasicGoodsUniqueCodeList setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public BasicGoodsUniqueCodeList setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A Parcel keeps no field names, only a sequence of values, so this order is the format.
     * Inserting a new field after mac here but not in the reading constructor would make sn
     * receive the new value and shift every later field by one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.refCode);
        dest.writeString(this.mac);
        dest.writeString(this.sn);
        dest.writeString(this.unitPrice);
        dest.writeString(this.tax);
        dest.writeString(this.positivePhoto);
        dest.writeString(this.reversePhoto);
        dest.writeString(this.barCodePhotos);
        dest.writeString(this.createTime);
        dest.writeString(this.status);
        dest.writeString(this.goodsStatus);
        dest.writeString(this.remark);
    }

    /**
     * Lets code create an empty instance and fill it through the setters, alongside the Parcel
     * constructor.
     */
    public BasicGoodsUniqueCodeList() {
    }

    /**
     * Reads the thirteen strings in the exact order they were written. A string written as null
     * reads back as null, so unset fields survive the round trip.
     */
    protected BasicGoodsUniqueCodeList(Parcel in) {
        this.id = in.readString();
        this.refCode = in.readString();
        this.mac = in.readString();
        this.sn = in.readString();
        this.unitPrice = in.readString();
        this.tax = in.readString();
        this.positivePhoto = in.readString();
        this.reversePhoto = in.readString();
        this.barCodePhotos = in.readString();
        this.createTime = in.readString();
        this.status = in.readString();
        this.goodsStatus = in.readString();
        this.remark = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR. newArray only allocates, leaving each
     * slot null.
     */
    public static final Parcelable.Creator<BasicGoodsUniqueCodeList> CREATOR = new Parcelable.Creator<BasicGoodsUniqueCodeList>() {
        @Override
        public BasicGoodsUniqueCodeList createFromParcel(Parcel source) {
            return new BasicGoodsUniqueCodeList(source);
        }

        @Override
        public BasicGoodsUniqueCodeList[] newArray(int size) {
            return new BasicGoodsUniqueCodeList[size];
        }
    };
}
