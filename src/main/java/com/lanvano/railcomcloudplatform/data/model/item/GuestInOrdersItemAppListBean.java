/*
 * One goods line of a guest inbound order: goods code, genre name, goods name and real count.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class GuestInOrdersItemAppListBean {
    private String goodsCode;
    private String goodsGenreName;
    private String goodsName;
    /**
     * Is an int, so it reads as 0 when never set.
     */
    private int realNumber;

    public String getGoodsCode() { return goodsCode; }
    public String getGoodsGenreName() { return goodsGenreName; }
    public String getGoodsName() { return goodsName; }
    public int getRealNumber() { return realNumber; }
}
