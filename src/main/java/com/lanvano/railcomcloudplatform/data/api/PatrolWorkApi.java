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

import java.util.List;

/**
 * PollingSavaSubmitReq is the body for insertOnly, insertAndCommit, updateOnly and
 * updateAndCommit. ReviewReq serves batchReview and commitReview, and SaveRectifyReq serves
 * saveRectifyOnly and saveRectifyAndCommit. Within each group every method accepts the same
 * request type, so only the method chosen picks the endpoint, and the compiler cannot catch a call
 * to the wrong one. singleReview has its own SingleReviewReq. queryPatrolWork returns
 * InspectionWorkOrderRes directly, while every other call wraps its result in BaseResponse.
 * getPatrolProjectTypeList and getAreaCode send AppDutyListReq, which is shared with FlowApi,
 * LearnApi and SpotSafeCheckApi, so changing that class alters those requests too.
 */
public interface PatrolWorkApi {

    /**
     * 查询巡视项目类型列表
     */
    @retrofit2.http.POST("v1/app/patrolWork/queryPatrolProjectTypeList")
    io.reactivex.Single<BaseResponse<List<PatrolProjectBean>>> getPatrolProjectTypeList(@retrofit2.http.Body AppDutyListReq appDutyListReq);

    /**
     * 查询小区列表
     */
    @retrofit2.http.POST("v1/app/patrolWork/queryCommunityList")
    io.reactivex.Single<BaseResponse<List<CommunityListItem>>> getCommunityList(@retrofit2.http.Body CommunityListReq communityListReq);

    /**
     * 巡视任务详情
     */
    @retrofit2.http.POST("v1/app/patrolWork/getPatrolWorkInfo")
    io.reactivex.Single<BaseResponse<InspectionOrderdetailsRes>> getPatrolWorkInfo(@retrofit2.http.Body InspectionOrderdetailsReq inspectionOrderdetailsReq);

    /**
     * 巡检任务—仅保存
     * @param pollingSavaSubmitReq 请求对象
     */
    @retrofit2.http.POST("v1/app/patrolWork/onlyInsert")
    io.reactivex.Single<BaseResponse<String>> insertOnly(@retrofit2.http.Body PollingSavaSubmitReq pollingSavaSubmitReq);

    /**
     * 查询项目信息列表
     */
    @retrofit2.http.POST("v1/app/patrolWork/queryProjectInfoList")
    io.reactivex.Single<BaseResponse<List<ProjectInfoListItem>>> getProjectInfoList(@retrofit2.http.Body ProjectInfoListReq projectInfoListReq);

    /**
     * 工单查询
     */
    @retrofit2.http.POST("v1/app/patrolWork/queryPatrolWork")
    io.reactivex.Single<InspectionWorkOrderRes> queryPatrolWork(@retrofit2.http.Body QueryPatrolWorkReq queryPatrolWorkReq);

    /**
     * 批量复查
     */
    @retrofit2.http.POST("v1/app/patrolWork/batchReview")
    io.reactivex.Single<BaseResponse<String>> batchReview(@retrofit2.http.Body ReviewReq reviewReq);

    /**
     * 仅保存整改
     */
    @retrofit2.http.POST("v1/app/patrolWork/onlySaveRectify")
    io.reactivex.Single<BaseResponse<String>> saveRectifyOnly(@retrofit2.http.Body SaveRectifyReq saveRectifyReq);

    /**
     * 单条复查
     */
    @retrofit2.http.POST("v1/app/patrolWork/singleReview")
    io.reactivex.Single<BaseResponse<String>> singleReview(@retrofit2.http.Body SingleReviewReq singleReviewReq);

    /**
     * 获取区域编码
     */
    @retrofit2.http.POST("v1/app/patrolWork/getAreaCode")
    io.reactivex.Single<BaseResponse<List<AreaCodeItem>>> getAreaCode(@retrofit2.http.Body AppDutyListReq appDutyListReq);

    /**
     * 巡检任务保存提交
     */
    @retrofit2.http.POST("v1/app/patrolWork/insertAndCommit")
    io.reactivex.Single<BaseResponse<String>> insertAndCommit(@retrofit2.http.Body PollingSavaSubmitReq pollingSavaSubmitReq);

    /**
     * 巡检任务复查提交
     */
    @retrofit2.http.POST("v1/app/patrolWork/commitReview")
    io.reactivex.Single<BaseResponse<String>> commitReview(@retrofit2.http.Body ReviewReq reviewReq);

    /**
     * 巡检任务整改保存提交
     */
    @retrofit2.http.POST("v1/app/patrolWork/saveRectifyAndCommit")
    io.reactivex.Single<BaseResponse<String>> saveRectifyAndCommit(@retrofit2.http.Body SaveRectifyReq saveRectifyReq);

    /**
     * 巡检任务 仅更新
     */
    @retrofit2.http.POST("v1/app/patrolWork/onlyUpdate")
    io.reactivex.Single<BaseResponse<String>> updateOnly(@retrofit2.http.Body PollingSavaSubmitReq pollingSavaSubmitReq);

    /**
     * 巡检任务 更新保存提交
     */
    @retrofit2.http.POST("v1/app/patrolWork/updateAndCommit")
    io.reactivex.Single<BaseResponse<String>> updateAndCommit(@retrofit2.http.Body PollingSavaSubmitReq pollingSavaSubmitReq);
}
