/*
 * Carries one goods line of an enterprise borrow order looked up by its borrow code: the goods
 * identity, the user who took it out of stock, its unique codes and serial numbers, unit price and
 * quantity. Every field is a String and each setter returns this, so a line can be built by
 * chaining setters.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

/**
 * 通过借用单编码获取企业借出单数据 响应对象
 */

public class GuestBorrowOrdersByBorrowCodeItem {

    private String goodsBarCode;       //商品条码
    private String goodsCode;           //商品编码
    private String goodsName;           //商品名称
    /**
     * Specification or model text of the goods, held unparsed like the other fields.
     */
    private String goodsSpec;
    private String goodsUnit;           //商品单位
    /**
     * Callers that need the individual codes split the text on ','; for example "A1,A2" yields two
     * codes, while an empty string still yields one empty element.
     */
    private String mac;                 //商品对应的唯一码 多个之间用逗号隔开
    private String outUserCode;         //出库用户编码
    private String outUserName;         //出库用户名称
    /**
     * Split the same way as mac; this class does not tie the n-th serial number to the n-th unique
     * code.
     */
    private String sn;                  //商品序列号 (多个之间用逗号隔开)
    /**
     * With unitPrice "2.5" and goodsNumber "4", a line total of 10 exists only after both texts
     * are parsed, because nothing here multiplies them.
     */
    private String unitPrice;           //商品单价
    private String goodsNumber;         //商品数量

    public String getGoodsBarCode() {
        return goodsBarCode;
    }

    public GuestBorrowOrdersByBorrowCodeItem setGoodsBarCode(String goodsBarCode) {
        this.goodsBarCode = goodsBarCode;
        return this;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public GuestBorrowOrdersByBorrowCodeItem setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
        return this;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public GuestBorrowOrdersByBorrowCodeItem setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        return this;
    }

    public String getGoodsSpec() {
        return goodsSpec;
    }

    public GuestBorrowOrdersByBorrowCodeItem setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
        return this;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public GuestBorrowOrdersByBorrowCodeItem setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
        return this;
    }

    public String getMac() {
        return mac;
    }

    /**
     * The whole comma-joined text is replaced in one call; there is no method that appends a
     * single code.
     */
    public GuestBorrowOrdersByBorrowCodeItem setMac(String mac) {
        this.mac = mac;
        return this;
    }

    public String getOutUserCode() {
        return outUserCode;
    }

    public GuestBorrowOrdersByBorrowCodeItem setOutUserCode(String outUserCode) {
        this.outUserCode = outUserCode;
        return this;
    }

    public String getOutUserName() {
        return outUserName;
    }

    public GuestBorrowOrdersByBorrowCodeItem setOutUserName(String outUserName) {
        this.outUserName = outUserName;
        return this;
    }

    public String getSn() {
        return sn;
    }

    public GuestBorrowOrdersByBorrowCodeItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public GuestBorrowOrdersByBorrowCodeItem setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
        return this;
    }

    public String getGoodsNumber() {
        return goodsNumber;
    }

    public GuestBorrowOrdersByBorrowCodeItem setGoodsNumber(String goodsNumber) {
        this.goodsNumber = goodsNumber;
        return this;
    }
}
