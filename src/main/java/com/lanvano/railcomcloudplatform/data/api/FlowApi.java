/*
 * Declares Retrofit calls for the staff-flow endpoints: organisation, department and post lookups,
 * the province dispatch base data, and submission of city- and province-company transfer requests.
 * Each method sends one POST whose @Body object is serialised by the converter Retrofit is built
 * with. It returns a Single that emits the parsed reply once, or fails with the network or parsing
 * error. Paths have no leading slash, so they are appended to the base URL's path.
 */
package com.lanvano.railcomcloudplatform.data.api;

import com.lanvano.railcomcloudplatform.data.model.item.AppDeptListBean;
import com.lanvano.railcomcloudplatform.data.model.item.AppDutyListBean;
import com.lanvano.railcomcloudplatform.data.model.item.AppOrgListBean;
import com.lanvano.railcomcloudplatform.data.model.request.AddCityCompanyTransferReq;
import com.lanvano.railcomcloudplatform.data.model.request.AddProvCompanyTransferReq;
import com.lanvano.railcomcloudplatform.data.model.request.AppDutyListReq;
import com.lanvano.railcomcloudplatform.data.model.request.TransferRequesReq;
import com.lanvano.railcomcloudplatform.data.model.response.BaseResponse;
import com.lanvano.railcomcloudplatform.data.model.response.TransferRequestRes;
import io.reactivex.Single;

import java.util.List;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * getAppOrgList sends its POST with no body, while the department and post lists both take an
 * AppDutyListReq as their body.
 */
public interface FlowApi {

    /**
     * 获取组织列表
     */
    @POST("v1/app/flow/getAppOrgList")
    Single<BaseResponse<List<AppOrgListBean>>> getAppOrgList();

    /**
     * 新增市公司调动申请
     */
    @POST("v1/app/flow/addCityCompanyTransfer")
    Single<BaseResponse<String>> addCityCompanyTransfer(@Body AddCityCompanyTransferReq addCityCompanyTransferReq);

    /**
     * 新增省公司调动申请
     */
    @POST("v1/app/flow/addProvCompanyTransfer")
    Single<BaseResponse<String>> addProvCompanyTransfer(@Body AddProvCompanyTransferReq addProvCompanyTransferReq);

    /**
     * 获取岗位列表
     */
    @POST("v1/app/flow/getAppDutyList")
    Single<BaseResponse<List<AppDutyListBean>>> getAppDutyList(@Body AppDutyListReq appDutyListReq);

    /**
     * 查询省调度基础数据
     */
    @POST("v1/app/flow/provDispatchGetBaseData")
    Single<TransferRequestRes> getProvDispatchBaseData(@Body TransferRequesReq transferRequesReq);

    /**
     * 获取部门列表
     */
    @POST("v1/app/flow/getAppDeptList")
    Single<BaseResponse<List<AppDeptListBean>>> getAppDeptList(@Body AppDutyListReq appDutyListReq);

}
