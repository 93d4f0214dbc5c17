/*
 * Holds one line of shipped-out goods as text fields plus a nested list of quality-level entries,
 * and lets Android pass it between components as a Parcelable. writeToParcel flattens the
 * twenty-four String fields in a fixed order and then the list. The protected Parcel constructor,
 * reached through CREATOR, reads them back in exactly that order. The getters and setters only
 * read and replace fields, with no checks or conversion.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Values that look numeric, such as prices and counts, are kept as Strings, so parsing and
 * formatting are left to callers. A null field is allowed and comes back as null after a parcel
 * round trip.
 */
public class ShippedOutItemAppListBean implements Parcelable{

    private String approvalNumber;
    private String averagePrice;
    private String batchNumber;
    private String goodsBarCode;

    private String goodsBarType;
    private String goodsCode;
    private String goodsGenreCode;
    private String goodsGenreName;
    private String goodsName;
    private String goodsSpec;
    private String goodsUnit;
    private String id;
    private String inCode;
    private String inCreateTime;
    private String macId;
    private String qualityCode;
    private String realNumber;
    private String refCode;
    private String stockId;
    private String uniqueCode;
    private String unitPrice;
    private String warehouseCode;
    private String warehouseName;
    private String warehouseType;
    /**
     * Nested entries for this line. The list is null until set, and after unparceling it is a
     * fresh ArrayList, not the instance that was written.
     */
    private List<ShippedOutItemQualityAppListBean> shippedOutItemQualityAppList;

    public List<ShippedOutItemQualityAppListBean> getShippedOutItemQualityAppList() {
        // Returns the stored list itself, so changes a caller makes to it show up in this bean and
        // in anything parcelled from it later.
        return shippedOutItemQualityAppList;
    }

    public void setShippedOutItemQualityAppList(List<ShippedOutItemQualityAppListBean> shippedOutItemQualityAppList) {
        this.shippedOutItemQualityAppList = shippedOutItemQualityAppList;
    }

    public String getApprovalNumber() {
        return approvalNumber;
    }

    public void setApprovalNumber(String approvalNumber) {
        this.approvalNumber = approvalNumber;
    }

    public String getAveragePrice() {
        return averagePrice;
    }

    public void setAveragePrice(String averagePrice) {
        this.averagePrice = averagePrice;
    }

