package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.UserBean;

/**
 * Login reply: the object is the logged-in user.
 */
public class LoginResponse extends BaseResponse<UserBean> {
}
