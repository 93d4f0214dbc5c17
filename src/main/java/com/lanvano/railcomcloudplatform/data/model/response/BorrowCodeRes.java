/*
 * One borrow record: its code, creation time, status, support name, and the list of borrowed
 * items, each an ItemsBean.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.ItemsBean;
import java.util.List;

public class BorrowCodeRes {
    private String borrowCode;
    private String createTime;
    /**
     * Stays null until set, so check it before iterating.
     */
    private List<ItemsBean> items;
    private String status;
    private String supportName;

    public String getBorrowCode() { return borrowCode; }
    public String getCreateTime() { return createTime; }
    public List<ItemsBean> getItems() { return items; }
    public String getStatus() { return status; }
    public String getSupportName() { return supportName; }
}
