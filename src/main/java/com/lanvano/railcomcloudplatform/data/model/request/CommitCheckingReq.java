/*
 * Submits a check: the current user's code plus a list of CommittedCheckingCommodity lines, filled
 * through chained setters on an object built with the default constructor.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

import java.util.List;

public class CommitCheckingReq {

    private List<CommittedCheckingCommodity> itemVoList;
    private String userCode;

    public String getUserCode() {
        return userCode;
    }

    public CommitCheckingReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public List<CommittedCheckingCommodity> getItemVoList() {
        return itemVoList;
    }

    /**
     * The list is stored by reference, not copied. Null is accepted and is returned as is by
     * getItemVoList.
     */
    public CommitCheckingReq setItemVoList(List<CommittedCheckingCommodity> itemVoList) {
        this.itemVoList = itemVoList;
        return this;
    }
}
