/*
 * Creates the login, mine and working ViewModels from the application and the user repository, and
 * rejects any other class. One shared instance is built on first use and serves both as the
 * injector and as the factory handed to ViewModelProviders.
 */
package com.lanvano.railcomcloudplatform.module;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.lanvano.railcomcloudplatform.module.login.LoginViewModel;
import com.lanvano.railcomcloudplatform.module.mine.MineViewModel;
import com.lanvano.railcomcloudplatform.module.working.WorkingViewModel;

/**
 * description：登录、我的与工作台 ViewModel 工厂类
 */
public class Injector implements ViewModelProvider.Factory {
    private static volatile Injector instance;

    public static Injector getInstance(Application application) {
        if (instance == null) {
            synchronized (Injector.class) {
                if (instance == null) {
                    // Only the first application passed is kept; the user repository comes from
                    // ServiceLocator at that moment.
                    instance = new Injector(application, ServiceLocator.provideUserRepository(application));
                }
            }
        }
        return instance;
    }

    /**
     * The shared injector is itself the factory.
     */
    public static ViewModelProvider.Factory provideViewModelFactory(Application application) {
        return getInstance(application);
    }

    private Application application;
    private UserRepository userData;

    /**
     * Implements the plain Factory interface, so there is no super call and no platform fallback.
     */
    private Injector(Application application, UserRepository userData) {
        this.application = Preconditions.checkNotNull(application);
        this.userData = Preconditions.checkNotNull(userData);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The checks run in order and also match a requested supertype, so the first listed class
        // that fits is the one built.
        if (modelClass.isAssignableFrom(LoginViewModel.class))
            return (T) new LoginViewModel(application, userData);
        if (modelClass.isAssignableFrom(MineViewModel.class))
            return (T) new MineViewModel(application, userData);
        if (modelClass.isAssignableFrom(WorkingViewModel.class))
            return (T) new WorkingViewModel(application, userData);
        // Unlike the other factories, an unlisted class fails here, with its name in the message.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
