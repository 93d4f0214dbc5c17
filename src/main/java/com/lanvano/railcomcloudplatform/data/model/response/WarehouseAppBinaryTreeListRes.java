/*
 * Read-only pairing of a warehouseTypeName with a list of WarehouseAppListBean entries; there are
 * no setters, so nothing in the class assigns either field.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.WarehouseAppListBean;
import java.util.List;

public class WarehouseAppBinaryTreeListRes {
    private List<WarehouseAppListBean> warehouseAppList;
    private String warehouseTypeName;

    public List<WarehouseAppListBean> getWarehouseAppList() { return warehouseAppList; }
    public String getWarehouseTypeName() { return warehouseTypeName; }
}
