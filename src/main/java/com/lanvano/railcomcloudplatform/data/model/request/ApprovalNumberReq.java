/*
 * Carries an approval number and an item id, both set once by the constructor, with no getters or
 * setters.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

/**
 * 修改物流审批编号
 */

public class ApprovalNumberReq {
    private String approvalNumber;
    private String itemId;

    public ApprovalNumberReq(String approvalNumber, String itemId) {
        this.approvalNumber = approvalNumber;
        this.itemId = itemId;
    }
}
