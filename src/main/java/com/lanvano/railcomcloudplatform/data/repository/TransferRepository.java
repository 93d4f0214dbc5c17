/*
 * Wraps FlowApi calls for transfer base data, organisation, duty and department lists, and
 * province- and city-level company transfer submissions. Most methods return Singles composed with
 * the shared ResponseHelper transformer and subscribed on io; getOrgList instead subscribes at
 * once and pushes loading, success and error states into a LiveData. Transfer submissions read the
 * logged-in user from the shared memory/disk cache and set its user code. The file variants also
 * join the uploaded object keys into one comma-separated fileUrl.
 */
package com.lanvano.railcomcloudplatform.data.repository;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.google.common.base.Joiner;
import com.lanvano.railcomcloudplatform.data.api.FlowApi;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.item.AppDeptListBean;
import com.lanvano.railcomcloudplatform.data.model.item.AppDutyListBean;
import com.lanvano.railcomcloudplatform.data.model.item.AppOrgListBean;
import com.lanvano.railcomcloudplatform.data.model.item.TransferRequestBean;
import com.lanvano.railcomcloudplatform.data.model.request.AddCityCompanyTransferReq;
import com.lanvano.railcomcloudplatform.data.model.request.AddProvCompanyTransferReq;
import com.lanvano.railcomcloudplatform.data.model.request.AppDutyListReq;
import com.lanvano.railcomcloudplatform.data.model.request.TransferRequesReq;
import com.lanvano.railcomcloudplatform.data.model.response.UploadRes;
import com.mimetor.base.util.StorageUtils;

import java.util.List;

public class TransferRepository {

    private static volatile TransferRepository instance;

    private final FlowApi apiService;

    private ResponseHelper schedulerProvider;

    private CacheDoubleUtils cache;

    /**
     * Double-checked lazy singleton; the arguments are used only by the first call and ignored
     * afterwards.
     */
    public static TransferRepository getInstance(FlowApi apiService, Application context) {
        if (instance == null) {
            synchronized (TransferRepository.class) {
                if (instance == null) {
                    instance = new TransferRepository(apiService, context);
                }
            }
        }
        return instance;
    }

    /**
     * A null api or context fails here with NullPointerException; the disk cache uses the same
     * "obj" directory as the other repositories, so the stored user is shared.
     */
    private TransferRepository(FlowApi apiService, Application context) {
        this.apiService = Preconditions.checkNotNull(apiService);
        Context appContext = Preconditions.checkNotNull(context).getApplicationContext();
        this.schedulerProvider = ResponseHelper.getInstance(appContext);
        CacheDiskUtils diskCache = CacheDiskUtils.getInstance(StorageUtils.getCacheDir(appContext, "obj"));
        this.cache = CacheDoubleUtils.getInstance(CacheMemoryUtils.getInstance(), diskCache);
    }

    /**
     * The dataType string is the only input; it is wrapped into a new TransferRequesReq on each
     * call.
     */
    public Single<TransferRequestBean> getTransferRequest(String dataType) {
        TransferRequesReq payload = new TransferRequesReq(dataType);
        return this.apiService.getProvDispatchBaseData(payload)
                .compose(this.schedulerProvider.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * The request starts as soon as this method runs, and each call makes a new LiveData and a new
     * request whose Disposable is not kept, so it cannot be cancelled from here. doOnSubscribe
     * runs on the calling thread and calls setValue, so this must be called on the main thread;
     * observeOn(mainThread) moves the success and error setValue calls there too.
     */
    public MutableLiveData<Resource<List<AppOrgListBean>>> getOrgList() {
        MutableLiveData<Resource<List<AppOrgListBean>>> liveData = new MutableLiveData<>();
        this.apiService.getAppOrgList()
                .compose(this.schedulerProvider.transformResponse())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> liveData.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<List>) list -> liveData.setValue(Resource.success(list)),
                        t -> liveData.setValue(Resource.error(this.schedulerProvider.getErrorMessage(t)))
                );
        return liveData;
    }

    /**
     * Duty and department lists both wrap the id in an AppDutyListReq and differ only in endpoint.
     */
    public Single<List<AppDutyListBean>> getDutyList(String id) {
        AppDutyListReq payload = new AppDutyListReq(id);
        return this.apiService.getAppDutyList(payload)
                .compose(this.schedulerProvider.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    public Single<List<AppDeptListBean>> getDeptList(String id) {
        AppDutyListReq payload = new AppDutyListReq(id);
        return this.apiService.getAppDeptList(payload)
                .compose(this.schedulerProvider.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Object keys are joined with commas and null keys skipped: uploads with keys "a", null and
     * "b" give fileUrl "a,b". With a null or empty body the payload's fileUrl is left as the
     * caller set it.
     */
    public Single<String> addProvCompanyTransferWithFiles(AddProvCompanyTransferReq payload, List<UploadRes> body) {
        return this.getLoggedInUser().flatMap((UserBean bean) -> {
            payload.setUserCode(bean.getUserCode());
            if (body != null && !body.isEmpty()) {
                String urls = Joiner.on(',')
                        .skipNulls()
                        .join(Lists.transform(body, UploadRes::getObject));
                payload.setFileUrl(urls);
            }
            return this.apiService.addProvCompanyTransfer(payload);
        }).compose(this.schedulerProvider.transformResponse()).subscribeOn(Schedulers.io());
    }

    /**
     * Only the user code is stamped; the payload is otherwise sent as given.
     */
    public Single<String> addProvCompanyTransfer(AddProvCompanyTransferReq payload) {
        return this.getLoggedInUser().flatMap((UserBean bean) -> {
            payload.setUserCode(bean.getUserCode());
            return this.apiService.addProvCompanyTransfer(payload);
        }).compose(this.schedulerProvider.transformResponse()).subscribeOn(Schedulers.io());
    }

    /**
     * City-level counterpart of addProvCompanyTransferWithFiles, with the same joining rules.
     */
    public Single<String> addCityCompanyTransferWithFiles(AddCityCompanyTransferReq payload, List<UploadRes> body) {
        return this.getLoggedInUser().flatMap((UserBean bean) -> {
            payload.setUserCode(bean.getUserCode());
            if (body != null && !body.isEmpty()) {
                String urls = Joiner.on(',')
                        .skipNulls()
                        .join(Lists.transform(body, UploadRes::getObject));
                payload.setFileUrl(urls);
            }
            return this.apiService.addCityCompanyTransfer(payload);
        }).compose(this.schedulerProvider.transformResponse()).subscribeOn(Schedulers.io());
    }

    public Single<String> addCityCompanyTransfer(AddCityCompanyTransferReq payload) {
        return this.getLoggedInUser().flatMap((UserBean bean) -> {
            payload.setUserCode(bean.getUserCode());
            return this.apiService.addCityCompanyTransfer(payload);
        }).compose(this.schedulerProvider.transformResponse()).subscribeOn(Schedulers.io());
    }

    /**
     * Deferred cache read of the stored user; a missing entry yields null, which RxJava 2 turns
     * into a NullPointerException error, so the transfer submissions fail before any request.
     */
    private Single<UserBean> getLoggedInUser() {
        return Single.fromCallable(() -> cache.getParcelable("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR));
    }
}
