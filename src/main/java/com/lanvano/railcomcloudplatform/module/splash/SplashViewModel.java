/*
 * View model for the splash module that adds nothing of its own and only passes the application to
 * the base request view model.
 */
package com.lanvano.railcomcloudplatform.module.splash;

import android.app.Application;

import com.mimetor.base.databinding.BaseRequestViewModel;

public class SplashViewModel extends BaseRequestViewModel {


    public SplashViewModel(Application application) {
        super(application);
    }

}
