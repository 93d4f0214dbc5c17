/*
 * Carries a user identity and a date for a check-record query. Both are set by the constructor and
 * can be replaced through the chained setters.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

/**
 * Description : 检查记录
 */
@SuppressWarnings("unused")
public class CheckRecordReq {

    /**
     * 用户身份
     */
    private String identity;

    /**
     * 日期
     */
    private String date;

    /**
     * date is kept as a string. No format is parsed or checked here, so the caller must pass the
     * form the receiver expects.
     */
    public CheckRecordReq(String identity, String date) {
        this.identity = identity;
        this.date = date;
    }

    public String getIdentity() {
        return identity;
    }

    public CheckRecordReq setIdentity(String identity) {
        this.identity = identity;
        return this;
    }

    public String getDate() {
        return date;
    }

    public CheckRecordReq setDate(String date) {
        this.date = date;
        return this;
    }
}
