/*
 * Holds one returned commodity line: code, name, barcode, unit, quantity returned, unit price,
 * spec, barcode type, stock logic code and a list of UniqueCode entries. There are two
 * constructors. One takes the UniqueCode list and derives the quantity from its size. The other
 * takes the quantity and price directly and leaves the list null. Gson's SerializedName sends
 * goodsUnit under the key masterUnit and averagePrice under unitPrice. Every setter returns the
 * same instance, so calls can be chained.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

import com.google.gson.annotations.SerializedName;
import com.lanvano.railcomcloudplatform.data.model.item.UniqueCode;

import java.util.List;

public class CommittedReturningCommodity {
    private String goodsCode;//商品code
    private String goodsName;//商品名称
    private String goodsBarCode;//商品条形码
    /**
     * Renaming this field leaves the SerializedName value "masterUnit" as it is. The same applies to
     * "unitPrice" below.
     */
    @SerializedName(value = "masterUnit")
    private String goodsUnit;//商品单位
    /**
     * With the list constructor this equals the number of UniqueCode entries; with the other
     * constructor it is the caller's value.
     */
    private int rollbackNumber;//回收数量
    @SerializedName(value = "unitPrice")
    private double averagePrice;//商品单价
    private String goodsSpec;//商品规格
    private String goodsBarType;//条码类型
    private String goodsGenreCode;//商品库存的逻辑码
    private List<UniqueCode> rows;//标识码列表

    /**
     * The list must not be null, because its size() becomes rollbackNumber; for example, three
     * codes give rollbackNumber 3. averagePrice is left at 0.0. The list object itself is stored,
     * so later changes to it show up in rows.
     */
    public CommittedReturningCommodity(String goodsCode, String goodsName, String goodsBarCode, String goodsUnit, String goodsSpec,
                                       String goodsBarType, String goodsGenreCode, List<UniqueCode> uniqueCodeList) {
        this.goodsCode = goodsCode;
        this.goodsName = goodsName;
        this.goodsBarCode = goodsBarCode;
        this.goodsUnit = goodsUnit;
        this.goodsSpec = goodsSpec;
        this.goodsBarType = goodsBarType;
        this.goodsGenreCode = goodsGenreCode;
        this.rows = uniqueCodeList;
        this.rollbackNumber = uniqueCodeList.size();
    }

    /**
     * Takes the quantity and unit price explicitly. rows stays null, so getRows returns null for
     * objects built this way until setRows is called.
     */
    public CommittedReturningCommodity(String goodsCode, String goodsName, String goodsBarCode, String goodsUnit, int rollbackNumber,
                                       double averagePrice, String goodsSpec, String goodsBarType, String goodsGenreCode) {
        this.goodsCode = goodsCode;
        this.goodsName = goodsName;
        this.goodsBarCode = goodsBarCode;
        this.goodsUnit = goodsUnit;
        this.rollbackNumber = rollbackNumber;
        this.averagePrice = averagePrice;
        this.goodsSpec = goodsSpec;
        this.goodsBarType = goodsBarType;
        this.goodsGenreCode = goodsGenreCode;
    }

    public List<UniqueCode> getRows() {
        return rows;
    }

    /**
     * Replaces the list without recomputing rollbackNumber, so the count keeps its earlier value
     * unless setRollbackNumber is also called.
     */
    public CommittedReturningCommodity setRows(List<UniqueCode> rows) {
        this.rows = rows;
        return this;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public CommittedReturningCommodity setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
        return this;
    }

    public int getRollbackNumber() {
        return rollbackNumber;
    }

    public CommittedReturningCommodity setRollbackNumber(int rollbackNumber) {
        this.rollbackNumber = rollbackNumber;
        return this;
    }

    public String getGoodsGenreCode() {
        return goodsGenreCode;
    }

    public CommittedReturningCommodity setGoodsGenreCode(String goodsGenreCode) {
        this.goodsGenreCode = goodsGenreCode;
        return this;
    }


    /**
     * Prints only goodsCode, rollbackNumber, goodsGenreCode and rows, with the list labelled
     * uniqueCodeList. A null list prints as null.
     */
    @Override
    public String toString() {
        return "{" +
                "goodsCode='" + goodsCode + '\'' +
                ", rollbackNumber=" + rollbackNumber +
                ", goodsGenreCode='" + goodsGenreCode + '\'' +
                ", uniqueCodeList=" + rows +
                '}';
    }

    public String getGoodsName() {
        return goodsName;
    }

    public CommittedReturningCommodity setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        return this;
    }

    public String getGoodsBarCode() {
        return goodsBarCode;
    }

    public CommittedReturningCommodity setGoodsBarCode(String goodsBarCode) {
        this.goodsBarCode = goodsBarCode;
        return this;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public CommittedReturningCommodity setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
        return this;
    }

    public double getAveragePrice() {
        return averagePrice;
    }

    /**
     * The float argument is widened to double. 1.5f is stored as exactly 1.5, while 0.1f is stored
     * as the double equal to that float, not as 0.1.
     */
    public CommittedReturningCommodity setAveragePrice(float price) {
        this.averagePrice = price;
        return this;
    }

    public String getGoodsSpec() {
        return goodsSpec;
    }

    public CommittedReturningCommodity setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
        return this;
    }

    public String getGoodsBarType() {
        return goodsBarType;
    }

    public CommittedReturningCommodity setGoodsBarType(String goodsBarType) {
        this.goodsBarType = goodsBarType;
        return this;
    }
}
