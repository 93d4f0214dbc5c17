/*
 * Carries one item line of an in-storage order record as a plain mutable bean with void setters,
 * plus a nested list of RowsBean rows. Equality and hashing are keyed only on the id and goodsCode
 * pair.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import com.google.common.base.Objects;

import java.util.List;

public class InStorageOrdersItemRecordDto {

    private String id;
    private String goodsBarType;
    private String goodsBarCode;
    private String goodsCode;
    private String goodsName;
    private String goodsSpec;
    private String masterUnit;
    /**
     * The quantity and tax figures are ints while realityMoney is a string, so any arithmetic that
     * mixes them needs a parse step for the money value.
     */
    private int realNumber;
    private String realityMoney;
    private int realityTax;
    /**
     * The getter returns the field as stored, so it is null until setRows runs and callers must
     * handle a missing list.
     */
    private List<RowsBean> rows;
    private int taxAndPrice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsBarType() {
        return goodsBarType;
    }

    public void setGoodsBarType(String goodsBarType) {
        this.goodsBarType = goodsBarType;
    }

    public String getGoodsBarCode() {
        return goodsBarCode;
    }

    public void setGoodsBarCode(String goodsBarCode) {
        this.goodsBarCode = goodsBarCode;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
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

    public String getMasterUnit() {
        return masterUnit;
    }

    public void setMasterUnit(String masterUnit) {
        this.masterUnit = masterUnit;
    }

    public int getRealNumber() {
        return realNumber;
    }

    public void setRealNumber(int realNumber) {
        this.realNumber = realNumber;
    }

    public String getRealityMoney() {
        return realityMoney;
    }

    public void setRealityMoney(String realityMoney) {
        this.realityMoney = realityMoney;
    }

    public int getRealityTax() {
        return realityTax;
    }

    public void setRealityTax(int realityTax) {
        this.realityTax = realityTax;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public int getTaxAndPrice() {
        return taxAndPrice;
    }

    public void setTaxAndPrice(int taxAndPrice) {
        this.taxAndPrice = taxAndPrice;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference short-circuits to true before any field is read.
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        Commodity otherCurCommodity = (Commodity) o;

        // Checks id first and only then goodsCode; Guava's Objects.equal treats two nulls as
        // equal, so two entries with null ids still go on to compare goodsCode.
        if (!Objects.equal(id, otherCurCommodity.getId())) {
            return false;
        }else {
            return Objects.equal(goodsCode, otherCurCommodity.getGoodsCode());
        }
    }

    @Override
    public int hashCode() {
        // Built from exactly the two fields that equals compares, so other fields such as rows or
        // the money values never affect which hash bucket an entry lands in.
        return Objects.hashCode(id,goodsCode);
    }

}
