/*
 * Builds three ViewModels, for attendance, the list of initiated items and work plan detail, each
 * with the application and the repositories it needs. Any other class goes to the platform's
 * AndroidViewModelFactory. One shared factory is created lazily from repositories obtained through
 * ServiceLocator, and its fields are not reassigned afterwards.
 */
package com.lanvano.railcomcloudplatform.module;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.lanvano.railcomcloudplatform.data.repository.CheckRepository;
import com.lanvano.railcomcloudplatform.data.repository.TaskRepository;
import com.lanvano.railcomcloudplatform.data.repository.WorkPlanRepository;
import com.lanvano.railcomcloudplatform.data.repository.UploadRepository;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll.AttendanceVm;
import com.lanvano.railcomcloudplatform.module.working.todomodules.initiate.InitiatedListVm;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.govent.workplan.detail.WorkPlanDetailVm;

/**
 * description："考勤、审批与工作计划详情"ViewModel 工厂类
 */
public class AppViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {
    /**
     * Volatile, so a thread reading it outside the lock sees a fully built factory.
     */
    private static volatile AppViewModelFactory instance;

    /**
     * Double-checked creation: only the first call builds the factory, so the application passed
     * on later calls is not used.
     */
    public static AppViewModelFactory getInstance(Application application) {
        if (instance == null) {
            synchronized (AppViewModelFactory.class) {
                if (instance == null) {
                    instance = new AppViewModelFactory(application, ServiceLocator.provideUserRepository(application), ServiceLocator.provideCheckRepository(application), ServiceLocator.provideTaskRepository(application), ServiceLocator.provideWorkPlanRepository(application), ServiceLocator.provideUploadRepository(application));
                }
            }
        }
        return instance;
    }

    private Application application;
    private UserRepository userData;
    private CheckRepository checkData;
    private TaskRepository taskData;
    private WorkPlanRepository workPlanData;
    private UploadRepository uploadData;

    private AppViewModelFactory(Application application, UserRepository userData, CheckRepository checkData, TaskRepository taskData, WorkPlanRepository workPlanData, UploadRepository uploadData) {
        super(application);
        // checkNotNull throws NullPointerException at once for a missing argument, rather than
        // later when a ViewModel is created.
        this.application = Preconditions.checkNotNull(application);
        this.userData = Preconditions.checkNotNull(userData);
        this.checkData = Preconditions.checkNotNull(checkData);
        this.taskData = Preconditions.checkNotNull(taskData);
        this.workPlanData = Preconditions.checkNotNull(workPlanData);
        this.uploadData = Preconditions.checkNotNull(uploadData);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also matches a requested supertype of the listed class, and the first
        // match wins, so a supertype shared by these classes is answered by the earliest check.
        if (modelClass.isAssignableFrom(AttendanceVm.class))
            return (T) new AttendanceVm(application, userData, checkData);
        if (modelClass.isAssignableFrom(InitiatedListVm.class))
            return (T) new InitiatedListVm(application, userData, taskData);
        if (modelClass.isAssignableFrom(WorkPlanDetailVm.class))
            return (T) new WorkPlanDetailVm(application, workPlanData, uploadData);
        // For other classes, the platform factory calls an (Application) constructor on
        // AndroidViewModel subclasses and a no-argument constructor otherwise.
        return super.create(modelClass);
    }
}
