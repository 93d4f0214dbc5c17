package com.lanvano.railcomcloudplatform.data.api;

import com.lanvano.railcomcloudplatform.data.model.item.EditPwd;
import com.lanvano.railcomcloudplatform.data.model.request.ForgetPassWordReq;
import com.lanvano.railcomcloudplatform.data.model.request.LoginRequest;
import com.lanvano.railcomcloudplatform.data.model.request.RegistPwdReq;
import com.lanvano.railcomcloudplatform.data.model.request.UserModulesReq;
import com.lanvano.railcomcloudplatform.data.model.response.BaseResponse;
import com.lanvano.railcomcloudplatform.data.model.response.LoginResponse;
import com.lanvano.railcomcloudplatform.data.model.response.UserModulesRes;

/**
 * login and getUserMenu return their response types directly, while every other call here wraps
 * its result in BaseResponse. startEditPassword sends a UserModulesReq, the same body as
 * getUserMenu, so a field added to that class is sent to both endpoints.
 */
public interface UserApi {

    /**
     * 用户登录
     */
    @retrofit2.http.POST("v1/app/appUser/login")
    io.reactivex.Single<LoginResponse> login(@retrofit2.http.Body LoginRequest map);


    /**
     * 修改密码
     */
    @retrofit2.http.POST("v1/app/appUser/editPwd")
    io.reactivex.Single<BaseResponse<String>> editPassword(@retrofit2.http.Body EditPwd map);


    /**
     * 忘记密码
     */
    @retrofit2.http.POST("v1/app/appUser/forgetPassWord")
    io.reactivex.Single<BaseResponse<Object>> forgetPassword(@retrofit2.http.Body ForgetPassWordReq map);


    /**
     * 进入注册密码
     */
    @retrofit2.http.POST("v1/app/appUser/gotoRegistPwd")
    io.reactivex.Single<BaseResponse<Object>> startRegistPassword(@retrofit2.http.Body RegistPwdReq map);

    /**
     * 获取用户菜单
     */
    @retrofit2.http.POST("v1/app/appMenu/getUserMenu")
    io.reactivex.Single<UserModulesRes> getUserMenu(@retrofit2.http.Body UserModulesReq map);

    /**
     * 进入修改密码
     */
    @retrofit2.http.POST("v1/app/appUser/gotoEditPwd")
    io.reactivex.Single<BaseResponse<String>> startEditPassword(@retrofit2.http.Body UserModulesReq map);

}
