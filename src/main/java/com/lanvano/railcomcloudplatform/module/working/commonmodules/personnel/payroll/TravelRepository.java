/*
 * Wraps the travel API for business-trip screens: fetching base data, searching people, and
 * submitting trip requests with or without uploaded files. Each public method returns a Single
 * whose API response is unwrapped by ResponseHelper's transformer and whose work runs on the IO
 * scheduler. Submissions first read the logged-in user from a memory-plus-disk cache and copy its
 * user code, company code and name onto the request before posting it. One shared instance is
 * created lazily.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.app.Application;
import android.content.Context;

import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.lanvano.railcomcloudplatform.data.api.TravelApi;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.item.vagueSeekPersonBean;
import com.lanvano.railcomcloudplatform.data.model.request.AddEmployeeBusinessTravelReq;
import com.lanvano.railcomcloudplatform.data.model.request.AppDutyListReq;
import com.lanvano.railcomcloudplatform.data.model.request.vagueSeekPersonReq;
import com.lanvano.railcomcloudplatform.data.model.response.BaseResponse;
import com.lanvano.railcomcloudplatform.data.model.response.TravelBaseDataRes;
import com.lanvano.railcomcloudplatform.data.model.response.UploadRes;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.mimetor.base.util.StorageUtils;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * 出差 仓库
 */

public class TravelRepository {

    private final TravelApi apiService;

    //DCL
    private static volatile TravelRepository instance;

    private CacheDoubleUtils cacheManager;
    private ResponseHelper dataCache;

    /**
     * Double-checked locking on a volatile field: the outer check skips the lock once the instance
     * is built, and the inner check stops two threads from both constructing it. Arguments of
     * later calls are ignored once the instance exists.
     */
    public static TravelRepository getInstance(TravelApi apiService, Application app) {
        if (instance == null) {
            synchronized (TravelRepository.class) {
                if (instance == null) {
                    instance = new TravelRepository(apiService, app);
                }
            }
        }
        return instance;
    }

    private TravelRepository(TravelApi apiService, Application app) {
        this.apiService = Preconditions.checkNotNull(apiService);
        //context
        Context context = Preconditions.checkNotNull(app).getApplicationContext();
        this.dataCache = ResponseHelper.getInstance(context);
        //cache manager
        CacheDiskUtils internalCacheConfig = CacheDiskUtils.getInstance(StorageUtils.getCacheDir(context, "obj"));
        // Combines the in-memory cache with a disk cache in the obj cache directory; currentUser
        // reads the logged-in user through it.
        this.cacheManager = CacheDoubleUtils.getInstance(CacheMemoryUtils.getInstance(), internalCacheConfig);
    }

    /**
     * 获取出差基础数据
     */
    public Single<TravelBaseDataRes> fetchDutyList(AppDutyListReq reqData) {
        // Sends the request to getTravelBaseData and returns the travel base data, with the
        // transformer turning the API response into its payload.
        return apiService
                .getTravelBaseData(reqData)
                .compose(dataCache.transformResponse())
                .subscribeOn(Schedulers.io());
    }


    /**
     * 搜索人员
     */
    public Single<List<vagueSeekPersonBean>> searchPersons(vagueSeekPersonReq req) {
        return apiService
                .vagueSeekPerson(req)
                .compose(dataCache.transformResponse())
                .subscribeOn(Schedulers.io());
    }


    /**
     * 出差申请 上传文件
     */
    public Single<String> submitTravelWithFiles(final AddEmployeeBusinessTravelReq req, final List<UploadRes> files) {
        // The passed request is mutated: user fields are set on it inside the chain, so they are
        // filled only when the Single is subscribed.
        return currentUser()
                .flatMap((Function<UserBean, SingleSource<BaseResponse<String>>>) user -> {

                    String userCode = user.getUserCode();
                    String companyCode = user.getCompanyCode();
                    String createName = user.getUserName();//创建人

                    req.setUserCode(userCode);
                    req.setCompanyCode(companyCode);
                    req.setCreateName(createName);

                    // A null or empty file list leaves fileUrl unset; otherwise the object of each
                    // upload response is joined with commas and nulls are skipped, so objects a,
                    // null, b give a,b.
                    if (files != null && !files.isEmpty()) {
                        //拼接字符串
                        String ids = Joiner
                                .on(',')
                                .skipNulls()
                                .join(Lists.transform(files, BaseResponse::getObject));

                        req.setFileUrl(ids);
                    }

                    return apiService.addEmployeeBusinessTravel(req);

                })
                .compose(dataCache.transformResponse())
                .subscribeOn(Schedulers.io());
    }


    //提交出差信息数据
    public Single<String> submitTravel(final AddEmployeeBusinessTravelReq req) {
        return currentUser()
                .flatMap((Function<UserBean, SingleSource<BaseResponse<String>>>) user -> {
                    String userCode = user.getUserCode();
                    String companyCode = user.getCompanyCode();
                    String createName = user.getUserName();//创建人

                    req.setUserCode(userCode);
                    req.setCompanyCode(companyCode);
                    req.setCreateName(createName);
                    // Same user stamping as the file variant, without touching fileUrl.
                    return apiService.addEmployeeBusinessTravel(req);
                })
                .compose(dataCache.transformResponse())
                .subscribeOn(Schedulers.io());
    }


    /********************************************************公共的************************************************************/

    private Single<UserBean> currentUser() {
        // fromCallable defers the cache read until subscription, so it runs on the IO thread
        // chosen by each caller's subscribeOn.
        return Single.fromCallable(new Callable<UserBean>() {
            @Override
            public UserBean call() throws Exception {
                return cacheManager.getParcelable("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR);

            }
        });
    }
}
