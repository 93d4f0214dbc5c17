package com.lanvano.railcomcloudplatform.module;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.data.repository.WorkPlanRepository;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.govent.caselib.CaseLibVm;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.govent.workplan.WorkPlanListVm;

/**
 * description："案例库与工作计划列表"ViewModel 工厂类
 */
public class AppViewModelFactory2 extends ViewModelProvider.AndroidViewModelFactory {
    private static AppViewModelFactory2 instance;

    public static AppViewModelFactory2 getInstance(Application application) {
        if (instance == null) {
            synchronized (AppViewModelFactory2.class) {
                if (instance == null) {
                    instance = new AppViewModelFactory2(application, ServiceLocator.provideWorkPlanRepository(application));
                }
            }
        }
        return instance;
    }

    private Application application;
    private WorkPlanRepository workPlanData;

    private AppViewModelFactory2(Application application, WorkPlanRepository workPlanData) {
        super(application);
        this.application = Preconditions.checkNotNull(application);
        this.workPlanData = Preconditions.checkNotNull(workPlanData);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(CaseLibVm.class))
            return (T) new CaseLibVm(application, workPlanData);
        if (modelClass.isAssignableFrom(WorkPlanListVm.class))
            return (T) new WorkPlanListVm(application, workPlanData);
        return super.create(modelClass);
    }
}
