/*
 * Fetches an allocation order by its code and sends a sign request for a business reference code,
 * publishing each outcome through its own LiveData. Both calls first load the cached user and pass
 * that user's code into the request built inside flatMap. The result is then moved to the main
 * thread, and loading is set on subscribe, followed by success or an error message from
 * ResponseHelper. doOnSubscribe runs on the calling thread and setValue needs the main thread, so
 * both methods must be called from the main thread.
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
import com.lanvano.railcomcloudplatform.data.model.request.AllocateCodeReq;
import com.lanvano.railcomcloudplatform.data.model.request.RefCodeReq;
import com.lanvano.railcomcloudplatform.data.model.response.AllotInfoRes;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.lanvano.railcomcloudplatform.data.repository.UniqueCodeRepository;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.mimetor.base.databinding.BaseRequestViewModel;

/**
 * description: 签名-调拨接口
 *
 */
public class SignAllocateVm extends BaseRequestViewModel {

    /** 根据单据号“allotCode”获取调拨单信息 */
    public MutableLiveData<Resource<AllotInfoRes>> allocateInfo = new MutableLiveData<>();
    /** 根据业务编号“refCode”
     * 签名调拨出库完成（调入）/撤销（调出）
     */
    public MutableLiveData<Resource<Object>> allocateResult = new MutableLiveData<>();

    /**
     * Supplies the cached user; if loading it fails, flatMap never runs the request and the error
     * goes straight to the LiveData.
     */
    private final UserRepository userRepository;
    /**
     * Turns a failure from either stage into the message stored in Resource.error.
     */
    private final ResponseHelper errorHandler;
    /**
     * Source of the allocateCode and cancelRefCode Singles.
     */
    private final UniqueCodeRepository apiService;

    /**
     * Every request assigns its handle to disposable. Starting a second call replaces the
     * handle of the first.
     */
    public SignAllocateVm(Application application, UserRepository userRepository, UniqueCodeRepository apiService) {
        super(application);
        // checkNotNull makes a missing dependency fail here with NullPointerException instead of
        // at the first request.
        this.userRepository = Preconditions.checkNotNull(userRepository);
        this.apiService = Preconditions.checkNotNull(apiService);
        // context is inherited, and it is read only after super(application) has run.
        this.errorHandler = ResponseHelper.getInstance(context);
    }


    /** 根据单据号“allotCode”获取调拨单信息 */
    public void allocateByCode(String allotCode) {
        /* 从数据层获取用户数据 */
        disposable = userRepository.loadCachedUser()
                .flatMap((Function<UserBean, SingleSource<AllotInfoRes>>) userBean -> apiService.allocateCode(new AllocateCodeReq(userBean.getUserCode(), allotCode)))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> allocateInfo.setValue(Resource.loading()))
                .subscribe(allotInfoRes -> allocateInfo.setValue(Resource.success(allotInfoRes)),
                        e -> allocateInfo.setValue(Resource.error(errorHandler.getErrorMessage(e))));
    }


    /** 根据业务编号“refCode”
     * 签名调拨出库完成（调入）/撤销（调出）
     */
    public void allocateByRefCode(String refCode) {
        /* 从数据层获取用户数据 */
        disposable = userRepository.loadCachedUser()
                .flatMap((Function<UserBean, SingleSource<Object>>) userBean -> apiService.cancelRefCode(new RefCodeReq(userBean.getUserCode(), refCode)))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> allocateResult.setValue(Resource.loading()))
                .subscribe(result -> allocateResult.setValue(Resource.success(result)),
                        e -> allocateResult.setValue(Resource.error(errorHandler.getErrorMessage(e))));
    }
}
