/*
 * Declares Retrofit calls for user accounts: login, password change and reset, the
 * password-registration and password-edit entry steps, and the user's menu. Each POSTs its request
 * object as the body and returns a Single with one parsed reply or an error.
 */
package com.lanvano.railcomcloudplatform.data.api;

import com.lanvano.railcomcloudplatform.data.model.item.EditPwd;
import com.lanvano.railcomcloudplatform.data.model.request.ForgetPassWordReq;
import com.lanvano.railcomcloudplatform.data.model.request.LoginRequest;
import com.lanvano.railcomcloudplatform.data.model.request.RegistPwdReq;
import com.lanvano.railcomcloudplatform.data.model.request.UserModulesReq;
import com.lanvano.railcomcloudplatform.data.model.response.BaseResponse;
import com.lanvano.railcomcloudplatform.data.model.response.LoginResponse;
import com.lanvano.railcomcloudplatform.data.model.response.UserModulesRes;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * login and getUserMenu parse their own response types straight from the body, while the others
 * wrap the payload in BaseResponse; UserModulesReq serves both the menu call and the edit-password
 * entry call.
 */
public interface UserApi {

    /**
     * 用户登录
     */
    @POST("v1/app/appUser/login")
    Single<LoginResponse> login(@Body LoginRequest map);


    /**
     * 修改密码
     */
    @POST("v1/app/appUser/editPwd")
    Single<BaseResponse<String>> editPassword(@Body EditPwd map);


    /**
     * 忘记密码
     */
    @POST("v1/app/appUser/forgetPassWord")
    Single<BaseResponse<Object>> forgetPassword(@Body ForgetPassWordReq map);


    /**
     * 进入注册密码
     */
    @POST("v1/app/appUser/gotoRegistPwd")
    Single<BaseResponse<Object>> startRegistPassword(@Body RegistPwdReq map);

    /**
     * 获取用户菜单
     */
    @POST("v1/app/appMenu/getUserMenu")
    Single<UserModulesRes> getUserMenu(@Body UserModulesReq map);

    /**
     * 进入修改密码
     */
    @POST("v1/app/appUser/gotoEditPwd")
    Single<BaseResponse<String>> startEditPassword(@Body UserModulesReq map);

}
