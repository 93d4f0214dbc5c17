/*
 * Holds the payroll data shared by the payroll list and monthly salary screens. loadPayrolls reads
 * the cached user, asks the repository for one page of that user's Payroll items and publishes
 * loading, success or error on payrollLiveData. loadSalaryDetails instead relays a repository
 * LiveData through salaryDetailLiveData. It swaps that source on every call, so only the latest
 * page's results reach observers.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.SingleSource;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.item.Payroll;
import com.lanvano.railcomcloudplatform.data.model.item.SalaryDetail;
import com.lanvano.railcomcloudplatform.data.repository.PayrollRepository;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.mimetor.base.databinding.BaseRequestViewModel;

import java.util.List;

public class PayrollVm extends BaseRequestViewModel {

    private final PayrollRepository payrollApi;
    private final UserRepository userRepository;
    private final ResponseHelper errorHandler;

    MutableLiveData<Resource<List<Payroll>>> payrollLiveData = new MutableLiveData<>();
    /**
     * Detail loads do not use the cached user or disposable. payCode is sent directly.
     */
    MediatorLiveData<Resource<List<SalaryDetail>>> salaryDetailLiveData = new MediatorLiveData<>();
    /**
     * The source currently attached to salaryDetailLiveData, kept so the next call can detach it;
     * null until the first detail load.
     */
    private LiveData<? extends Resource<List<SalaryDetail>>> salaryDetailSource;

    public PayrollVm(Application application,
                     PayrollRepository payrollApi,
                     UserRepository userRepository) {
        super(application);

        this.payrollApi = Preconditions.checkNotNull(payrollApi);
        this.userRepository = Preconditions.checkNotNull(userRepository);
        this.errorHandler = ResponseHelper.getInstance(context);
    }

    public void loadPayrolls(int pageIndex) {
        // The identity is read from the cache on every call, so each page is requested for
        // whichever user is cached at that moment.
        disposable = userRepository.loadCachedUser().flatMap((Function<UserBean, SingleSource<List<Payroll>>>) bean -> {
            String identity = bean.getIdentity();
            return payrollApi.getPayrollList(identity, pageIndex, 10);
        }).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(disposable -> {
            // Set on the calling thread during subscribe(), so loadPayrolls must be called on the
            // main thread, as setValue requires.
            payrollLiveData.setValue(Resource.loadingWithData(null));
        }).subscribe((Consumer<List<Payroll>>) list -> {
            payrollLiveData.setValue(Resource.success(list));
        }, throwable -> {
            payrollLiveData.setValue(Resource.errorWithData(errorHandler.getErrorMessage(throwable), null));
        });
    }

    /**
     * 加载工资详情列表
     * @param payCode 具体某一个月的工资code
     */
    public void loadSalaryDetails(String payCode, int pageIndex) {
        if (salaryDetailSource != null) {
            // Without this, an earlier page's source would stay attached and could overwrite the
            // newer page's result whenever it emitted again.
            salaryDetailLiveData.removeSource(salaryDetailSource);
        }
        salaryDetailSource = payrollApi.getSalaryDetailList(payCode, pageIndex, 10);
        // Each value from the new source is set on the mediator unchanged, on the main thread
        // where LiveData delivers source changes.
        salaryDetailLiveData.addSource(salaryDetailSource, salaryDetailLiveData::setValue);
    }
}
