/*
 * Holds login credentials, a version string and a device token. equals and hashCode are
 * value-based over those fields plus the constant type. The no-argument constructor leaves every
 * field except type null, so callers fill it in through the chaining setters.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

public class LoginRequest {
    private String account;
    private String password;
    /**
     * type is a fixed public constant, identical in every instance, so it never makes two requests
     * unequal.
     */
    public final String type = "android";
    private String version;
    /**
     * Gson maps this field to the JSON key deviceNum.
     */
    @SerializedName(value = "deviceNum")
    private String umengDeviceToken;


    public LoginRequest() {
    }

    public LoginRequest(String account, String password, String version, String umengDeviceToken) {
        this.account = account;
        this.password = password;
        this.version = version;
        this.umengDeviceToken = umengDeviceToken;
    }

    public String getAccount() {
        return account;
    }

    public LoginRequest setAccount(String account) {
        this.account = account;
        return this;
    }

    public String getPassword() {
        return password;
    }

    public LoginRequest setPassword(String password) {
        this.password = password;
        return this;
    }


    public String getVersion() {
        return version;
    }

    public LoginRequest setVersion(String version) {
        this.version = version;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because classes are compared with getClass, an instance of a subclass is never equal to
        // a LoginRequest, even when all fields match.
        if (o == null || getClass() != o.getClass()) return false;
        LoginRequest that = (LoginRequest) o;
        // Guava's Objects.equal treats two nulls as equal, so two requests built with the
        // no-argument constructor and no setters compare equal.
        return Objects.equal(this.account, that.account) &&
                Objects.equal(this.password, that.password) &&
                Objects.equal(this.type, that.type) &&
                Objects.equal(this.version, that.version)&&
                Objects.equal(this.umengDeviceToken,that.umengDeviceToken);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal requests always have equal
        // hash codes.
        return Objects.hashCode(account, password, type, version,umengDeviceToken);
    }

    public String getUmengDeviceToken() { return umengDeviceToken; }

    public LoginRequest setUmengDeviceToken(String umengDeviceToken) {this.umengDeviceToken = umengDeviceToken;return this;}
}
