/*
 * Builds SpotCheckVm with the application and three repositories: user, upload and
 * SpotSafeCheckRepository. getInstance supplies one shared factory, and create either builds that
 * view model for a matching class or defers to the parent factory.
 */
package com.lanvano.railcomcloudplatform.module;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.data.repository.SpotSafeCheckRepository;
import com.lanvano.railcomcloudplatform.data.repository.UploadRepository;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.spotcheck.SpotCheckVm;

/**
 * description：零星安检vm工厂
 */
public class SpotCheckViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {
    private static volatile SpotCheckViewModelFactory instance;

    /**
     * Double-checked locking on the volatile field. The three repositories come from
     * ServiceLocator, in constructor order, only on the first call, and the application passed on
     * that call is the one kept.
     */
    public static SpotCheckViewModelFactory getInstance(Application application) {
        if (instance == null) {
            synchronized (SpotCheckViewModelFactory.class) {
                if (instance == null) {
                    instance = new SpotCheckViewModelFactory(application,
                            ServiceLocator.provideUserRepository(application),
                            ServiceLocator.provideUploadRepository(application),
                            ServiceLocator.provideSpotSafeCheckRepository(application));
                }
            }
        }
        return instance;
    }

    private Application application;
    private UserRepository commonData;
    private UploadRepository inspectionData;
    private SpotSafeCheckRepository spotCheckData;

    /**
     * Public, so callers can also build a separate factory with their own repositories; such an
     * instance is not the one getInstance returns. Each argument is null-checked and throws
     * NullPointerException if missing.
     */
    public SpotCheckViewModelFactory(Application application, UserRepository commonData, UploadRepository inspectionData,
                                     SpotSafeCheckRepository spotCheckData) {
        super(application);
        this.application = Preconditions.checkNotNull(application);
        this.commonData = Preconditions.checkNotNull(commonData);
        this.inspectionData =Preconditions.checkNotNull(inspectionData);
        this.spotCheckData = Preconditions.checkNotNull(spotCheckData);
    }

    /**
     * SpotCheckVm receives the user, upload and spot-check repositories in that order. A request
     * for a supertype of SpotCheckVm also matches, and a match keeps the unchecked cast to T
     * valid.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        //零星安检VM
        if (modelClass.isAssignableFrom(SpotCheckVm.class))
            return (T) new SpotCheckVm(application, commonData, inspectionData, spotCheckData);

        // Any other class is built reflectively by the parent factory, which throws a
        // RuntimeException when it cannot.
        return super.create(modelClass);
    }
}
