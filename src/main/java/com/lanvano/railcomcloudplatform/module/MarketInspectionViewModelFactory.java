/*
 * Creates the inspection list and inspection detail ViewModels with the application and the user,
 * inspection and upload repositories they take, and hands any other class to
 * AndroidViewModelFactory. A single factory is created on the first request and reused.
 */
package com.lanvano.railcomcloudplatform.module;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.lanvano.railcomcloudplatform.data.repository.InspectionRepository;
import com.lanvano.railcomcloudplatform.data.repository.UploadRepository;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.market.inspection.InspectionListVm;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.market.inspection.detail.InspectionDetailVm;

/**
 * description："巡检"ViewModel 工厂类
 */
public class MarketInspectionViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {
    /**
     * Set once by getInstance and returned on every later call.
     */
    private static MarketInspectionViewModelFactory instance;

    /**
     * The outer check skips the lock once the factory exists; the inner check stops two threads
     * that both saw null from building it twice.
     */
    public static MarketInspectionViewModelFactory getInstance(Application application) {
        if (instance == null) {
            synchronized (MarketInspectionViewModelFactory.class) {
                if (instance == null) {
                    instance = new MarketInspectionViewModelFactory(application, ServiceLocator.provideUserRepository(application), ServiceLocator.provideInspectionRepository(application), ServiceLocator.provideUploadRepository(application));
                }
            }
        }
        return instance;
    }

    private Application application;
    private UserRepository userData;
    private InspectionRepository inspectionData;
    private UploadRepository uploadData;

    /**
     * Private, so getInstance is the only way to get a factory; a null dependency throws
     * NullPointerException here.
     */
    private MarketInspectionViewModelFactory(Application application, UserRepository userData, InspectionRepository inspectionData, UploadRepository uploadData) {
        super(application);
        this.application = Preconditions.checkNotNull(application);
        this.userData = Preconditions.checkNotNull(userData);
        this.inspectionData = Preconditions.checkNotNull(inspectionData);
        this.uploadData = Preconditions.checkNotNull(uploadData);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The list model needs no upload repository, while the detail model takes all three; a
        // requested supertype of either is matched by the first check that fits.
        if (modelClass.isAssignableFrom(InspectionListVm.class))
            return (T) new InspectionListVm(application, userData, inspectionData);
        if (modelClass.isAssignableFrom(InspectionDetailVm.class))
            return (T) new InspectionDetailVm(application, userData, inspectionData, uploadData);
        return super.create(modelClass);
    }
}
