/*
 * Plain data holder for the stock of one goods entry: twenty-five String fields covering the
 * goods, several repertory figures, warehouse minimum and maximum stock, department, support, user
 * and phone data, plus a list of BasicGoodsUniqueCodeAppList entries. Each setter stores its
 * argument and returns the same instance for chaining, and no getter computes anything. Any
 * relation between the figures is therefore left to callers. The class does not implement
 * Parcelable.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import java.util.List;

public class GuestStockAppList {

    /**
     * averagePrice and the repertory counts are strings, so no arithmetic happens here. Setting
     * one of sumRepertory, canRepertory, lockRepertory, notCanRepertory or outRepertory never
     * changes another.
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
    private String lockRepertory;
    private String notCanRepertory;
    private String outRepertory;
    /**
     * phone, remark and userName hold exactly what they are given, with no format check.
     */
    private String phone;
    private String remark;
    private String sumRepertory;
    private String supportCode;
    private String supportName;
    private String userCode;
    private String userName;
    /**
     * warehouseMaxStock and warehouseMinStock are independent strings, and nothing here compares
     * them. Compared as text, "100" sorts below "20", so range checks need numeric parsing first.
     */
    private String warehouseMaxStock;
    private String warehouseMinStock;
    private List<BasicGoodsUniqueCodeAppList> basicGoodsUniqueCodeAppList;

    public String getAveragePrice() {
        return averagePrice;
    }

    /**
     * Like every setter here, returns this, so new
     * GuestStockAppList().setGoodsCode(code).setSumRepertory("5") yields one object with both
     * fields set.
     */
    public GuestStockAppList setAveragePrice(String averagePrice) {
        this.averagePrice = averagePrice;
        return this;
    }

    public String getCanRepertory() {
        return canRepertory;
    }

    public GuestStockAppList setCanRepertory(String canRepertory) {
        this.canRepertory = canRepertory;
        return this;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public GuestStockAppList setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public GuestStockAppList setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public String getDeptName() {
        return deptName;
    }

    public GuestStockAppList setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public String getGoodsBarCode() {
        return goodsBarCode;
    }

    public GuestStockAppList setGoodsBarCode(String goodsBarCode) {
        this.goodsBarCode = goodsBarCode;
        return this;
    }

    public String getGoodsBarType() {
        return goodsBarType;
    }

    public GuestStockAppList setGoodsBarType(String goodsBarType) {
        this.goodsBarType = goodsBarType;
        return this;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public GuestStockAppList setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
        return this;
    }

    public String getGoodsGenreCode() {
        return goodsGenreCode;
    }

    public GuestStockAppList setGoodsGenreCode(String goodsGenreCode) {
        this.goodsGenreCode = goodsGenreCode;
        return this;
    }

    public String getGoodsGenreName() {
        return goodsGenreName;
    }

    public GuestStockAppList setGoodsGenreName(String goodsGenreName) {
        this.goodsGenreName = goodsGenreName;
        return this;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public GuestStockAppList setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        return this;
    }

    public String getGoodsSpec() {
        return goodsSpec;
    }

    public GuestStockAppList setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
        return this;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public GuestStockAppList setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
        return this;
    }

    public String getLockRepertory() {
        return lockRepertory;
    }

    public GuestStockAppList setLockRepertory(String lockRepertory) {
        this.lockRepertory = lockRepertory;
        return this;
    }

    public String getNotCanRepertory() {
        return notCanRepertory;
    }

    public GuestStockAppList setNotCanRepertory(String notCanRepertory) {
        this.notCanRepertory = notCanRepertory;
        return this;
    }

    public String getOutRepertory() {
        return outRepertory;
    }

    public GuestStockAppList setOutRepertory(String outRepertory) {
        this.outRepertory = outRepertory;
        return this;
    }

    public String getPhone() {
        return phone;
    }

    public GuestStockAppList setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public GuestStockAppList setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getSumRepertory() {
        return sumRepertory;
    }

    public GuestStockAppList setSumRepertory(String sumRepertory) {
        this.sumRepertory = sumRepertory;
        return this;
    }

    public String getSupportCode() {
        return supportCode;
    }

    public GuestStockAppList setSupportCode(String supportCode) {
        this.supportCode = supportCode;
        return this;
    }

    public String getSupportName() {
        return supportName;
    }

    public GuestStockAppList setSupportName(String supportName) {
        this.supportName = supportName;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public GuestStockAppList setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public GuestStockAppList setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getWarehouseMaxStock() {
        return warehouseMaxStock;
    }

    public GuestStockAppList setWarehouseMaxStock(String warehouseMaxStock) {
        this.warehouseMaxStock = warehouseMaxStock;
        return this;
    }

    public String getWarehouseMinStock() {
        return warehouseMinStock;
    }

    public GuestStockAppList setWarehouseMinStock(String warehouseMinStock) {
        this.warehouseMinStock = warehouseMinStock;
        return this;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object. It is null
     * until set.
     */
    public List<BasicGoodsUniqueCodeAppList> getBasicGoodsUniqueCodeAppList() {
        return basicGoodsUniqueCodeAppList;
    }

    /**
     * Keeps the caller's reference without copying it, and accepts null.
     */
    public GuestStockAppList setBasicGoodsUniqueCodeAppList(List<BasicGoodsUniqueCodeAppList> basicGoodsUniqueCodeAppList) {
        this.basicGoodsUniqueCodeAppList = basicGoodsUniqueCodeAppList;
        return this;
    }
}
