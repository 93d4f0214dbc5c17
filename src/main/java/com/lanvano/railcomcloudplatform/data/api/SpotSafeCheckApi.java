/*
 * Declares Retrofit calls for on-site safety spot checks: check status, support and checked-person
 * lookups, a task check, a task list query and detail, and saving a check or its rectification
 * together with submission. Each method POSTs its request object as the body and returns a Single
 * that emits one parsed reply or fails. All endpoints sit under the v1/app/trajectoryInfo/ path.
 */
package com.lanvano.railcomcloudplatform.data.api;

import com.lanvano.railcomcloudplatform.data.model.item.ByCheckUserListItem;
import com.lanvano.railcomcloudplatform.data.model.item.CheckStatusListItem;
import com.lanvano.railcomcloudplatform.data.model.item.SupportListItem;
import com.lanvano.railcomcloudplatform.data.model.request.AppCheckMyTaskReq;
import com.lanvano.railcomcloudplatform.data.model.request.AppDutyListReq;
import com.lanvano.railcomcloudplatform.data.model.request.ByCheckUserListReq;
import com.lanvano.railcomcloudplatform.data.model.request.SpotSafeCheckAndSubmitReq;
import com.lanvano.railcomcloudplatform.data.model.request.SpotSafeCheckDetailReq;
import com.lanvano.railcomcloudplatform.data.model.request.SpotSafeCheckListReq;
import com.lanvano.railcomcloudplatform.data.model.request.SpotSafeRectifyAndSubmitReq;
import com.lanvano.railcomcloudplatform.data.model.response.BaseResponse;
import com.lanvano.railcomcloudplatform.data.model.response.SpotSafeCheckDetailRes;
import com.lanvano.railcomcloudplatform.data.model.response.SpotSafeCheckListRes;
import io.reactivex.Single;

import java.util.List;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * getCheckStatusList sends a POST without a body. getSpotSafeCheckList returns
 * SpotSafeCheckListRes parsed directly, while every other call wraps its payload in BaseResponse.
 * saveSpotSafeCheck and saveSpotSafeRectify each call an endpoint that adds or edits and then
 * submits in one request, so this interface has no save-only step.
 */
public interface SpotSafeCheckApi {

    /**
     * 获取检查状态列表
     */
    @POST("v1/app/trajectoryInfo/getCheckStatusList")
    Single<BaseResponse<List<CheckStatusListItem>>> getCheckStatusList();

    /**
     * 检查我的任务
     */
    @POST("v1/app/trajectoryInfo/appCheckMyTask")
    Single<BaseResponse<String>> checkMyTask(@Body AppCheckMyTaskReq appCheckMyTaskReq);

    /**
     * 获取支援列表
     */
    @POST("v1/app/trajectoryInfo/getSupportList")
    Single<BaseResponse<List<SupportListItem>>> getSupportList(@Body AppDutyListReq appDutyListReq);

    /**
     * 获取被检查人员列表
     */
    @POST("v1/app/trajectoryInfo/getByCheckUserList")
    Single<BaseResponse<List<ByCheckUserListItem>>> getByCheckUserList(@Body ByCheckUserListReq byCheckUserListReq);

    /**
     * 点检 新增或编辑并提交
     */
    @POST("v1/app/trajectoryInfo/addOrEditSpotSafeCheckAndSubmit")
    Single<BaseResponse<String>> saveSpotSafeCheck(@Body SpotSafeCheckAndSubmitReq spotSafeCheckAndSubmitReq);

    /**
     * 获取点检详情
     */
    @POST("v1/app/trajectoryInfo/getSpotSafeCheckDetail")
    Single<BaseResponse<SpotSafeCheckDetailRes>> getSpotSafeCheckDetail(@Body SpotSafeCheckDetailReq spotSafeCheckDetailReq);

    /**
     * 点检任务列表查询
     */
    @POST("v1/app/trajectoryInfo/getSpotSafeCheckList")
    Single<SpotSafeCheckListRes> getSpotSafeCheckList(@Body SpotSafeCheckListReq spotSafeCheckListReq);

    /**
     * 点检任务 保存整改提交
     */
    @POST("v1/app/trajectoryInfo/addOrEditSpotSafeRectifyAndSubmit")
    Single<BaseResponse<String>> saveSpotSafeRectify(@Body SpotSafeRectifyAndSubmitReq spotSafeRectifyAndSubmitReq);

}
