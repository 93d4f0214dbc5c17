/*
 * Holds an inCode and a taskId, set only by the constructor and with no accessors.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class InStorageTLRKReq {
    private String inCode;
    private String taskId;

    public InStorageTLRKReq(String inCode, String taskId) {
        this.inCode = inCode;
        this.taskId = taskId;
    }
}
