package com.lanvano.railcomcloudplatform.data.repository;

import android.app.Application;

import b.a.r;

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
    private static TaskRepository instance = null;
    private ResponseHelper httpHelper;
    private ApprovalApi api;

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
        this.httpHelper = ResponseHelper.getInstance(Preconditions.checkNotNull(application).getApplicationContext());
    }

    /**
     * 获取我发起的列表
     */
    public r<List<InitiatedItem>> getInitiatedList(String type, String taskCode, int page, int pageSize) {
        InitiatedByMeListReq req = new InitiatedByMeListReq(type, taskCode, page, pageSize);
        return api.getLaunchedAndroidList(req)
                .a(httpHelper.transformResponse())
                .b(InitiatedListRes.Content::getInitiatedList)
                .b(b.a.i.a_2.b());
    }

    /**
     * 抽样待审核
     */
    public r<List<WaitForReviewingItem>> getWaitForReviewingList(String type, String taskCode, int page, int pageSize) {
        InitiatedByMeListReq req = new InitiatedByMeListReq(type, taskCode, page, pageSize);
        return api.getAuditListAndroid(req)
                .a(httpHelper.transformResponse())
                .b(WaitForReviewingRes.Content::getRows)
                .b(b.a.i.a_2.b());
    }


    /**
     * APP待办列表 待派车单
     */
    public r<CityDispatchInfoRes> getCityDispatchInfo(DetailsReq param) {
        return api.getCityDispatchDetailsInfo(param)
                .a(this.httpHelper.<CityDispatchInfoRes>transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * APP待办列表  待销假单
     */
    public r<LeaveDetailRes> getLeaveDetail(DetailsReq param) {
        return api.getLeaveDetailsInfo(param)
                .a(this.httpHelper.<LeaveDetailRes>transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * APP待办列表  待派车单
     */
    public r<ProvDispatchInfoRes> getProvDispatchInfo(DetailsReq param) {
        return api.getProvDispatchDetailsInfo(param)
                .a(this.httpHelper.<ProvDispatchInfoRes>transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * APP待办列表 待商务审批
     */
    public r<BiztripDetailRes> getBiztripDetail(DetailsReq param) {
        return api.getTravelDetailsInfo(param)
                .a(this.httpHelper.<BiztripDetailRes>transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * 待办列表跳转 抽样 审核 执行
     */
    public r<String> checkMyTask(CheckMyTaskReq param) {
        return api.checkMyTask(param)
                .a(this.httpHelper.<String>transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * 获取退货审批详情
     */
    public r<GuestClientRollbackOrdersInfoRes> getGuestClientRollbackOrdersInfo(GuestClientRollbackOrdersInfoReq param) {
        return api.getGuestClientRollbackOrdersInfo(param)
                .a(this.httpHelper.<GuestClientRollbackOrdersInfoRes>transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * 获取包裹退货审批详情
     */
    public r<GuestRollbackAuditInfoRes> getGuestRollbackAuditInfo(GuestRollbackAuditInfoReq param) {
        return api.getGuestRollbackAuditInfo(param)
                .a(this.httpHelper.<GuestRollbackAuditInfoRes>transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * 分配审批查询
     */
    public r<AllotAuditInfoRes> getAllotAuditInfo(AllotAuditInfoReq param) {
        return api.getAllotAuditInfo(param)
                .a(this.httpHelper.<AllotAuditInfoRes>transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * 收货审批查询
     */
    public r<GuestReceiveAuditInfoRes> getGuestReceiveAuditInfo(GuestReceiveAuditInfoReq param) {
        return api.getGuestReceiveAuditInfo(param)
                .a(this.httpHelper.<GuestReceiveAuditInfoRes>transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * 执行/编辑分配申请单
     */
    public r<AllotAuditInfoRes> updateAllotAuditInfo(AllotAuditInfoReq param) {
        return api.getAllotInfo(param)
                .a(this.httpHelper.<AllotAuditInfoRes>transformResponse())
                .b(b.a.i.a_2.b());
    }


    /**
     * 执行/编辑回退申请单
     */
    public r<GuestClientRollbackOrdersInfoRes> updateGuestClientRollbackOrdersInfo(GuestClientRollbackOrdersInfoReq param) {
        return api.getLaunchedGuestClientRollbackOrdersInfo(param)
                .a(this.httpHelper.<GuestClientRollbackOrdersInfoRes>transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * 执行/编辑包裹退货申请单详情
     */
    public r<GuestRollbackAuditInfoRes> updateGuestRollbackAuditInfo(GuestRollbackAuditInfoReq param) {
        return api.getLaunchedGuestRollbackInfo(param)
                .a(this.httpHelper.<GuestRollbackAuditInfoRes>transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * 已发起和待审核（执行）查看详情
     */
    public r<GetReceiveInfoRes> getReceiveInfo(ReceiveInfoReq param) {
        return api.getReceiveInfo(param)
                .a(this.httpHelper.<GetReceiveInfoRes>transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * 销售出货单(已发起)执行按钮
     */
    public r<GuestBorrowOrdersByBorrowCodeRes> getGuestBorrowOrdersByBorrowCode(GuestBorrowOrdersByBorrowCodeReq param) {
        return api.getGuestBorrowOrdersByBorrowCode(param)
                .a(this.httpHelper.<GuestBorrowOrdersByBorrowCodeRes>transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * 查询借出单详情(销售方)执行展延接口
     */
    public r<GuestBorrowOrdersPostponeByPostponeCodeRes> getGuestBorrowOrdersPostpone(GuestBorrowOrdersPostponeByPostponeCodeReq param) {
        return api.getGuestBorrowOrdersPostponeByPostponeCode(param)
                .a(this.httpHelper.<GuestBorrowOrdersPostponeByPostponeCodeRes>transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * 整单抽样单审批查询
     */
    public r<CheckOrdersAuditInfoRes> getCheckOrdersAuditInfo(CheckOrdersAuditInfoReq param) {
        return api.getCheckOrdersAuditInfo(param)
                .a(this.httpHelper.<CheckOrdersAuditInfoRes>transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * 盘点审批查询
     */
    public r<GuestInventoryCodeAuditInfoRes> getGuestInventoryCodeAuditInfo(GuestInventoryCodeAuditInfoReq param) {
        return api.getGuestInventoryCodeAuditInfo(param)
                .a(this.httpHelper.<GuestInventoryCodeAuditInfoRes>transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * 退货通用流程执行
     */
    public r<String> executeTask(ExecuteTaskReq param) {
        return api.executeTaskApi(param)
                .a(this.httpHelper.<String>transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * 收货流程单在途流程修改交接人
     */
    public r<Object> checkIsAgent(IsAgentReq param) {
        return api.updateReceiveIsAgent(param)
                .a(this.httpHelper.<Object>transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * 在途流程修改重要资料后台同步
     */
    public r<Object> checkApprovalNumber(ApprovalNumberReq param) {
        return api.updateReceiveItemApprovalNumber(param)
                .a(this.httpHelper.<Object>transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * App-关闭借用单 / App-关闭借用延期单
     */
    public r<String> getBorrowCode(BorrowCodeReq param) {
        return api.closeById(param)
                .a(this.httpHelper.<String>transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * App获取销售单详情
     */
    public r<AppGuestSalesOutInfoRes> getAppGuestSalesOutInfo(AppGuestSalesOutInfoReq param) {
        return api.getAppGuestSalesOutInfo(param)
                .a(this.httpHelper.<AppGuestSalesOutInfoRes>transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * App-执行借用单 / App-执行借用延期单接口
     */
    public r<Object> getBorrowCode2(BorrowCodeReq2 param) {
        return api.sureBorrowById(param)
                .a(this.httpHelper.<Object>transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * 借用新增申请
     */
    public r<Object> submitBusinessCode(BusinessCodeReq param) {
        return api.postponeAdd(param)
                .a(this.httpHelper.<Object>transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * 借用展延申请
     */
    public r<String> reviewPostponeById(ReviewPostponelByIdReq param) {
        return api.reviewPostponelById(param)
                .a(this.httpHelper.<String>transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * 整单抽样查看详情
     */
    public r<GuestCheckInfoRes> getGuestCheckInfo(GuestCheckInfoReq param) {
        return api.getGuestCheckInfo(param)
                .a(this.httpHelper.<GuestCheckInfoRes>transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * 批量更新物流状态（已送货/已到货）
     */
    public r<String> updateReceiveStatus(UpdateReceiveStatusReq param) {
        return api.updateReceiveStatus(param)
                .a(this.httpHelper.<String>transformResponse())
                .b(b.a.i.a_2.b());
    }
}
