/*
 * Holds one transferred commodity line: code, name, barcode, unit, transfer quantity, stock logic
 * code, unit price and an optional UniqueCode list. One constructor takes the quantity and price
 * directly and leaves the list null. The other takes the list, sets the quantity to its size and
 * leaves the price at 0.0. Gson sends averagePrice under the key unitPrice, while goodsUnit keeps
 * its own field name here. Setters return the instance for chaining.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

import com.google.gson.annotations.SerializedName;
import com.lanvano.railcomcloudplatform.data.model.item.UniqueCode;

import java.util.List;

public class CommittedTransferringCommodity {
    private String goodsCode;//商品code
    private String goodsName;//商品名称
    private String goodsBarCode;//商品条形码
    private String goodsUnit;//商品单位
    private int allotNumber;//调拨数量
    private String goodsGenreCode;//商品库存的逻辑码
    /**
     * The JSON key stays unitPrice even if this Java field is renamed.
     */
    @SerializedName(value = "unitPrice")
    private double averagePrice;//单价
    private List<UniqueCode> rows;//标识码列表

    public CommittedTransferringCommodity(String goodsCode, String goodsName, String goodsBarCode, String goodsUnit, int allotNumber, String goodsGenreCode, double averagePrice) {
        this.goodsCode = goodsCode;
        this.goodsName = goodsName;
        this.goodsBarCode = goodsBarCode;
        this.goodsUnit = goodsUnit;
        this.allotNumber = allotNumber;
        this.goodsGenreCode = goodsGenreCode;
        this.averagePrice = averagePrice;
    }

    /**
     * The list must not be null, because rows.size() becomes allotNumber; for example, five codes
     * give allotNumber 5. The same list object is stored, not a copy.
     */
    public CommittedTransferringCommodity(String goodsCode, String goodsName, String goodsBarCode, String goodsUnit, String goodsGenreCode, List<UniqueCode> rows) {
        this.goodsCode = goodsCode;
        this.goodsName = goodsName;
        this.goodsBarCode = goodsBarCode;
        this.goodsUnit = goodsUnit;
        this.goodsGenreCode = goodsGenreCode;
        this.rows = rows;
        this.allotNumber = rows.size();
    }

    public List<UniqueCode> getRows() {
        return rows;
    }

    /**
     * Does not recompute allotNumber, so the quantity and the list size can differ after this call
     * unless setAllotNumber is also used.
     */
    public CommittedTransferringCommodity setRows(List<UniqueCode> rows) {
        this.rows = rows;
        return this;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public CommittedTransferringCommodity setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
        return this;
    }

    public int getAllotNumber() {
        return allotNumber;
    }

    public CommittedTransferringCommodity setAllotNumber(int allotNumber) {
        this.allotNumber = allotNumber;
        return this;
    }

    public String getGoodsGenreCode() {
        return goodsGenreCode;
    }

    public CommittedTransferringCommodity setGoodsGenreCode(String goodsGenreCode) {
        this.goodsGenreCode = goodsGenreCode;
        return this;
    }

    /**
     * Includes only goodsCode, allotNumber, goodsGenreCode and rows, printing the list under the
     * label uniqueCodeList.
     */
    @Override
    public String toString() {
        return "{" +
                "goodsCode='" + goodsCode + '\'' +
                ", allotNumber=" + allotNumber +
                ", goodsGenreCode='" + goodsGenreCode + '\'' +
                ", uniqueCodeList=" + rows +
                '}';
    }

    public String getGoodsName() {
        return goodsName;
    }

    public CommittedTransferringCommodity setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        return this;
    }

    public String getGoodsBarCode() {
        return goodsBarCode;
    }

    public CommittedTransferringCommodity setGoodsBarCode(String goodsBarCode) {
        this.goodsBarCode = goodsBarCode;
        return this;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public CommittedTransferringCommodity setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
        return this;
    }

    public double getAveragePrice() {
        return averagePrice;
    }

    /**
     * The float argument is widened to double, so the stored value is the float's exact value,
     * such as 0.1f becoming the double closest to that float rather than 0.1.
     */
    public CommittedTransferringCommodity setAveragePrice(float price) {
        this.averagePrice = price;
        return this;
    }
}
