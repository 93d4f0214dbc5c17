package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.app.Application;
import android.arch.lifecycle.j;
import android.arch.lifecycle.l;

import b.a.a.b.a_2;
import b.a.b.b_2;
import b.a.d.f_2;
import b.a.d.g;
import b.a.t;

import com.b.a.a.i;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.item.Payroll;
import com.lanvano.railcomcloudplatform.data.model.item.SalaryDetail;
import com.lanvano.railcomcloudplatform.data.repository.PayrollRepository;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.mimetor.base.databinding.BaseRequestViewModel;

import java.util.List;

/**
 * Shared state for the payroll screens. Both lists are requested 10 items per page.
 */
public class PayrollVm extends BaseRequestViewModel {

    private final PayrollRepository payrollApi;
    private final UserRepository userRepository;
    private final ResponseHelper errorHandler;

    l<Resource<List<Payroll>>> payrollLiveData = new l<>();
    /**
     * Detail loads do not use the cached user or disposable. payCode is sent directly.
     */
    j<Resource<List<SalaryDetail>>> salaryDetailLiveData = new j<>();

    public PayrollVm(Application application,
                     PayrollRepository payrollApi,
                     UserRepository userRepository) {
        super(application);

        this.payrollApi = i.a(payrollApi);
        this.userRepository = i.a(userRepository);
        this.errorHandler = ResponseHelper.getInstance(context);
    }

    /**
     * The cached user's identity selects whose payrolls are listed. pageIndex is passed as given,
     * and the callers start at 1.
     */
    public void loadPayrolls(int pageIndex) {
        disposable = userRepository.loadCachedUser().a((g<UserBean, t>) bean -> {
            String identity = bean.getIdentity();
            return payrollApi.getPayrollList(identity, pageIndex, 10);
        }).a(a_2.a()).a((f_2<b_2>) disposable -> {
            payrollLiveData.b(Resource.loadingWithData(null));
        }).a((f_2<List>) list -> {
            payrollLiveData.b(Resource.success(list));
        }, throwable -> {
            payrollLiveData.b(Resource.errorWithData(errorHandler.getErrorMessage(throwable), null));
        });
    }

    /**
     * 加载工资详情列表
     * @param payCode 具体某一个月的工资code
     */
    public void loadSalaryDetails(String payCode, int pageIndex) {
        // payCode is the record code of the chosen Payroll. Each call requests one page of 10
        // details.
        salaryDetailLiveData.a(payrollApi.getSalaryDetailList(payCode, pageIndex, 10),
                salaryDetailLiveData::b);
    }
}
