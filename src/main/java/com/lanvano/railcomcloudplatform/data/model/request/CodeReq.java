/*
 * Pairs a node code with the logged-in user's code. Both are fixed by the constructor, code first
 * and user code second, and no accessors are offered.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class CodeReq {

    /**
     * 节点编码
     */
    private String code;

    /**
     * 当前登录用户编码
     */
    private String userCode;

    public CodeReq(String code, String userCode) {
        this.code = code;
        this.userCode = userCode;
    }
}