    public String getBatchNumber() {
        return batchNumber;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public String getGoodsBarCode() {
        return goodsBarCode;
    }

    public void setGoodsBarCode(String goodsBarCode) {
        this.goodsBarCode = goodsBarCode;
    }

    public String getGoodsBarType() {
        return goodsBarType;
    }

    public void setGoodsBarType(String goodsBarType) {
        this.goodsBarType = goodsBarType;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getGoodsGenreCode() {
        return goodsGenreCode;
    }

    public void setGoodsGenreCode(String goodsGenreCode) {
        this.goodsGenreCode = goodsGenreCode;
    }

    public String getGoodsGenreName() {
        return goodsGenreName;
    }

    public void setGoodsGenreName(String goodsGenreName) {
        this.goodsGenreName = goodsGenreName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsSpec() {
        return goodsSpec;
    }

    public void setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInCode() {
        return inCode;
    }

    public void setInCode(String inCode) {
        this.inCode = inCode;
    }

    public String getInCreateTime() {
        return inCreateTime;
    }

    public void setInCreateTime(String inCreateTime) {
        this.inCreateTime = inCreateTime;
    }

    public String getMacId() {
        return macId;
    }

    public void setMacId(String macId) {
        this.macId = macId;
    }

    public String getQualityCode() {
        return qualityCode;
    }

    public void setQualityCode(String qualityCode) {
        this.qualityCode = qualityCode;
    }

    public String getRealNumber() {
        return realNumber;
    }

    public void setRealNumber(String realNumber) {
        this.realNumber = realNumber;
    }

    public String getRefCode() {
        return refCode;
    }

    public void setRefCode(String refCode) {
        this.refCode = refCode;
    }

    public String getStockId() {
        return stockId;
    }

    public void setStockId(String stockId) {
        this.stockId = stockId;
    }

    public String getUniqueCode() {
        return uniqueCode;
    }

    public void setUniqueCode(String uniqueCode) {
        this.uniqueCode = uniqueCode;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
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

    public String getWarehouseType() {
        return warehouseType;
    }

    public void setWarehouseType(String warehouseType) {
        this.warehouseType = warehouseType;
    }

    /**
     * Leaves every field null. It has to be declared explicitly because declaring the Parcel
     * constructor removes the implicit default one.
     */
    public ShippedOutItemAppListBean(){}

    @Override
    public int describeContents() {
        // Returning 0 declares that the written data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format. The Parcel constructor reads the same fields in the
        // same sequence, so a new field must go at the same position in both; otherwise every
        // later value lands in the wrong field.
        dest.writeString(this.approvalNumber);
        dest.writeString(this.averagePrice);
        dest.writeString(this.batchNumber);
        dest.writeString(this.goodsBarCode);
        dest.writeString(this.goodsBarType);
        dest.writeString(this.goodsCode);
        dest.writeString(this.goodsGenreCode);
        dest.writeString(this.goodsGenreName);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsSpec);
        dest.writeString(this.goodsUnit);
        dest.writeString(this.id);
        dest.writeString(this.inCode);
        dest.writeString(this.inCreateTime);
        dest.writeString(this.macId);
        dest.writeString(this.qualityCode);
        dest.writeString(this.realNumber);
        dest.writeString(this.refCode);
        dest.writeString(this.stockId);
        dest.writeString(this.uniqueCode);
        dest.writeString(this.unitPrice);
        dest.writeString(this.warehouseCode);
        dest.writeString(this.warehouseName);
        dest.writeString(this.warehouseType);
        // The list is written last, after all the strings, to match the readList call that ends
        // the constructor. Each element goes through Parcel's generic value encoding.
        dest.writeList(this.shippedOutItemQualityAppList);
    }

    protected ShippedOutItemAppListBean(Parcel in) {
        // A Parcel carries no field names, so each readString takes the next value in the order
        // writeToParcel used. For example, the third read yields what was written from
        // batchNumber.
        this.approvalNumber = in.readString();
        this.averagePrice = in.readString();
        this.batchNumber = in.readString();
        this.goodsBarCode = in.readString();
        this.goodsBarType = in.readString();
        this.goodsCode = in.readString();
        this.goodsGenreCode = in.readString();
        this.goodsGenreName = in.readString();
        this.goodsName = in.readString();
        this.goodsSpec = in.readString();
        this.goodsUnit = in.readString();
        this.id = in.readString();
        this.inCode = in.readString();
        this.inCreateTime = in.readString();
        this.macId = in.readString();
        this.qualityCode = in.readString();
        this.realNumber = in.readString();
        this.refCode = in.readString();
        this.stockId = in.readString();
        this.uniqueCode = in.readString();
        this.unitPrice = in.readString();
        this.warehouseCode = in.readString();
        this.warehouseName = in.readString();
        this.warehouseType = in.readString();

        // readList appends into an existing list, so one is created first. If the list was null
        // when written, it comes back empty rather than null.
        shippedOutItemQualityAppList = new ArrayList<>();
        // The element class's loader is passed so that Parcel can resolve the element type when it
        // reads the values back.
        in.readList(this.shippedOutItemQualityAppList, ShippedOutItemQualityAppListBean.class.getClassLoader());
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances, so it must stay
     * public, static, final and named exactly this way.
     */
    public static final Creator<ShippedOutItemAppListBean> CREATOR = new Creator<ShippedOutItemAppListBean>() {
        @Override
        public ShippedOutItemAppListBean createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which consumes the fields in write order.
            return new ShippedOutItemAppListBean(source);
        }

        @Override
        public ShippedOutItemAppListBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new ShippedOutItemAppListBean[size];
        }
    };
}
