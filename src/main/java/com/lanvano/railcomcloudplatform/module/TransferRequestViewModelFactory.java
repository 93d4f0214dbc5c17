/*
 * Builds TransferRequestVm with the application plus transfer, user and upload repositories, from
 * one factory that getInstance creates on first use. create builds that view model for a matching
 * class and otherwise defers to the parent factory.
 */
package com.lanvano.railcomcloudplatform.module;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.data.repository.TransferRepository;
import com.lanvano.railcomcloudplatform.data.repository.UploadRepository;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll.TransferRequestVm;

/**
 * description：调休申请vm工厂
 */
public class TransferRequestViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {
    private static volatile TransferRequestViewModelFactory instance;

    /**
     * Double-checked locking on the volatile field. The arguments are fetched in the constructor's
     * order (transfer, user, upload) and only on the first call, whose application is then kept
     * for every later caller.
     */
    public static TransferRequestViewModelFactory getInstance(Application application) {
        if (instance == null) {
            synchronized (TransferRequestViewModelFactory.class) {
                if (instance == null) {
                    instance = new TransferRequestViewModelFactory(application,
                            ServiceLocator.provideTransferRepository(application),
                            ServiceLocator.provideUserRepository(application),
                            ServiceLocator.provideUploadRepository(application));
                }
            }
        }
        return instance;
    }

    private Application application;
    private TransferRepository transferData;
    private UserRepository commonData;
    private UploadRepository inspectionData;

    /**
     * Public, so a separate factory can be built directly with other repositories; it does not
     * replace the shared instance. Every argument is checked with checkNotNull, which throws
     * NullPointerException.
     */
    public TransferRequestViewModelFactory(Application application, TransferRepository transferData, UserRepository commonData,
                                           UploadRepository inspectionData) {
        super(application);
        this.application = Preconditions.checkNotNull(application);
        this.transferData = Preconditions.checkNotNull(transferData);
        this.commonData =Preconditions.checkNotNull(commonData);
        this.inspectionData =Preconditions.checkNotNull(inspectionData);
    }

    /**
     * TransferRequestVm receives the transfer, user and upload repositories in the same order as
     * this constructor. A request for it or any supertype matches, and that match makes the
     * unchecked cast to T hold.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        //调休申请VM
        if (modelClass.isAssignableFrom(TransferRequestVm.class))
            return (T) new TransferRequestVm(application, transferData, commonData, inspectionData);

        // Reached for any other class; the parent factory constructs it reflectively and throws a
        // RuntimeException if it cannot.
        return super.create(modelClass);
    }
}
