/*
 * Builds SubmitInspectionVm with the application plus user, upload and patrol repositories.
 * getInstance returns one process-wide factory, and create builds that view model for a matching
 * class while handing every other class to the parent factory.
 */
package com.lanvano.railcomcloudplatform.module;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.data.repository.PatrolRepository;
import com.lanvano.railcomcloudplatform.data.repository.UploadRepository;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.polling.SubmitInspectionVm;

/**
 * description：确认提交巡检vm工厂
 */
public class SubmitInspectionViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {
    private static volatile SubmitInspectionViewModelFactory instance;

    /**
     * Double-checked locking on the volatile field. The repositories are fetched from
     * ServiceLocator only when the factory is first built, and a different Application passed on a
     * later call is ignored.
     */
    public static SubmitInspectionViewModelFactory getInstance(Application application) {
        if (instance == null) {
            synchronized (SubmitInspectionViewModelFactory.class) {
                if (instance == null) {
                    instance = new SubmitInspectionViewModelFactory(application,
                            ServiceLocator.provideUserRepository(application),
                            ServiceLocator.provideUploadRepository(application),
                            ServiceLocator.providePatrolRepository(application));
                }
            }
        }
        return instance;
    }

    private Application application;
    private UserRepository commonData;
    private UploadRepository inspectionData;
    private PatrolRepository pollingData;

    /**
     * Public, so a separate factory with other repositories can be made directly, apart from the
     * shared one. The null checks throw NullPointerException before any field is used.
     */
    public SubmitInspectionViewModelFactory(Application application, UserRepository commonData, UploadRepository inspectionData,
                                            PatrolRepository pollingData) {
        super(application);
        this.application = Preconditions.checkNotNull(application);
        this.commonData = Preconditions.checkNotNull(commonData);
        this.inspectionData =Preconditions.checkNotNull(inspectionData);
        this.pollingData = Preconditions.checkNotNull(pollingData);
    }

    /**
     * The view model gets the user, upload and patrol repositories in constructor order. The match
     * holds for SubmitInspectionVm or any of its supertypes, which is what makes the cast to T
     * hold.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        //确认提交巡检VM
        if (modelClass.isAssignableFrom(SubmitInspectionVm.class))
            return (T) new SubmitInspectionVm(application, commonData, inspectionData, pollingData);

        // Unmatched classes go to the parent factory, which constructs them reflectively and
        // throws a RuntimeException on failure.
        return super.create(modelClass);
    }
}
