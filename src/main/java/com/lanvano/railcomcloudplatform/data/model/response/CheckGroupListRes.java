/*
 * Data holder pairing a heading string with a list of group items, both returned exactly as stored
 * and set through chained setters.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.CheckGroupListItem;

import java.util.List;

public class CheckGroupListRes {

    private String headTitle;
    /**
     * Null until setGroupList is called, because no empty list is created as a default.
     */
    private List<CheckGroupListItem> groupList; // 列表

    public String getHeadTitle() {
        return headTitle;
    }

    public CheckGroupListRes setHeadTitle(String headTitle) {
        this.headTitle = headTitle;
        return this;
    }

    public List<CheckGroupListItem> getGroupList() {
        return groupList;
    }

    public CheckGroupListRes setGroupList(List<CheckGroupListItem> groupList) {
        this.groupList = groupList;
        return this;
    }
}
