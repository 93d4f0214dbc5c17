package com.lanvano.railcomcloudplatform.data.model.response;

public class CheckTypeRes {
    private String descInfo;
    private String value;

    public String getDescInfo() { return descInfo; }
    public String getValue() { return value; }
}
