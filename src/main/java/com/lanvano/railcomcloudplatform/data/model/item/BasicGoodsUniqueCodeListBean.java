/*
 * Another Parcelable record of one uniquely coded unit of goods. Here id, status, tax and
 * unitPrice are ints, and the other twelve fields, including the warehouse code and name, are
 * Strings. The setters return void, so fields are set one statement at a time. writeToParcel and
 * the Parcel constructor list all sixteen fields in declaration order and must keep the same
 * sequence and the same write/read type at each position.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

public class BasicGoodsUniqueCodeListBean implements Parcelable {

    /**
     * barCodePhotos : string
     * goodsStatus : string
     * id : 0
     * inCode : string
     * mac : string
     * positivePhoto : string
     * qualityCode : string
     * refCode : string
     * reversePhoto : string
     * sn : string
     * status : 0
     * tax : 0
     * uniqueStatus : string
     * unitPrice : 0
     * warehouseCode : string
     * warehouseName : string
     */

    private String barCodePhotos;
    private String goodsStatus;
    /**
     * As a primitive int, id starts at 0 and cannot be null, so an unset id looks the same as a
     * real id of 0.
     */
    private int id;
    private String inCode;
    private String mac;
    private String positivePhoto;
    private String qualityCode;
    private String refCode;
    private String reversePhoto;
    private String sn;
    /**
     * status is numeric while goodsStatus and uniqueStatus are strings; they are separate fields
     * and none is derived from another.
     */
    private int status;
    /**
     * tax and unitPrice are whole numbers here, while the AppList types keep the same names as
     * strings. A value such as 12.5 must be converted to an int by whoever fills this bean before
     * it can be stored.
     */
    private int tax;
    private String uniqueStatus;
    private int unitPrice;
    private String warehouseCode;
    private String warehouseName;

    public String getBarCodePhotos() {
        return barCodePhotos;
    }

    public void setBarCodePhotos(String barCodePhotos) {
        this.barCodePhotos = barCodePhotos;
    }

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInCode() {
        return inCode;
    }

    public void setInCode(String inCode) {
        this.inCode = inCode;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getPositivePhoto() {
        return positivePhoto;
    }

    public void setPositivePhoto(String positivePhoto) {
        this.positivePhoto = positivePhoto;
    }

    public String getQualityCode() {
        return qualityCode;
    }

    public void setQualityCode(String qualityCode) {
        this.qualityCode = qualityCode;
    }

    public String getRefCode() {
        return refCode;
    }

    public void setRefCode(String refCode) {
        this.refCode = refCode;
    }

    public String getReversePhoto() {
        return reversePhoto;
    }

    public void setReversePhoto(String reversePhoto) {
        this.reversePhoto = reversePhoto;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTax() {
        return tax;
    }

    public void setTax(int tax) {
        this.tax = tax;
    }

    public String getUniqueStatus() {
        return uniqueStatus;
    }

    public void setUniqueStatus(String uniqueStatus) {
        this.uniqueStatus = uniqueStatus;
    }

    public int getUnitPrice() {
        return unitPrice;
    }

    /**
     * Accepts any int, including negatives; no range is enforced.
     */
    public void setUnitPrice(int unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    /**
     * Returns 0 because only strings and ints are written and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each position carries both a value and its type. status, tax and unitPrice are written with
     * writeInt between strings. If the reader called readString at status's position, it would not
     * get the int back, and the following fields would be read from the wrong offsets.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.barCodePhotos);
        dest.writeString(this.goodsStatus);
        dest.writeInt(this.id);
        dest.writeString(this.inCode);
        dest.writeString(this.mac);
        dest.writeString(this.positivePhoto);
        dest.writeString(this.qualityCode);
        dest.writeString(this.refCode);
        dest.writeString(this.reversePhoto);
        dest.writeString(this.sn);
        dest.writeInt(this.status);
        dest.writeInt(this.tax);
        dest.writeString(this.uniqueStatus);
        dest.writeInt(this.unitPrice);
        dest.writeString(this.warehouseCode);
        dest.writeString(this.warehouseName);
    }

    public BasicGoodsUniqueCodeListBean() {
    }

    /**
     * Mirrors writeToParcel field by field. An id of 0 written for an unset bean reads back as 0,
     * not as a missing value.
     */
    protected BasicGoodsUniqueCodeListBean(Parcel in) {
        this.barCodePhotos = in.readString();
        this.goodsStatus = in.readString();
        this.id = in.readInt();
        this.inCode = in.readString();
        this.mac = in.readString();
        this.positivePhoto = in.readString();
        this.qualityCode = in.readString();
        this.refCode = in.readString();
        this.reversePhoto = in.readString();
        this.sn = in.readString();
        this.status = in.readInt();
        this.tax = in.readInt();
        this.uniqueStatus = in.readString();
        this.unitPrice = in.readInt();
        this.warehouseCode = in.readString();
        this.warehouseName = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild beans from a parcel. newArray returns
     * an array whose slots are all null.
     */
    public static final Parcelable.Creator<BasicGoodsUniqueCodeListBean> CREATOR = new Parcelable.Creator<BasicGoodsUniqueCodeListBean>() {
        @Override
        public BasicGoodsUniqueCodeListBean createFromParcel(Parcel source) {
            return new BasicGoodsUniqueCodeListBean(source);
        }

        @Override
        public BasicGoodsUniqueCodeListBean[] newArray(int size) {
            return new BasicGoodsUniqueCodeListBean[size];
        }
    };
}
