/*
 * Declares a multipart upload whose target is passed per call through @Url and resolved against
 * the Retrofit base URL, so no path is fixed here.
 */
package com.lanvano.railcomcloudplatform.data.api;

import com.lanvano.railcomcloudplatform.data.model.response.UploadRes;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

import okhttp3.MultipartBody;

public interface UploadApi {


    @POST
    Single<UploadRes> uploadFile(@Url String afterUri, @Body MultipartBody file);
}
