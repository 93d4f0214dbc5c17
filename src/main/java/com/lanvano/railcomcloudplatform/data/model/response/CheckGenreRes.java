package com.lanvano.railcomcloudplatform.data.model.response;

public class CheckGenreRes {
    private String descInfo;
    private String value;

    public String getDescInfo() { return descInfo; }
    public String getValue() { return value; }
}
