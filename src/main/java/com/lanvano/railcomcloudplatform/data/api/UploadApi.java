package com.lanvano.railcomcloudplatform.data.api;

import com.lanvano.railcomcloudplatform.data.model.response.UploadRes;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

import okhttp3.w;

public interface UploadApi {


    @POST
    b.a.r<UploadRes> uploadFile(@Url String afterUri, @Body w file);
}
