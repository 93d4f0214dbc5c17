/*
 * A plain data holder for one line of a borrow order, with each value kept as a String. Every
 * setter stores its argument and returns the same instance, so several fields can be filled in one
 * chained call. The class reads and writes fields only: it does not validate or parse anything.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

/**
 * Every field starts as null until a setter runs, and no field depends on another, so setters can
 * be called in any order.
 */
public class BorrowOrdersVoItem {
    private String id;
    private String batchNumber;//批次号
    private String borrowCode;//借用单号
    private String goodsCode;//物料编号
    private String goodsName;//物料名称
    private String goodsSpec;//型号规格
    private String goodsBarCode;//商品条码
    private String goodsUnit;//商品单位
    /**
     * The price is held as text, so any arithmetic has to parse it first, and a null or
     * non-numeric value reaches that parsing code unchanged.
     */
    private String unitPrice;//单价
    private String mac;//网卡地址
    private String sn;//sn序列号
    private String outUserCode;//出库人code
    private String outUserName;//出库人名称

    public String getId() {
        return id;
    }

    /**
     * Returning this lets calls chain, for example new BorrowOrdersVoItem().setId(a).setSn(b), and
     * the last call still yields the same object.
     */
    public BorrowOrdersVoItem setId(String id) {
        this.id = id;
        return this;
    }

    public String getBatchNumber() {
        return batchNumber;
    }

    public BorrowOrdersVoItem setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
        return this;
    }

    public String getBorrowCode() {
        return borrowCode;
    }

    public BorrowOrdersVoItem setBorrowCode(String borrowCode) {
        this.borrowCode = borrowCode;
        return this;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public BorrowOrdersVoItem setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
        return this;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public BorrowOrdersVoItem setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        return this;
    }

    public String getGoodsSpec() {
        return goodsSpec;
    }

    public BorrowOrdersVoItem setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
        return this;
    }

    public String getGoodsBarCode() {
        return goodsBarCode;
    }

    public BorrowOrdersVoItem setGoodsBarCode(String goodsBarCode) {
        this.goodsBarCode = goodsBarCode;
        return this;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public BorrowOrdersVoItem setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
        return this;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public BorrowOrdersVoItem setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
        return this;
    }

    public String getMac() {
        return mac;
    }

    public BorrowOrdersVoItem setMac(String mac) {
        this.mac = mac;
        return this;
    }

    public String getSn() {
        return sn;
    }

    public BorrowOrdersVoItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public String getOutUserCode() {
        return outUserCode;
    }

    public BorrowOrdersVoItem setOutUserCode(String outUserCode) {
        this.outUserCode = outUserCode;
        return this;
    }

    public String getOutUserName() {
        return outUserName;
    }

    public BorrowOrdersVoItem setOutUserName(String outUserName) {
        this.outUserName = outUserName;
        return this;
    }
}
