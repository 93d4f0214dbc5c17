/*
 * Retrofit declarations for the salary calls: the paged list and the monthly detail. Each POSTs
 * its request object as the body and delivers the parsed reply once through an RxJava Single.
 */
package com.lanvano.railcomcloudplatform.data.api;

import com.lanvano.railcomcloudplatform.data.model.request.MonthlySalaryReq;
import com.lanvano.railcomcloudplatform.data.model.request.PagingReq;
import com.lanvano.railcomcloudplatform.data.model.response.PayrollListRes;
import com.lanvano.railcomcloudplatform.data.model.response.SalaryDetailListRes;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SalaryApi {

    /**
     * The reply is PayrollListRes itself, with no BaseResponse wrapper around it.
     */
    @POST("v1/app/salaryInfo/querySalaryInfoList")
    Single<PayrollListRes> getSalaryList(@Body PagingReq requestParam);

    @POST("v1/app/salaryInfo/querySalaryInfoDetail")
    Single<SalaryDetailListRes> getSalaryDetails(@Body MonthlySalaryReq requestParam);
}
