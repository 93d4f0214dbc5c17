package com.lanvano.railcomcloudplatform.data.model.response;

public class BasicGoodsGenreCodeListRes {
    private String goodsGenreCode;
    private String goodsGenreName;

    public String getGoodsGenreCode() { return goodsGenreCode; }
    public String getGoodsGenreName() { return goodsGenreName; }
}
