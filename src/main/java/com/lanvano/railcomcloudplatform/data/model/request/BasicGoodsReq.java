/*
 * Carries the user code, goods code and goods genre code for a goods query; all three come from
 * the constructor and have no accessors.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

/**
 * 查询物流信息
 */

public class BasicGoodsReq {
    private String userCode;
    private String goodsCode;
    private String goodsGenreCode;

    public BasicGoodsReq(String userCode, String goodsCode, String goodsGenreCode) {
        this.userCode = userCode;
        this.goodsCode = goodsCode;
        this.goodsGenreCode = goodsGenreCode;
    }
}
