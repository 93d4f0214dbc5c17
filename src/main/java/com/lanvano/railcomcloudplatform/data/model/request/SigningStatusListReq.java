/*
 * Requests one page of a user's records, filtered by signing state and a post code. The signing
 * state is an int named by the SigningStatus constants, and Gson writes it under the JSON name
 * status.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SigningStatusListReq {

    private String userCode;
    @SerializedName(value = "status")
    private int signingStatus;
    private int page;
    private int rows;
    /**
     * postCode is set only through the constructor, since it has no getter or setter.
     */
    private String postCode;

    public SigningStatusListReq(String userCode, int signingStatus, int page, int rows, String postCode) {
        this.userCode = userCode;
        this.signingStatus = signingStatus;
        this.page = page;
        this.rows = rows;
        this.postCode = postCode;
    }

    public String getUserCode() {
        return userCode;
    }

    public SigningStatusListReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public int getSigningStatus() {
        return signingStatus;
    }

    public SigningStatusListReq setSigningStatus(int signingStatus) {
        this.signingStatus = signingStatus;
        return this;
    }

    public int getPage() {
        return page;
    }

    public SigningStatusListReq setPage(int page) {
        this.page = page;
        return this;
    }

    public int getRows() {
        return rows;
    }

    public SigningStatusListReq setRows(int rows) {
        this.rows = rows;
        return this;
    }

    /**
     * With SOURCE retention the compiler discards this annotation, so it is absent at runtime and
     * serves only source-level checks; its constants name the two signing states.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SigningStatus {
        int TO_BE_SIGNED = 0;
        int SIGNED = 1;
    }
}
