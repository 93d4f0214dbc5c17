/*
 * Backs the leave screens with four request methods. Each one turns a repository Single into
 * Resource values on a LiveData that the screen observes: fetchLeaveInfo fills addLeaveResult,
 * updateLeaveStatus fills durationResult, validateLeaveRequest fills validationResult and
 * submitLeave fills submitLeaveResult. Every chain publishes a loading value when it is
 * subscribed, then a success or an error value, and the shared ResponseHelper supplies the error
 * text. Requests that need the user identity first read the cached user and pass its getIdentity()
 * value to the repository call through flatMap. All writes use setValue, so these methods must be
 * called on the main thread.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.app.Application;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.SingleSource;

import com.google.common.base.Preconditions;
import com.blankj.utilcode.util.ToastUtils;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.response.UploadRes;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.request.SubmitEmployeeLeaveReq;
import com.lanvano.railcomcloudplatform.data.model.request.ValidationRulesReq;
import com.lanvano.railcomcloudplatform.data.model.response.LeaveInfoAddRes;
import com.lanvano.railcomcloudplatform.data.model.response.ValidationRulesRes;
import com.lanvano.railcomcloudplatform.data.repository.LeaveRepository;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.lanvano.railcomcloudplatform.data.repository.UploadRepository;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.mimetor.base.databinding.BaseRequestViewModel;

import java.util.List;

/**
 * View model for the leave screens. Each request method assigns its chain to disposable, so
 * a new call replaces the reference to the previous request.
 */
public class LeaveRequestVm extends BaseRequestViewModel {

    private LeaveRepository leaveApi;

    private final UserRepository userRepository;
    private final ResponseHelper errorHandler;
    private final UploadRepository uploadRepository;

    /**
     * Package-private so screens in the same package can observe them; each call moves its field
     * from loading to success or error.
     */
    MutableLiveData<Resource<LeaveInfoAddRes>> addLeaveResult = new MutableLiveData<>();
    MutableLiveData<Resource<String>> durationResult = new MutableLiveData<>();
    MutableLiveData<Resource<ValidationRulesRes>> validationResult = new MutableLiveData<>();

    /**
     * Public so observers outside the package can read it. Both branches of submitLeave write it,
     * so an observer sees the same loading, success or error sequence whether or not files were
     * attached.
     */
    public MediatorLiveData<Resource<String>> submitLeaveResult = new MediatorLiveData<>();

    public LeaveRequestVm(Application application, LeaveRepository leaveApi,
                          UserRepository userRepository, UploadRepository uploadRepository) {
        super(application);
        // Guava's checkNotNull throws NullPointerException here, so a missing repository fails at
        // construction rather than on the first request; errorHandler is looked up from the
        // inherited context instead.
        this.leaveApi = Preconditions.checkNotNull(leaveApi);
        this.userRepository = Preconditions.checkNotNull(userRepository);
        this.errorHandler = ResponseHelper.getInstance(context);
        this.uploadRepository = Preconditions.checkNotNull(uploadRepository);
    }

