/*
 * Carries a user code and an allot code for an allocation-order detail query, set only by the
 * constructor and with no accessors.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

/**
 * 查询调拨单详情
 */

public class AllocateCodeReq {
    private String userCode;
    private String allotCode;

    public AllocateCodeReq(String userCode, String allotCode) {
        this.userCode = userCode;
        this.allotCode = allotCode;
    }
}
