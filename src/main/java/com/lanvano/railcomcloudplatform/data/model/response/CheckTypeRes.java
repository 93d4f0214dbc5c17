package com.lanvano.railcomcloudplatform.data.model.response;

public class CheckTypeRes implements com.contrarywind.interfaces.IPickerViewData {
    private String descInfo;
    private String value;

    public String getDescInfo() { return descInfo; }
    public String getValue() { return value; }
    @Override
    public String getPickerViewText() { return descInfo; }
}
