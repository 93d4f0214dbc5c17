package com.lanvano.railcomcloudplatform.data.repository;

import android.app.Application;
import android.arch.lifecycle.l;
import android.content.Context;

import b.a.d.f_2;
import b.a.r;

import com.b.a.a.i;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.api.SalaryApi;
import com.lanvano.railcomcloudplatform.data.model.item.Payroll;
import com.lanvano.railcomcloudplatform.data.model.item.SalaryDetail;
import com.lanvano.railcomcloudplatform.data.model.request.MonthlySalaryReq;
import com.lanvano.railcomcloudplatform.data.model.request.PagingReq;
import com.lanvano.railcomcloudplatform.data.model.response.PayrollListRes;
import com.lanvano.railcomcloudplatform.data.model.response.SalaryDetailListRes;

import java.util.List;

/**
 * 工资
 *
 */
public class PayrollRepository {
    /**
     * Shared instance, built once by getInstance.
     */
    private static PayrollRepository instance;

    /**
     * Only the first call's arguments are used. Later calls return the existing instance and
     * ignore theirs.
     */
    public static PayrollRepository getInstance(SalaryApi payrollApi, Application application) {
        // double-checked locking
        if (instance == null) {
            synchronized (PayrollRepository.class) {
                if (instance == null) {
                    instance = new PayrollRepository(payrollApi, application);
                }
            }
        }
        return instance;
    }

    private final SalaryApi payrollApi;

    //获取响应处理类
    private ResponseHelper responseTransformer;

    private PayrollRepository(SalaryApi payrollApi, Application application) {
        this.payrollApi = i.a(payrollApi);
        Context context = i.a(application).getApplicationContext();
        // ResponseHelper is shared as well, so it gets the application context rather than a
        // shorter-lived one.
        responseTransformer = ResponseHelper.getInstance(context);
    }

    /**
     * Unwraps the reply, which fails if it is not ok or has no content, and hands the caller only
     * the payroll list.
     */
    public r<List<Payroll>> getPayrollList(String fromDate, int page, int limit) {
        PagingReq req = new PagingReq(fromDate, page, limit);
        return payrollApi.getSalaryList(req)
                .a(responseTransformer.<PayrollListRes, PayrollListRes.Content>transformResponse())
                .b(PayrollListRes.Content::getPayrollList)
                .b(b.a.i.a_2.b());
    }

    /**
     * The holder is returned at once and filled later. It first gets a loading Resource with null
     * data when the request is subscribed. It then gets either success with the list, or an error
     * holding the text from getErrorMessage with null data.
     */
    public l<Resource<List<SalaryDetail>>> getSalaryDetailList(String month, int page, int limit) {
        //return data
        final l<Resource<List<SalaryDetail>>> liveData = new l<>();
        MonthlySalaryReq req = new MonthlySalaryReq(month, page, limit);
        payrollApi.getSalaryDetails(req)
                .a(responseTransformer.<SalaryDetailListRes, SalaryDetailListRes.Content>transformResponse())
                .b(SalaryDetailListRes.Content::getSalaryDetailList)
                .b(b.a.i.a_2.b())
                .a(b.a.a.b.a_2.a())

                .a((f_2<b.a.b.b_2>) disposable -> {
                    liveData.b(Resource.loadingWithData(null));
                })
                .a((f_2<List<SalaryDetail>>) data -> {
                    liveData.b(Resource.success(data));
                }, error -> liveData.b(Resource.errorWithData(responseTransformer.getErrorMessage(error), null)));

        return liveData;
    }

}
