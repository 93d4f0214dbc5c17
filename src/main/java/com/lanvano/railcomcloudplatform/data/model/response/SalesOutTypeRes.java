package com.lanvano.railcomcloudplatform.data.model.response;

public class SalesOutTypeRes implements com.contrarywind.interfaces.IPickerViewData {
    private String outType;
    private String outTypeName;

    public String getOutType() { return outType; }
    public String getOutTypeName() { return outTypeName; }
    @Override
    public String getPickerViewText() { return outTypeName; }
}
