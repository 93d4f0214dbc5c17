/*
 * Plain holder for one inventory code entry, with its numeric values as int and its MAC and serial
 * number under the names inventoryMac and inventorySn. It has no no-argument constructor, so a
 * stockFlag must be given whenever an instance is created.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class GuestInventoryCodeAppListBean {

    private int goodsBarType;
    private int id;
    private String inventoryMac;
    private String inventorySn;
    private String itemCode;
    private int unitPrice;
    private int stockFlag;
    private int checkNum;

    /**
     * Sets only stockFlag and checkNum; the other int fields remain 0 and the String fields remain
     * null until their setters are called.
     */
    public GuestInventoryCodeAppListBean(int stockFlag, int checkNum) {
        this.stockFlag = stockFlag;
        this.checkNum = checkNum;
    }

    /**
     * Same as the two-argument constructor, except that checkNum also stays 0; for example, new
     * GuestInventoryCodeAppListBean(1) gives stockFlag 1 and checkNum 0.
     */
    public GuestInventoryCodeAppListBean(int stockFlag) {
        this.stockFlag = stockFlag;
    }

    public int getCheckNum() {
        return checkNum;
    }

    public void setCheckNum(int checkNum) {
        this.checkNum = checkNum;
    }

    public int getGoodsBarType() {
        return goodsBarType;
    }

    public void setGoodsBarType(int goodsBarType) {
        this.goodsBarType = goodsBarType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInventoryMac() {
        return inventoryMac;
    }

    public void setInventoryMac(String inventoryMac) {
        this.inventoryMac = inventoryMac;
    }

    public String getInventorySn() {
        return inventorySn;
    }

    public void setInventorySn(String inventorySn) {
        this.inventorySn = inventorySn;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public int getStockFlag() {
        return stockFlag;
    }

    public void setStockFlag(int stockFlag) {
        this.stockFlag = stockFlag;
    }

    public int getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(int unitPrice) {
        this.unitPrice = unitPrice;
    }
}
