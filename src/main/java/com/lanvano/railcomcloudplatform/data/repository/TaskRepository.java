/*
 * Gives callers one shared entry point to the approval and to-do endpoints of ApprovalApi. Each
 * public method passes a request to one API call, composes ResponseHelper.transformResponse, and
 * sets subscription on the RxJava io scheduler. The two paged list methods build their own request
 * from plain arguments and add a map step that keeps just the list. The only state is the API and
 * the helper, fixed by the first getInstance call, and nothing is sent before a caller subscribes.
 */
package com.lanvano.railcomcloudplatform.data.repository;

import android.app.Application;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.data.api.ApprovalApi;
import com.lanvano.railcomcloudplatform.data.model.item.InitiatedItem;
import com.lanvano.railcomcloudplatform.data.model.item.WaitForReviewingItem;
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

import java.util.List;

public class TaskRepository {
    /**
     * Process-wide instance, set once in getInstance and never replaced afterwards.
     */
    private static TaskRepository instance = null;
    private ResponseHelper httpHelper;
    private ApprovalApi api;

    /**
     * Takes application first and api second, the reverse of CheckRepository.getInstance.
     * Double-checked locking builds the instance on the first call only; arguments passed on later
     * calls are ignored.
     */
    public static TaskRepository getInstance(Application application, ApprovalApi api) {
        if (instance == null) {
            synchronized (TaskRepository.class) {
                if (instance == null) {
                    instance = new TaskRepository(application, api);
                }
            }
        }
        return instance;
    }

    private TaskRepository(Application application, ApprovalApi api) {
        this.api = Preconditions.checkNotNull(api);
        // Only the application context is handed to ResponseHelper. A null api or application
        // throws NullPointerException at construction.
        this.httpHelper = ResponseHelper.getInstance(Preconditions.checkNotNull(application).getApplicationContext());
    }

    /**
     * 获取我发起的列表
     */
    public Single<List<InitiatedItem>> getInitiatedList(String type, String taskCode, int page, int pageSize) {
        // Packs type, taskCode, page and pageSize into one InitiatedByMeListReq. The values are
        // forwarded as given, with no range check here.
        InitiatedByMeListReq req = new InitiatedByMeListReq(type, taskCode, page, pageSize);
        return api.getLaunchedAndroidList(req)
                .compose(httpHelper.transformResponse())
                .map(InitiatedListRes.Content::getInitiatedList)
                .subscribeOn(Schedulers.io());
    }

    /**
     * 抽样待审核
     */
    public Single<List<WaitForReviewingItem>> getWaitForReviewingList(String type, String taskCode, int page, int pageSize) {
        InitiatedByMeListReq req = new InitiatedByMeListReq(type, taskCode, page, pageSize);
        // Builds the same request shape as getInitiatedList but sends it to
        // api.getAuditListAndroid; map keeps only the rows of WaitForReviewingRes.Content.
        return api.getAuditListAndroid(req)
                .compose(httpHelper.transformResponse())
                .map(WaitForReviewingRes.Content::getRows)
                .subscribeOn(Schedulers.io());
    }


