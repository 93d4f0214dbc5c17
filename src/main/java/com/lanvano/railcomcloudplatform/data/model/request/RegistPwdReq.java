/*
 * Holds one phone number, which can be read by its getter and replaced by a setter that returns
 * this object.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class RegistPwdReq {
    private String phone;

    public RegistPwdReq(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public RegistPwdReq setPhone(String phone) {
        this.phone = phone;
        return this;
    }
}
