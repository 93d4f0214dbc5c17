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
    @e.c.o(a = "v1/app/appUser/login")
    b.a.r<LoginResponse> login(@e.c.a_2 LoginRequest map);


    /**
     * 修改密码
     */
    @e.c.o(a = "v1/app/appUser/editPwd")
    b.a.r<BaseResponse<String>> editPassword(@e.c.a_2 EditPwd map);


    /**
     * 忘记密码
     */
    @e.c.o(a = "v1/app/appUser/forgetPassWord")
    b.a.r<BaseResponse<Object>> forgetPassword(@e.c.a_2 ForgetPassWordReq map);


    /**
     * 进入注册密码
     */
    @e.c.o(a = "v1/app/appUser/gotoRegistPwd")
    b.a.r<BaseResponse<Object>> startRegistPassword(@e.c.a_2 RegistPwdReq map);

    /**
     * 获取用户菜单
     */
    @e.c.o(a = "v1/app/appMenu/getUserMenu")
    b.a.r<UserModulesRes> getUserMenu(@e.c.a_2 UserModulesReq map);

    /**
     * 进入修改密码
     */
    @e.c.o(a = "v1/app/appUser/gotoEditPwd")
    b.a.r<BaseResponse<String>> startEditPassword(@e.c.a_2 UserModulesReq map);

}
