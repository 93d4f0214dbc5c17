/*
 * Builds the ViewModel of the leave-request screen. One factory per process is created lazily
 * under double-checked locking, takes the leave, user and upload repositories from ServiceLocator,
 * and passes them with the Application into each LeaveRequestVm it creates; any other class goes
 * to AndroidViewModelFactory.
 */
package com.lanvano.railcomcloudplatform.module;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.data.repository.LeaveRepository;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.lanvano.railcomcloudplatform.data.repository.UploadRepository;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll.LeaveRequestVm;

/**
 * description："请假申请"ViewModel 工厂类
 */
public class ViewModelFactories extends ViewModelProvider.AndroidViewModelFactory {
    /**
     * Volatile, so a thread that sees a non-null instance outside the lock also sees its fields
     * fully set.
     */
    private static volatile ViewModelFactories instance;

    /**
     * The Application only matters on the first call; later calls return the factory built then.
     */
    public static ViewModelFactories getInstance(Application application) {
        if (instance == null) {
            synchronized (ViewModelFactories.class) {
                if (instance == null) {
                    instance = new ViewModelFactories(application, ServiceLocator.provideLeaveRepository(application), ServiceLocator.provideUserRepository(application), ServiceLocator.provideUploadRepository(application));
                }
            }
        }
        return instance;
    }

    private Application application;
    private LeaveRepository leaveData;
    private UserRepository userData;
    private UploadRepository uploadData;

    private ViewModelFactories(Application application, LeaveRepository leaveData, UserRepository userData, UploadRepository uploadData) {
        super(application);
        // A null repository fails here with NullPointerException instead of later inside the
        // ViewModel.
        this.application = Preconditions.checkNotNull(application);
        this.leaveData = Preconditions.checkNotNull(leaveData);
        this.userData = Preconditions.checkNotNull(userData);
        this.uploadData = Preconditions.checkNotNull(uploadData);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Matches LeaveRequestVm and any of its supertypes, so asking for a parent class also
        // yields a LeaveRequestVm.
        if (modelClass.isAssignableFrom(LeaveRequestVm.class))
            return (T) new LeaveRequestVm(application, leaveData, userData, uploadData);
        return super.create(modelClass);
    }
}
