/*
 * Builds the track and device-map view models, each given the application plus the user and
 * location repositories, from one process-wide factory that getInstance creates on first use. A
 * ViewModelProvider holding the factory calls create with the requested class, and any class not
 * matched there goes to the parent factory.
 */
package com.lanvano.railcomcloudplatform.module;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.data.repository.LocationRepository;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.devicemap.DeviceMapVm;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.locus.LocusVm;

/**
 * description："轨迹"ViewModel 工厂类
 */
public class LocusViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {
    private static volatile LocusViewModelFactory instance;

    /**
     * Double-checked locking on the volatile field means only one factory is ever built. The first
     * caller's application is the one kept, so a later call with a different Application still
     * gets the factory built with the first.
     */
    public static LocusViewModelFactory getInstance(Application application) {
        if (instance == null) {
            synchronized (LocusViewModelFactory.class) {
                if (instance == null) {
                    instance = new LocusViewModelFactory(application, ServiceLocator.provideUserRepository(application),
                            ServiceLocator.provideLocationRepository(application));
                }
            }
        }
        return instance;
    }

    private Application application;
    private UserRepository commonData;
    private LocationRepository deviceData;

    private LocusViewModelFactory(Application application, UserRepository commonData, LocationRepository deviceData) {
        super(application);
        this.application = Preconditions.checkNotNull(application);
        this.commonData = Preconditions.checkNotNull(commonData);
        this.deviceData = Preconditions.checkNotNull(deviceData);
    }

    /**
     * A test passes when the requested class is the listed class or a supertype of it. The first
     * matching line therefore wins, and a pass guarantees the new object is a T, so the unchecked
     * cast holds.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        //轨迹VM
        if (modelClass.isAssignableFrom(LocusVm.class))
            return (T) new LocusVm(application, commonData, deviceData);
        //设备地图VM
        if (modelClass.isAssignableFrom(DeviceMapVm.class))
            return (T) new DeviceMapVm(application, commonData, deviceData);

        return super.create(modelClass);
    }
}
