/*
 * Builds the payroll-query view model from a single lazily created factory that holds the
 * application, a payroll repository and a user repository. Any other requested class is passed to
 * the parent factory, which constructs it reflectively.
 */
package com.lanvano.railcomcloudplatform.module;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.data.repository.PayrollRepository;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll.PayrollVm;

/**
 * description："人事管理薪资查询"ViewModel 工厂类
 */
public class PayrollViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {
    private static volatile PayrollViewModelFactory instance;

    /**
     * Double-checked locking on the volatile field. The repositories are fetched from
     * ServiceLocator only on the first call, and that call's application is kept for the life of
     * the process.
     */
    public static PayrollViewModelFactory getInstance(Application application) {
        if (instance == null) {
            synchronized (PayrollViewModelFactory.class) {
                if (instance == null) {
                    instance = new PayrollViewModelFactory(application, ServiceLocator.providePayrollRepository(application),
                            ServiceLocator.provideUserRepository(application));
                }
            }
        }
        return instance;
    }

    private Application application;
    private PayrollRepository payrollData;
    private UserRepository commonData;

    /**
     * Each checkNotNull throws NullPointerException, so a null argument stops construction before
     * any view model can receive it.
     */
    private PayrollViewModelFactory(Application application, PayrollRepository payrollData, UserRepository commonData) {
        super(application);
        this.application = Preconditions.checkNotNull(application);
        this.payrollData = Preconditions.checkNotNull(payrollData);
        this.commonData = Preconditions.checkNotNull(commonData);
    }

    /**
     * PayrollVm takes the payroll repository before the user repository. A request for any
     * supertype of PayrollVm also matches, and a match is what guarantees the unchecked cast to T.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        //薪资查询
        if (modelClass.isAssignableFrom(PayrollVm.class))
            return (T) new PayrollVm(application, payrollData, commonData);

        return super.create(modelClass);
    }
}
