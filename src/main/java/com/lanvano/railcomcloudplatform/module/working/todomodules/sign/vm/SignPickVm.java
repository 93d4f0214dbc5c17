/*
 * Loads a pick order by its inbound code and submits a sign request for a business reference code.
 * Both calls go through the cached user first and switch results to the main thread before setting
 * LiveData. Loading is set on the calling thread from doOnSubscribe, so callers must be on the
 * main thread. pickByInCode builds its request from inCode alone, yet a failure to load the user
 * still stops that request and reports an error.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.sign.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.SingleSource;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.request.InCodeReq;
import com.lanvano.railcomcloudplatform.data.model.request.RefCodeReq;
import com.lanvano.railcomcloudplatform.data.model.response.GuestInOrdersInfoRes;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.lanvano.railcomcloudplatform.data.repository.UniqueCodeRepository;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.mimetor.base.databinding.BaseRequestViewModel;

/**
 * description: 签名领用接口
 *
 */
public class SignPickVm extends BaseRequestViewModel {

    /** 使用入库单号inCode获取领用单信息 */
    public MutableLiveData<Resource<GuestInOrdersInfoRes>> pickInfo = new MutableLiveData<>();
    /** 签名提交 */
    public MutableLiveData<Resource> pickResult = new MutableLiveData<>();

    /**
     * User source; the user's code goes into the submit request.
     */
    private final UserRepository userRepository;
    /**
     * Maps any failure to the message held in Resource.error, for both pickInfo and pickResult.
     */
    private final ResponseHelper errorHandler;
    /**
     * Source of the getGuestInOrdersInfo and submitRefCode Singles.
     */
    private final UniqueCodeRepository apiService;

    /**
     * Every request assigns its handle to disposable. Starting a second call replaces the
     * handle of the first. pickInfo and pickResult each receive loading, then success or error.
     */
    public SignPickVm(Application application, UserRepository userRepository, UniqueCodeRepository apiService) {
        super(application);
        // checkNotNull throws NullPointerException at construction for a null dependency.
        this.userRepository = Preconditions.checkNotNull(userRepository);
        this.apiService = Preconditions.checkNotNull(apiService);
        // context is inherited, and it is read only after super(application) has run.
        this.errorHandler = ResponseHelper.getInstance(context);
    }

    /** 使用入库单号inCode获取领用单信息 */
    public void pickByInCode(String inCode) {
        /* 从数据层获取用户数据 */
        disposable = userRepository.loadCachedUser()
                .flatMap((Function<UserBean, SingleSource<GuestInOrdersInfoRes>>) userBean -> apiService.getGuestInOrdersInfo(new InCodeReq(inCode)))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> pickInfo.setValue(Resource.loading()))
                .subscribe(guestInOrdersInfoRes -> pickInfo.setValue(Resource.success(guestInOrdersInfoRes)),
                        e -> pickInfo.setValue(Resource.error(errorHandler.getErrorMessage(e))));
    }


    /** 使用业务编号“refCode
     * 签名领用/借用/调拨完成（调入
     */
    public void pickByRefCode(String refCode) {
        /* 从数据层获取用户数据 */
        disposable = userRepository.loadCachedUser()
                .flatMap((Function<UserBean, SingleSource<Object>>) userBean -> apiService.submitRefCode(new RefCodeReq(userBean.getUserCode(), refCode)))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> pickResult.setValue(Resource.loading()))
                .subscribe(result -> pickResult.setValue(Resource.success(result)),
                        e -> pickResult.setValue(Resource.error(errorHandler.getErrorMessage(e))));
    }
}
