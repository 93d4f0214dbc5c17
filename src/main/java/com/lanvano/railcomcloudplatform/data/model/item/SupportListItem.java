package com.lanvano.railcomcloudplatform.data.model.item;

public class SupportListItem {
    private String code;
    private String name;

    public String getCode() { return code; }
    public String getName() { return name; }
}
