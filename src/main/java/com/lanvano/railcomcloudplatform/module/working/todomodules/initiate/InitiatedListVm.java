package com.lanvano.railcomcloudplatform.module.working.todomodules.initiate;

import android.app.Application;
import android.arch.lifecycle.l;

import b.a.a.b.a_2;
import b.a.b.b_2;
import b.a.d.f_2;
import b.a.d.g;
import b.a.t;

import com.b.a.a.i;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.lanvano.railcomcloudplatform.data.repository.TaskRepository;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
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
import com.lanvano.railcomcloudplatform.data.model.response.LeaveDetailRes;
import com.lanvano.railcomcloudplatform.data.model.response.ProvDispatchInfoRes;
import com.mimetor.base.databinding.BaseRequestViewModel;

import java.util.List;

/**
 * One observable result field per request kind. Each request method posts a loading Resource from
 * its subscription callback, then either a success carrying the response or an error carrying
 * errorHandler's message. Several methods write the same field, as noted at those fields.
 */
public class InitiatedListVm extends BaseRequestViewModel {

    /**
     * Each load posts only the page it received, so earlier pages are not merged here.
     * Accumulating pages is up to the observer.
     */
    public l<Resource<List<InitiatedItem>>> initiatedList = new l<>();
    public l<Resource<List<WaitForReviewingItem>>> waitForReviewingList = new l<>();

    public l<Resource<CityDispatchInfoRes>> cityDispatchInfo = new l<>();

    public l<Resource<LeaveDetailRes>> leaveDetail = new l<>();

    public l<Resource<ProvDispatchInfoRes>> provDispatchInfo = new l<>();

    public l<Resource<BiztripDetailRes>> biztripDetail = new l<>();

    /**
     * Shared by checkMyTask, executeTask and reviewPostponeById. An observer cannot tell which of
     * the three actions produced a given loading, success or error.
     */
    public l<Resource<String>> checkMyTaskResult = new l<>();

    /**
     * Written by both requestClientRollbackOrdersInfo and requestClientRollbackOrdersByCode. The
     * later call's states replace the earlier one's.
     */
    public l<Resource<GuestClientRollbackOrdersInfoRes>> clientRollbackOrdersInfo = new l<>();

    /**
     * Written by both requestRollbackAudit and requestRollbackAuditByCode.
     */
    public l<Resource<GuestRollbackAuditInfoRes>> rollbackAuditInfo = new l<>();

    /**
     * Written by both requestAllotAudit and requestAllotAuditByCode, so a read and an update show
     * up in the same stream.
     */
    public l<Resource<AllotAuditInfoRes>> allotAuditInfo = new l<>();

    public l<Resource<GuestReceiveAuditInfoRes>> receiveAuditInfo = new l<>();

    public l<Resource<GetReceiveInfoRes>> receiveInfo = new l<>();

    public l<Resource<GuestBorrowOrdersByBorrowCodeRes>> borrowOrdersByBorrowCode = new l<>();

    public l<Resource<GuestBorrowOrdersPostponeByPostponeCodeRes>> borrowOrdersPostponeByPostponeCode = new l<>();

    public l<Resource<CheckOrdersAuditInfoRes>> checkOrdersAuditInfo = new l<>();

    public l<Resource<GuestInventoryCodeAuditInfoRes>> inventoryCodeAuditInfo = new l<>();

    /**
     * The response is carried untyped, so observers have to cast the success value themselves. The
     * same applies to approvalNumberResult, borrowCode2Result and businessCodeResult.
     */
    public l<Resource<Object>> isAgentResult = new l<>();

    public l<Resource<Object>> approvalNumberResult = new l<>();

    public l<Resource<String>> borrowCodeResult = new l<>();

    public l<Resource<AppGuestSalesOutInfoRes>> appGuestSalesOutInfo = new l<>();

    public l<Resource<Object>> borrowCode2Result = new l<>();

    public l<Resource<Object>> businessCodeResult = new l<>();

    public l<Resource<GuestCheckInfoRes>> guestCheckInfo = new l<>();
    public l<Resource<String>> updateReceiveStatusResult = new l<>();

