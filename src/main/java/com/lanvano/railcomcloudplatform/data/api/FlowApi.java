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

import java.util.List;

/**
 * getAppOrgList sends no body. getAppDutyList and getAppDeptList both send AppDutyListReq.
 * getProvDispatchBaseData sends TransferRequesReq, which LeaveApi.getLeaveInfoAdd also uses, so
 * editing either class changes requests in other interfaces. getProvDispatchBaseData returns
 * TransferRequestRes directly rather than wrapped in BaseResponse.
 */
public interface FlowApi {

    /**
     * 获取组织列表
     */
    @retrofit2.http.POST("v1/app/flow/getAppOrgList")
    io.reactivex.Single<BaseResponse<List<AppOrgListBean>>> getAppOrgList();

    /**
     * 新增市公司调动申请
     */
    @retrofit2.http.POST("v1/app/flow/addCityCompanyTransfer")
    io.reactivex.Single<BaseResponse<String>> addCityCompanyTransfer(@retrofit2.http.Body AddCityCompanyTransferReq addCityCompanyTransferReq);

    /**
     * 新增省公司调动申请
     */
    @retrofit2.http.POST("v1/app/flow/addProvCompanyTransfer")
    io.reactivex.Single<BaseResponse<String>> addProvCompanyTransfer(@retrofit2.http.Body AddProvCompanyTransferReq addProvCompanyTransferReq);

    /**
     * 获取岗位列表
     */
    @retrofit2.http.POST("v1/app/flow/getAppDutyList")
    io.reactivex.Single<BaseResponse<List<AppDutyListBean>>> getAppDutyList(@retrofit2.http.Body AppDutyListReq appDutyListReq);

    /**
     * 查询省调度基础数据
     */
    @retrofit2.http.POST("v1/app/flow/provDispatchGetBaseData")
    io.reactivex.Single<TransferRequestRes> getProvDispatchBaseData(@retrofit2.http.Body TransferRequesReq transferRequesReq);

    /**
     * 获取部门列表
     */
    @retrofit2.http.POST("v1/app/flow/getAppDeptList")
    io.reactivex.Single<BaseResponse<List<AppDeptListBean>>> getAppDeptList(@retrofit2.http.Body AppDutyListReq appDutyListReq);

}
