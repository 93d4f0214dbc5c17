/*
 * Declares the Retrofit endpoints for approval work: loading details of requests a user launched
 * or must review, posting review decisions on borrow, borrow-extension and receive orders, and
 * listing pending and launched items. Each method posts its request object as the HTTP body to a
 * path relative to the Retrofit base URL. Each returns an RxJava Single that emits one decoded
 * reply or an error. Most replies come inside the shared BaseResponse envelope; the two list calls
 * decode straight into their own types. Paths under matterAudit serve the reviewer side and those
 * under matterLaunched the initiator side, often with identical request and response types.
 */
package com.lanvano.railcomcloudplatform.data.api;

import com.lanvano.railcomcloudplatform.data.model.request.AllotAuditInfoReq;
import com.lanvano.railcomcloudplatform.data.model.request.AppGuestSalesOutInfoReq;
import com.lanvano.railcomcloudplatform.data.model.request.ApprovalNumberReq;
import com.lanvano.railcomcloudplatform.data.model.request.BorrowCodeReq;
import com.lanvano.railcomcloudplatform.data.model.request.BorrowCodeReq2;
import com.lanvano.railcomcloudplatform.data.model.request.BusinessCodeReq;
import com.lanvano.railcomcloudplatform.data.model.request.CheckMyTaskReq;
import com.lanvano.railcomcloudplatform.data.model.request.CheckOrdersAuditInfoReq;
import com.lanvano.railcomcloudplatform.data.model.request.DetailsReq;
import com.lanvano.railcomcloudplatform.data.model.request.ExecuteTaskReq;
import com.lanvano.railcomcloudplatform.data.model.request.GuestBorrowOrdersByBorrowCodeReq;
import com.lanvano.railcomcloudplatform.data.model.request.GuestBorrowOrdersPostponeByPostponeCodeReq;
import com.lanvano.railcomcloudplatform.data.model.request.GuestCheckInfoReq;
import com.lanvano.railcomcloudplatform.data.model.request.GuestClientRollbackOrdersInfoReq;
import com.lanvano.railcomcloudplatform.data.model.request.GuestInventoryCodeAuditInfoReq;
import com.lanvano.railcomcloudplatform.data.model.request.GuestReceiveAuditInfoReq;
import com.lanvano.railcomcloudplatform.data.model.request.GuestRollbackAuditInfoReq;
import com.lanvano.railcomcloudplatform.data.model.request.InitiatedByMeListReq;
import com.lanvano.railcomcloudplatform.data.model.request.IsAgentReq;
import com.lanvano.railcomcloudplatform.data.model.request.ReceiveInfoReq;
import com.lanvano.railcomcloudplatform.data.model.request.ReviewPostponelByIdReq;
import com.lanvano.railcomcloudplatform.data.model.request.UpdateReceiveStatusReq;
import com.lanvano.railcomcloudplatform.data.model.response.AllotAuditInfoRes;
import com.lanvano.railcomcloudplatform.data.model.response.AppGuestSalesOutInfoRes;
import com.lanvano.railcomcloudplatform.data.model.response.BaseResponse;
import com.lanvano.railcomcloudplatform.data.model.response.BiztripDetailRes;
import com.lanvano.railcomcloudplatform.data.model.response.CheckOrdersAuditInfoRes;
import com.lanvano.railcomcloudplatform.data.model.response.CityDispatchInfoRes;
import com.lanvano.railcomcloudplatform.data.model.response.GetReceiveInfoRes;
import com.lanvano.railcomcloudplatform.data.model.response.GuestBorrowOrdersByBorrowCodeRes;
import com.lanvano.railcomcloudplatform.data.model.response.GuestBorrowOrdersPostponeByPostponeCodeRes;
import com.lanvano.railcomcloudplatform.data.model.response.GuestCheckInfoRes;
import com.lanvano.railcomcloudplatform.data.model.response.GuestClientRollbackOrdersInfoRes;
import com.lanvano.railcomcloudplatform.data.model.response.GuestInventoryCodeAuditInfoRes;
import com.lanvano.railcomcloudplatform.data.model.response.GuestReceiveAuditInfoRes;
import com.lanvano.railcomcloudplatform.data.model.response.GuestRollbackAuditInfoRes;
import com.lanvano.railcomcloudplatform.data.model.response.InitiatedListRes;
import com.lanvano.railcomcloudplatform.data.model.response.LeaveDetailRes;
import com.lanvano.railcomcloudplatform.data.model.response.ProvDispatchInfoRes;
import com.lanvano.railcomcloudplatform.data.model.response.WaitForReviewingRes;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation from these annotations. With the RxJava call adapter no
 * request goes out until the returned Single is subscribed, and every new subscription sends it
 * again, so resubscribing or retrying repeats a POST that may change server state.
 */
