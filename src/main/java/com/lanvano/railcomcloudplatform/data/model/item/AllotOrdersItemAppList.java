/*
 * Carries one line of an allot order: the goods' codes, genre, spec, unit, quality and price as
 * strings, plus the list of unique-code entries for that line. It is a plain holder with no logic.
 * Each setter assigns its field and returns the same object, so a line can be built in one chained
 * expression such as new AllotOrdersItemAppList().setGoodsCode(c).setAllotNumber(n). It is not
 * Parcelable, so passing it between Android components needs another route.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import java.util.List;

public class AllotOrdersItemAppList {
    private String allotCode; //调拨单编码
    /**
     * The quantity is kept as text, so callers must parse it before any arithmetic. A null or
     * non-numeric value fails at that parse, not here.
     */
    private String allotNumber; //调拨数量
    private String goodsBarCode; //商品条形码
    private String goodsCode; //商品编号
    private String goodsGenreCode; //商品种类编号
    private String goodsGenreName; //商品种类名称
    private String goodsName; //商品名称
    private String goodsSpec; //商品规格
    private String goodsUnit; //商品单位
    private String qualityCode; //质量编号
    private String recCode;
    /**
     * The price is also text, so sorting these values as strings puts "10" before "9".
     */
    private String unitPrice; //单价
    /**
     * Stays null until set. The setter stores the given list reference and the getter returns that
     * same list, so a change made through either one is seen through both.
     */
    private List<GoodsUniqueCodeAppList> goodsUniqueCodeAppList;

    public String getAllotCode() {
        return allotCode;
    }

    public AllotOrdersItemAppList setAllotCode(String allotCode) {
        this.allotCode = allotCode;
        return this;
    }

    public String getAllotNumber() {
        return allotNumber;
    }

    public AllotOrdersItemAppList setAllotNumber(String allotNumber) {
        this.allotNumber = allotNumber;
        return this;
    }

    public String getGoodsBarCode() {
        return goodsBarCode;
    }

    public AllotOrdersItemAppList setGoodsBarCode(String goodsBarCode) {
        this.goodsBarCode = goodsBarCode;
        return this;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public AllotOrdersItemAppList setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
        return this;
    }

    public String getGoodsGenreCode() {
        return goodsGenreCode;
    }

    public AllotOrdersItemAppList setGoodsGenreCode(String goodsGenreCode) {
        this.goodsGenreCode = goodsGenreCode;
        return this;
    }

    public String getGoodsGenreName() {
        return goodsGenreName;
    }

    public AllotOrdersItemAppList setGoodsGenreName(String goodsGenreName) {
        this.goodsGenreName = goodsGenreName;
        return this;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public AllotOrdersItemAppList setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        return this;
    }

    public String getGoodsSpec() {
        return goodsSpec;
    }

    public AllotOrdersItemAppList setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
        return this;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public AllotOrdersItemAppList setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
        return this;
    }

    public String getQualityCode() {
        return qualityCode;
    }

    public AllotOrdersItemAppList setQualityCode(String qualityCode) {
        this.qualityCode = qualityCode;
        return this;
    }

    public String getRecCode() {
        return recCode;
    }

    public AllotOrdersItemAppList setRecCode(String recCode) {
        this.recCode = recCode;
        return this;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public AllotOrdersItemAppList setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
        return this;
    }

    public List<GoodsUniqueCodeAppList> getGoodsUniqueCodeAppList() {
        return goodsUniqueCodeAppList;
    }

    public AllotOrdersItemAppList setGoodsUniqueCodeAppList(List<GoodsUniqueCodeAppList> goodsUniqueCodeAppList) {
        this.goodsUniqueCodeAppList = goodsUniqueCodeAppList;
        return this;
    }
}
