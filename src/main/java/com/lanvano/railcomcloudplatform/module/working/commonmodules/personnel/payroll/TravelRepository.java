package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.app.Application;
import android.content.Context;

import b.a.d.g;
import b.a.r;
import b.a.t;

import com.b.a.a.f_2;
import com.b.a.a.i;
import com.b.a.b.l;
import com.blankj.utilcode.util.c_2;
import com.blankj.utilcode.util.d_2;
import com.blankj.utilcode.util.e_2;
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
    private static TravelRepository instance;

    private d_2 cacheManager;
    private ResponseHelper dataCache;

    /**
     * The arguments are used only on the first call. Later calls return the existing instance and
     * ignore the arguments passed to them.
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
        this.apiService = i.a(apiService);
        //context
        Context context = i.a(app).getApplicationContext();
        this.dataCache = ResponseHelper.getInstance(context);
        //cache manager
        c_2 internalCacheConfig = c_2.a(StorageUtils.getCacheDir(context, "obj"));
        this.cacheManager = d_2.a(e_2.a(), internalCacheConfig);
    }

    /**
     * 获取出差基础数据
     */
    public r<TravelBaseDataRes> fetchDutyList(AppDutyListReq reqData) {
        return apiService
                .getTravelBaseData(reqData)
                .a(dataCache.transformResponse())
                .b(b.a.i.a_2.b());
    }


    /**
     * 搜索人员
     */
    public r<List<vagueSeekPersonBean>> searchPersons(vagueSeekPersonReq req) {
        return apiService
                .vagueSeekPerson(req)
                .a(dataCache.transformResponse())
                .b(b.a.i.a_2.b());
    }


    /**
     * 出差申请 上传文件
     */
    public r<String> submitTravelWithFiles(final AddEmployeeBusinessTravelReq req, final List<UploadRes> files) {
        // The user's code, company code and name are written into req itself before it is sent, so
        // the caller's object is changed.
        return currentUser()
                .a((g<UserBean, t<String>>) user -> {

                    String userCode = user.getUserCode();
                    String companyCode = user.getCompanyCode();
                    String createName = user.getUserName();//创建人

                    req.setUserCode(userCode);
                    req.setCompanyCode(companyCode);
                    req.setCreateName(createName);

                    // fileUrl is set only when there are uploaded files. It joins each upload
                    // response's getObject value with commas. For example, two uploads give "x,y".
                    if (files != null && !files.isEmpty()) {
                        //拼接字符串
                        String ids = f_2
                                .a(',')
                                .a()
                                .a(l.a(files, BaseResponse::getObject));

                        req.setFileUrl(ids);
                    }

                    return apiService.addEmployeeBusinessTravel(req);

                })
                .a(dataCache.transformResponse())
                .b(b.a.i.a_2.b());
    }


    //提交出差信息数据
    public r<String> submitTravel(final AddEmployeeBusinessTravelReq req) {
        return currentUser()
                .a((g<UserBean, t<String>>) user -> {
                    String userCode = user.getUserCode();
                    String companyCode = user.getCompanyCode();
                    String createName = user.getUserName();//创建人

                    req.setUserCode(userCode);
                    req.setCompanyCode(companyCode);
                    req.setCreateName(createName);
                    // Every submission is stamped with the cached user's fields, the same way as
                    // submitTravelWithFiles.
                    return apiService.addEmployeeBusinessTravel(req);
                })
                .a(dataCache.transformResponse())
                .b(b.a.i.a_2.b());
    }


    /********************************************************公共的************************************************************/

    private r<UserBean> currentUser() {
        // The user is read when the chain is subscribed, not when this method is called.
        return r.b(new Callable<UserBean>() {
            @Override
            public UserBean call() throws Exception {
                return (UserBean) cacheManager.a("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR);
            }
        });
    }
}
