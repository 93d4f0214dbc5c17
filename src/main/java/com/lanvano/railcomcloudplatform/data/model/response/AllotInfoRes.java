/*
 * Detail of one allot: call-out and call-in names, support name, SKU string and remark, plus a
 * list of goods lines and a list of flow items. Every field is read through getters only.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.AllotOrdersItemAppList;
import com.lanvano.railcomcloudplatform.data.model.item.FlowItemsVoList;
import java.util.List;

public class AllotInfoRes {
    /**
     * Both lists stay null until set, so check them before iterating.
     */
    private List<AllotOrdersItemAppList> allotOrdersItemAppList;
    private String callInName;
    private String callOutName;
    private List<FlowItemsVoList> flowItemsVoList;
    private String remark;
    private String sku;
    private String supportName;

    public List<AllotOrdersItemAppList> getAllotOrdersItemAppList() { return allotOrdersItemAppList; }
    public String getCallInName() { return callInName; }
    public String getCallOutName() { return callOutName; }
    public List<FlowItemsVoList> getFlowItemsVoList() { return flowItemsVoList; }
    public String getRemark() { return remark; }
    public String getSku() { return sku; }
    public String getSupportName() { return supportName; }
}
