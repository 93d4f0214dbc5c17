/*
 * A warehouse with its code, name and type, all strings read through getters; the type is kept as
 * given.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class WarehouseAppListBean {
    private String warehouseCode;
    private String warehouseName;
    private String warehouseType;

    public String getWarehouseCode() { return warehouseCode; }
    public String getWarehouseName() { return warehouseName; }
    public String getWarehouseType() { return warehouseType; }
}
