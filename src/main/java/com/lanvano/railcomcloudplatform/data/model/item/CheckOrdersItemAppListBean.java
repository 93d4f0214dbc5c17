/*
 * Holds one counted line of a check order: goods codes and names, quality, receipt codes, price,
 * stock and the per-item unique codes. Plain getters and setters store each value unchecked.
 * equals and hashCode both use only id, goodsCode and goodsGenreCode, so two beans that differ in
 * counts or names still hash alike. Number-like values such as sumRepertory and unitPrice stay
 * strings, and callers must parse and format them.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import com.google.common.base.Objects;

import java.util.List;

public class CheckOrdersItemAppListBean {
    private String batchNumberStr;
    private String qualityName;
    private String checkCode; //事由流水号（清查单） 键
    /**
     * Primitive int, so an unset count reads as 0 rather than null and cannot be told apart from a
     * real count of zero.
     */
    private int checkNumber; //盘点数量
    private String goodsBarCode; // 物品唯一编码 键
    private String goodsBarType; // 物品类型[1代码,2一维码,3二位码,4RIFD]
    private String goodsCode; // 物品名称代码 键
    private String goodsGenreCode; // 物品类别code 键
    private String goodsGenreName; // 物品类别名称
    private String goodsName; // 物品名称
    private String goodsSpec; // 规格型号
    private String goodsUnit; // 计量单位
    private String id;
    private String qualityCode; // 物品成色
    private String recCode; // 接收单（整理修复单返库接收单）
    private String recLossCode; // 接收单（整理修复单需返库接收单）
    private String recStockCode; // 接收单（入库根据单号 ）
    /**
     * Kept as a string like unitPrice; nothing here checks that it holds a number.
     */
    private String sumRepertory;
    private String unitPrice; // 单价(成本)
    /**
     * The setter keeps the given list reference and the getter hands back that same instance, so
     * edits through either side change this bean; it stays null until set.
     */
    private List<UniqueCode> checkOrdersItemCodeAppList;

    public String getBatchNumberStr() {
        return batchNumberStr;
    }

    public void setBatchNumberStr(String batchNumberStr) {
        this.batchNumberStr = batchNumberStr;
    }

    public String getQualityName() {
        return qualityName;
    }

    public void setQualityName(String qualityName) {
        this.qualityName = qualityName;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public int getCheckNumber() {
        return checkNumber;
    }

    public void setCheckNumber(int checkNumber) {
        this.checkNumber = checkNumber;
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

    public String getQualityCode() {
        return qualityCode;
    }

    public void setQualityCode(String qualityCode) {
        this.qualityCode = qualityCode;
    }

    public String getRecCode() {
        return recCode;
    }

    public void setRecCode(String recCode) {
        this.recCode = recCode;
    }

    public String getRecLossCode() {
        return recLossCode;
    }

    public void setRecLossCode(String recLossCode) {
        this.recLossCode = recLossCode;
    }

    public String getRecStockCode() {
        return recStockCode;
    }

    public void setRecStockCode(String recStockCode) {
        this.recStockCode = recStockCode;
    }

    public String getSumRepertory() {
        return sumRepertory;
    }

    public void setSumRepertory(String sumRepertory) {
        this.sumRepertory = sumRepertory;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public List<UniqueCode> getCheckOrdersItemCodeAppList() {
        return checkOrdersItemCodeAppList;
    }

    public void setCheckOrdersItemCodeAppList(List<UniqueCode> checkOrdersItemCodeAppList) {
        this.checkOrdersItemCodeAppList = checkOrdersItemCodeAppList;
    }

    @Override
    public boolean equals(Object o) {
        // A same-reference call returns true before any field is read, and a null argument returns
        // false before the cast below.
        if (this == o)
            return true;
        if (o == null)
            return false;
        Commodity p;
        p = (Commodity) o;
        // Guava's Objects.equal treats two nulls as equal and otherwise calls equals, so an unset
        // id matches another unset id.
        return Objects.equal(id, p.getId()) && Objects.equal(goodsCode, p.getGoodsCode()) &&
                Objects.equal(goodsGenreCode, p.getGoodsGenreCode());
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, in the same order; with all three
        // null the result is Arrays.hashCode of three nulls, 31*(31*(31*1+0)+0)+0 = 29791.
        // Changing id, goodsCode or goodsGenreCode while the bean is in a hash set or is a map key
        // leaves it in the wrong bucket.
        return Objects.hashCode(id, goodsCode, goodsGenreCode);
    }
}