public interface ApprovalApi {

    /**
     * This and the next three detail lookups all take DetailsReq and differ only in path and
     * response model, so the caller picks the method by the kind of request shown: travel, leave,
     * city dispatch or provincial dispatch.
     */
    @POST(value = "v1/app/sponsor/getTravelDetailsInfo")
    Single<BaseResponse<BiztripDetailRes>> getTravelDetailsInfo(@Body DetailsReq detailsReq);

    @POST(value = "v1/app/sponsor/getLeaveDetailsInfo")
    Single<BaseResponse<LeaveDetailRes>> getLeaveDetailsInfo(@Body DetailsReq detailsReq);

    @POST(value = "v1/app/sponsor/getCityDispatchDetailsInfo")
    Single<BaseResponse<CityDispatchInfoRes>> getCityDispatchDetailsInfo(@Body DetailsReq detailsReq);

    @POST(value = "v1/app/sponsor/getProvDispatchDetailsInfo")
    Single<BaseResponse<ProvDispatchInfoRes>> getProvDispatchDetailsInfo(@Body DetailsReq detailsReq);

    // 检查我的任务
    @POST(value = "v1/app/sponsor/checkMyTask")
    Single<BaseResponse<String>> checkMyTask(@Body CheckMyTaskReq checkMyTaskReq);

    /**
     * Takes the same request type as getLaunchedAndroidList, and like it returns its own type
     * rather than one wrapped in BaseResponse, so the caller reads the whole reply from
     * WaitForReviewingRes.
     */
    @POST(value = "v1/app/audit/getAuditListAndroid")
    Single<WaitForReviewingRes> getAuditListAndroid(@Body InitiatedByMeListReq initiatedByMeListReq);

    /**
     * Reviewer-side lookup; getLaunchedGuestClientRollbackOrdersInfo sends the same request type
     * to the matterLaunched path and decodes into the same response type.
     */
    @POST(value = "v1/app/matterAudit/getGuestClientRollbackOrdersInfo")
    Single<BaseResponse<GuestClientRollbackOrdersInfoRes>> getGuestClientRollbackOrdersInfo(@Body GuestClientRollbackOrdersInfoReq guestClientRollbackOrdersInfoReq);

    // 获取用户的客户端发起的盘点申请订单的详情
    @POST(value = "v1/app/matterAudit/getGuestInventoryCodeAuditInfo")
    Single<BaseResponse<GuestInventoryCodeAuditInfoRes>> getGuestInventoryCodeAuditInfo(@Body GuestInventoryCodeAuditInfoReq guestInventoryCodeAuditInfoReq);

    // 获取用户的重要物资的调拨信息
    @POST(value = "v1/app/matterAudit/getAllotAuditInfo")
    Single<BaseResponse<AllotAuditInfoRes>> getAllotAuditInfo(@Body AllotAuditInfoReq allotAuditInfoReq);

    // 获取用户的客户端发起的领用申请订单的详情
    @POST(value = "v1/app/matterAudit/getGuestReceiveAuditInfo")
    Single<BaseResponse<GuestReceiveAuditInfoRes>> getGuestReceiveAuditInfo(@Body GuestReceiveAuditInfoReq guestReceiveAuditInfoReq);

    /**
     * Reviewer-side counterpart of getLaunchedGuestRollbackInfo: both take the same request type
     * and decode the same response type, and only the matterAudit path differs.
     */
    @POST(value = "v1/app/matterAudit/getGuestRollbackAuditInfo")
    Single<BaseResponse<GuestRollbackAuditInfoRes>> getGuestRollbackAuditInfo(@Body GuestRollbackAuditInfoReq guestRollbackAuditInfoReq);

    // 获取借用申请订单的详情
    @POST(value = "v1/app/guestBorrowCont/getGuestBorrowOrdersByBorrowCode")
    Single<BaseResponse<GuestBorrowOrdersByBorrowCodeRes>> getGuestBorrowOrdersByBorrowCode(@Body GuestBorrowOrdersByBorrowCodeReq guestBorrowOrdersByBorrowCodeReq);

    // 获取借用续借申请订单的详情
    @POST(value = "v1/app/guestBorrowCont/getGuestBorrowOrdersPostponeByPostponeCode")
    Single<BaseResponse<GuestBorrowOrdersPostponeByPostponeCodeRes>> getGuestBorrowOrdersPostponeByPostponeCode(@Body GuestBorrowOrdersPostponeByPostponeCodeReq guestBorrowOrdersPostponeByPostponeCodeReq);

    // 审核【借用】订单信息
    @POST(value = "v1/app/guestBorrowCont/sureBorrowById")
    Single<BaseResponse<Object>> sureBorrowById(@Body BorrowCodeReq2 borrowCodeReq);

