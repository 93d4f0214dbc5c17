/*
 * Holds only a user code, set at construction and replaceable through a chained setter.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class UserModulesReq {
    private String userCode;

    public UserModulesReq(String userCode){
        this.userCode = userCode;
    }

    public String getUserCode() {
        return userCode;
    }

    public UserModulesReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }
}