    /**
     * Reads the cached user, sends its identity to submitTransferRequest and publishes the
     * returned LeaveInfoAddRes; a failure in either the cache read or the request reaches the same
     * error consumer.
     */
    public void fetchLeaveInfo() {
        disposable = userRepository.loadCachedUser()
                .flatMap((Function<UserBean, SingleSource<LeaveInfoAddRes>>) (bean) -> {
                    String limsUserCode = bean.getIdentity();
                    return leaveApi.submitTransferRequest(limsUserCode);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((disposable) -> {
                    // doOnSubscribe runs during subscribe() on the calling thread, not on the
                    // scheduler set by observeOn, so the loading value is set before any network
                    // work and the caller must be on the main thread.
                    addLeaveResult.setValue(Resource.loadingWithData(null));
                })
                .subscribe((Consumer<LeaveInfoAddRes>) (res) -> {
                    addLeaveResult.setValue(Resource.success(res));
                }, (throwable) -> {
                    addLeaveResult.setValue(Resource.errorWithData(errorHandler.getErrorMessage(throwable), null));
                });
    }

    /**
     * Sends both strings straight to checkHolidays without reading the cached user, and publishes
     * the returned String on durationResult.
     */
    public void updateLeaveStatus(String limsUserCode, String statusId) {
        disposable = leaveApi.checkHolidays(limsUserCode, statusId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((disposable) -> {
                    durationResult.setValue(Resource.loadingWithData(null));
                }).subscribe((Consumer<String>) (result) -> {
                    durationResult.setValue(Resource.success(result));
                }, (throwable) -> {
                    durationResult.setValue(Resource.errorWithData(errorHandler.getErrorMessage(throwable), null));
                });
    }

    /**
     * 验证用户填写的请假信息是否合法
     */
    public void validateLeaveRequest(String recleaveWorktime, String startLeaveTime,
                                     String endLeaveTime, String description, String lName,
                                     String planCategoryCode, String planPersonCode,
                                     String resultCode, String stageTypeCode, String
                                             subcontractStageCode, String userName,
                                     String userWorkDayInfoToday) {
        // TextUtils.isEmpty covers both null and "". In that case the method shows a short toast
        // and makes no request, so validationResult stays unchanged and observers get no loading
        // state.
        if (TextUtils.isEmpty(userName)) {
            ToastUtils.showShort("请假类型不能为空!");
            return;
        }
        // The request is built inside flatMap because it needs the cached user's identity; the
        // lambda captures the twelve form strings and passes them on unchanged.
        disposable = userRepository.loadCachedUser().flatMap((Function<UserBean, SingleSource<ValidationRulesRes>>) bean -> buildValidationRequest(recleaveWorktime,
                startLeaveTime, endLeaveTime, description, lName, planCategoryCode,planPersonCode,resultCode,stageTypeCode,
                subcontractStageCode,userName,userWorkDayInfoToday, bean))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    validationResult.setValue(Resource.loadingWithData(null));
                })
                .subscribe((Consumer<ValidationRulesRes>) res -> {
                    validationResult.setValue(Resource.success(res));
                }, throwable -> {
                    validationResult.setValue(Resource.errorWithData(errorHandler.getErrorMessage(throwable), null));
                });
    }

    /**
     * Declares throws Exception so it can be called from an RxJava Function lambda, whose apply
     * method declares it too; anything thrown here becomes the chain's error and ends up in
     * validationResult.
     */
    final SingleSource<ValidationRulesRes> buildValidationRequest(String recleaveWorktime, String startLeaveTime,
                                         String endLeaveTime, String description, String lName,
                                         String planCategoryCode, String planPersonCode,
                                         String resultCode, String stageTypeCode, String
                                                     subcontractStageCode, String userName,
                                         String userWorkDayInfoToday, UserBean userBean)
            throws Exception {
        // The identity goes first in ValidationRulesReq, followed by the form fields in the same
        // order as the parameters.
        String limsUserCode = userBean.getIdentity();
        ValidationRulesReq req = new ValidationRulesReq(limsUserCode, recleaveWorktime,
                startLeaveTime, endLeaveTime, description, lName, planCategoryCode,planPersonCode,resultCode,stageTypeCode,
                subcontractStageCode,userName, userWorkDayInfoToday);
        return leaveApi.getValidationRules(req);
    }

    /**
     * Unlike validation, this request is built without the cached user identity, because
     * SubmitEmployeeLeaveReq gets only the twelve form strings.
     */
    public void submitLeave(String recleaveWorktime, String startLeaveTime, String endLeaveTime,
                            String description, String lName, String planCategoryCode, String
                                    planPersonCode, String resultCode,
                            String stageTypeCode, String subcontractStageCode, String userName,
                            String userWorkDayInfoToday, List<String> selectedPaths) {
        // 提交请假单
        SubmitEmployeeLeaveReq req = new SubmitEmployeeLeaveReq(recleaveWorktime,
                startLeaveTime, endLeaveTime, description, lName, planCategoryCode, planPersonCode, resultCode,
                stageTypeCode, subcontractStageCode, userName, userWorkDayInfoToday);

        // Only null skips uploading; an empty list still goes through uploadFiles before the form
        // is submitted.
        if (selectedPaths == null) {
            // 不用上传文件
            disposable = leaveApi.submitLeave(req)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe((disposable) -> {
                        submitLeaveResult.setValue(Resource.loadingWithData(null));
                    })
                    .subscribe((Consumer<String>) (result) -> {
                        submitLeaveResult.setValue(Resource.success(result));
                    }, (throwable -> {
                        submitLeaveResult.setValue(Resource.errorWithData(errorHandler.getErrorMessage(throwable), null));
                    }));
        } else {
            // 需要先上传文件, 再提交表单
            disposable = uploadRepository.uploadFiles(selectedPaths, 3)
                    .flatMap((Function<List<UploadRes>, SingleSource<String>>) uploaded -> {
                        // Runs only after uploadFiles succeeds, passing the same request plus the
                        // UploadRes list it emitted. If the upload fails, this step is skipped and
                        // the error consumer publishes the upload error on submitLeaveResult.
                        return leaveApi.submitLeaveWithFiles(req, uploaded);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe((disposable) -> {
                        submitLeaveResult.setValue(Resource.loadingWithData(null));
                    })
                    .subscribe((Consumer<String>) (result) -> {
                        submitLeaveResult.setValue(Resource.success(result));
                    }, (throwable -> {
                        submitLeaveResult.setValue(Resource.errorWithData(errorHandler.getErrorMessage(throwable), null));
                    }));
        }
    }
}
