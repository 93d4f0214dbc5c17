/*
 * Carries a group code and a user identity for a delete-check-group request. Both come from the
 * constructor, and each setter replaces one and returns the same instance for chaining.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class DeleteCheckGroupReq {
    private String groupCode;//分组code
    private String identity;//用户标识

    public DeleteCheckGroupReq(String groupCode, String identity) {
        this.groupCode = groupCode;
        this.identity = identity;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public DeleteCheckGroupReq setGroupCode(String groupCode) {
        this.groupCode = groupCode;
        return this;
    }

    public String getIdentity() {
        return identity;
    }

    public DeleteCheckGroupReq setIdentity(String identity) {
        this.identity = identity;
        return this;
    }
}
