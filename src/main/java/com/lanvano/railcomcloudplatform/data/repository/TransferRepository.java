package com.lanvano.railcomcloudplatform.data.repository;

import android.app.Application;
import android.arch.lifecycle.l;
import android.content.Context;

import b.a.d.f_2;
import b.a.r;

import com.b.a.a.i;
import com.blankj.utilcode.util.c_2;
import com.blankj.utilcode.util.d_2;
import com.blankj.utilcode.util.e_2;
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

import java.util.List;

/**
 * Repository for provincial and city company transfer requests and for the organization, duty and
 * department lists they draw on.
 */
public class TransferRepository {

    private static TransferRepository instance;

    private final FlowApi apiService;

    private ResponseHelper schedulerProvider;

    private d_2 cache;

    /**
     * Only the first call builds the instance; the arguments of later calls are ignored.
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

    private TransferRepository(FlowApi apiService, Application context) {
        this.apiService = i.a(apiService);
        Context appContext = i.a(context).getApplicationContext();
        this.schedulerProvider = ResponseHelper.getInstance(appContext);
        c_2 diskCache = c_2.a(com.mimetor.base.util.StorageUtils.getCacheDir(appContext, "obj"));
        this.cache = d_2.a(e_2.a(), diskCache);
    }

    public r<TransferRequestBean> getTransferRequest(String dataType) {
        TransferRequesReq payload = new TransferRequesReq(dataType);
        return this.apiService.getProvDispatchBaseData(payload)
                .a(this.schedulerProvider.transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * The request starts inside this method, not when the returned holder is first observed. The
     * holder receives a loading state when the subscription is made, then either the list or the
     * message from getErrorMessage. Until then it holds no value.
     */
    public l<Resource<List<AppOrgListBean>>> getOrgList() {
        l<Resource<List<AppOrgListBean>>> liveData = new l<>();
        this.apiService.getAppOrgList()
                .a(this.schedulerProvider.transformResponse())
                .b(b.a.i.a_2.b())
                .a(b.a.a.b.a_2.a())
                .a((f_2<b.a.b.b_2>) disposable -> liveData.b(Resource.loadingWithData(null)))
                .a((f_2<List>) list -> liveData.b(Resource.success(list)),
                        t -> liveData.b(Resource.error(this.schedulerProvider.getErrorMessage(t)))
                );
        return liveData;
    }

    public r<List<AppDutyListBean>> getDutyList(String id) {
        AppDutyListReq payload = new AppDutyListReq(id);
        return this.apiService.getAppDutyList(payload)
                .a(this.schedulerProvider.transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * Department lookups reuse AppDutyListReq and wrap the id the same way getDutyList does.
     */
    public r<List<AppDeptListBean>> getDeptList(String id) {
        AppDutyListReq payload = new AppDutyListReq(id);
        return this.apiService.getAppDeptList(payload)
                .a(this.schedulerProvider.transformResponse())
                .b(b.a.i.a_2.b());
    }

    /**
     * Uploaded object names are joined with commas into one fileUrl; objects "a.jpg" and "b.jpg"
     * give "a.jpg,b.jpg". With a null or empty list, fileUrl keeps whatever the caller set.
     */
    public r<String> addProvCompanyTransferWithFiles(AddProvCompanyTransferReq payload, List<UploadRes> body) {
        return this.getLoggedInUser().a((UserBean bean) -> {
            payload.setUserCode(bean.getUserCode());
            if (body != null && !body.isEmpty()) {
                String urls = com.b.a.a.f_2.a(',')
                        .a()
                        .a(com.b.a.b.l.a(body, UploadRes::getObject));
                payload.setFileUrl(urls);
            }
            return this.apiService.addProvCompanyTransfer(payload);
        }).a(this.schedulerProvider.transformResponse()).b(b.a.i.a_2.b());
    }

    public r<String> addProvCompanyTransfer(AddProvCompanyTransferReq payload) {
        return this.getLoggedInUser().a((UserBean bean) -> {
            payload.setUserCode(bean.getUserCode());
            return this.apiService.addProvCompanyTransfer(payload);
        }).a(this.schedulerProvider.transformResponse()).b(b.a.i.a_2.b());
    }

    /**
     * Uses the same comma joining as addProvCompanyTransferWithFiles and sends through
     * addCityCompanyTransfer.
     */
    public r<String> addCityCompanyTransferWithFiles(AddCityCompanyTransferReq payload, List<UploadRes> body) {
        return this.getLoggedInUser().a((UserBean bean) -> {
            payload.setUserCode(bean.getUserCode());
            if (body != null && !body.isEmpty()) {
                String urls = com.b.a.a.f_2.a(',')
                        .a()
                        .a(com.b.a.b.l.a(body, UploadRes::getObject));
                payload.setFileUrl(urls);
            }
            return this.apiService.addCityCompanyTransfer(payload);
        }).a(this.schedulerProvider.transformResponse()).b(b.a.i.a_2.b());
    }

    public r<String> addCityCompanyTransfer(AddCityCompanyTransferReq payload) {
        return this.getLoggedInUser().a((UserBean bean) -> {
            payload.setUserCode(bean.getUserCode());
            return this.apiService.addCityCompanyTransfer(payload);
        }).a(this.schedulerProvider.transformResponse()).b(b.a.i.a_2.b());
    }

    /**
     * Reads the user from the same key and directory as the other repositories.
     */
    private r<UserBean> getLoggedInUser() {
        return r.b(() -> (UserBean) cache.a("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR));
    }
}
