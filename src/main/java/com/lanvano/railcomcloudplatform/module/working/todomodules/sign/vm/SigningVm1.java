/*
 * Requests one page of signing items for a status and publishes it through signingListResult.
 * loadSigningList reads the cached user, builds the request from that user's code and post code
 * plus the status and paging values, and switches to the main thread. It sets loading on
 * subscribe, then success with the list response or an error message. Loading is set on the
 * calling thread, so the method must be called from the main thread.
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
import com.lanvano.railcomcloudplatform.data.model.request.SigningStatusListReq;
import com.lanvano.railcomcloudplatform.data.model.request.WaitListRes;
import com.lanvano.railcomcloudplatform.data.model.response.BaseListResponse;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.lanvano.railcomcloudplatform.data.repository.UniqueCodeRepository;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.mimetor.base.databinding.BaseRequestViewModel;

import java.util.List;

/**
 * description: 签署事项列表接口
 * 说明：待签事项和已签列表都是同个接口，只是传参status不同而已
 *
 */
public class SigningVm1 extends BaseRequestViewModel {

    /** 签名接口获取签署列表 */
    public MutableLiveData<Resource<BaseListResponse<List<WaitListRes>>>> signingListResult = new MutableLiveData<>();

    /**
     * Supplies the user whose code and post code fill each list request; if loading it fails, no
     * list request is made.
     */
    private final UserRepository userRepository;
    /**
     * Turns a failure into the message held in Resource.error.
     */
    private final ResponseHelper errorHandler;
    private final UniqueCodeRepository apiService;

    /**
     * Each load assigns its handle to disposable, so only the latest page request is kept
     * there.
     */
    public SigningVm1(Application application, UserRepository userRepository, UniqueCodeRepository apiService) {
        super(application);
        // A null dependency fails here with NullPointerException.
        this.userRepository = Preconditions.checkNotNull(userRepository);
        this.apiService = Preconditions.checkNotNull(apiService);
        this.errorHandler = ResponseHelper.getInstance(context);
    }

    /** 签名接口获取签署列表 */
    public void loadSigningList(int status, int pageNum, int pageSize) {
        /* 从数据层获取用户数据 */
        disposable = userRepository.loadCachedUser()
                .flatMap((Function<UserBean, SingleSource<BaseListResponse<List<WaitListRes>>>>) userBean -> {
                    // Built inside flatMap so it uses the user just loaded; status, pageNum and
                    // pageSize pass through unchanged, for example status 1, page 2, size 20.
                    SigningStatusListReq signingListReq = new SigningStatusListReq(userBean.getUserCode(), status,
                            pageNum, pageSize, userBean.getPostCode());
                    // The returned Single becomes the rest of the chain, and its error also
                    // reaches the error branch.
                    return apiService.getSigningStatusList(signingListReq);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> signingListResult.setValue(Resource.loading()))
                .subscribe(listResponse -> signingListResult.setValue(Resource.success(listResponse)),
                        e -> signingListResult.setValue(Resource.error(errorHandler.getErrorMessage(e))));
    }
}
