/*
 * Plain data holder for one line of a guest outbound order: sixteen String fields, a list of
 * UniqueItems and an int show value. Each is reached through a getter and a setter, and the setter
 * returns the same instance for chaining. Nothing is validated or converted, and unlike
 * GuestInventoryOrdersItemAppList this class does not implement Parcelable.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import java.util.List;

public class GuestOutOrdersItemList {

    /**
     * Prices and quantities such as costPrice, planNumber and realNumber are strings, so any
     * comparison needs a numeric parse by the caller. Compared as text, "10" sorts before "9".
     */
    private String costPrice;
    private String goodsBarCode;
    private String goodsCode;
    private String goodsGenreCode;
    private String goodsName;
    private String goodsUnit;
    private String id;
    private String outCode;
    private String outTime;
    private String planNumber;
    private String qualityCode;
    private String realNumber;
    private String recCode;
    private String sellPrice;
    private String spec;
    private String goodsBarType;
    private List<UniqueItems> uniqueItems;

    /**
     * show is declared below its accessors but works like any other field. As an int it reads 0
     * until it is set, while the String fields read null.
     */
    public int getShow() {
        return show;
    }

    /**
     * Returns this, so calls chain: item.setShow(1).setRealNumber("3") sets both fields on the
     * same object.
     */
    public GuestOutOrdersItemList setShow(int show) {
        this.show = show;
        return this;
    }

    private int show;

    public String getCostPrice() {
        return costPrice;
    }

    public GuestOutOrdersItemList setCostPrice(String costPrice) {
        this.costPrice = costPrice;
        return this;
    }

    public String getGoodsBarCode() {
        return goodsBarCode;
    }

    public GuestOutOrdersItemList setGoodsBarCode(String goodsBarCode) {
        this.goodsBarCode = goodsBarCode;
        return this;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public GuestOutOrdersItemList setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
        return this;
    }

    public String getGoodsGenreCode() {
        return goodsGenreCode;
    }

    public GuestOutOrdersItemList setGoodsGenreCode(String goodsGenreCode) {
        this.goodsGenreCode = goodsGenreCode;
        return this;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public GuestOutOrdersItemList setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        return this;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public GuestOutOrdersItemList setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
        return this;
    }

    public String getId() {
        return id;
    }

    public GuestOutOrdersItemList setId(String id) {
        this.id = id;
        return this;
    }

    public String getOutCode() {
        return outCode;
    }

    public GuestOutOrdersItemList setOutCode(String outCode) {
        this.outCode = outCode;
        return this;
    }

    public String getOutTime() {
        return outTime;
    }

    public GuestOutOrdersItemList setOutTime(String outTime) {
        this.outTime = outTime;
        return this;
    }

    public String getPlanNumber() {
        return planNumber;
    }

    public GuestOutOrdersItemList setPlanNumber(String planNumber) {
        this.planNumber = planNumber;
        return this;
    }

    public String getQualityCode() {
        return qualityCode;
    }

    public GuestOutOrdersItemList setQualityCode(String qualityCode) {
        this.qualityCode = qualityCode;
        return this;
    }

    public String getRealNumber() {
        return realNumber;
    }

    public GuestOutOrdersItemList setRealNumber(String realNumber) {
        this.realNumber = realNumber;
        return this;
    }

    public String getRecCode() {
        return recCode;
    }

    public GuestOutOrdersItemList setRecCode(String recCode) {
        this.recCode = recCode;
        return this;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public GuestOutOrdersItemList setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
        return this;
    }

    public String getSpec() {
        return spec;
    }

    public GuestOutOrdersItemList setSpec(String spec) {
        this.spec = spec;
        return this;
    }

    public String getGoodsBarType() {
        return goodsBarType;
    }

    public GuestOutOrdersItemList setGoodsBarType(String goodsBarType) {
        this.goodsBarType = goodsBarType;
        return this;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this item. It is null until
     * setUniqueItems is called.
     */
    public List<UniqueItems> getUniqueItems() {
        return uniqueItems;
    }

    /**
     * Stores the caller's reference without copying it, and a null argument is kept as null.
     */
    public GuestOutOrdersItemList setUniqueItems(List<UniqueItems> uniqueItems) {
        this.uniqueItems = uniqueItems;
        return this;
    }
}
