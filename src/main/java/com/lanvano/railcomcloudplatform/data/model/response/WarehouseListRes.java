/*
 * A picker option for one warehouse: getPickerViewText shows warehouseName, while warehouseCode
 * and warehouseType stay readable through their getters for the chosen entry.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.contrarywind.interfaces.IPickerViewData;

public class WarehouseListRes implements IPickerViewData {
    private String warehouseCode;
    private String warehouseName;
    private String warehouseType;

    public String getWarehouseCode() { return warehouseCode; }
    public String getWarehouseName() { return warehouseName; }
    public String getWarehouseType() { return warehouseType; }
    @Override
    public String getPickerViewText() { return warehouseName; }
}