    // 审核【借用续借】订单信息
    @POST(value = "v1/app/guestBorrowCont/reviewPostponelById")
    Single<BaseResponse<String>> reviewPostponelById(@Body ReviewPostponelByIdReq reviewPostponelByIdReq);

    // 审核【领用】订单信息
    @POST(value = "v1/app/receive/updateReceiveStatus")
    Single<BaseResponse<String>> updateReceiveStatus(@Body UpdateReceiveStatusReq updateReceiveStatusReq);

    /**
     * The payload is typed as Object, so no result model is bound and callers can only rely on the
     * BaseResponse envelope to learn the outcome.
     */
    @POST(value = "v1/app/receive/updateReceiveIsAgent")
    Single<BaseResponse<Object>> updateReceiveIsAgent(@Body IsAgentReq isAgentReq);

    /**
     * Like updateReceiveIsAgent, this posts under the receive path and leaves the payload untyped;
     * it sends an ApprovalNumberReq instead of an IsAgentReq.
     */
    @POST(value = "v1/app/receive/updateReceiveItemApprovalNumber")
    Single<BaseResponse<Object>> updateReceiveItemApprovalNumber(@Body ApprovalNumberReq approvalNumberReq);

    // 推延申请
    @POST(value = "v1/app/guestBorrowCont/postponeAdd")
    Single<BaseResponse<Object>> postponeAdd(@Body BusinessCodeReq businessCodeReq);

    // 关闭订单
    @POST(value = "v1/app/guestBorrowCont/closeById")
    Single<BaseResponse<String>> closeById(@Body BorrowCodeReq borrowCodeReq);

    /**
     * Posts an ExecuteTaskReq under the guestBorrowCont path, next to the borrow and extension
     * calls, and expects a bare String as payload.
     */
    @POST(value = "v1/app/guestBorrowCont/executeTaskApi")
    Single<BaseResponse<String>> executeTaskApi(@Body ExecuteTaskReq executeTaskReq);

    // 审核人查询订单
    @POST(value = "v1/app/matterAudit/getCheckOrdersAuditInfo")
    Single<BaseResponse<CheckOrdersAuditInfoRes>> getCheckOrdersAuditInfo(@Body CheckOrdersAuditInfoReq checkOrdersAuditInfoReq);

    /**
     * Initiator-side lookup on the matterLaunched path; no other method here uses its request or
     * response type.
     */
    @POST(value = "v1/app/matterLaunched/getAppGuestSalesOutInfo")
    Single<BaseResponse<AppGuestSalesOutInfoRes>> getAppGuestSalesOutInfo(@Body AppGuestSalesOutInfoReq appGuestSalesOutInfoReq);

    // 获取我发起的客户端发起的重要物资订单的详情
    @POST(value = "v1/app/matterLaunched/getGuestCheckInfo")
    Single<BaseResponse<GuestCheckInfoRes>> getGuestCheckInfo(@Body GuestCheckInfoReq guestCheckInfoReq);

    // 获取我发起的重要物资的调拨信息
    @POST(value = "v1/app/matterLaunched/getAllotInfo")
    Single<BaseResponse<AllotAuditInfoRes>> getAllotInfo(@Body AllotAuditInfoReq allotAuditInfoReq);

    // 获取我发起的客户端发起的领用申请订单的详情
    @POST(value = "v1/app/matterLaunched/getReceiveInfo")
    Single<BaseResponse<GetReceiveInfoRes>> getReceiveInfo(@Body ReceiveInfoReq receiveInfoReq);

    /**
     * Named with a Launched prefix although the path ends in getGuestRollbackInfo; it shares both
     * types with getGuestRollbackAuditInfo and differs from it only by the matterLaunched path.
     */
    @POST(value = "v1/app/matterLaunched/getGuestRollbackInfo")
    Single<BaseResponse<GuestRollbackAuditInfoRes>> getLaunchedGuestRollbackInfo(@Body GuestRollbackAuditInfoReq guestRollbackAuditInfoReq);

    /**
     * Has the same parameter type as getGuestClientRollbackOrdersInfo, so it needs a different
     * Java name: an interface cannot hold two methods with the same name and parameter types, even
     * when their paths differ.
     */
    @POST(value = "v1/app/matterLaunched/getGuestClientRollbackOrdersInfo")
    Single<BaseResponse<GuestClientRollbackOrdersInfoRes>> getLaunchedGuestClientRollbackOrdersInfo(@Body GuestClientRollbackOrdersInfoReq guestClientRollbackOrdersInfoReq);

    // 查询我发起的订单列表
    @POST(value = "v1/app/launched/getLaunchedAndroidList")
    Single<InitiatedListRes> getLaunchedAndroidList(@Body InitiatedByMeListReq initiatedListReq);

}
