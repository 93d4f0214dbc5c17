/*
 * Exposes one LiveData per backend query or action on the task screens, and fills each one through
 * the same RxJava chain. Most methods first read the cached user from UserRepository and take its
 * user code (sometimes also name, department and duty codes) to build a request object for
 * TaskRepository. The rest send the caller's arguments to TaskRepository directly. Results are
 * moved to the main thread and written as loading, then success or error, into the matching
 * LiveData, with any Throwable turned into message text by ResponseHelper. Some LiveData fields
 * are shared by two or three methods, so an observer of such a field cannot tell which call
 * produced a value.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.initiate;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.SingleSource;

import com.google.common.base.Preconditions;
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
 * Keeps no data of its own beyond the LiveData fields: each call starts a new request, and each
 * field holds only the latest Resource written to it.
 */
public class InitiatedListVm extends BaseRequestViewModel {

    /**
     * Each list field carries one page at a time, because setValue replaces the previous value; a
     * success for page 2 replaces page 1 rather than adding to it, so any appending has to happen
     * in the observer.
     */
    public MutableLiveData<Resource<List<InitiatedItem>>> initiatedList = new MutableLiveData<>();
    public MutableLiveData<Resource<List<WaitForReviewingItem>>> waitForReviewingList = new MutableLiveData<>();

    public MutableLiveData<Resource<CityDispatchInfoRes>> cityDispatchInfo = new MutableLiveData<>();

    public MutableLiveData<Resource<LeaveDetailRes>> leaveDetail = new MutableLiveData<>();

    public MutableLiveData<Resource<ProvDispatchInfoRes>> provDispatchInfo = new MutableLiveData<>();

    public MutableLiveData<Resource<BiztripDetailRes>> biztripDetail = new MutableLiveData<>();

    /**
     * Shared by checkMyTask, executeTask and reviewPostponeById, which all write a String result
     * here; an observer sees the same loading/success/error sequence whichever of the three ran,
     * and the last setValue wins if they overlap.
     */
    public MutableLiveData<Resource<String>> checkMyTaskResult = new MutableLiveData<>();

    /**
     * Written by both requestClientRollbackOrdersInfo and requestClientRollbackOrdersByCode, which
     * call different repository methods but produce the same response type.
     */
    public MutableLiveData<Resource<GuestClientRollbackOrdersInfoRes>> clientRollbackOrdersInfo = new MutableLiveData<>();

    /**
     * Written by both requestRollbackAudit and requestRollbackAuditByCode.
     */
    public MutableLiveData<Resource<GuestRollbackAuditInfoRes>> rollbackAuditInfo = new MutableLiveData<>();

    /**
     * Written by both requestAllotAudit and requestAllotAuditByCode, so after both run it holds
     * whichever result arrived last.
     */
    public MutableLiveData<Resource<AllotAuditInfoRes>> allotAuditInfo = new MutableLiveData<>();

    public MutableLiveData<Resource<GuestReceiveAuditInfoRes>> receiveAuditInfo = new MutableLiveData<>();

    public MutableLiveData<Resource<GetReceiveInfoRes>> receiveInfo = new MutableLiveData<>();

    public MutableLiveData<Resource<GuestBorrowOrdersByBorrowCodeRes>> borrowOrdersByBorrowCode = new MutableLiveData<>();

    public MutableLiveData<Resource<GuestBorrowOrdersPostponeByPostponeCodeRes>> borrowOrdersPostponeByPostponeCode = new MutableLiveData<>();

    public MutableLiveData<Resource<CheckOrdersAuditInfoRes>> checkOrdersAuditInfo = new MutableLiveData<>();

    public MutableLiveData<Resource<GuestInventoryCodeAuditInfoRes>> inventoryCodeAuditInfo = new MutableLiveData<>();

    /**
     * This field and the other Object-typed results (approvalNumberResult, borrowCode2Result,
     * businessCodeResult) accept any payload type, so observers must check or cast the value
     * themselves.
     */
    public MutableLiveData<Resource<Object>> isAgentResult = new MutableLiveData<>();

