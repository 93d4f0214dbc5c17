/*
 * Holds stock data for one goods item: twenty-one String fields covering codes, names, price,
 * counts and stock limits, plus a list of BasicGoodsUniqueCodeAppList entries. Every setter stores
 * its value as is and returns this for chaining. Even numeric-looking values are Strings, so
 * nothing here parses, compares or adds them. Any field that is not set stays null.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.BasicGoodsUniqueCodeAppList;

import java.util.List;

/**
 * <p>Title:WarehouseStockRes</p>
 */
public class WarehouseStockRes {

    /**
     * Kept as a String, so a caller needing arithmetic has to parse it, e.g. new
     * BigDecimal(averagePrice), and deal with null or non-numeric text itself.
     */
    private String averagePrice;
    private String canRepertory;
    private String companyCode;
    private String deptCode;
    private String deptName;
    private String goodsBarCode;
    private String goodsBarType;
    private String goodsCode;
    private String goodsGenreCode;
    private String goodsGenreName;
    private String goodsName;
    private String goodsSpec;
    private String goodsUnit;
    /**
     * noNUmber, okNumber and sumNumber are independent Strings; nothing here makes sumNumber match
     * the other two, so "3" and "5" are not known to give "8".
     */
    private String noNUmber;
    private String okNumber;
    private String sumNumber;
    private String supportCode;
    private String warehouseCode;
    /**
     * Stored as its own String rather than built from warehouseCode and goodsCode, so changing
     * either of those leaves this value untouched.
     */
    private String warehouseCodeAndGoodsCode;
    /**
     * The max and min limits are not checked against each other or against any count; a minimum
     * above the maximum is stored unchanged.
     */
    private String warehouseMaxStock;
    private String warehouseMinStock;
    /**
     * Holds the passed list reference itself and is null, not empty, until set.
     */
    private List<BasicGoodsUniqueCodeAppList> basicGoodsUniqueCodeAppList;

    public String getAveragePrice() {
        return averagePrice;
    }

    /**
     * Returns this so several fields can be set in one chain, e.g. new
     * WarehouseStockRes().setGoodsCode("G1").setWarehouseCode("W1").
     */
    public WarehouseStockRes setAveragePrice(String averagePrice) {
        this.averagePrice = averagePrice;
        return this;
    }

    public String getCanRepertory() {
        return canRepertory;
    }

    /**
     * Also text; nothing checks it against okNumber or sumNumber.
     */
    public WarehouseStockRes setCanRepertory(String canRepertory) {
        this.canRepertory = canRepertory;
        return this;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public WarehouseStockRes setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public WarehouseStockRes setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public String getDeptName() {
        return deptName;
    }

    public WarehouseStockRes setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public String getGoodsBarCode() {
        return goodsBarCode;
    }

    public WarehouseStockRes setGoodsBarCode(String goodsBarCode) {
        this.goodsBarCode = goodsBarCode;
        return this;
    }

    public String getGoodsBarType() {
        return goodsBarType;
    }

    public WarehouseStockRes setGoodsBarType(String goodsBarType) {
        this.goodsBarType = goodsBarType;
        return this;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public WarehouseStockRes setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
        return this;
    }

    public String getGoodsGenreCode() {
        return goodsGenreCode;
    }

    public WarehouseStockRes setGoodsGenreCode(String goodsGenreCode) {
        this.goodsGenreCode = goodsGenreCode;
        return this;
    }

    public String getGoodsGenreName() {
        return goodsGenreName;
    }

    public WarehouseStockRes setGoodsGenreName(String goodsGenreName) {
        this.goodsGenreName = goodsGenreName;
        return this;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public WarehouseStockRes setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        return this;
    }

    public String getGoodsSpec() {
        return goodsSpec;
    }

    public WarehouseStockRes setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
        return this;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public WarehouseStockRes setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
        return this;
    }

    public String getNoNUmber() {
        return noNUmber;
    }

    public WarehouseStockRes setNoNUmber(String noNUmber) {
        this.noNUmber = noNUmber;
        return this;
    }

    public String getOkNumber() {
        return okNumber;
    }

    public WarehouseStockRes setOkNumber(String okNumber) {
        this.okNumber = okNumber;
        return this;
    }

    public String getSumNumber() {
        return sumNumber;
    }

    public WarehouseStockRes setSumNumber(String sumNumber) {
        this.sumNumber = sumNumber;
        return this;
    }

    public String getSupportCode() {
        return supportCode;
    }

    public WarehouseStockRes setSupportCode(String supportCode) {
        this.supportCode = supportCode;
        return this;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public WarehouseStockRes setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
        return this;
    }

    public String getWarehouseCodeAndGoodsCode() {
        return warehouseCodeAndGoodsCode;
    }

    public WarehouseStockRes setWarehouseCodeAndGoodsCode(String warehouseCodeAndGoodsCode) {
        this.warehouseCodeAndGoodsCode = warehouseCodeAndGoodsCode;
        return this;
    }

    public String getWarehouseMaxStock() {
        return warehouseMaxStock;
    }

    public WarehouseStockRes setWarehouseMaxStock(String warehouseMaxStock) {
        this.warehouseMaxStock = warehouseMaxStock;
        return this;
    }

    public String getWarehouseMinStock() {
        return warehouseMinStock;
    }

    public WarehouseStockRes setWarehouseMinStock(String warehouseMinStock) {
        this.warehouseMinStock = warehouseMinStock;
        return this;
    }

    public List<BasicGoodsUniqueCodeAppList> getBasicGoodsUniqueCodeAppList() {
        return basicGoodsUniqueCodeAppList;
    }

    /**
     * Replaces the whole list reference; passing null clears it.
     */
    public WarehouseStockRes setBasicGoodsUniqueCodeAppList(List<BasicGoodsUniqueCodeAppList> basicGoodsUniqueCodeAppList) {
        this.basicGoodsUniqueCodeAppList = basicGoodsUniqueCodeAppList;
        return this;
    }
}
