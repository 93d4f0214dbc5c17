/*
 * Fetches salary data through the salary API, and keeps one lazily created instance for the whole
 * process. Each response is unwrapped with the shared ResponseHelper. The payroll list comes back
 * as a cold Single that runs on the io scheduler. The salary detail list is requested at once, and
 * its state (loading, success or error) is posted to a LiveData on the main thread.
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
    private static volatile PayrollRepository instance;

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
        this.payrollApi = Preconditions.checkNotNull(payrollApi);
        Context context = Preconditions.checkNotNull(application).getApplicationContext();
        // Uses the one shared ResponseHelper, built from the application context, so error texts
        // come from app resources.
        responseTransformer = ResponseHelper.getInstance(context);
    }

    public Single<List<Payroll>> getPayrollList(String fromDate, int page, int limit) {
        PagingReq req = new PagingReq(fromDate, page, limit);
        // Nothing is sent until someone subscribes; the request then runs on an io thread. The
        // result is delivered on that thread unless the caller adds observeOn. A response that is
        // not ok, or that has no content, fails with the server message.
        return payrollApi.getSalaryList(req)
                .compose(responseTransformer.<PayrollListRes.Content>transformResponse())
                .map(PayrollListRes.Content::getPayrollList)
                .subscribeOn(Schedulers.io());
    }

    public MutableLiveData<Resource<List<SalaryDetail>>> getSalaryDetailList(String month, int page, int limit) {
        //return data
        final MutableLiveData<Resource<List<SalaryDetail>>> liveData = new MutableLiveData<>();
        MonthlySalaryReq req = new MonthlySalaryReq(month, page, limit);
        payrollApi.getSalaryDetails(req)
                .compose(responseTransformer.<SalaryDetailListRes.Content>transformResponse())
                .map(SalaryDetailListRes.Content::getSalaryDetailList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .doOnSubscribe(disposable -> {
                    // doOnSubscribe runs on the thread that calls this method, and setValue needs
                    // the main thread. So this method must be called from the main thread.
                    liveData.setValue(Resource.loadingWithData(null));
                })
                .subscribe((Consumer<List<SalaryDetail>>) data -> {
                    // On failure the LiveData gets the ResponseHelper text with null data. For
                    // example, a socket timeout becomes the cannot-connect-server string, and a
                    // server rejection keeps the server message.
                    liveData.setValue(Resource.success(data));
                }, error -> liveData.setValue(Resource.errorWithData(responseTransformer.getErrorMessage(error), null)));

        // Returned before the request finishes; its first value is the loading state.
        return liveData;
    }

}
