/*
 * Pairs a group code with an identity string. The constructor sets both and getters read them.
 * Each setter replaces one value and returns this so calls chain.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class MemberListReq {

    private String groupCode;
    private String identity;

    public MemberListReq(String groupCode, String identity) {
        this.groupCode = groupCode;
        this.identity = identity;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public MemberListReq setGroupCode(String groupCode) {
        this.groupCode = groupCode;
        return this;
    }

    public String getIdentity() {
        return identity;
    }

    public MemberListReq setIdentity(String identity) {
        this.identity = identity;
        return this;
    }
}
