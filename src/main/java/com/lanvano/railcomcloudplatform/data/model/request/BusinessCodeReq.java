/*
 * Carries the four string values of a business-code query, all fixed by the constructor.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

/**
 * Description : 业务编码查询
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class BusinessCodeReq {

    /**
     * 当前登录用户编码
     */
    private String userCode;

    /**
     * 业务编码
     */
    private String businessCode;

    /**
     * 任务ID
     */
    private String taskId;

    /**
     * 发起原因
     */
    private String cause;

    // There are no setters or getters, so these four arguments are the only way to give the fields
    // values. They are all strings, so passing them in the wrong order still compiles.
    public BusinessCodeReq(String userCode, String businessCode, String taskId, String cause) {
        this.userCode = userCode;
        this.businessCode = businessCode;
        this.taskId = taskId;
        this.cause = cause;
    }
}
