/*
 * Carries the login name, new password and verification code for a forgotten-password request. All
 * three are set by the constructor and kept as plain Strings as given. Each setter replaces one
 * value and returns the instance for chaining.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

//忘记密码
public class ForgetPassWordReq {


    private String loginName;
    private String passWord;
    private String checkCode;


    public ForgetPassWordReq(String loginName, String passWord, String checkCode) {
        this.loginName = loginName;
        this.passWord = passWord;
        this.checkCode = checkCode;
    }

    public String getLoginName() {
        return loginName;
    }

    public ForgetPassWordReq setLoginName(String loginName) {
        this.loginName = loginName;
        return this;
    }

    public String getPassWord() {
        return passWord;
    }

    public ForgetPassWordReq setPassWord(String passWord) {
        this.passWord = passWord;
        return this;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public ForgetPassWordReq setCheckCode(String checkCode) {
        this.checkCode = checkCode;
        return this;
    }
}
