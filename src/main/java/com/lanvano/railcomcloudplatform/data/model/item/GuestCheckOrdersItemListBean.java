/*
 * Describes one line of a stock check order list response: the counted goods, their codes and a
 * list of unique-code entries. Unlike GuestCheckOrdersItemList, it stores id and checkNumber as
 * int, so an unset value reads as 0 rather than null, and its setters return void instead of this.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import java.util.List;

/**
 * 获取盘点单子表列表 响应对象
 */
public class GuestCheckOrdersItemListBean {

    private String checkCode;          //盘点单子表编码
    /**
     * Reads 0 when the response omits it, which looks the same as a real count of zero.
     */
    private int checkNumber;          //盘点数量
    private String goodsCode;          //商品编码
    private String goodsGenreCode;     //商品种类编码
    private String goodsName;          //商品名称
    /**
     * A numeric key here, while GuestCheckOrdersItemList keeps its id as text.
     */
    private int id;                   //主键ID
    private String recCode;          //入库单主表编码

    /**
     * Elements are UniqueCode objects, a type distinct from the elements that
     * GuestCheckOrdersItemList stores.
     */
    private List<UniqueCode> basicGoodsUniqueCodeList;   //商品唯一码信息列表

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

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRecCode() {
        return recCode;
    }

    public void setRecCode(String recCode) {
        this.recCode = recCode;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by this bean.
     */
    public List<UniqueCode> getBasicGoodsUniqueCodeList() {
        return basicGoodsUniqueCodeList;
    }

    public void setBasicGoodsUniqueCodeList(List<UniqueCode> basicGoodsUniqueCodeList) {
        this.basicGoodsUniqueCodeList = basicGoodsUniqueCodeList;
    }
}
