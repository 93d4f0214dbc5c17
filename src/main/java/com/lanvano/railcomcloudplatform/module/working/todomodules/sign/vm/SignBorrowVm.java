/*
 * Fetches a borrow order by its code and sends a return request for a business reference code plus
 * a type, each outcome going to its own LiveData. Both calls load the cached user first and build
 * the request with the user's code inside flatMap, so the network call starts only after the user
 * is known. Results are moved to the main thread, but loading is set from doOnSubscribe on the
 * calling thread, so calls must come from the main thread, where setValue is allowed.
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
import com.lanvano.railcomcloudplatform.data.model.request.BorrowCodeReq;
import com.lanvano.railcomcloudplatform.data.model.response.BorrowCodeRes;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.lanvano.railcomcloudplatform.data.repository.UniqueCodeRepository;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.mimetor.base.databinding.BaseRequestViewModel;

/**
 * description: 签名-借调接口
 *
 */
public class SignBorrowVm extends BaseRequestViewModel {

    /** 根据单据号“borrowCode”获取借调单信息 */
    public MutableLiveData<Resource<BorrowCodeRes>> borrowCodeResult = new MutableLiveData<>();
    /** 根据业务编号“refCode”
     */
    public MutableLiveData<Resource<Object>> borrowResult = new MutableLiveData<>();

    /**
     * If loading the user fails, no request is sent and the error lands in the matching LiveData.
     */
    private final UserRepository userRepository;
    /**
     * Converts any throwable from the chain into the text carried by Resource.error.
     */
    private final ResponseHelper errorHandler;
    /**
     * Source of the borrowCode and returnBorrowedCode Singles; both take a BorrowCodeReq, and the
     * second one also carries refCode and type.
     */
    private final UniqueCodeRepository apiService;

    /**
     * Every request assigns its handle to disposable. Starting a second call replaces the
     * handle of the first. Results reach borrowCodeResult or borrowResult as loading, then success
     * or error.
     */
    public SignBorrowVm(Application application, UserRepository userRepository, UniqueCodeRepository apiService) {
        super(application);
        // Fails at construction with NullPointerException when a dependency is null.
        this.userRepository = Preconditions.checkNotNull(userRepository);
        this.apiService = Preconditions.checkNotNull(apiService);
        // context is inherited, and it is read only after super(application) has run.
        this.errorHandler = ResponseHelper.getInstance(context);
    }

    /** 根据单据号“borrowCode”获取借调单信息 */
    public void borrowByCode(String borrowCode) {
        /* 从数据层获取用户数据 */
        disposable = userRepository.loadCachedUser()
                .flatMap((Function<UserBean, SingleSource<BorrowCodeRes>>) userBean -> apiService.borrowCode(new BorrowCodeReq(userBean.getUserCode(), borrowCode)))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> borrowCodeResult.setValue(Resource.loading()))
                .subscribe(borrowCodeRes -> borrowCodeResult.setValue(Resource.success(borrowCodeRes)),
                        e -> borrowCodeResult.setValue(Resource.error(errorHandler.getErrorMessage(e))));
    }

    /** 根据业务编号“refCode”、type */
    public void borrowByRefCode(String refCode, String type) {
        /* 从数据层获取用户数据 */
        disposable = userRepository.loadCachedUser()
                .flatMap((Function<UserBean, SingleSource<Object>>) userBean -> apiService.returnBorrowedCode(new BorrowCodeReq(userBean.getUserCode(), refCode, type)))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> borrowResult.setValue(Resource.loading()))
                .subscribe(result -> borrowResult.setValue(Resource.success(result)),
                        e -> borrowResult.setValue(Resource.error(errorHandler.getErrorMessage(e))));
    }
}