    private final UserRepository userRepository;
    private final TaskRepository taskRepository;

    /**
     * Converts any failure into the message text placed in Resource.error. Every request method
     * here reports failures through it.
     */
    private final ResponseHelper errorHandler;

    /**
     * Needs the Application and both repositories, so a no-argument factory cannot build it.
     * MaterialDetailAct obtains it through AppViewModelFactory.
     */
    public InitiatedListVm(Application application, UserRepository userRepository,
            TaskRepository taskRepository) {
        super(application);
        this.userRepository = i.a(userRepository);
        this.taskRepository = i.a(taskRepository);
        errorHandler = ResponseHelper.getInstance(context);
    }

    /**
     * Looks up the logged-in user first and sends that user's code with the borrow code, business
     * type and remark. No request is made until a user is emitted.
     */
    public void requestBusinessCode(String borrowCode, String businessType, String remark) {
        // Every request method reassigns the inherited disposable, so the field refers only to the
        // most recently started request.
        disposable = userRepository.observeLoggedInUser()
                .a((g<UserBean, t<Object>>) userBean -> {
                    String userCode = userBean.getUserCode();
                    return taskRepository.submitBusinessCode(new BusinessCodeReq(userCode, borrowCode, businessType, remark));
                })
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> {
                    businessCodeResult.b(Resource.loading());
                })
                .a(result -> {
                    businessCodeResult.b(Resource.success(result));
                }, throwable -> businessCodeResult.b(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    /**
     * Reports into borrowCode2Result, kept apart from requestBorrowCode's result. Its success
     * value is untyped, while requestBorrowCode's is a String.
     */
    public void requestBorrowCode2(String borrowCode, String type) {
        disposable = userRepository.observeLoggedInUser()
                .a((g<UserBean, t<Object>>) userBean -> {
                    String userCode = userBean.getUserCode();
                    return taskRepository.getBorrowCode2(new BorrowCodeReq2(userCode, borrowCode, type));
                })
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> {
                    borrowCode2Result.b(Resource.loading());
                })
                .a(result -> {
                    borrowCode2Result.b(Resource.success(result));
                }, throwable -> borrowCode2Result.b(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    public void requestBorrowCode(String borrowCode) {
        disposable = userRepository.observeLoggedInUser()
                .a((g<UserBean, t<String>>) userBean -> {
                    String userCode = userBean.getUserCode();
                    return taskRepository.getBorrowCode(new BorrowCodeReq(userCode, borrowCode));
                })
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> {
                    borrowCodeResult.b(Resource.loading());
                })
                .a(result -> {
                    borrowCodeResult.b(Resource.success(result));
                }, throwable -> borrowCodeResult.b(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    /**
     * Unlike most methods here, this takes userCode from the caller instead of the logged-in user,
     * so the user checked may differ from the current one.
     */
    public void requestIsAgent(String userCode,String deptCode) {
        disposable = taskRepository.checkIsAgent(new IsAgentReq(userCode,deptCode))
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> {
                    isAgentResult.b(Resource.loading());
                })
                .a(result -> {
                    isAgentResult.b(Resource.success(result));
                }, throwable -> isAgentResult.b(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    /**
     * Sends only the two given codes. No logged-in user is looked up.
     */
    public void requestApprovalNumber(String approvalNumber,String projectCode) {
        disposable = taskRepository.checkApprovalNumber(new ApprovalNumberReq(approvalNumber,projectCode))
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> {
                    approvalNumberResult.b(Resource.loading());
                })
                .a(result -> {
                    approvalNumberResult.b(Resource.success(result));
                }, throwable -> approvalNumberResult.b(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    /**
     * pageNum and pageSize are passed through unchecked. The second argument of getInitiatedList
     * is always null from this call site.
     */
    public void loadInitiatedList(int pageNum, int pageSize) {
        disposable = userRepository.observeLoggedInUser()
                .a((g<UserBean, t<List<InitiatedItem>>>) userBean -> {
                    String userCode = userBean.getUserCode();
                    return taskRepository.getInitiatedList(userCode, null, pageNum, pageSize);
                })
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> {
                    initiatedList.b(Resource.loading());
                })
                .a(list -> {
                    initiatedList.b(Resource.success(list));
                }, throwable -> initiatedList.b(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    /**
     * Same paging rules as loadInitiatedList. The second argument is always null here too.
     */
    public void loadWaitForReviewingList(int pageNum, int pageSize) {
        disposable = userRepository.observeLoggedInUser()
                .a((g<UserBean, t<List<WaitForReviewingItem>>>) userBean -> {
                    String userCode = userBean.getUserCode();
                    return taskRepository.getWaitForReviewingList(userCode, null, pageNum,
                            pageSize);
                })
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> {
                    waitForReviewingList.b(Resource.loading());
                })
                .a(list -> {
                    waitForReviewingList.b(Resource.success(list));
                }, throwable -> waitForReviewingList
                        .b(Resource.error(errorHandler.getErrorMessage(throwable))));
    }


    /**
     * The four detail loaders send only the given code in a DetailsReq and never look up the
     * logged-in user. Each writes its own result field.
     */
    public void loadCityDispatchDetail(String code) {
        DetailsReq req
                = new DetailsReq(code);
        disposable = taskRepository.getCityDispatchInfo(req)
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> {
                    cityDispatchInfo.b(Resource.loading());
                })
                .a(res -> cityDispatchInfo.b(Resource.success(res)),
                        throwable -> cityDispatchInfo.b(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    public void loadLeaveDetail(String code) {
        DetailsReq req
                = new DetailsReq(code);
        disposable = taskRepository.getLeaveDetail(req)
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> {
                    leaveDetail.b(Resource.loading());
                })
                .a(res -> leaveDetail.b(Resource.success(res)),
                        throwable -> leaveDetail.b(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    public void loadProvDispatchDetail(String code) {
        DetailsReq req
                = new DetailsReq(code);
        disposable = taskRepository.getProvDispatchInfo(req)
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> {
                    provDispatchInfo.b(Resource.loading());
                })
                .a(res -> provDispatchInfo.b(Resource.success(res)),
                        throwable -> provDispatchInfo.b(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    public void loadBiztripDetail(String code) {
        DetailsReq req
                = new DetailsReq(code);
        disposable = taskRepository.getBiztripDetail(req)
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> {
                    biztripDetail.b(Resource.loading());
                })
                .a(res -> biztripDetail.b(Resource.success(res)),
                        throwable -> biztripDetail.b(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    /**
     * Combines the caller's task and form fields with four values from the logged-in user: code,
     * name, department code and duty code.
     */
    public void checkMyTask(final String taskId, String procCode, String nodeCode, String formCode, String remark) {
        disposable = userRepository.observeLoggedInUser()
                .a((g<UserBean, t<String>>) userBean -> {
                    String userCode = userBean.getUserCode();
                    String userName = userBean.getUserName();
                    String deptCode = userBean.getDeptCode();
                    String dutyCode = userBean.getDutyCode();
                    // The constructor takes all nine Strings positionally, so swapping two
                    // arguments still compiles. Keep the caller's fields first and the user's
                    // fields last, as here.
                    CheckMyTaskReq req = new CheckMyTaskReq(taskId, procCode, nodeCode, formCode,
                            remark, userCode, userName, deptCode, dutyCode);
                    return taskRepository.checkMyTask(req);
                })
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> {
                    checkMyTaskResult.b(Resource.loading());
                })
                .a(result -> {
                    checkMyTaskResult.b(Resource.success(result));
                }, throwable -> checkMyTaskResult.b(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    /**
     * Reads rollback order info for a code and type. requestClientRollbackOrdersByCode sends the
     * same request shape with a null type to the update call.
     */
    public void requestClientRollbackOrdersInfo(String code, String type) {
        disposable = userRepository.observeLoggedInUser()
                .a((g<UserBean, t<GuestClientRollbackOrdersInfoRes>>) userBean -> {
                    String userCode = userBean.getUserCode();
                    GuestClientRollbackOrdersInfoReq req = new GuestClientRollbackOrdersInfoReq(userCode, code, type);
                    return taskRepository.getGuestClientRollbackOrdersInfo(req);
                })
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> {
                    clientRollbackOrdersInfo.b(Resource.loading());
                })
                .a(res -> {
                    clientRollbackOrdersInfo.b(Resource.success(res));
                }, throwable -> clientRollbackOrdersInfo.b(Resource.error(errorHandler.getErrorMessage(throwable))));
    }


    public void requestRollbackAudit(String code, String type) {
        disposable = userRepository.observeLoggedInUser()
                .a((g<UserBean, t<GuestRollbackAuditInfoRes>>) userBean -> {
                    String userCode = userBean.getUserCode();
                    GuestRollbackAuditInfoReq req = new GuestRollbackAuditInfoReq(userCode, code, type);
                    return taskRepository.getGuestRollbackAuditInfo(req);
                })
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> {
                    rollbackAuditInfo.b(Resource.loading());
                })
                .a(res -> {
                    rollbackAuditInfo.b(Resource.success(res));
                }, throwable -> rollbackAuditInfo.b(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    public void requestAllotAudit(String code, String type) {
        disposable = userRepository.observeLoggedInUser()
                .a((g<UserBean, t<AllotAuditInfoRes>>) userBean -> {
                    String userCode = userBean.getUserCode();
                    AllotAuditInfoReq req = new AllotAuditInfoReq(userCode, code, type);
                    return taskRepository.getAllotAuditInfo(req);
                })
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> {
                    allotAuditInfo.b(Resource.loading());
                })
                .a(res -> {
                    allotAuditInfo.b(Resource.success(res));
                }, throwable -> allotAuditInfo.b(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    /**
     * The only audit request in this class that also carries a remark.
     */
    public void requestReceiveAudit(String code, String type, String remark) {
        disposable = userRepository.observeLoggedInUser()
                .a((g<UserBean, t<GuestReceiveAuditInfoRes>>) userBean -> {
                    String userCode = userBean.getUserCode();
                    GuestReceiveAuditInfoReq req = new GuestReceiveAuditInfoReq(userCode, code, type, remark);
                    return taskRepository.getGuestReceiveAuditInfo(req);
                })
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> {
                    receiveAuditInfo.b(Resource.loading());
                })
                .a(res -> {
                    receiveAuditInfo.b(Resource.success(res));
                }, throwable -> receiveAuditInfo.b(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    /**
     * Leaves type null and calls the update endpoint instead of the read one. The result lands in
     * allotAuditInfo, just as requestAllotAudit's does.
     */
    public void requestAllotAuditByCode(String code) {
        disposable = userRepository.observeLoggedInUser()
                .a((g<UserBean, t<AllotAuditInfoRes>>) userBean -> {
                    String userCode = userBean.getUserCode();
                    AllotAuditInfoReq req = new AllotAuditInfoReq(userCode, code, null);
                    return taskRepository.updateAllotAuditInfo(req);
                })
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> {
                    allotAuditInfo.b(Resource.loading());
                })
                .a(res -> {
                    allotAuditInfo.b(Resource.success(res));
                }, throwable -> allotAuditInfo.b(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    /**
     * Update counterpart of requestClientRollbackOrdersInfo: type is null and the result goes to
     * the same field.
     */
    public void requestClientRollbackOrdersByCode(String code) {
        disposable = userRepository.observeLoggedInUser()
                .a((g<UserBean, t<GuestClientRollbackOrdersInfoRes>>) userBean -> {
                    String userCode = userBean.getUserCode();
                    GuestClientRollbackOrdersInfoReq req = new GuestClientRollbackOrdersInfoReq(userCode, code, null);
                    return taskRepository.updateGuestClientRollbackOrdersInfo(req);
                })
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> {
                    clientRollbackOrdersInfo.b(Resource.loading());
                })
                .a(res -> {
                    clientRollbackOrdersInfo.b(Resource.success(res));
                }, throwable -> clientRollbackOrdersInfo.b(Resource.error(errorHandler.getErrorMessage(throwable))));
    }


    /**
     * Update counterpart of requestRollbackAudit: type is null and the result goes to
     * rollbackAuditInfo.
     */
    public void requestRollbackAuditByCode(String code) {
        disposable = userRepository.observeLoggedInUser()
                .a((g<UserBean, t<GuestRollbackAuditInfoRes>>) userBean -> {
                    String userCode = userBean.getUserCode();
                    GuestRollbackAuditInfoReq req = new GuestRollbackAuditInfoReq(userCode, code, null);
                    return taskRepository.updateGuestRollbackAuditInfo(req);
                })
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> {
                    rollbackAuditInfo.b(Resource.loading());
                })
                .a(res -> {
                    rollbackAuditInfo.b(Resource.success(res));
                }, throwable -> rollbackAuditInfo.b(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    public void requestReceiveInfo(String code, String type) {
        disposable = userRepository.observeLoggedInUser()
                .a((g<UserBean, t<GetReceiveInfoRes>>) userBean -> {
                    String userCode = userBean.getUserCode();
                    ReceiveInfoReq req = new ReceiveInfoReq(userCode, code, type);
                    return taskRepository.getReceiveInfo(req);
                })
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> {
                    receiveInfo.b(Resource.loading());
                })
                .a(res -> {
                    receiveInfo.b(Resource.success(res));
                }, throwable -> receiveInfo.b(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    public void requestBorrowOrdersByBorrowCode(String borrowCode) {
        disposable = userRepository.observeLoggedInUser()
                .a((g<UserBean, t<GuestBorrowOrdersByBorrowCodeRes>>) userBean -> {
                    String userCode = userBean.getUserCode();
                    // borrowCode comes before userCode here, the reverse of most request classes
                    // in this file.
                    GuestBorrowOrdersByBorrowCodeReq req = new GuestBorrowOrdersByBorrowCodeReq(borrowCode, userCode);
                    return taskRepository.getGuestBorrowOrdersByBorrowCode(req);
                })
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> {
                    borrowOrdersByBorrowCode.b(Resource.loading());
                })
                .a(res -> {
                    borrowOrdersByBorrowCode.b(Resource.success(res));
                }, throwable -> borrowOrdersByBorrowCode.b(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    public void requestBorrowOrdersPostponeByPostponeCode(String postponeCode) {
        disposable = userRepository.observeLoggedInUser()
                .a((g<UserBean, t<GuestBorrowOrdersPostponeByPostponeCodeRes>>) userBean -> {
                    String userCode = userBean.getUserCode();
                    // postponeCode comes before userCode, matching
                    // GuestBorrowOrdersByBorrowCodeReq rather than the other requests.
                    GuestBorrowOrdersPostponeByPostponeCodeReq req = new GuestBorrowOrdersPostponeByPostponeCodeReq(postponeCode, userCode);
                    return taskRepository.getGuestBorrowOrdersPostpone(req);
                })
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> {
                    borrowOrdersPostponeByPostponeCode.b(Resource.loading());
                })
                .a(res -> {
                    borrowOrdersPostponeByPostponeCode.b(Resource.success(res));
                }, throwable -> borrowOrdersPostponeByPostponeCode.b(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    public void requestCheckOrdersAudit(String code, String type) {
        disposable = userRepository.observeLoggedInUser()
                .a((g<UserBean, t<CheckOrdersAuditInfoRes>>) userBean -> {
                    String userCode = userBean.getUserCode();
                    CheckOrdersAuditInfoReq req = new CheckOrdersAuditInfoReq(userCode, code, type);
                    return taskRepository.getCheckOrdersAuditInfo(req);
                })
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> {
                    checkOrdersAuditInfo.b(Resource.loading());
                })
                .a(res -> {
                    checkOrdersAuditInfo.b(Resource.success(res));
                }, throwable -> checkOrdersAuditInfo.b(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    public void requestInventoryCodeAudit(String code, String type) {
        disposable = userRepository.observeLoggedInUser()
                .a((g<UserBean, t<GuestInventoryCodeAuditInfoRes>>) userBean -> {
                    String userCode = userBean.getUserCode();
                    GuestInventoryCodeAuditInfoReq req = new GuestInventoryCodeAuditInfoReq(userCode, code, type);
                    return taskRepository.getGuestInventoryCodeAuditInfo(req);
                })
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> {
                    inventoryCodeAuditInfo.b(Resource.loading());
                })
                .a(res -> {
                    inventoryCodeAuditInfo.b(Resource.success(res));
                }, throwable -> inventoryCodeAuditInfo.b(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    /**
     * Reports into checkMyTaskResult, the same field as checkMyTask and reviewPostponeById.
     */
    public void executeTask(String taskId, String procCode, String nodeCode, String remark) {
        disposable = userRepository.observeLoggedInUser()
                .a((g<UserBean, t<String>>) userBean -> {
                    String userCode = userBean.getUserCode();
                    String userName = userBean.getUserName();
                    // userCode is sent twice: once in the request itself and once inside
                    // varsJsonStr. varsJsonStr is not a constructor argument, so it is attached
                    // after construction.
                    ExecuteTaskReq.VarsJsonStr varsJsonStr = new ExecuteTaskReq.VarsJsonStr();
                    varsJsonStr.setUserCode(userCode);
                    ExecuteTaskReq req = new ExecuteTaskReq(userCode, userName, taskId, procCode, nodeCode, remark);
                    req.setVarsJsonStr(varsJsonStr);
                    return taskRepository.executeTask(req);
                })
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> {
                    checkMyTaskResult.b(Resource.loading());
                })
                .a(result -> {
                    checkMyTaskResult.b(Resource.success(result));
                }, throwable -> checkMyTaskResult.b(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    public void requestAppGuestSalesOutInfo(String code) {
        disposable = userRepository.observeLoggedInUser()
                .a((g<UserBean, t<AppGuestSalesOutInfoRes>>) userBean -> {
                    String userCode = userBean.getUserCode();
                    AppGuestSalesOutInfoReq req = new AppGuestSalesOutInfoReq(userCode, code);
                    return taskRepository.getAppGuestSalesOutInfo(req);
                })
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> {
                    appGuestSalesOutInfo.b(Resource.loading());
                })
                .a(res -> {
                    appGuestSalesOutInfo.b(Resource.success(res));
                }, throwable -> appGuestSalesOutInfo.b(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    /**
     * Reports into checkMyTaskResult, shared with checkMyTask and executeTask.
     */
    public void reviewPostponeById(String postponeId, String reviewResult, String remark,
            String nodeCode, String formCode) {
        disposable = userRepository.observeLoggedInUser()
                .a((g<UserBean, t<String>>) userBean -> {
                    String userCode = userBean.getUserCode();
                    String userName = userBean.getUserName();

                    // userName precedes userCode here, the reverse of ExecuteTaskReq's order.
                    ReviewPostponelByIdReq req = new ReviewPostponelByIdReq(userName, userCode, postponeId, reviewResult, remark, nodeCode, formCode);
                    return taskRepository.reviewPostponeById(req);
                })
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> {
                    checkMyTaskResult.b(Resource.loading());
                })
                .a(result -> {
                    checkMyTaskResult.b(Resource.success(result));
                }, throwable -> checkMyTaskResult.b(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    public void requestGuestCheckInfo(String code) {
        disposable = userRepository.observeLoggedInUser()
                .a((g<UserBean, t<GuestCheckInfoRes>>) userBean -> {
                    String userCode = userBean.getUserCode();

                    GuestCheckInfoReq req = new GuestCheckInfoReq(userCode, code);
                    return taskRepository.getGuestCheckInfo(req);
                })
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> {
                    guestCheckInfo.b(Resource.loading());
                })
                .a(res -> {
                    guestCheckInfo.b(Resource.success(res));
                }, throwable -> guestCheckInfo.b(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    /**
     * Sends only the given code and status. No user code is attached.
     */
    public void updateReceiveStatus(String code, String status) {
        UpdateReceiveStatusReq req = new UpdateReceiveStatusReq(code, status);
        disposable = taskRepository.updateReceiveStatus(req)
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> {
                    updateReceiveStatusResult.b(Resource.loading());
                })
                .a(result -> {
                    updateReceiveStatusResult.b(Resource.success(result));
                }, throwable -> updateReceiveStatusResult.b(Resource.error(errorHandler.getErrorMessage(throwable))));
    }
}
