/*
 * Describes the stock held for one goods item: its identity, barcode and category, several stock
 * quantities, an average price, warehouse upper and lower limits and a list of unique-code
 * entries. Every scalar value is kept as a String, and nothing in the class parses, totals or
 * checks any of them. Setters overwrite a single field and return the same instance for chaining,
 * and getters hand back the stored values.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.BasicGoodsUniqueCodeAppList;

import java.util.List;

public class GuestStockRes {
    /**
     * averagePrice is text; convert it before arithmetic, and treat null as unset rather than
     * zero.
     */
    private  String averagePrice;
    /**
     * The repertory fields are separate strings, and the class never checks that any of them add
     * up to sumRepertory. Any such relation holds only if the data that filled them kept it.
     */
    private  String canRepertory;
    private  String companyCode;
    private  String deptCode;
    private  String deptName;
    private  String goodsBarCode;
    private  String goodsBarType;
    private  String goodsCode;
    private  String goodsGenreCode;
    private  String goodsGenreName;
    private  String goodsName;
    private  String goodsSpec;
    private  String goodsUnit;
    /**
     * lockRepertory is one more independent quantity string with no link to the others in code.
     */
    private  String lockRepertory;
    private  String notCanRepertory;
    private  String outRepertory;
    /**
     * phone is stored as given, with no format check.
     */
    private  String phone;
    private  String remark;
    private  String sumRepertory;
    private  String supportCode;
    private  String supportName;
    private  String userCode;
    private  String userName;
    /**
     * warehouseMaxStock and warehouseMinStock are not compared with each other or with any
     * quantity here, so a range check must be done by the caller after parsing both.
     */
    private  String warehouseMaxStock;
    private  String warehouseMinStock;
    /**
     * The unique-code list keeps the reference passed to its setter, so no copy is made; it may be
     * null.
     */
    private List<BasicGoodsUniqueCodeAppList> basicGoodsUniqueCodeAppList;

    public String getAveragePrice() {
        return averagePrice;
    }

    /**
     * Each setter assigns and returns this, so new GuestStockRes().setGoodsCode(a).setGoodsName(b)
     * yields one object with both fields set.
     */
    public GuestStockRes setAveragePrice(String averagePrice) {
        this.averagePrice = averagePrice;
        return this;
    }

    public String getCanRepertory() {
        return canRepertory;
    }

    public GuestStockRes setCanRepertory(String canRepertory) {
        this.canRepertory = canRepertory;
        return this;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public GuestStockRes setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public GuestStockRes setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public String getDeptName() {
        return deptName;
    }

    public GuestStockRes setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public String getGoodsBarCode() {
        return goodsBarCode;
    }

    public GuestStockRes setGoodsBarCode(String goodsBarCode) {
        this.goodsBarCode = goodsBarCode;
        return this;
    }

    public String getGoodsBarType() {
        return goodsBarType;
    }

    public GuestStockRes setGoodsBarType(String goodsBarType) {
        this.goodsBarType = goodsBarType;
        return this;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public GuestStockRes setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
        return this;
    }

    public String getGoodsGenreCode() {
        return goodsGenreCode;
    }

    public GuestStockRes setGoodsGenreCode(String goodsGenreCode) {
        this.goodsGenreCode = goodsGenreCode;
        return this;
    }

    public String getGoodsGenreName() {
        return goodsGenreName;
    }

    public GuestStockRes setGoodsGenreName(String goodsGenreName) {
        this.goodsGenreName = goodsGenreName;
        return this;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public GuestStockRes setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        return this;
    }

    public String getGoodsSpec() {
        return goodsSpec;
    }

    public GuestStockRes setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
        return this;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public GuestStockRes setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
        return this;
    }

    public String getLockRepertory() {
        return lockRepertory;
    }

    public GuestStockRes setLockRepertory(String lockRepertory) {
        this.lockRepertory = lockRepertory;
        return this;
    }

    public String getNotCanRepertory() {
        return notCanRepertory;
    }

    public GuestStockRes setNotCanRepertory(String notCanRepertory) {
        this.notCanRepertory = notCanRepertory;
        return this;
    }

    public String getOutRepertory() {
        return outRepertory;
    }

    public GuestStockRes setOutRepertory(String outRepertory) {
        this.outRepertory = outRepertory;
        return this;
    }

    public String getPhone() {
        return phone;
    }

    public GuestStockRes setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public GuestStockRes setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getSumRepertory() {
        return sumRepertory;
    }

    public GuestStockRes setSumRepertory(String sumRepertory) {
        this.sumRepertory = sumRepertory;
        return this;
    }

    public String getSupportCode() {
        return supportCode;
    }

    public GuestStockRes setSupportCode(String supportCode) {
        this.supportCode = supportCode;
        return this;
    }

    public String getSupportName() {
        return supportName;
    }

    public GuestStockRes setSupportName(String supportName) {
        this.supportName = supportName;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public GuestStockRes setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public GuestStockRes setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getWarehouseMaxStock() {
        return warehouseMaxStock;
    }

    public GuestStockRes setWarehouseMaxStock(String warehouseMaxStock) {
        this.warehouseMaxStock = warehouseMaxStock;
        return this;
    }

    public String getWarehouseMinStock() {
        return warehouseMinStock;
    }

    public GuestStockRes setWarehouseMinStock(String warehouseMinStock) {
        this.warehouseMinStock = warehouseMinStock;
        return this;
    }

    /**
     * Returns the stored list itself; changes made through it alter this object.
     */
    public List<BasicGoodsUniqueCodeAppList> getBasicGoodsUniqueCodeAppList() {
        return basicGoodsUniqueCodeAppList;
    }

    public GuestStockRes setBasicGoodsUniqueCodeAppList(List<BasicGoodsUniqueCodeAppList> basicGoodsUniqueCodeAppList) {
        this.basicGoodsUniqueCodeAppList = basicGoodsUniqueCodeAppList;
        return this;
    }
}
