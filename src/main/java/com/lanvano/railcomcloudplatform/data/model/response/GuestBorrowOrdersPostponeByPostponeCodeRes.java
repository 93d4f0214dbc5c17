/*
 * Holds one postponement record looked up by its postpone code: the borrow code it belongs to, the
 * reason, the start and expected return times, its status and its list of flow entries. All scalar
 * values are Strings stored unchanged, and each setter returns the same instance so calls can be
 * chained.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.FlowItemsVoList;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so every field starts as null.
 */
public class GuestBorrowOrdersPostponeByPostponeCodeRes {
    // 借用单ID
    private String borrowCode;
    // 延期事由
    private String cause;
    // 创建时间
    private String createTime;
    // 预计归还时间
    private String endedTime;
    // ID
    private String id;
    // 延期单号
    private String postponeCode;
    // 开始时间
    private String startTime;
    // 单据状态
    private String status;
    // 流转
    private List<FlowItemsVoList> flowItemsVoList;

    public String getBorrowCode() {
        return borrowCode;
    }

    public GuestBorrowOrdersPostponeByPostponeCodeRes setBorrowCode(String borrowCode) {
        this.borrowCode = borrowCode;
        return this;
    }

    public String getCause() {
        return cause;
    }

    public GuestBorrowOrdersPostponeByPostponeCodeRes setCause(String cause) {
        this.cause = cause;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public GuestBorrowOrdersPostponeByPostponeCodeRes setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getEndedTime() {
        return endedTime;
    }

    /**
     * The time is kept as given; nothing compares it with startTime or checks that it comes later.
     */
    public GuestBorrowOrdersPostponeByPostponeCodeRes setEndedTime(String endedTime) {
        this.endedTime = endedTime;
        return this;
    }

    public String getId() {
        return id;
    }

    public GuestBorrowOrdersPostponeByPostponeCodeRes setId(String id) {
        this.id = id;
        return this;
    }

    public String getPostponeCode() {
        return postponeCode;
    }

    public GuestBorrowOrdersPostponeByPostponeCodeRes setPostponeCode(String postponeCode) {
        this.postponeCode = postponeCode;
        return this;
    }

    public String getStartTime() {
        return startTime;
    }

    public GuestBorrowOrdersPostponeByPostponeCodeRes setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public GuestBorrowOrdersPostponeByPostponeCodeRes setStatus(String status) {
        this.status = status;
        return this;
    }

    /**
     * Returns the stored list itself rather than a copy, or null if it was never set.
     */
    public List<FlowItemsVoList> getFlowItemsVoList() {
        return flowItemsVoList;
    }

    /**
     * Keeps the caller's reference, so later changes to that list show through the getter.
     */
    public GuestBorrowOrdersPostponeByPostponeCodeRes setFlowItemsVoList(List<FlowItemsVoList> flowItemsVoList) {
        this.flowItemsVoList = flowItemsVoList;
        return this;
    }
}
