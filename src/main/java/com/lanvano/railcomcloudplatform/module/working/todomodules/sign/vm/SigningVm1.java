package com.lanvano.railcomcloudplatform.module.working.todomodules.sign.vm;

import android.app.Application;
import android.arch.lifecycle.l;

import b.a.a.b.a_2;
import b.a.b.b_2;
import b.a.d.f_2;
import b.a.d.g;
import b.a.t;

import com.b.a.a.i;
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
    public l<Resource<BaseListResponse<List<WaitListRes>>>> signingListResult = new l<>();

    /**
     * The cached user supplies both the user code and the post code sent with every list request.
     */
    private final UserRepository userRepository;
    private final ResponseHelper errorHandler;
    private final UniqueCodeRepository apiService;

    /**
     * Each load assigns its handle to requestDisposable, so only the latest page request is kept
     * there.
     */
    public SigningVm1(Application application, UserRepository userRepository, UniqueCodeRepository apiService) {
        super(application);
        this.userRepository = i.a(userRepository);
        this.apiService = i.a(apiService);
        this.errorHandler = ResponseHelper.getInstance(context);
    }

    /** 签名接口获取签署列表 */
    public void loadSigningList(int status, int pageNum, int pageSize) {
        /* 从数据层获取用户数据 */
        requestDisposable = userRepository.loadCachedUser()
                .a((g<UserBean, t<BaseListResponse<List<WaitListRes>>>>) userBean -> {
                    // Field order: user code, status, page number, page size, post code. Only
                    // status differs between the pending and signed lists.
                    SigningStatusListReq signingListReq = new SigningStatusListReq(userBean.getUserCode(), status,
                            pageNum, pageSize, userBean.getPostCode());
                    // The page number and size go through unchanged, so paging is decided by the
                    // calling fragment.
                    return apiService.getSigningStatusList(signingListReq);
                })
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> signingListResult.b(Resource.loading()))
                .a(listResponse -> signingListResult.b(Resource.success(listResponse)),
                        e -> signingListResult.b(Resource.error(errorHandler.getErrorMessage(e))));
    }
}
