/*
 * Holds one quality-level goods entry as a plain mutable bean: twenty-seven String fields, a
 * nested list of unique-code entries and a boolean selection flag. It is the element type of the
 * list carried by ShippedOutItemAppListBean. It repeats every String field of that class and adds
 * canRepertory, inTypeName and qualityName. The getters and setters only read and replace fields,
 * with no validation or copying.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import java.util.List;

/**
 * There is no explicit constructor, so a new instance starts with every String and the list null
 * and isSelect false.
 */
public class ShippedOutItemQualityAppListBean {

    private String approvalNumber;
    private String averagePrice;
    /**
     * Nested entries, null until set. The getter and setter hand over the list reference itself,
     * so a caller holding it shares every change with this bean.
     */
    private List<BasicGoodsUniqueCodeAppListBean> basicGoodsUniqueCodeAppList;
    private String batchNumber;
    /**
     * Like the price and quantity fields, canRepertory is stored as text. Any numeric comparison
     * needs parsing by the caller, which must also handle null and non-numeric values.
     */
    private String canRepertory;
    private String goodsBarCode;
    private String goodsBarType;
    private String goodsCode;
    private String goodsGenreCode;
    private String goodsGenreName;
    private String goodsName;
    private String goodsSpec;
    private String goodsUnit;
    private String id;
    private String inCode;
    private String inCreateTime;
    /**
     * inTypeName and qualityName, together with canRepertory, are the fields this class has that
     * ShippedOutItemAppListBean lacks.
     */
    private String inTypeName;
    private String macId;
    private String qualityCode;
    private String qualityName;
    private String realNumber;
    private String refCode;
    private String stockId;
    private String uniqueCode;
    private String unitPrice;
    private String warehouseCode;
    private String warehouseName;
    private String warehouseType;
    /**
     * A plain flag that only isSelect reads and only setSelect changes. No other member of the
     * class reads it or derives it.
     */
    private boolean isSelect;

    public String getApprovalNumber() {
        return approvalNumber;
    }

    public void setApprovalNumber(String approvalNumber) {
        this.approvalNumber = approvalNumber;
    }

    public String getAveragePrice() {
        return averagePrice;
    }

    public void setAveragePrice(String averagePrice) {
        this.averagePrice = averagePrice;
    }

    public String getBatchNumber() {
        return batchNumber;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public String getCanRepertory() {
        return canRepertory;
    }

    public void setCanRepertory(String canRepertory) {
        this.canRepertory = canRepertory;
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

    public String getInCode() {
        return inCode;
    }

    public void setInCode(String inCode) {
        this.inCode = inCode;
    }

    public String getInCreateTime() {
        return inCreateTime;
    }

    public void setInCreateTime(String inCreateTime) {
        this.inCreateTime = inCreateTime;
    }

    public String getMacId() {
        return macId;
    }

    public void setMacId(String macId) {
        this.macId = macId;
    }

    public String getQualityCode() {
        return qualityCode;
    }

    public void setQualityCode(String qualityCode) {
        this.qualityCode = qualityCode;
    }

    public String getQualityName() {
        return qualityName;
    }

    public void setQualityName(String qualityName) {
        this.qualityName = qualityName;
    }

    public String getInTypeName() {
        return inTypeName;
    }

    public void setInTypeName(String inTypeName) {
        this.inTypeName = inTypeName;
    }

    public String getRealNumber() {
        return realNumber;
    }

    public void setRealNumber(String realNumber) {
        this.realNumber = realNumber;
    }

    public String getRefCode() {
        return refCode;
    }

    public void setRefCode(String refCode) {
        this.refCode = refCode;
    }

    public String getStockId() {
        return stockId;
    }

    public void setStockId(String stockId) {
        this.stockId = stockId;
    }

    public String getUniqueCode() {
        return uniqueCode;
    }

    public void setUniqueCode(String uniqueCode) {
        this.uniqueCode = uniqueCode;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getWarehouseType() {
        return warehouseType;
    }

    public void setWarehouseType(String warehouseType) {
        this.warehouseType = warehouseType;
    }

    public List<BasicGoodsUniqueCodeAppListBean> getBasicGoodsUniqueCodeAppList() {
        return basicGoodsUniqueCodeAppList;
    }

    public void setBasicGoodsUniqueCodeAppList(List<BasicGoodsUniqueCodeAppListBean> basicGoodsUniqueCodeAppList) {
        this.basicGoodsUniqueCodeAppList = basicGoodsUniqueCodeAppList;
    }

    /**
     * The accessor names follow the bean pattern for a boolean property called select, while the
     * field itself is named isSelect. Reflection-based tools may therefore see two different names
     * for one value.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
