/*
 * The ShippedOutItemAppListBean list can only be read, while type and userCode can only be set;
 * neither side can be reached the other way.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.ShippedOutItemAppListBean;
import java.util.List;

public class OutStorageDetailRes {
    private List<ShippedOutItemAppListBean> shippedOutItemAppList;
    private String type;
    private String userCode;

    public List<ShippedOutItemAppListBean> getShippedOutItemAppList() { return shippedOutItemAppList; }
    public void setType(String type) { this.type = type; }
    public void setUserCode(String userCode) { this.userCode = userCode; }
}
