/*
 * Holds one goods line of a feedback order as twenty String values, with chainable setters and
 * Android Parcel support so the object can be passed between components. writeToParcel writes
 * every field in a fixed order and the protected Parcel constructor reads them back in that same
 * order; CREATOR is the entry point Android uses to rebuild instances and arrays. The write order
 * and the read order together form the layout of the parcel, so the two must always change
 * together. Quantity, value and ratio fields are kept as text, so any arithmetic has to parse them
 * first.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

public class GuestFeedbackOrdersItemAppList implements Parcelable {

    /**
     * Every field is a String, even the counts and values, and any of them may be null;
     * Parcel.writeString and readString carry a null through unchanged, so a missing value
     * survives the round trip as null rather than as an empty string.
     */
    private String id;
    private String recCode;
    private String feedbackCode;
    private String goodsCode;
    private String goodsName;
    private String goodsBarType;
    private String goodsGenreCode;
    private String goodsGenreName;
    private String goodsUnit;
    private String goodsSpec;
    private String stockNumber;
    private String checkNumber;
    private String useNumber;
    private String businessNumber;
    private String totalValue;
    private String totalMaxValue;
    private String totalAdd;
    private String averageAdd;
    private String incomeNumber;
    private String differenceValRatio;

    public String getId() {
        return id;
    }

    /**
     * Each setter stores its argument and returns this, so values can be chained, for example new
     * GuestFeedbackOrdersItemAppList().setId("7").setGoodsCode("A1") yields one object with both
     * fields set.
     */
    public GuestFeedbackOrdersItemAppList setId(String id) {
        this.id = id;
        return this;
    }

    public String getRecCode() {
        return recCode;
    }

    public GuestFeedbackOrdersItemAppList setRecCode(String recCode) {
        this.recCode = recCode;
        return this;
    }

    public String getFeedbackCode() {
        return feedbackCode;
    }

    public GuestFeedbackOrdersItemAppList setFeedbackCode(String feedbackCode) {
        this.feedbackCode = feedbackCode;
        return this;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public GuestFeedbackOrdersItemAppList setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
        return this;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public GuestFeedbackOrdersItemAppList setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        return this;
    }

    public String getGoodsBarType() {
        return goodsBarType;
    }

    public GuestFeedbackOrdersItemAppList setGoodsBarType(String goodsBarType) {
        this.goodsBarType = goodsBarType;
        return this;
    }

    public String getGoodsGenreCode() {
        return goodsGenreCode;
    }

    public GuestFeedbackOrdersItemAppList setGoodsGenreCode(String goodsGenreCode) {
        this.goodsGenreCode = goodsGenreCode;
        return this;
    }

    public String getGoodsGenreName() {
        return goodsGenreName;
    }

    public GuestFeedbackOrdersItemAppList setGoodsGenreName(String goodsGenreName) {
        this.goodsGenreName = goodsGenreName;
        return this;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public GuestFeedbackOrdersItemAppList setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
        return this;
    }

    public String getGoodsSpec() {
        return goodsSpec;
    }

    public GuestFeedbackOrdersItemAppList setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
        return this;
    }

    public String getStockNumber() {
        return stockNumber;
    }

    public GuestFeedbackOrdersItemAppList setStockNumber(String stockNumber) {
        this.stockNumber = stockNumber;
        return this;
    }

    public String getCheckNumber() {
        return checkNumber;
    }

    public GuestFeedbackOrdersItemAppList setCheckNumber(String checkNumber) {
        this.checkNumber = checkNumber;
        return this;
    }

    public String getUseNumber() {
        return useNumber;
    }

    public GuestFeedbackOrdersItemAppList setUseNumber(String useNumber) {
        this.useNumber = useNumber;
        return this;
    }

    public String getBusinessNumber() {
        return businessNumber;
    }

    public GuestFeedbackOrdersItemAppList setBusinessNumber(String businessNumber) {
        this.businessNumber = businessNumber;
        return this;
    }

    public String getTotalValue() {
        return totalValue;
    }

    public GuestFeedbackOrdersItemAppList setTotalValue(String totalValue) {
        this.totalValue = totalValue;
        return this;
    }

    public String getTotalMaxValue() {
        return totalMaxValue;
    }

    public GuestFeedbackOrdersItemAppList setTotalMaxValue(String totalMaxValue) {
        this.totalMaxValue = totalMaxValue;
        return this;
    }

    public String getTotalAdd() {
        return totalAdd;
    }

    public GuestFeedbackOrdersItemAppList setTotalAdd(String totalAdd) {
        this.totalAdd = totalAdd;
        return this;
    }

    public String getAverageAdd() {
        return averageAdd;
    }

    public GuestFeedbackOrdersItemAppList setAverageAdd(String averageAdd) {
        this.averageAdd = averageAdd;
        return this;
    }

    public String getIncomeNumber() {
        return incomeNumber;
    }

    public GuestFeedbackOrdersItemAppList setIncomeNumber(String incomeNumber) {
        this.incomeNumber = incomeNumber;
        return this;
    }

    public String getDifferenceValRatio() {
        return differenceValRatio;
    }

    public GuestFeedbackOrdersItemAppList setDifferenceValRatio(String differenceValRatio) {
        this.differenceValRatio = differenceValRatio;
        return this;
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors that would need the
     * CONTENTS_FILE_DESCRIPTOR bit.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.recCode);
        dest.writeString(this.feedbackCode);
        dest.writeString(this.goodsCode);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsBarType);
        dest.writeString(this.goodsGenreCode);
        dest.writeString(this.goodsGenreName);
        dest.writeString(this.goodsUnit);
        dest.writeString(this.goodsSpec);
        dest.writeString(this.stockNumber);
        dest.writeString(this.checkNumber);
        dest.writeString(this.useNumber);
        dest.writeString(this.businessNumber);
        dest.writeString(this.totalValue);
        dest.writeString(this.totalMaxValue);
        dest.writeString(this.totalAdd);
        dest.writeString(this.averageAdd);
        dest.writeString(this.incomeNumber);
        dest.writeString(this.differenceValRatio);
    }

    /**
     * Leaves every field null. It has to be declared explicitly because the Parcel constructor
     * below means Java no longer supplies a default one.
     */
    public GuestFeedbackOrdersItemAppList() {
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them. If a field is added,
     * removed or moved in only one of the two methods, every later value shifts: with stockNumber
     * dropped here, checkNumber would receive the stock value and differenceValRatio would read
     * past the object's data.
     */
    protected GuestFeedbackOrdersItemAppList(Parcel in) {
        this.id = in.readString();
        this.recCode = in.readString();
        this.feedbackCode = in.readString();
        this.goodsCode = in.readString();
        this.goodsName = in.readString();
        this.goodsBarType = in.readString();
        this.goodsGenreCode = in.readString();
        this.goodsGenreName = in.readString();
        this.goodsUnit = in.readString();
        this.goodsSpec = in.readString();
        this.stockNumber = in.readString();
        this.checkNumber = in.readString();
        this.useNumber = in.readString();
        this.businessNumber = in.readString();
        this.totalValue = in.readString();
        this.totalMaxValue = in.readString();
        this.totalAdd = in.readString();
        this.averageAdd = in.readString();
        this.incomeNumber = in.readString();
        this.differenceValRatio = in.readString();
    }

    /**
     * Android locates this field by reflection, so it must stay public, static, final and named
     * CREATOR; createFromParcel hands the parcel to the protected constructor, which reads from
     * the parcel's current position.
     */
    public static final Parcelable.Creator<GuestFeedbackOrdersItemAppList> CREATOR = new Parcelable.Creator<GuestFeedbackOrdersItemAppList>() {
        @Override
        public GuestFeedbackOrdersItemAppList createFromParcel(Parcel source) {
            return new GuestFeedbackOrdersItemAppList(source);
        }

        @Override
        public GuestFeedbackOrdersItemAppList[] newArray(int size) {
            return new GuestFeedbackOrdersItemAppList[size];
        }
    };
}
