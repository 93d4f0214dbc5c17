/*
 * Sends leave-related requests through LeaveApi: transfer info, holiday checks, validation rules
 * and leave submission. A submission first reads the logged-in user from a two-level memory and
 * disk cache. It then copies the user's codes onto the caller's request, optionally attaches
 * uploaded file references, and posts it. Every call composes the shared ResponseHelper
 * transformer and runs on the IO scheduler once subscribed. One lazily built instance serves the
 * whole process.
 */
package com.lanvano.railcomcloudplatform.data.repository;

import android.app.Application;
import android.content.Context;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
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
    private static volatile LeaveRepository instance;
    private final LeaveApi api;
    private ResponseHelper transformer;
    /**
     * Memory cache in front of a disk cache in the "obj" cache directory; it is read only through
     * getLoggedInUser.
     */
    private CacheDoubleUtils cache;

    /**
     * Only the first call constructs the repository; the arguments of later calls are ignored.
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
        this.api = Preconditions.checkNotNull(api);
        Context context = Preconditions.checkNotNull(application).getApplicationContext();
        this.transformer = ResponseHelper.getInstance(context);
        CacheDiskUtils preferences = CacheDiskUtils.getInstance(StorageUtils.getCacheDir(context, "obj"));
        this.cache = CacheDoubleUtils.getInstance(CacheMemoryUtils.getInstance(), preferences);
    }

    public Single<LeaveInfoAddRes> submitTransferRequest(String employeeId) {
        return api.getLeaveInfoAdd(new TransferRequesReq(employeeId))
                .compose(transformer.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * The dates are passed through unchanged in a CheckHolidaysReq; no format check is done here.
     */
    public Single<String> checkHolidays(String startDate, String endDate) {
        return api.checkHolidays(new CheckHolidaysReq(startDate, endDate))
                .compose(transformer.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    public Single<ValidationRulesRes> getValidationRules(ValidationRulesReq req) {
        return api.getValidationRules(req)
                .compose(transformer.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Mutates the passed req in place, so the caller sees the user fields and fileUrl set
     * afterwards. fileUrl is the object field of each upload, joined with commas in list order
     * with nulls skipped: uploads with objects "a", null and "b" give "a,b". A null or empty list
     * leaves fileUrl unchanged.
     */
    public Single<String> submitLeaveWithFiles(SubmitEmployeeLeaveReq req, List<UploadRes> fileInfos) {
        return getLoggedInUser()
                .flatMap(s -> {
                    // These six user fields are copied onto the request before it is sent,
                    // overwriting whatever the caller had set.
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
                    if (fileInfos != null && !fileInfos.isEmpty()) {
                        String filePaths = Joiner.on(',').skipNulls()
                                .join(Lists.transform(fileInfos, UploadRes::getObject));
                        req.setFileUrl(filePaths);
                    }
                    return api.submitEmployeeLeave(req);
                })
                .compose(transformer.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Does the same as submitLeaveWithFiles but leaves fileUrl untouched.
     */
    public Single<String> submitLeave(SubmitEmployeeLeaveReq req) {
        return getLoggedInUser()
                .flatMap(s -> {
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
                .compose(transformer.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Reads the user on the subscribing scheduler, IO here, and does so again on every
     * subscription. If the cache holds no user, the callable returns null, which RxJava reports as
     * a NullPointerException error. The submit therefore fails before any request is sent.
     */
    private Single<UserBean> getLoggedInUser() {
        return Single.fromCallable(() -> {
            return cache.getParcelable("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR);
        });
    }
}
