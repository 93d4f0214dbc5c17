/*
 * Wraps one class code that is set only by the constructor. No accessor exists to read or change
 * it afterwards.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class ClassCodeReq {

    private String classCode;

    public ClassCodeReq(String classCode) {
        this.classCode = classCode;
    }
}
