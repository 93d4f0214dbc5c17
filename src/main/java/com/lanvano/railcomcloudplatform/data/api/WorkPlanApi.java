/*
 * Retrofit endpoints for area work plans and the case library, obtained from
 * ServiceProvider.getWorkPlanApi with the encrypting converter. Unlike CheckApi and TravelApi, the
 * replies are not wrapped in BaseResponse: each Single emits its own response class directly.
 * addWorkPlanReply, takeOverAreaWorkPlan and completeWorkPlan all return TrueResponse, and the
 * last two share the WorkPlanOperReq body.
 */
package com.lanvano.railcomcloudplatform.data.api;

import com.lanvano.railcomcloudplatform.data.model.request.CaseLibReq;
import com.lanvano.railcomcloudplatform.data.model.request.ReplyWorkPlanReq;
import com.lanvano.railcomcloudplatform.data.model.request.TaskDetailReq;
import com.lanvano.railcomcloudplatform.data.model.request.WorkPlanListReq;
import com.lanvano.railcomcloudplatform.data.model.request.WorkPlanOperReq;
import com.lanvano.railcomcloudplatform.data.model.request.WorkReplyListReq;
import com.lanvano.railcomcloudplatform.data.model.response.CaseLibRes;
import com.lanvano.railcomcloudplatform.data.model.response.TaskDetailRes;
import com.lanvano.railcomcloudplatform.data.model.response.TrueResponse;
import com.lanvano.railcomcloudplatform.data.model.response.WorkPlanListRes;
import com.lanvano.railcomcloudplatform.data.model.response.WorkReplyListRes;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every method is a POST with one body argument. The Single is cold, so no request is sent until
 * it is subscribed, and a failed call arrives through the Single's error path.
 */
public interface WorkPlanApi {

    /**
     * 查询案例库
     *
     * @param caseLibReq 请求体
     * @return 案例库
     */
    @POST("v1/app/caseBase/queryCaseBaseList")
    Single<CaseLibRes> queryCaseBaseList(@Body CaseLibReq caseLibReq);

    /**
     * 答复任务
     *
     * @param replyWorkPlanReq 请求体
     * @return 答复任务
     */
    @POST("v1/app/areaWorkPlan/addWorkPlanReply")
    Single<TrueResponse> addWorkPlanReply(@Body ReplyWorkPlanReq replyWorkPlanReq);

    /**
     * 查看任务详情
     *
     * @param task 请求体
     * @return 任务详情
     */
    @POST("v1/app/areaWorkPlan/queryWorkPlanInfo")
    Single<TaskDetailRes> queryWorkPlanInfo(@Body TaskDetailReq task);

    /**
     * 查看任务列表
     *
     * @param taskListReq 请求体
     * @return 任务列表
     */
    @POST("v1/app/areaWorkPlan/queryAreaWorkPlanList")
    Single<WorkPlanListRes> queryAreaWorkPlanList(@Body WorkPlanListReq taskListReq);

    /**
     * 接收任务
     *
     * @param workPlanOperReq 请求体
     * @return 接收任务
     */
    @POST("v1/app/areaWorkPlan/takeOverAreaWorkPlan")
    Single<TrueResponse> takeOverAreaWorkPlan(@Body WorkPlanOperReq workPlanOperReq);

    /**
     * 获取答复列表
     *
     * @param workReplyListReq 请求体
     * @return 返回结果
     */
    @POST("v1/app/areaWorkPlan/queryWorkPlanReplyList")
    Single<WorkReplyListRes> queryWorkPlanReplyList(@Body WorkReplyListReq workReplyListReq);

    /**
     * 完成任务
     *
     * @param workPlanOperReq 请求体
     * @return 返回结果
     */
    @POST("v1/app/areaWorkPlan/completeWorkPlan")
    Single<TrueResponse> completeWorkPlan(@Body WorkPlanOperReq workPlanOperReq);
}