    /**
     * APP待办列表 待派车单
     */
    public Single<CityDispatchInfoRes> getCityDispatchInfo(DetailsReq param) {
        // Goes to api.getCityDispatchDetailsInfo. getProvDispatchInfo below carries the same doc
        // comment and request type, but it calls api.getProvDispatchDetailsInfo and emits
        // ProvDispatchInfoRes instead.
        return api.getCityDispatchDetailsInfo(param)
                .compose(this.httpHelper.<CityDispatchInfoRes>transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * APP待办列表  待销假单
     */
    public Single<LeaveDetailRes> getLeaveDetail(DetailsReq param) {
        // One DetailsReq type serves all four detail lookups here; only the endpoint and the
        // emitted model differ between them.
        return api.getLeaveDetailsInfo(param)
                .compose(this.httpHelper.<LeaveDetailRes>transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * APP待办列表  待派车单
     */
    public Single<ProvDispatchInfoRes> getProvDispatchInfo(DetailsReq param) {
        return api.getProvDispatchDetailsInfo(param)
                .compose(this.httpHelper.<ProvDispatchInfoRes>transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * APP待办列表 待商务审批
     */
    public Single<BiztripDetailRes> getBiztripDetail(DetailsReq param) {
        // The travel-detail endpoint api.getTravelDetailsInfo backs this method, emitting
        // BiztripDetailRes.
        return api.getTravelDetailsInfo(param)
                .compose(this.httpHelper.<BiztripDetailRes>transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 待办列表跳转 抽样 审核 执行
     */
    public Single<String> checkMyTask(CheckMyTaskReq param) {
        // Emits the String payload of api.checkMyTask as the result.
        return api.checkMyTask(param)
                .compose(this.httpHelper.<String>transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取退货审批详情
     */
    public Single<GuestClientRollbackOrdersInfoRes> getGuestClientRollbackOrdersInfo(GuestClientRollbackOrdersInfoReq param) {
        // Reads the rollback order detail; updateGuestClientRollbackOrdersInfo below uses the same
        // request and result types but a different endpoint.
        return api.getGuestClientRollbackOrdersInfo(param)
                .compose(this.httpHelper.<GuestClientRollbackOrdersInfoRes>transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取包裹退货审批详情
     */
    public Single<GuestRollbackAuditInfoRes> getGuestRollbackAuditInfo(GuestRollbackAuditInfoReq param) {
        // Paired with updateGuestRollbackAuditInfo, which shares its request and result types.
        return api.getGuestRollbackAuditInfo(param)
                .compose(this.httpHelper.<GuestRollbackAuditInfoRes>transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 分配审批查询
     */
    public Single<AllotAuditInfoRes> getAllotAuditInfo(AllotAuditInfoReq param) {
        // Paired with updateAllotAuditInfo: both take an AllotAuditInfoReq and emit an
        // AllotAuditInfoRes.
        return api.getAllotAuditInfo(param)
                .compose(this.httpHelper.<AllotAuditInfoRes>transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 收货审批查询
     */
    public Single<GuestReceiveAuditInfoRes> getGuestReceiveAuditInfo(GuestReceiveAuditInfoReq param) {
        return api.getGuestReceiveAuditInfo(param)
                .compose(this.httpHelper.<GuestReceiveAuditInfoRes>transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 执行/编辑分配申请单
     */
    public Single<AllotAuditInfoRes> updateAllotAuditInfo(AllotAuditInfoReq param) {
        // The update variant sends its request to api.getAllotInfo rather than
        // api.getAllotAuditInfo.
        return api.getAllotInfo(param)
                .compose(this.httpHelper.<AllotAuditInfoRes>transformResponse())
                .subscribeOn(Schedulers.io());
    }


    /**
     * 执行/编辑回退申请单
     */
    public Single<GuestClientRollbackOrdersInfoRes> updateGuestClientRollbackOrdersInfo(GuestClientRollbackOrdersInfoReq param) {
        // Calls api.getLaunchedGuestClientRollbackOrdersInfo with the same request and result
        // types as getGuestClientRollbackOrdersInfo above.
        return api.getLaunchedGuestClientRollbackOrdersInfo(param)
                .compose(this.httpHelper.<GuestClientRollbackOrdersInfoRes>transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 执行/编辑包裹退货申请单详情
     */
    public Single<GuestRollbackAuditInfoRes> updateGuestRollbackAuditInfo(GuestRollbackAuditInfoReq param) {
        // Calls api.getLaunchedGuestRollbackInfo; the request and result types match those of
        // getGuestRollbackAuditInfo.
        return api.getLaunchedGuestRollbackInfo(param)
                .compose(this.httpHelper.<GuestRollbackAuditInfoRes>transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 已发起和待审核（执行）查看详情
     */
    public Single<GetReceiveInfoRes> getReceiveInfo(ReceiveInfoReq param) {
        return api.getReceiveInfo(param)
                .compose(this.httpHelper.<GetReceiveInfoRes>transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 销售出货单(已发起)执行按钮
     */
    public Single<GuestBorrowOrdersByBorrowCodeRes> getGuestBorrowOrdersByBorrowCode(GuestBorrowOrdersByBorrowCodeReq param) {
        // Emits the borrow order found by the request's borrow code as
        // GuestBorrowOrdersByBorrowCodeRes.
        return api.getGuestBorrowOrdersByBorrowCode(param)
                .compose(this.httpHelper.<GuestBorrowOrdersByBorrowCodeRes>transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 查询借出单详情(销售方)执行展延接口
     */
    public Single<GuestBorrowOrdersPostponeByPostponeCodeRes> getGuestBorrowOrdersPostpone(GuestBorrowOrdersPostponeByPostponeCodeReq param) {
        // Goes to api.getGuestBorrowOrdersPostponeByPostponeCode, the postponement counterpart of
        // getGuestBorrowOrdersByBorrowCode.
        return api.getGuestBorrowOrdersPostponeByPostponeCode(param)
                .compose(this.httpHelper.<GuestBorrowOrdersPostponeByPostponeCodeRes>transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 整单抽样单审批查询
     */
    public Single<CheckOrdersAuditInfoRes> getCheckOrdersAuditInfo(CheckOrdersAuditInfoReq param) {
        // Each audit lookup here has its own request and response pair; this one emits
        // CheckOrdersAuditInfoRes.
        return api.getCheckOrdersAuditInfo(param)
                .compose(this.httpHelper.<CheckOrdersAuditInfoRes>transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 盘点审批查询
     */
    public Single<GuestInventoryCodeAuditInfoRes> getGuestInventoryCodeAuditInfo(GuestInventoryCodeAuditInfoReq param) {
        return api.getGuestInventoryCodeAuditInfo(param)
                .compose(this.httpHelper.<GuestInventoryCodeAuditInfoRes>transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 退货通用流程执行
     */
    public Single<String> executeTask(ExecuteTaskReq param) {
        // Executes through api.executeTaskApi, emitting the String payload that transformResponse
        // yields.
        return api.executeTaskApi(param)
                .compose(this.httpHelper.<String>transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 收货流程单在途流程修改交接人
     */
    public Single<Object> checkIsAgent(IsAgentReq param) {
        // Posts via api.updateReceiveIsAgent. The result is typed Object, so only success or error
        // counts.
        return api.updateReceiveIsAgent(param)
                .compose(this.httpHelper.<Object>transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 在途流程修改重要资料后台同步
     */
    public Single<Object> checkApprovalNumber(ApprovalNumberReq param) {
        // Posts via api.updateReceiveItemApprovalNumber, also typed Object.
        return api.updateReceiveItemApprovalNumber(param)
                .compose(this.httpHelper.<Object>transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * App-关闭借用单 / App-关闭借用延期单
     */
    public Single<String> getBorrowCode(BorrowCodeReq param) {
        // Closes through api.closeById and emits a String; getBorrowCode2 below executes through
        // api.sureBorrowById with a separate request type.
        return api.closeById(param)
                .compose(this.httpHelper.<String>transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * App获取销售单详情
     */
    public Single<AppGuestSalesOutInfoRes> getAppGuestSalesOutInfo(AppGuestSalesOutInfoReq param) {
        // Emits AppGuestSalesOutInfoRes from api.getAppGuestSalesOutInfo.
        return api.getAppGuestSalesOutInfo(param)
                .compose(this.httpHelper.<AppGuestSalesOutInfoRes>transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * App-执行借用单 / App-执行借用延期单接口
     */
    public Single<Object> getBorrowCode2(BorrowCodeReq2 param) {
        // Takes BorrowCodeReq2, a different request type from getBorrowCode's, and emits Object.
        return api.sureBorrowById(param)
                .compose(this.httpHelper.<Object>transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 借用新增申请
     */
    public Single<Object> submitBusinessCode(BusinessCodeReq param) {
        // submitBusinessCode posts through api.postponeAdd and emits Object.
        return api.postponeAdd(param)
                .compose(this.httpHelper.<Object>transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 借用展延申请
     */
    public Single<String> reviewPostponeById(ReviewPostponelByIdReq param) {
        // Calls api.reviewPostponelById and emits a String.
        return api.reviewPostponelById(param)
                .compose(this.httpHelper.<String>transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 整单抽样查看详情
     */
    public Single<GuestCheckInfoRes> getGuestCheckInfo(GuestCheckInfoReq param) {
        // Emits GuestCheckInfoRes from api.getGuestCheckInfo.
        return api.getGuestCheckInfo(param)
                .compose(this.httpHelper.<GuestCheckInfoRes>transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 批量更新物流状态（已送货/已到货）
     */
    public Single<String> updateReceiveStatus(UpdateReceiveStatusReq param) {
        // Sent through api.updateReceiveStatus. As with each method here, the request goes out
        // only when the Single is subscribed, and the call starts on an io thread.
        return api.updateReceiveStatus(param)
                .compose(this.httpHelper.<String>transformResponse())
                .subscribeOn(Schedulers.io());
    }
}
