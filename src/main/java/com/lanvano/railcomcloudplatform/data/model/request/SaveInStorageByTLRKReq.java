/*
 * Holds the user code, task ID, rollback code and rollback order items for a rollback in-storage
 * request. The item list uses the nested bean type of InStorageInfoTLRKRes, so items of that
 * response type can be placed in it directly.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

import com.lanvano.railcomcloudplatform.data.model.response.InStorageInfoTLRKRes;

import java.util.List;

public class SaveInStorageByTLRKReq {
    private String userCode;
    private String taskId;
    private String rollbackCode;
    private List<InStorageInfoTLRKRes.RollbackOrdersItemAppListBean> rollbackOrdersItemAppList;

    public SaveInStorageByTLRKReq(String userCode, String taskId, String rollbackCode, List<InStorageInfoTLRKRes.RollbackOrdersItemAppListBean> rollbackOrdersItemAppList) {
        this.userCode = userCode;
        this.taskId = taskId;
        this.rollbackCode = rollbackCode;
        this.rollbackOrdersItemAppList = rollbackOrdersItemAppList;
    }
}
