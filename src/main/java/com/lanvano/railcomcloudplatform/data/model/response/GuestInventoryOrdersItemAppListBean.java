/*
 * Holds one line of an inventory order: goods identity and description, stock quantities kept as
 * strings, counted and difference figures kept as ints, and a nested list of code entries. Nothing
 * here computes one quantity from another, so sumRepertory and differenceNum are stored as given
 * rather than derived from the other fields. Equality and hash code depend only on id, goodsCode
 * and goodsGenreCode, so those three must not change while an instance sits in a hash-based set or
 * serves as a map key.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.google.common.base.Objects;
import com.lanvano.railcomcloudplatform.data.model.item.Commodity;
import com.lanvano.railcomcloudplatform.data.model.item.GuestInventoryCodeAppListBean;

import java.util.List;

public class GuestInventoryOrdersItemAppListBean {

    private String id;
    private String inventoryCode;
    private String itemCode;
    private String goodsCode;
    private String goodsName;
    /**
     * canRepertory, notCanRepertory and sumRepertory are strings, so adding them up needs parsing
     * first.
     */
    private String canRepertory;
    private String notCanRepertory;
    private String sumRepertory;
    private String goodsGenreName;
    private String goodsGenreCode;
    private String goodsSpec;
    private String goodsUnit;
    /**
     * unitPrice, checkNumber and differenceNum are primitive ints, so a missing value reads as 0
     * and cannot be told apart from a real zero.
     */
    private  int unitPrice;
    private int checkNumber;
    private int differenceNum;
    private String  checkStatus;
    private String goodsBarCode;
    private String goodsBarType;
    private String inTime;
    /**
     * Stored by reference through the setter, with null kept as null.
     */
    private List<GuestInventoryCodeAppListBean> guestInventoryCodeAppList;

    public String getCanRepertory() {
        return canRepertory;
    }

    /**
     * Setters in this class return void, so they cannot be chained.
     */
    public void setCanRepertory(String canRepertory) {
        this.canRepertory = canRepertory;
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

    public int getCheckNumber() {
        return checkNumber;
    }

    public void setCheckNumber(int checkNumber) {
        this.checkNumber = checkNumber;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public int getDifferenceNum() {
        return differenceNum;
    }

    public void setDifferenceNum(int differenceNum) {
        this.differenceNum = differenceNum;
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

    public String getInTime() {
        return inTime;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public String getInventoryCode() {
        return inventoryCode;
    }

    public void setInventoryCode(String inventoryCode) {
        this.inventoryCode = inventoryCode;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getNotCanRepertory() {
        return notCanRepertory;
    }

    public void setNotCanRepertory(String notCanRepertory) {
        this.notCanRepertory = notCanRepertory;
    }

    public String getSumRepertory() {
        return sumRepertory;
    }

    public void setSumRepertory(String sumRepertory) {
        this.sumRepertory = sumRepertory;
    }

    public int getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(int unitPrice) {
        this.unitPrice = unitPrice;
    }

    public List<GuestInventoryCodeAppListBean> getGuestInventoryCodeAppList() {
        return guestInventoryCodeAppList;
    }

    public void setGuestInventoryCodeAppList(List<GuestInventoryCodeAppListBean> guestInventoryCodeAppList) {
        this.guestInventoryCodeAppList = guestInventoryCodeAppList;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference returns true at once, before any field is read.
        if (this == o) return true;

        // Null is never equal to this object.
        if (o == null) return false;

        Commodity that = (Commodity) o;
        // Objects.equal treats two nulls as equal, so two items whose three key fields are all
        // null match here.
        return Objects.equal(id, that.getId()) &&
                Objects.equal(goodsCode, that.getGoodsCode()) &&
                Objects.equal(goodsGenreCode, that.getGoodsGenreCode());
    }

    /**
     * Guava's Objects.hashCode combines the same three fields that equals compares, null fields
     * included.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(id, goodsCode, goodsGenreCode);
    }
}
