/*
 * Holds one line of a receive order as fifteen strings plus a list of UniqueCode entries, and
 * makes it Parcelable so it can be written into an Android Parcel and rebuilt from one.
 * writeToParcel writes the strings and then the list in a fixed order. The Parcel constructor,
 * reached through CREATOR, reads them back in that same order. Every setter except setId returns
 * the instance, so fields can be set in one chain while building an item.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ReceiveOrdersItemAppBean implements Parcelable {

    private String id;
    private String approvalNumber;
    /**
     * averagePrice, distributingNumber and receiveNumber are kept as text and nothing here parses
     * them, so callers doing arithmetic must convert them and handle null or non-numeric values
     * themselves.
     */
    private String averagePrice;
    private String distributingNumber;
    private String goodsBarCode;
    private String goodsBarType;
    private String goodsCode;
    private String goodsGenreCode;
    private String goodsGenreName;
    private String goodsName;
    private String goodsSpec;
    private String goodsUnit;
    private String recCode;
    private String receiveCode;
    private String receiveNumber;
    /**
     * May be null; it is parcelled with writeTypedList and rebuilt with createTypedArrayList,
     * which gives back null for a null list and otherwise a new list whose elements come from
     * UniqueCode.CREATOR.
     */
    private List<UniqueCode> goodsUniqueCodeAppList;

    public String getId() {
        return id;
    }

    /**
     * Unlike the other setters this one returns void, so it cannot sit inside a setter chain.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getApprovalNumber() {
        return approvalNumber;
    }

    public ReceiveOrdersItemAppBean setApprovalNumber(String approvalNumber) {
        this.approvalNumber = approvalNumber;
        return this;
    }

    public String getAveragePrice() {
        return averagePrice;
    }

    public ReceiveOrdersItemAppBean setAveragePrice(String averagePrice) {
        this.averagePrice = averagePrice;
        return this;
    }

    public String getDistributingNumber() {
        return distributingNumber;
    }

    public ReceiveOrdersItemAppBean setDistributingNumber(String distributingNumber) {
        this.distributingNumber = distributingNumber;
        return this;
    }

    public String getGoodsBarCode() {
        return goodsBarCode;
    }

    public ReceiveOrdersItemAppBean setGoodsBarCode(String goodsBarCode) {
        this.goodsBarCode = goodsBarCode;
        return this;
    }

    public String getGoodsBarType() {
        return goodsBarType;
    }

    public ReceiveOrdersItemAppBean setGoodsBarType(String goodsBarType) {
        this.goodsBarType = goodsBarType;
        return this;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public ReceiveOrdersItemAppBean setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
        return this;
    }

    public String getGoodsGenreCode() {
        return goodsGenreCode;
    }

    public ReceiveOrdersItemAppBean setGoodsGenreCode(String goodsGenreCode) {
        this.goodsGenreCode = goodsGenreCode;
        return this;
    }

    public String getGoodsGenreName() {
        return goodsGenreName;
    }

    public ReceiveOrdersItemAppBean setGoodsGenreName(String goodsGenreName) {
        this.goodsGenreName = goodsGenreName;
        return this;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public ReceiveOrdersItemAppBean setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        return this;
    }

    public String getGoodsSpec() {
        return goodsSpec;
    }

    public ReceiveOrdersItemAppBean setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
        return this;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public ReceiveOrdersItemAppBean setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
        return this;
    }

    public String getRecCode() {
        return recCode;
    }

    public ReceiveOrdersItemAppBean setRecCode(String recCode) {
        this.recCode = recCode;
        return this;
    }

    public String getReceiveCode() {
        return receiveCode;
    }

    public ReceiveOrdersItemAppBean setReceiveCode(String receiveCode) {
        this.receiveCode = receiveCode;
        return this;
    }

    public String getReceiveNumber() {
        return receiveNumber;
    }

    public ReceiveOrdersItemAppBean setReceiveNumber(String receiveNumber) {
        this.receiveNumber = receiveNumber;
        return this;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * item and in what a later writeToParcel writes.
     */
    public List<UniqueCode> getGoodsUniqueCodeAppList() {
        return goodsUniqueCodeAppList;
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public ReceiveOrdersItemAppBean setGoodsUniqueCodeAppList(List<UniqueCode> goodsUniqueCodeAppList) {
        this.goodsUniqueCodeAppList = goodsUniqueCodeAppList;
        return this;
    }

    /**
     * Leaves every field null until the setters fill it.
     */
    public ReceiveOrdersItemAppBean()
    {

    }

    @Override
    public int describeContents() {
        // Zero means nothing in the contents needs special handling, such as a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the Parcel format: values are stored by position, not by name,
        // so each write must line up with the read at the same position in the Parcel constructor.
        // A new field has to be added at the same place in both methods.
        dest.writeString(this.id);
        dest.writeString(this.approvalNumber);
        dest.writeString(this.averagePrice);
        dest.writeString(this.distributingNumber);
        dest.writeString(this.goodsBarCode);
        dest.writeString(this.goodsBarType);
        dest.writeString(this.goodsCode);
        dest.writeString(this.goodsGenreCode);
        dest.writeString(this.goodsGenreName);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsSpec);
        dest.writeString(this.goodsUnit);
        dest.writeString(this.recCode);
        dest.writeString(this.receiveCode);
        dest.writeString(this.receiveNumber);
        // Written last so the constructor reads it last; each element is flattened by its own
        // writeToParcel.
        dest.writeTypedList(this.goodsUniqueCodeAppList);
    }

    /**
     * Reads exactly the sequence writeToParcel produced; for example, the third readString yields
     * averagePrice because averagePrice was the third value written.
     */
    protected ReceiveOrdersItemAppBean(Parcel in) {
        this.id = in.readString();
        this.approvalNumber = in.readString();
        this.averagePrice = in.readString();
        this.distributingNumber = in.readString();
        this.goodsBarCode = in.readString();
        this.goodsBarType = in.readString();
        this.goodsCode = in.readString();
        this.goodsGenreCode = in.readString();
        this.goodsGenreName = in.readString();
        this.goodsName = in.readString();
        this.goodsSpec = in.readString();
        this.goodsUnit = in.readString();
        this.recCode = in.readString();
        this.receiveCode = in.readString();
        this.receiveNumber = in.readString();
        // Needs UniqueCode to expose a CREATOR that can rebuild each element written by
        // writeTypedList.
        this.goodsUniqueCodeAppList = in.createTypedArrayList(UniqueCode.CREATOR);
    }

    /**
     * Android looks up this field by name when unparcelling, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<ReceiveOrdersItemAppBean> CREATOR = new Creator<ReceiveOrdersItemAppBean>() {
        @Override
        public ReceiveOrdersItemAppBean createFromParcel(Parcel source) {
            return new ReceiveOrdersItemAppBean(source);
        }

        @Override
        public ReceiveOrdersItemAppBean[] newArray(int size) {
            // Lets Parcel create typed arrays of this class; every slot starts as null.
            return new ReceiveOrdersItemAppBean[size];
        }
    };
}
