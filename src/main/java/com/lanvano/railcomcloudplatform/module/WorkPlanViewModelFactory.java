/*
 * Creates the case-library and work-plan list ViewModels, both fed the same WorkPlanRepository
 * from ServiceLocator plus the Application. The factory is built once, lazily, inside a
 * class-level lock, and requests for any other class fall through to AndroidViewModelFactory.
 */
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
public class WorkPlanViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {
    private static WorkPlanViewModelFactory instance;

    public static WorkPlanViewModelFactory getInstance(Application application) {
        if (instance == null) {
            synchronized (WorkPlanViewModelFactory.class) {
                if (instance == null) {
                    // The repository is fetched only when the factory is first built, and the
                    // factory keeps that one reference afterwards.
                    instance = new WorkPlanViewModelFactory(application, ServiceLocator.provideWorkPlanRepository(application));
                }
            }
        }
        return instance;
    }

    private Application application;
    private WorkPlanRepository workPlanData;

    private WorkPlanViewModelFactory(Application application, WorkPlanRepository workPlanData) {
        super(application);
        this.application = Preconditions.checkNotNull(application);
        this.workPlanData = Preconditions.checkNotNull(workPlanData);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // CaseLibVm is tested first, so a requested class that is a supertype of both view models
        // gets a CaseLibVm.
        if (modelClass.isAssignableFrom(CaseLibVm.class))
            return (T) new CaseLibVm(application, workPlanData);
        if (modelClass.isAssignableFrom(WorkPlanListVm.class))
            return (T) new WorkPlanListVm(application, workPlanData);
        // Classes neither check matches need a constructor AndroidViewModelFactory can call,
        // either (Application) or none.
        return super.create(modelClass);
    }
}