    public MutableLiveData<Resource<Object>> approvalNumberResult = new MutableLiveData<>();

    public MutableLiveData<Resource<String>> borrowCodeResult = new MutableLiveData<>();

    public MutableLiveData<Resource<AppGuestSalesOutInfoRes>> appGuestSalesOutInfo = new MutableLiveData<>();

    public MutableLiveData<Resource<Object>> borrowCode2Result = new MutableLiveData<>();

    public MutableLiveData<Resource<Object>> businessCodeResult = new MutableLiveData<>();

    public MutableLiveData<Resource<GuestCheckInfoRes>> guestCheckInfo = new MutableLiveData<>();
    /**
     * Filled only by updateReceiveStatus, which does not read the cached user.
     */
    public MutableLiveData<Resource<String>> updateReceiveStatusResult = new MutableLiveData<>();

    /**
     * userRepository supplies the cached logged-in user whose codes go into most requests;
     * taskRepository performs every backend call made here.
     */
    private final UserRepository userRepository;
    private final TaskRepository taskRepository;

    /**
     * Converts the Throwable from any chain into the message stored in an error Resource; every
     * error branch in this class goes through it, including failures of loadCachedUser itself.
     */
    private final ResponseHelper errorHandler;

    /**
     * Needs the Application and both repositories, so a no-argument factory cannot build it.
     * MaterialDetailAct obtains it through AppViewModelFactory.
     */
    public InitiatedListVm(Application application, UserRepository userRepository,
            TaskRepository taskRepository) {
        super(application);
        // Guava's checkNotNull throws NullPointerException here on a missing repository, so a
        // wiring mistake in the factory shows up at construction instead of at the first request.
        this.userRepository = Preconditions.checkNotNull(userRepository);
        this.taskRepository = Preconditions.checkNotNull(taskRepository);
        // Reads the context field inherited from BaseRequestViewModel, which the
        // super(application) call above has already run for.
        errorHandler = ResponseHelper.getInstance(context);
    }

