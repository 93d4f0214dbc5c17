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
    @e.c.o(a = "v1/app/patrolWork/queryPatrolProjectTypeList")
    b.a.r<BaseResponse<List<PatrolProjectBean>>> getPatrolProjectTypeList(@e.c.a_2 AppDutyListReq appDutyListReq);

    /**
     * 查询小区列表
     */
    @e.c.o(a = "v1/app/patrolWork/queryCommunityList")
    b.a.r<BaseResponse<List<CommunityListItem>>> getCommunityList(@e.c.a_2 CommunityListReq communityListReq);

    /**
     * 巡视任务详情
     */
    @e.c.o(a = "v1/app/patrolWork/getPatrolWorkInfo")
    b.a.r<BaseResponse<InspectionOrderdetailsRes>> getPatrolWorkInfo(@e.c.a_2 InspectionOrderdetailsReq inspectionOrderdetailsReq);

    /**
     * 巡检任务—仅保存
     * @param pollingSavaSubmitReq 请求对象
     */
    @e.c.o(a = "v1/app/patrolWork/onlyInsert")
    b.a.r<BaseResponse<String>> insertOnly(@e.c.a_2 PollingSavaSubmitReq pollingSavaSubmitReq);

    /**
     * 查询项目信息列表
     */
    @e.c.o(a = "v1/app/patrolWork/queryProjectInfoList")
    b.a.r<BaseResponse<List<ProjectInfoListItem>>> getProjectInfoList(@e.c.a_2 ProjectInfoListReq projectInfoListReq);

    /**
     * 工单查询
     */
    @e.c.o(a = "v1/app/patrolWork/queryPatrolWork")
    b.a.r<InspectionWorkOrderRes> queryPatrolWork(@e.c.a_2 QueryPatrolWorkReq queryPatrolWorkReq);

    /**
     * 批量复查
     */
    @e.c.o(a = "v1/app/patrolWork/batchReview")
    b.a.r<BaseResponse<String>> batchReview(@e.c.a_2 ReviewReq reviewReq);

    /**
     * 仅保存整改
     */
    @e.c.o(a = "v1/app/patrolWork/onlySaveRectify")
    b.a.r<BaseResponse<String>> saveRectifyOnly(@e.c.a_2 SaveRectifyReq saveRectifyReq);

    /**
     * 单条复查
     */
    @e.c.o(a = "v1/app/patrolWork/singleReview")
    b.a.r<BaseResponse<String>> singleReview(@e.c.a_2 SingleReviewReq singleReviewReq);

    /**
     * 获取区域编码
     */
    @e.c.o(a = "v1/app/patrolWork/getAreaCode")
    b.a.r<BaseResponse<List<AreaCodeItem>>> getAreaCode(@e.c.a_2 AppDutyListReq appDutyListReq);

    /**
     * 巡检任务保存提交
     */
    @e.c.o(a = "v1/app/patrolWork/insertAndCommit")
    b.a.r<BaseResponse<String>> insertAndCommit(@e.c.a_2 PollingSavaSubmitReq pollingSavaSubmitReq);

    /**
     * 巡检任务复查提交
     */
    @e.c.o(a = "v1/app/patrolWork/commitReview")
    b.a.r<BaseResponse<String>> commitReview(@e.c.a_2 ReviewReq reviewReq);

    /**
     * 巡检任务整改保存提交
     */
    @e.c.o(a = "v1/app/patrolWork/saveRectifyAndCommit")
    b.a.r<BaseResponse<String>> saveRectifyAndCommit(@e.c.a_2 SaveRectifyReq saveRectifyReq);

    /**
     * 巡检任务 仅更新
     */
    @e.c.o(a = "v1/app/patrolWork/onlyUpdate")
    b.a.r<BaseResponse<String>> updateOnly(@e.c.a_2 PollingSavaSubmitReq pollingSavaSubmitReq);

    /**
     * 巡检任务 更新保存提交
     */
    @e.c.o(a = "v1/app/patrolWork/updateAndCommit")
    b.a.r<BaseResponse<String>> updateAndCommit(@e.c.a_2 PollingSavaSubmitReq pollingSavaSubmitReq);
}
