/*
 * Creates the business-trip request ViewModel with the application and the user, upload and travel
 * repositories, and leaves every other class to AndroidViewModelFactory. A single factory is built
 * lazily and shared.
 */
package com.lanvano.railcomcloudplatform.module;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.lanvano.railcomcloudplatform.data.repository.UploadRepository;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll.TravelRepository;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll.BiztripRequestVm;

/**
 * description："出差申请"ViewModel 工厂类
 */
public class BiztripViewModelFactories extends ViewModelProvider.AndroidViewModelFactory {
    /**
     * Volatile, so the unlocked null check in getInstance never sees a partly built factory.
     */
    private static volatile BiztripViewModelFactories instance;

    public static BiztripViewModelFactories getInstance(Application application) {
        if (instance == null) {
            synchronized (BiztripViewModelFactories.class) {
                if (instance == null) {
                    // The repositories are fetched from ServiceLocator once, on the first call;
                    // later calls return this instance whatever application they pass.
                    instance = new BiztripViewModelFactories(application, ServiceLocator.provideUserRepository(application), ServiceLocator.provideUploadRepository(application), ServiceLocator.provideTravelRepository(application));
                }
            }
        }
        return instance;
    }

    private Application application;
    private UserRepository userData;
    private UploadRepository uploadData;
    private TravelRepository travelData;

    private BiztripViewModelFactories(Application application, UserRepository userData, UploadRepository uploadData, TravelRepository travelData) {
        super(application);
        // Each dependency is checked here, so a null one fails when the factory is built, not when
        // a ViewModel is requested.
        this.application = Preconditions.checkNotNull(application);
        this.userData = Preconditions.checkNotNull(userData);
        this.uploadData = Preconditions.checkNotNull(uploadData);
        this.travelData = Preconditions.checkNotNull(travelData);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Matches BiztripRequestVm or any supertype of it that is requested; other classes fall
        // through to the platform factory.
        if (modelClass.isAssignableFrom(BiztripRequestVm.class))
            return (T) new BiztripRequestVm(application, userData, uploadData, travelData);
        return super.create(modelClass);
    }
}
