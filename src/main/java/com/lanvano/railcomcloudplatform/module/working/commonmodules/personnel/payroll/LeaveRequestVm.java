package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.app.Application;
import android.arch.lifecycle.j;
import android.arch.lifecycle.l;
import android.text.TextUtils;

import b.a.a.b.a_2;
import b.a.b.b_2;
import b.a.d.f_2;
import b.a.d.g;
import b.a.t;

import com.b.a.a.i;
import com.blankj.utilcode.util.n;
import com.lanvano.railcomcloudplatform.data.api.Resource;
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
 * View model for the leave screens. Each request method assigns its chain to requestDisposable, so
 * a new call replaces the reference to the previous request.
 */
public class LeaveRequestVm extends BaseRequestViewModel {

    private LeaveRepository leaveApi;

    private final UserRepository userRepository;
    private final ResponseHelper errorHandler;
    private final UploadRepository uploadRepository;

    l<Resource<LeaveInfoAddRes>> addLeaveResult = new l<>();
    l<Resource<String>> submitResult = new l<>();
    l<Resource<ValidationRulesRes>> validationResult = new l<>();

    /**
     * Public, unlike the package-private results above, so classes outside this package can read
     * it.
     */
    public j<Resource<String>> submitLeaveResult = new j<>();

    public LeaveRequestVm(Application application, LeaveRepository leaveApi,
                          UserRepository userRepository, UploadRepository uploadRepository) {
        super(application);
        this.leaveApi = i.a(leaveApi);
        this.userRepository = i.a(userRepository);
        this.errorHandler = ResponseHelper.getInstance(context);
        this.uploadRepository = i.a(uploadRepository);
    }

    /**
     * The cached user's identity is sent as limsUserCode to submitTransferRequest. The outcome
     * lands in addLeaveResult as loading, then either success or error.
     */
    public void fetchLeaveInfo() {
        requestDisposable = userRepository.loadCachedUser()
                .a((g<UserBean, t>) (bean) -> {
                    String limsUserCode = bean.getIdentity();
                    return leaveApi.submitTransferRequest(limsUserCode);
                })
                .a(a_2.a())
                .a((f_2<b_2>) (disposable) -> {
                    addLeaveResult.b(Resource.loadingWithData(null));
                })
                .a((f_2<LeaveInfoAddRes>) (res) -> {
                    addLeaveResult.b(Resource.success(res));
                }, (throwable) -> {
                    // The error case carries only the message from errorHandler. Its data is
                    // always null, so observers must not read data on error.
                    addLeaveResult.b(Resource.errorWithData(errorHandler.getErrorMessage(throwable), null));
                });
    }

    /**
     * No cached user is read here. The caller must supply limsUserCode, and both arguments go to
     * checkHolidays unchanged.
     */
    public void updateLeaveStatus(String limsUserCode, String statusId) {
        requestDisposable = leaveApi.checkHolidays(limsUserCode, statusId)
                .a(a_2.a())
                .a((f_2<b_2>) (disposable) -> {
                    submitResult.b(Resource.loadingWithData(null));
                }).a((f_2<String>) (result) -> {
                    submitResult.b(Resource.success(result));
                }, (throwable) -> {
                    submitResult.b(Resource.errorWithData(errorHandler.getErrorMessage(throwable), null));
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
        // userName is the only argument checked here, and the message shown refers to the leave
        // type. On the early return no request starts and validationResult keeps its previous
        // value.
        if (TextUtils.isEmpty(userName)) {
            n.b("请假类型不能为空!");
            return;
        }
        // limsUserCode comes from the cached user, not from the arguments. Every other argument is
        // forwarded in the same order.
        requestDisposable = userRepository.loadCachedUser().a((g<UserBean, t>) bean -> buildValidationRequest(recleaveWorktime,
                startLeaveTime, endLeaveTime, description, lName, planCategoryCode,planPersonCode,resultCode,stageTypeCode,
                subcontractStageCode,userName,userWorkDayInfoToday, bean))
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> {
                    validationResult.b(Resource.loadingWithData(null));
                })
                .a((f_2<ValidationRulesRes>) res -> {
                    validationResult.b(Resource.success(res));
                }, throwable -> {
                    validationResult.b(Resource.errorWithData(errorHandler.getErrorMessage(throwable), null));
                });
    }

    /**
     * Puts the user identity first and keeps the twelve caller values in their order. Every
     * parameter is a String, so swapping two of them still compiles but sends wrong fields. The
     * order must match the ValidationRulesReq constructor.
     */
    final t buildValidationRequest(String recleaveWorktime, String startLeaveTime,
                                         String endLeaveTime, String description, String lName,
                                         String planCategoryCode, String planPersonCode,
                                         String resultCode, String stageTypeCode, String
                                                     subcontractStageCode, String userName,
                                         String userWorkDayInfoToday, UserBean userBean)
            throws Exception {
        String limsUserCode = userBean.getIdentity();
        ValidationRulesReq req = new ValidationRulesReq(limsUserCode, recleaveWorktime,
                startLeaveTime, endLeaveTime, description, lName, planCategoryCode,planPersonCode,resultCode,stageTypeCode,
                subcontractStageCode,userName, userWorkDayInfoToday);
        return leaveApi.getValidationRules(req);
    }

    /**
     * Unlike validation, this request carries no user identity. A null selectedPaths submits
     * directly. Any non-null list goes through the upload branch, even an empty one.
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

        if (selectedPaths == null) {
            // 不用上传文件
            requestDisposable = leaveApi.submitLeave(req)
                    .a(a_2.a())
                    .a((f_2<b_2>) (disposable) -> {
                        submitLeaveResult.b(Resource.loadingWithData(null));
                    })
                    .a((f_2<String>) (result) -> {
                        submitLeaveResult.b(Resource.success(result));
                    }, (throwable -> {
                        submitLeaveResult.b(Resource.errorWithData(errorHandler.getErrorMessage(throwable), null));
                    }));
        } else {
            // 需要先上传文件, 再提交表单
            requestDisposable = uploadRepository.uploadFiles(selectedPaths, 3)
                    .a((g<List, t>) uploaded -> {
                        return leaveApi.submitLeaveWithFiles(req, uploaded);
                    })
                    .a(a_2.a())
                    .a((f_2<b_2>) (disposable) -> {
                        submitLeaveResult.b(Resource.loadingWithData(null));
                    })
                    .a((f_2<String>) (result) -> {
                        submitLeaveResult.b(Resource.success(result));
                    }, (throwable -> {
                        submitLeaveResult.b(Resource.errorWithData(errorHandler.getErrorMessage(throwable), null));
                    }));
        }
    }
}
