/*
 * Data holder for one named group and its records; both fields are set through chained setters and
 * returned exactly as stored.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.RecordListBean;

import java.util.List;

public class CheckDataRes {

    private String groupName; //组名称
    /**
     * The getter hands back this same list, so a caller's edits change this object; it is null
     * until set.
     */
    private List<RecordListBean> recordList; //信息记录列表

    public String getGroupName() {
        return groupName;
    }

    public CheckDataRes setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    public List<RecordListBean> getRecordList() {
        return recordList;
    }

    public CheckDataRes setRecordList(List<RecordListBean> recordList) {
        this.recordList = recordList;
        return this;
    }
}