    /**
     * Pattern used by most methods below: loadCachedUser emits the user, flatMap swaps it for the
     * repository call built from its user code, and observeOn moves delivery to the main thread.
     * If loadCachedUser fails, flatMap is skipped and the same error branch reports the failure.
     */
    public void requestBusinessCode(String borrowCode, String businessType, String remark) {
        disposable = userRepository.loadCachedUser()
                .flatMap((Function<UserBean, SingleSource<Object>>) userBean -> {
                    String userCode = userBean.getUserCode();
                    return taskRepository.submitBusinessCode(new BusinessCodeReq(userCode, borrowCode, businessType, remark));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // doOnSubscribe comes after observeOn but still runs synchronously on the
                    // caller's thread at subscribe time, and LiveData.setValue must run on the
                    // main thread, so every request method in this class has to be called from the
                    // main thread.
                    businessCodeResult.setValue(Resource.loading());
                })
                .subscribe(result -> {
                    // One call produces exactly two values on the field: loading, then either
                    // success with the repository result or error with the converted message.
                    businessCodeResult.setValue(Resource.success(result));
                }, throwable -> businessCodeResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    /**
     * Same flow as requestBusinessCode, with a BorrowCodeReq2 built from the cached user code, the
     * borrow code and the type; the payload is stored untyped in borrowCode2Result.
     */
    public void requestBorrowCode2(String borrowCode, String type) {
        disposable = userRepository.loadCachedUser()
                .flatMap((Function<UserBean, SingleSource<Object>>) userBean -> {
                    String userCode = userBean.getUserCode();
                    return taskRepository.getBorrowCode2(new BorrowCodeReq2(userCode, borrowCode, type));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    borrowCode2Result.setValue(Resource.loading());
                })
                .subscribe(result -> {
                    borrowCode2Result.setValue(Resource.success(result));
                }, throwable -> borrowCode2Result.setValue(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    /**
     * Unlike requestBorrowCode2 this one yields a String and writes borrowCodeResult, so the two
     * can run side by side without overwriting each other's state.
     */
    public void requestBorrowCode(String borrowCode) {
        disposable = userRepository.loadCachedUser()
                .flatMap((Function<UserBean, SingleSource<String>>) userBean -> {
                    String userCode = userBean.getUserCode();
                    return taskRepository.getBorrowCode(new BorrowCodeReq(userCode, borrowCode));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    borrowCodeResult.setValue(Resource.loading());
                })
                .subscribe(result -> {
                    borrowCodeResult.setValue(Resource.success(result));
                }, throwable -> borrowCodeResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    /**
     * Takes the user code from the caller instead of the cached user, so it can query any user and
     * department pair, and it still runs when no cached user can be loaded.
     */
    public void requestIsAgent(String userCode,String deptCode) {
        disposable = taskRepository.checkIsAgent(new IsAgentReq(userCode,deptCode))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    isAgentResult.setValue(Resource.loading());
                })
                .subscribe(result -> {
                    isAgentResult.setValue(Resource.success(result));
                }, throwable -> isAgentResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    /**
     * Goes straight to the repository with the caller's approval number and project code; no
     * cached-user fields are added.
     */
    public void requestApprovalNumber(String approvalNumber,String projectCode) {
        disposable = taskRepository.checkApprovalNumber(new ApprovalNumberReq(approvalNumber,projectCode))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    approvalNumberResult.setValue(Resource.loading());
                })
                .subscribe(result -> {
                    approvalNumberResult.setValue(Resource.success(result));
                }, throwable -> approvalNumberResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    /**
     * pageNum and pageSize are forwarded without any range check; for example loadInitiatedList(2,
     * 20) passes 2 and 20 as they are to getInitiatedList, together with the cached user code and
     * null as the second argument.
     */
    public void loadInitiatedList(int pageNum, int pageSize) {
        disposable = userRepository.loadCachedUser()
                .flatMap((Function<UserBean, SingleSource<List<InitiatedItem>>>) userBean -> {
                    String userCode = userBean.getUserCode();
                    return taskRepository.getInitiatedList(userCode, null, pageNum, pageSize);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    initiatedList.setValue(Resource.loading());
                })
                .subscribe(list -> {
                    initiatedList.setValue(Resource.success(list));
                }, throwable -> initiatedList.setValue(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    /**
     * Same paging flow as loadInitiatedList, but it writes waitForReviewingList, so the two lists
     * can be loaded at the same time without touching each other's field.
     */
    public void loadWaitForReviewingList(int pageNum, int pageSize) {
        disposable = userRepository.loadCachedUser()
                .flatMap((Function<UserBean, SingleSource<List<WaitForReviewingItem>>>) userBean -> {
                    String userCode = userBean.getUserCode();
                    return taskRepository.getWaitForReviewingList(userCode, null, pageNum,
                            pageSize);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    waitForReviewingList.setValue(Resource.loading());
                })
                .subscribe(list -> {
                    waitForReviewingList.setValue(Resource.success(list));
                }, throwable -> waitForReviewingList
                        .setValue(Resource.error(errorHandler.getErrorMessage(throwable))));
    }


    /**
     * This and the next three detail loaders wrap the caller's code in a DetailsReq and call the
     * repository directly, without the cached user; each writes its own field, so several details
     * can load at once.
     */
    public void loadCityDispatchDetail(String code) {
        DetailsReq req
                = new DetailsReq(code);
        disposable = taskRepository.getCityDispatchInfo(req)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    cityDispatchInfo.setValue(Resource.loading());
                })
                .subscribe(res -> cityDispatchInfo.setValue(Resource.success(res)),
                        throwable -> cityDispatchInfo.setValue(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    /**
     * Same shape as loadCityDispatchDetail; only the repository method and the target field
     * differ.
     */
    public void loadLeaveDetail(String code) {
        DetailsReq req
                = new DetailsReq(code);
        disposable = taskRepository.getLeaveDetail(req)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    leaveDetail.setValue(Resource.loading());
                })
                .subscribe(res -> leaveDetail.setValue(Resource.success(res)),
                        throwable -> leaveDetail.setValue(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    public void loadProvDispatchDetail(String code) {
        DetailsReq req
                = new DetailsReq(code);
        disposable = taskRepository.getProvDispatchInfo(req)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    provDispatchInfo.setValue(Resource.loading());
                })
                .subscribe(res -> provDispatchInfo.setValue(Resource.success(res)),
                        throwable -> provDispatchInfo.setValue(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    public void loadBiztripDetail(String code) {
        DetailsReq req
                = new DetailsReq(code);
        disposable = taskRepository.getBiztripDetail(req)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    biztripDetail.setValue(Resource.loading());
                })
                .subscribe(res -> biztripDetail.setValue(Resource.success(res)),
                        throwable -> biztripDetail.setValue(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    /**
     * Builds a CheckMyTaskReq from the caller's task fields plus four values read off the cached
     * user: user code, name, department code and duty code. The result lands in checkMyTaskResult,
     * the field also written by executeTask and reviewPostponeById.
     */
    public void checkMyTask(final String taskId, String procCode, String nodeCode, String formCode, String remark) {
        disposable = userRepository.loadCachedUser()
                .flatMap((Function<UserBean, SingleSource<String>>) userBean -> {
                    String userCode = userBean.getUserCode();
                    String userName = userBean.getUserName();
                    String deptCode = userBean.getDeptCode();
                    String dutyCode = userBean.getDutyCode();
                    // Constructor order: the caller's taskId, procCode, nodeCode, formCode and
                    // remark come first, then the four user fields.
                    CheckMyTaskReq req = new CheckMyTaskReq(taskId, procCode, nodeCode, formCode,
                            remark, userCode, userName, deptCode, dutyCode);
                    return taskRepository.checkMyTask(req);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    checkMyTaskResult.setValue(Resource.loading());
                })
                .subscribe(result -> {
                    checkMyTaskResult.setValue(Resource.success(result));
                }, throwable -> checkMyTaskResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    /**
     * Query form: sends the caller's type and uses getGuestClientRollbackOrdersInfo;
     * requestClientRollbackOrdersByCode sends null for the type, calls the update method and
     * writes the same field.
     */
    public void requestClientRollbackOrdersInfo(String code, String type) {
        disposable = userRepository.loadCachedUser()
                .flatMap((Function<UserBean, SingleSource<GuestClientRollbackOrdersInfoRes>>) userBean -> {
                    String userCode = userBean.getUserCode();
                    GuestClientRollbackOrdersInfoReq req = new GuestClientRollbackOrdersInfoReq(userCode, code, type);
                    return taskRepository.getGuestClientRollbackOrdersInfo(req);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    clientRollbackOrdersInfo.setValue(Resource.loading());
                })
                .subscribe(res -> {
                    clientRollbackOrdersInfo.setValue(Resource.success(res));
                }, throwable -> clientRollbackOrdersInfo.setValue(Resource.error(errorHandler.getErrorMessage(throwable))));
    }


    /**
     * Query form with a caller-supplied type; requestRollbackAuditByCode is the null-type update
     * counterpart writing the same rollbackAuditInfo field.
     */
    public void requestRollbackAudit(String code, String type) {
        disposable = userRepository.loadCachedUser()
                .flatMap((Function<UserBean, SingleSource<GuestRollbackAuditInfoRes>>) userBean -> {
                    String userCode = userBean.getUserCode();
                    GuestRollbackAuditInfoReq req = new GuestRollbackAuditInfoReq(userCode, code, type);
                    return taskRepository.getGuestRollbackAuditInfo(req);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    rollbackAuditInfo.setValue(Resource.loading());
                })
                .subscribe(res -> {
                    rollbackAuditInfo.setValue(Resource.success(res));
                }, throwable -> rollbackAuditInfo.setValue(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    /**
     * Query form with a caller-supplied type; requestAllotAuditByCode is the null-type update
     * counterpart writing the same allotAuditInfo field.
     */
    public void requestAllotAudit(String code, String type) {
        disposable = userRepository.loadCachedUser()
                .flatMap((Function<UserBean, SingleSource<AllotAuditInfoRes>>) userBean -> {
                    String userCode = userBean.getUserCode();
                    AllotAuditInfoReq req = new AllotAuditInfoReq(userCode, code, type);
                    return taskRepository.getAllotAuditInfo(req);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    allotAuditInfo.setValue(Resource.loading());
                })
                .subscribe(res -> {
                    allotAuditInfo.setValue(Resource.success(res));
                }, throwable -> allotAuditInfo.setValue(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    /**
     * Of the audit requests in this class, the only one that also carries a remark, passed after
     * the type.
     */
    public void requestReceiveAudit(String code, String type, String remark) {
        disposable = userRepository.loadCachedUser()
                .flatMap((Function<UserBean, SingleSource<GuestReceiveAuditInfoRes>>) userBean -> {
                    String userCode = userBean.getUserCode();
                    GuestReceiveAuditInfoReq req = new GuestReceiveAuditInfoReq(userCode, code, type, remark);
                    return taskRepository.getGuestReceiveAuditInfo(req);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    receiveAuditInfo.setValue(Resource.loading());
                })
                .subscribe(res -> {
                    receiveAuditInfo.setValue(Resource.success(res));
                }, throwable -> receiveAuditInfo.setValue(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    /**
     * Sends the request with type null and calls updateAllotAuditInfo rather than
     * getAllotAuditInfo; the result goes to allotAuditInfo, the field requestAllotAudit also
     * fills, so observers cannot tell the two calls apart.
     */
    public void requestAllotAuditByCode(String code) {
        disposable = userRepository.loadCachedUser()
                .flatMap((Function<UserBean, SingleSource<AllotAuditInfoRes>>) userBean -> {
                    String userCode = userBean.getUserCode();
                    AllotAuditInfoReq req = new AllotAuditInfoReq(userCode, code, null);
                    return taskRepository.updateAllotAuditInfo(req);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    allotAuditInfo.setValue(Resource.loading());
                })
                .subscribe(res -> {
                    allotAuditInfo.setValue(Resource.success(res));
                }, throwable -> allotAuditInfo.setValue(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    /**
     * Null-type counterpart of requestClientRollbackOrdersInfo that calls
     * updateGuestClientRollbackOrdersInfo and reports to the same clientRollbackOrdersInfo field.
     */
    public void requestClientRollbackOrdersByCode(String code) {
        disposable = userRepository.loadCachedUser()
                .flatMap((Function<UserBean, SingleSource<GuestClientRollbackOrdersInfoRes>>) userBean -> {
                    String userCode = userBean.getUserCode();
                    GuestClientRollbackOrdersInfoReq req = new GuestClientRollbackOrdersInfoReq(userCode, code, null);
                    return taskRepository.updateGuestClientRollbackOrdersInfo(req);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    clientRollbackOrdersInfo.setValue(Resource.loading());
                })
                .subscribe(res -> {
                    clientRollbackOrdersInfo.setValue(Resource.success(res));
                }, throwable -> clientRollbackOrdersInfo.setValue(Resource.error(errorHandler.getErrorMessage(throwable))));
    }


    /**
     * Null-type counterpart of requestRollbackAudit that calls updateGuestRollbackAuditInfo and
     * reports to the same rollbackAuditInfo field.
     */
    public void requestRollbackAuditByCode(String code) {
        disposable = userRepository.loadCachedUser()
                .flatMap((Function<UserBean, SingleSource<GuestRollbackAuditInfoRes>>) userBean -> {
                    String userCode = userBean.getUserCode();
                    GuestRollbackAuditInfoReq req = new GuestRollbackAuditInfoReq(userCode, code, null);
                    return taskRepository.updateGuestRollbackAuditInfo(req);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    rollbackAuditInfo.setValue(Resource.loading());
                })
                .subscribe(res -> {
                    rollbackAuditInfo.setValue(Resource.success(res));
                }, throwable -> rollbackAuditInfo.setValue(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    /**
     * Writes receiveInfo, a separate field from receiveAuditInfo, so it does not disturb a pending
     * requestReceiveAudit.
     */
    public void requestReceiveInfo(String code, String type) {
        disposable = userRepository.loadCachedUser()
                .flatMap((Function<UserBean, SingleSource<GetReceiveInfoRes>>) userBean -> {
                    String userCode = userBean.getUserCode();
                    ReceiveInfoReq req = new ReceiveInfoReq(userCode, code, type);
                    return taskRepository.getReceiveInfo(req);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    receiveInfo.setValue(Resource.loading());
                })
                .subscribe(res -> {
                    receiveInfo.setValue(Resource.success(res));
                }, throwable -> receiveInfo.setValue(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    public void requestBorrowOrdersByBorrowCode(String borrowCode) {
        disposable = userRepository.loadCachedUser()
                .flatMap((Function<UserBean, SingleSource<GuestBorrowOrdersByBorrowCodeRes>>) userBean -> {
                    String userCode = userBean.getUserCode();
                    // Argument order here is borrow code first, then user code, the reverse of the
                    // (userCode, code, ...) order most requests in this class use.
                    GuestBorrowOrdersByBorrowCodeReq req = new GuestBorrowOrdersByBorrowCodeReq(borrowCode, userCode);
                    return taskRepository.getGuestBorrowOrdersByBorrowCode(req);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    borrowOrdersByBorrowCode.setValue(Resource.loading());
                })
                .subscribe(res -> {
                    borrowOrdersByBorrowCode.setValue(Resource.success(res));
                }, throwable -> borrowOrdersByBorrowCode.setValue(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    public void requestBorrowOrdersPostponeByPostponeCode(String postponeCode) {
        disposable = userRepository.loadCachedUser()
                .flatMap((Function<UserBean, SingleSource<GuestBorrowOrdersPostponeByPostponeCodeRes>>) userBean -> {
                    String userCode = userBean.getUserCode();
                    // Same reversed order as the borrow request: postpone code first, then user
                    // code.
                    GuestBorrowOrdersPostponeByPostponeCodeReq req = new GuestBorrowOrdersPostponeByPostponeCodeReq(postponeCode, userCode);
                    return taskRepository.getGuestBorrowOrdersPostpone(req);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    borrowOrdersPostponeByPostponeCode.setValue(Resource.loading());
                })
                .subscribe(res -> {
                    borrowOrdersPostponeByPostponeCode.setValue(Resource.success(res));
                }, throwable -> borrowOrdersPostponeByPostponeCode.setValue(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    /**
     * Query with cached user code, caller's code and type; result goes only to
     * checkOrdersAuditInfo.
     */
    public void requestCheckOrdersAudit(String code, String type) {
        disposable = userRepository.loadCachedUser()
                .flatMap((Function<UserBean, SingleSource<CheckOrdersAuditInfoRes>>) userBean -> {
                    String userCode = userBean.getUserCode();
                    CheckOrdersAuditInfoReq req = new CheckOrdersAuditInfoReq(userCode, code, type);
                    return taskRepository.getCheckOrdersAuditInfo(req);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    checkOrdersAuditInfo.setValue(Resource.loading());
                })
                .subscribe(res -> {
                    checkOrdersAuditInfo.setValue(Resource.success(res));
                }, throwable -> checkOrdersAuditInfo.setValue(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    /**
     * Same query shape as requestCheckOrdersAudit, written to inventoryCodeAuditInfo.
     */
    public void requestInventoryCodeAudit(String code, String type) {
        disposable = userRepository.loadCachedUser()
                .flatMap((Function<UserBean, SingleSource<GuestInventoryCodeAuditInfoRes>>) userBean -> {
                    String userCode = userBean.getUserCode();
                    GuestInventoryCodeAuditInfoReq req = new GuestInventoryCodeAuditInfoReq(userCode, code, type);
                    return taskRepository.getGuestInventoryCodeAuditInfo(req);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    inventoryCodeAuditInfo.setValue(Resource.loading());
                })
                .subscribe(res -> {
                    inventoryCodeAuditInfo.setValue(Resource.success(res));
                }, throwable -> inventoryCodeAuditInfo.setValue(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    /**
     * Builds an ExecuteTaskReq from the cached user code and name plus the caller's task fields,
     * and attaches a VarsJsonStr; the String result shares checkMyTaskResult with checkMyTask and
     * reviewPostponeById.
     */
    public void executeTask(String taskId, String procCode, String nodeCode, String remark) {
        disposable = userRepository.loadCachedUser()
                .flatMap((Function<UserBean, SingleSource<String>>) userBean -> {
                    String userCode = userBean.getUserCode();
                    String userName = userBean.getUserName();
                    // The user code ends up twice in the request: once as a constructor argument
                    // and once inside this VarsJsonStr, which has no other field set.
                    ExecuteTaskReq.VarsJsonStr varsJsonStr = new ExecuteTaskReq.VarsJsonStr();
                    varsJsonStr.setUserCode(userCode);
                    ExecuteTaskReq req = new ExecuteTaskReq(userCode, userName, taskId, procCode, nodeCode, remark);
                    req.setVarsJsonStr(varsJsonStr);
                    return taskRepository.executeTask(req);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    checkMyTaskResult.setValue(Resource.loading());
                })
                .subscribe(result -> {
                    checkMyTaskResult.setValue(Resource.success(result));
                }, throwable -> checkMyTaskResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    /**
     * Sends the cached user code with the caller's code; the response goes only to
     * appGuestSalesOutInfo.
     */
    public void requestAppGuestSalesOutInfo(String code) {
        disposable = userRepository.loadCachedUser()
                .flatMap((Function<UserBean, SingleSource<AppGuestSalesOutInfoRes>>) userBean -> {
                    String userCode = userBean.getUserCode();
                    AppGuestSalesOutInfoReq req = new AppGuestSalesOutInfoReq(userCode, code);
                    return taskRepository.getAppGuestSalesOutInfo(req);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    appGuestSalesOutInfo.setValue(Resource.loading());
                })
                .subscribe(res -> {
                    appGuestSalesOutInfo.setValue(Resource.success(res));
                }, throwable -> appGuestSalesOutInfo.setValue(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    public void reviewPostponeById(String postponeId, String reviewResult, String remark,
            String nodeCode, String formCode) {
        disposable = userRepository.loadCachedUser()
                .flatMap((Function<UserBean, SingleSource<String>>) userBean -> {
                    String userCode = userBean.getUserCode();
                    String userName = userBean.getUserName();

                    // This constructor takes the user name before the user code, the opposite of
                    // ExecuteTaskReq, which takes code then name.
                    ReviewPostponelByIdReq req = new ReviewPostponelByIdReq(userName, userCode, postponeId, reviewResult, remark, nodeCode, formCode);
                    return taskRepository.reviewPostponeById(req);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    checkMyTaskResult.setValue(Resource.loading());
                })
                .subscribe(result -> {
                    checkMyTaskResult.setValue(Resource.success(result));
                }, throwable -> checkMyTaskResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    /**
     * Sends the cached user code with the caller's code; the response goes only to guestCheckInfo.
     */
    public void requestGuestCheckInfo(String code) {
        disposable = userRepository.loadCachedUser()
                .flatMap((Function<UserBean, SingleSource<GuestCheckInfoRes>>) userBean -> {
                    String userCode = userBean.getUserCode();

                    GuestCheckInfoReq req = new GuestCheckInfoReq(userCode, code);
                    return taskRepository.getGuestCheckInfo(req);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    guestCheckInfo.setValue(Resource.loading());
                })
                .subscribe(res -> {
                    guestCheckInfo.setValue(Resource.success(res));
                }, throwable -> guestCheckInfo.setValue(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    /**
     * Sends just the code and status, with no user fields and no cached-user lookup, and reports
     * to updateReceiveStatusResult.
     */
    public void updateReceiveStatus(String code, String status) {
        UpdateReceiveStatusReq req = new UpdateReceiveStatusReq(code, status);
        disposable = taskRepository.updateReceiveStatus(req)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    updateReceiveStatusResult.setValue(Resource.loading());
                })
                .subscribe(result -> {
                    updateReceiveStatusResult.setValue(Resource.success(result));
                }, throwable -> updateReceiveStatusResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable))));
    }
}
