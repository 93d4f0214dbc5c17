/*
 * Bundles the three values for a password change, the user code, a check code and the new
 * password, supplied together in the constructor. Setters return this so single values can be
 * replaced in a chain.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

/**
 * 修改密码
 */

public class EditPwd {
    private String userCode;
    private String checkCode;
    /**
     * Stored as plain text exactly as passed in.
     */
    private String newPassword;

    public EditPwd(String userCode, String checkCode, String newPassword) {
        this.userCode = userCode;
        this.checkCode = checkCode;
        this.newPassword = newPassword;
    }

    public String getUserCode() {
        return userCode;
    }

    public EditPwd setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public EditPwd setCheckCode(String checkCode) {
        this.checkCode = checkCode;
        return this;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public EditPwd setNewPassword(String newPassword) {
        this.newPassword = newPassword;
        return this;
    }
}
