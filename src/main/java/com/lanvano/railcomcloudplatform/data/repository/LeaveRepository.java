package com.lanvano.railcomcloudplatform.data.repository;

import android.app.Application;
import android.content.Context;

import b.a.r;

import com.b.a.a.f_2;
import com.b.a.a.i;
import com.b.a.b.l;
import com.blankj.utilcode.util.c_2;
import com.blankj.utilcode.util.d_2;
import com.blankj.utilcode.util.e_2;
import com.lanvano.railcomcloudplatform.data.api.LeaveApi;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.request.CheckHolidaysReq;
import com.lanvano.railcomcloudplatform.data.model.request.SubmitEmployeeLeaveReq;
import com.lanvano.railcomcloudplatform.data.model.request.TransferRequesReq;
import com.lanvano.railcomcloudplatform.data.model.request.ValidationRulesReq;
import com.lanvano.railcomcloudplatform.data.model.response.LeaveInfoAddRes;
import com.lanvano.railcomcloudplatform.data.model.response.UploadRes;
import com.lanvano.railcomcloudplatform.data.model.response.ValidationRulesRes;
import com.mimetor.base.util.StorageUtils;

import java.util.List;

public class LeaveRepository {
    private static LeaveRepository instance;
    private final LeaveApi api;
    private ResponseHelper transformer;
    private d_2 cache;

    /**
     * The first call's api and application fix the instance; arguments to later calls are ignored.
     */
    public static LeaveRepository getInstance(LeaveApi api, Application application) {
        if (instance == null) {
            synchronized (LeaveRepository.class) {
                if (instance == null) {
                    instance = new LeaveRepository(api, application);
                }
            }
        }
        return instance;
    }

    private LeaveRepository(LeaveApi api, Application application) {
        this.api = i.a(api);
        Context context = i.a(application).getApplicationContext();
        this.transformer = ResponseHelper.getInstance(context);
        // The "obj" directory and the user key below must match WorkPlanRepository and the login
        // code for the logged-in user to be found.
        c_2 preferences = c_2.a(StorageUtils.getCacheDir(context, "obj"));
        this.cache = d_2.a(e_2.a(), preferences);
    }

    /**
     * The transfer request is sent to the leave-info-add endpoint.
     */
    public r<LeaveInfoAddRes> submitTransferRequest(String employeeId) {
        return api.getLeaveInfoAdd(new TransferRequesReq(employeeId))
                .a(transformer.transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * The dates are passed through as given; no format or order check happens here.
     */
    public r<String> checkHolidays(String startDate, String endDate) {
        return api.checkHolidays(new CheckHolidaysReq(startDate, endDate))
                .a(transformer.transformResponse())
                .b(b.a.i.a_2.b());
    }

    public r<ValidationRulesRes> getValidationRules(ValidationRulesReq req) {
        return api.getValidationRules(req)
                .a(transformer.transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * This overwrites six fields on the caller's req with the cached user's values. Any values the
     * caller set for user, post, company, dept, identity or duty are replaced, and the caller's
     * object stays changed afterwards.
     */
    public r<String> submitLeaveWithFiles(SubmitEmployeeLeaveReq req, List<UploadRes> fileInfos) {
        return getLoggedInUser()
                .a(s -> {
                    String userCode = s.getUserCode();
                    String postCode = s.getPostCode();
                    String companyCode = s.getCompanyCode();
                    String deptCode = s.getDeptCode();
                    String identity = s.getIdentity();
                    String dutyCode = s.getDutyCode();
                    req.setUserCode(userCode);
                    req.setPostCode(postCode);
                    req.setCompanyCode(companyCode);
                    req.setDeptCode(deptCode);
                    req.setIdentity(identity);
                    req.setDutyCode(dutyCode);
                    // A null or empty fileInfos leaves fileUrl unset. Only the getObject values
                    // are sent; local file names are not.
                    if (fileInfos != null && !fileInfos.isEmpty()) {
                        String filePaths = f_2.a(',').a()
                                .a(l.a(fileInfos, UploadRes::getObject));
                        req.setFileUrl(filePaths);
                    }
                    return api.submitEmployeeLeave(req);
                })
                .a(transformer.transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * This fills the same six user fields as submitLeaveWithFiles but never touches fileUrl, so a
     * value the caller set there is kept.
     */
    public r<String> submitLeave(SubmitEmployeeLeaveReq req) {
        return getLoggedInUser()
                .a(s -> {
                    String userCode = s.getUserCode();
                    String postCode = s.getPostCode();
                    String companyCode = s.getCompanyCode();
                    String deptCode = s.getDeptCode();
                    String identity = s.getIdentity();
                    String dutyCode = s.getDutyCode();
                    req.setUserCode(userCode);
                    req.setPostCode(postCode);
                    req.setCompanyCode(companyCode);
                    req.setDeptCode(deptCode);
                    req.setIdentity(identity);
                    req.setDutyCode(dutyCode);
                    return api.submitEmployeeLeave(req);
                })
                .a(transformer.transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * The key and cache directory must match where the login code stores the user.
     */
    private r<UserBean> getLoggedInUser() {
        return r.b(() -> {
            return cache.a("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR);
        });
    }
}
