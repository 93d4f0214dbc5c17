/*
 * Retrofit endpoints for the travel module. Each is a POST with one body argument that returns a
 * Single of BaseResponse, and the proxy comes from ServiceProvider.getTravelApi with the
 * encrypting converter.
 */
package com.lanvano.railcomcloudplatform.data.api;

import com.lanvano.railcomcloudplatform.data.model.item.vagueSeekPersonBean;
import com.lanvano.railcomcloudplatform.data.model.request.AddEmployeeBusinessTravelReq;
import com.lanvano.railcomcloudplatform.data.model.request.AppDutyListReq;
import com.lanvano.railcomcloudplatform.data.model.request.vagueSeekPersonReq;
import com.lanvano.railcomcloudplatform.data.model.response.BaseResponse;
import com.lanvano.railcomcloudplatform.data.model.response.TravelBaseDataRes;

import java.util.List;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * addEmployeeBusinessTravel replies with a String payload, while the two lookups return structured
 * data. The vagueSeekPerson here is separate from CheckApi's method of the same name and uses
 * different request and result types.
 */
public interface TravelApi {


    /**
     * 查询差旅人员模块基础数据
     *
     * @return 查询差旅人员模块基础数据
     */
    @POST("v1/app/travel/getTravelBaseData")
    Single<BaseResponse<TravelBaseDataRes>> getTravelBaseData(@Body AppDutyListReq appDutyListReq);


    /**
     * 模糊查找差旅人员
     *
     * @return 模糊查找差旅人员
     */
    @POST("v1/app/travel/vagueSeekPerson")
    Single<BaseResponse<List<vagueSeekPersonBean>>> vagueSeekPerson(@Body vagueSeekPersonReq vagueSeekPersonReq);


    /**
     * 添加人员出差信息
     *
     * @return 添加人员出差信息
     */
    @POST("v1/app/travel/addEmployeeBusinessTravel")
    Single<BaseResponse<String>> addEmployeeBusinessTravel(@Body AddEmployeeBusinessTravelReq request);

}
