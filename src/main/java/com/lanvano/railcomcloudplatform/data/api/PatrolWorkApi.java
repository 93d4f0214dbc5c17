/*
 * Declares Retrofit calls for patrol inspection work orders: lookups for project types,
 * communities, project lists and area codes, a work-order query and detail, and the write calls
 * that save, commit, review and rectify an inspection. Each method POSTs its request object as the
 * body and returns a Single that emits one parsed reply or an error. Insert, update and rectify
 * each come as a pair sharing one request type: one endpoint only stores the data, and the other
 * stores and commits it. The same filled request can therefore be sent to either endpoint of a
 * pair.
 */
package com.lanvano.railcomcloudplatform.data.api;

import com.lanvano.railcomcloudplatform.data.model.item.AreaCodeItem;
import com.lanvano.railcomcloudplatform.data.model.item.CommunityListItem;
import com.lanvano.railcomcloudplatform.data.model.item.PatrolProjectBean;
import com.lanvano.railcomcloudplatform.data.model.item.ProjectInfoListItem;
import com.lanvano.railcomcloudplatform.data.model.request.AppDutyListReq;
import com.lanvano.railcomcloudplatform.data.model.request.CommunityListReq;
import com.lanvano.railcomcloudplatform.data.model.request.InspectionOrderdetailsReq;
import com.lanvano.railcomcloudplatform.data.model.request.PollingSavaSubmitReq;
import com.lanvano.railcomcloudplatform.data.model.request.ProjectInfoListReq;
import com.lanvano.railcomcloudplatform.data.model.request.QueryPatrolWorkReq;
import com.lanvano.railcomcloudplatform.data.model.request.ReviewReq;
import com.lanvano.railcomcloudplatform.data.model.request.SaveRectifyReq;
import com.lanvano.railcomcloudplatform.data.model.request.SingleReviewReq;
import com.lanvano.railcomcloudplatform.data.model.response.BaseResponse;
import com.lanvano.railcomcloudplatform.data.model.response.InspectionOrderdetailsRes;
import com.lanvano.railcomcloudplatform.data.model.response.InspectionWorkOrderRes;
import io.reactivex.Single;

import java.util.List;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Request types are shared across endpoints. PollingSavaSubmitReq feeds insertOnly,
 * insertAndCommit, updateOnly and updateAndCommit, and SaveRectifyReq feeds saveRectifyOnly and
 * saveRectifyAndCommit. ReviewReq feeds batchReview and commitReview, while singleReview takes its
 * own SingleReviewReq. AppDutyListReq serves as the body for both the project type list and the
 * area codes. Every reply is wrapped in BaseResponse except queryPatrolWork, whose
 * InspectionWorkOrderRes is parsed directly from the body. Every write call returns only a String
 * payload.
 */
public interface PatrolWorkApi {

    /**
     * 查询巡视项目类型列表
     */
    @POST("v1/app/patrolWork/queryPatrolProjectTypeList")
    Single<BaseResponse<List<PatrolProjectBean>>> getPatrolProjectTypeList(@Body AppDutyListReq appDutyListReq);

    /**
     * 查询小区列表
     */
    @POST("v1/app/patrolWork/queryCommunityList")
    Single<BaseResponse<List<CommunityListItem>>> getCommunityList(@Body CommunityListReq communityListReq);

    /**
     * 巡视任务详情
     */
    @POST("v1/app/patrolWork/getPatrolWorkInfo")
    Single<BaseResponse<InspectionOrderdetailsRes>> getPatrolWorkInfo(@Body InspectionOrderdetailsReq inspectionOrderdetailsReq);

    /**
     * 巡检任务—仅保存
     * @param pollingSavaSubmitReq 请求对象
     */
    @POST("v1/app/patrolWork/onlyInsert")
    Single<BaseResponse<String>> insertOnly(@Body PollingSavaSubmitReq pollingSavaSubmitReq);

    /**
     * 查询项目信息列表
     */
    @POST("v1/app/patrolWork/queryProjectInfoList")
    Single<BaseResponse<List<ProjectInfoListItem>>> getProjectInfoList(@Body ProjectInfoListReq projectInfoListReq);

    /**
     * 工单查询
     */
    @POST("v1/app/patrolWork/queryPatrolWork")
    Single<InspectionWorkOrderRes> queryPatrolWork(@Body QueryPatrolWorkReq queryPatrolWorkReq);

    /**
     * 批量复查
     */
    @POST("v1/app/patrolWork/batchReview")
    Single<BaseResponse<String>> batchReview(@Body ReviewReq reviewReq);

    /**
     * 仅保存整改
     */
    @POST("v1/app/patrolWork/onlySaveRectify")
    Single<BaseResponse<String>> saveRectifyOnly(@Body SaveRectifyReq saveRectifyReq);

    /**
     * 单条复查
     */
    @POST("v1/app/patrolWork/singleReview")
    Single<BaseResponse<String>> singleReview(@Body SingleReviewReq singleReviewReq);

    /**
     * 获取区域编码
     */
    @POST("v1/app/patrolWork/getAreaCode")
    Single<BaseResponse<List<AreaCodeItem>>> getAreaCode(@Body AppDutyListReq appDutyListReq);

    /**
     * 巡检任务保存提交
     */
    @POST("v1/app/patrolWork/insertAndCommit")
    Single<BaseResponse<String>> insertAndCommit(@Body PollingSavaSubmitReq pollingSavaSubmitReq);

    /**
     * 巡检任务复查提交
     */
    @POST("v1/app/patrolWork/commitReview")
    Single<BaseResponse<String>> commitReview(@Body ReviewReq reviewReq);

    /**
     * 巡检任务整改保存提交
     */
    @POST("v1/app/patrolWork/saveRectifyAndCommit")
    Single<BaseResponse<String>> saveRectifyAndCommit(@Body SaveRectifyReq saveRectifyReq);

    /**
     * 巡检任务 仅更新
     */
    @POST("v1/app/patrolWork/onlyUpdate")
    Single<BaseResponse<String>> updateOnly(@Body PollingSavaSubmitReq pollingSavaSubmitReq);

    /**
     * 巡检任务 更新保存提交
     */
    @POST("v1/app/patrolWork/updateAndCommit")
    Single<BaseResponse<String>> updateAndCommit(@Body PollingSavaSubmitReq pollingSavaSubmitReq);
}
