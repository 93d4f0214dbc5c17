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
    public l<Resource<BorrowCodeRes>> borrowCodeResult = new l<>();
    /** 根据业务编号“refCode”
     */
    public l<Resource<Object>> borrowResult = new l<>();

    /**
     * Both calls send a BorrowCodeReq with the cached user's code. The refCode call adds a type
     * and goes to returnBorrowedCode; the borrowCode call goes to borrowCode.
     */
    private final UserRepository userRepository;
    /**
     * Turns a failure into the message that Resource.error carries to the page.
     */
    private final ResponseHelper errorHandler;
    private final UniqueCodeRepository apiService;

    /**
     * Every request assigns its handle to disposable. Starting a second call replaces the
     * handle of the first. Results reach borrowCodeResult or borrowResult as loading, then success
     * or error.
     */
    public SignBorrowVm(Application application, UserRepository userRepository, UniqueCodeRepository apiService) {
        super(application);
        this.userRepository = i.a(userRepository);
        this.apiService = i.a(apiService);
        // context is inherited, and it is read only after super(application) has run.
        this.errorHandler = ResponseHelper.getInstance(context);
    }

    /** 根据单据号“borrowCode”获取借调单信息 */
    public void borrowByCode(String borrowCode) {
        /* 从数据层获取用户数据 */
        disposable = userRepository.loadCachedUser()
                .a((g<UserBean, t<BorrowCodeRes>>) userBean -> apiService.borrowCode(new BorrowCodeReq(userBean.getUserCode(), borrowCode)))
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> borrowCodeResult.b(Resource.loading()))
                .a(borrowCodeRes -> borrowCodeResult.b(Resource.success(borrowCodeRes)),
                        e -> borrowCodeResult.b(Resource.error(errorHandler.getErrorMessage(e))));
    }

    /** 根据业务编号“refCode”、type */
    public void borrowByRefCode(String refCode, String type) {
        /* 从数据层获取用户数据 */
        disposable = userRepository.loadCachedUser()
                .a((g<UserBean, t<Object>>) userBean -> apiService.returnBorrowedCode(new BorrowCodeReq(userBean.getUserCode(), refCode, type)))
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> borrowResult.b(Resource.loading()))
                .a(result -> borrowResult.b(Resource.success(result)),
                        e -> borrowResult.b(Resource.error(errorHandler.getErrorMessage(e))));
    }
}
