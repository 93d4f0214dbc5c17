/*
 * Holds a user code and an optional goods-name filter for a goods list request. The one-argument
 * constructor leaves goodsName null.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

//查询申请领用申请中换购自购类型的商品列表
public class GoodsListBySCJYReq {
    private String goodsName;//商品名称
    private String userCode;//登陆用户Code

    public GoodsListBySCJYReq(String userCode) {
        this.userCode = userCode;
    }

    public GoodsListBySCJYReq(String userCode, String goodsName) {
        this.goodsName = goodsName;
        this.userCode = userCode;
    }
}
