/*
 * Carries the user code, borrow code and task id for returning borrowed interview tools or
 * computers, all set only by the constructor.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

/**
 * 归还采访工具或电脑
 */

public class BorrowCodeReq2 {
    private String userCode;
    private String borrowCode;
    private String taskId;

    public BorrowCodeReq2(String userCode, String borrowCode, String taskId) {
        this.userCode = userCode;
        this.borrowCode = borrowCode;
        this.taskId = taskId;
    }
}
