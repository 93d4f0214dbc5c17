/*
 * Holds an isAgent string and a receive code, set only by the constructor and with no accessors.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class IsAgentReq {
    private String isAgent;
    private String receiveCode;

    public IsAgentReq(String isAgent, String receiveCode) {
        this.isAgent = isAgent;
        this.receiveCode = receiveCode;
    }
}
