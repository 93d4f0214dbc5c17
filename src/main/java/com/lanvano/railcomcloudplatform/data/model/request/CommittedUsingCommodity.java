/*
 * Carries one commodity line for a receive submission: code, name, unit, quantity received and
 * stock logic code, with no price or identifier list. The no-argument constructor leaves every
 * String null and receiveNumber 0, for filling through the setters, each of which returns the
 * instance for chaining.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

//提交领用信息
public class CommittedUsingCommodity {
    private String goodsCode;//商品code
    private String goodsName;//商品名称
    private String goodsUnit;//商品单位
    private int receiveNumber;//领用数量
    private String goodsGenreCode;//商品库存的逻辑码


    public CommittedUsingCommodity() {
    }

    /**
     * Sets all five fields at once with no checks, so nulls and zero or negative quantities pass
     * through as given.
     */
    public CommittedUsingCommodity(String goodsCode, String goodsName, String goodsUnit, int receiveNumber, String goodsGenreCode) {
        this.goodsCode = goodsCode;
        this.goodsName = goodsName;
        this.goodsUnit = goodsUnit;
        this.receiveNumber = receiveNumber;
        this.goodsGenreCode = goodsGenreCode;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public CommittedUsingCommodity setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
        return this;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public CommittedUsingCommodity setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        return this;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public CommittedUsingCommodity setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
        return this;
    }

    public int getReceiveNumber() {
        return receiveNumber;
    }

    public CommittedUsingCommodity setReceiveNumber(int receiveNumber) {
        this.receiveNumber = receiveNumber;
        return this;
    }

    public String getGoodsGenreCode() {
        return goodsGenreCode;
    }

    public CommittedUsingCommodity setGoodsGenreCode(String goodsGenreCode) {
        this.goodsGenreCode = goodsGenreCode;
        return this;
    }
}
