package com.lanvano.railcomcloudplatform.data.model.response;

public class WarehouseListRes implements com.contrarywind.interfaces.IPickerViewData {
    private String warehouseCode;
    private String warehouseName;
    private String warehouseType;

    public String getWarehouseCode() { return warehouseCode; }
    public String getWarehouseName() { return warehouseName; }
    public String getWarehouseType() { return warehouseType; }
    @Override
    public String getPickerViewText() { return warehouseName; }
}
