package com.lanvano.railcomcloudplatform.data.model.response;

public class BasicGoodsQualityListRes {
    private String qualityCode;
    private String qualityName;

    public String getQualityCode() { return qualityCode; }
    public String getQualityName() { return qualityName; }
}
