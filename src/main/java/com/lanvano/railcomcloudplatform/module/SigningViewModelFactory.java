/*
 * Builds the sign-for and distribution view models from one lazily created factory holding the
 * application, a user repository and a unique-code repository. Every view model built in create
 * receives those three in the same order, so the sign and distribute screens share these
 * repository instances. Unlisted classes go to the parent factory.
 */
package com.lanvano.railcomcloudplatform.module;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.data.repository.UniqueCodeRepository;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.lanvano.railcomcloudplatform.module.working.todomodules.distribute.vm.DistributeDetailVm;
import com.lanvano.railcomcloudplatform.module.working.todomodules.distribute.vm.DistributeListVm1;
import com.lanvano.railcomcloudplatform.module.working.todomodules.distribute.vm.DistributeListVm2;
import com.lanvano.railcomcloudplatform.module.working.todomodules.distribute.vm.DistributeListVm3;
import com.lanvano.railcomcloudplatform.module.working.todomodules.sign.vm.SignAllocateVm;
import com.lanvano.railcomcloudplatform.module.working.todomodules.sign.vm.SignBorrowVm;
import com.lanvano.railcomcloudplatform.module.working.todomodules.sign.vm.SignPickVm;
import com.lanvano.railcomcloudplatform.module.working.todomodules.sign.vm.SigningVm1;
import com.lanvano.railcomcloudplatform.module.working.todomodules.sign.vm.SigningVm2;

/**
 * description："物料签收"ViewModel 工厂类
 */
public class SigningViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {
    private static volatile SigningViewModelFactory instance;

    /**
     * Double-checked locking gives one factory per process. The repositories are fetched from
     * ServiceLocator only on the first call, and the first caller's application is kept even if
     * later callers pass another.
     */
    public static SigningViewModelFactory getInstance(Application application) {
        if (instance == null) {
            synchronized (SigningViewModelFactory.class) {
                if (instance == null) {
                    instance = new SigningViewModelFactory(application, ServiceLocator.provideUserRepository(application),
                            ServiceLocator.provideUniqueCodeRepository(application));
                }
            }
        }
        return instance;
    }

    /**
     * Final fields, set once in the constructor; the null checks there mean create never hands a
     * null to a view model.
     */
    private final Application application;
    private final UserRepository commonData;
    private final UniqueCodeRepository signData;

    private SigningViewModelFactory(Application application, UserRepository commonData, UniqueCodeRepository signData) {
        super(application);
        this.application = Preconditions.checkNotNull(application);
        this.commonData = Preconditions.checkNotNull(commonData);
        this.signData = Preconditions.checkNotNull(signData);
    }

    /**
     * The first passing test wins. A test passes when the requested class is the listed class or a
     * supertype of it, which also makes the unchecked cast to T hold.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        //物料签收VM
        if (modelClass.isAssignableFrom(SigningVm1.class))
            return (T) new SigningVm1(application, commonData, signData);
        // A request for SigningVm2 reaches this line only if the SigningVm1 test above failed,
        // that is, unless SigningVm1 extends SigningVm2.
        if (modelClass.isAssignableFrom(SigningVm2.class))
            return (T) new SigningVm2(application, commonData, signData);
        //物料领用VM
        if (modelClass.isAssignableFrom(SignPickVm.class))
            return (T) new SignPickVm(application, commonData, signData);
        //物料调拨VM
        if (modelClass.isAssignableFrom(SignAllocateVm.class))
            return (T) new SignAllocateVm(application, commonData, signData);

        // The three distribution list view models and the detail one are built from the same
        // repositories as the sign-for view models above.
        if (modelClass.isAssignableFrom(DistributeListVm1.class))
            return (T) new DistributeListVm1(application, commonData, signData);
        if (modelClass.isAssignableFrom(DistributeListVm2.class))
            return (T) new DistributeListVm2(application, commonData, signData);
        if (modelClass.isAssignableFrom(DistributeListVm3.class))
            return (T) new DistributeListVm3(application, commonData, signData);
        if (modelClass.isAssignableFrom(DistributeDetailVm.class))
            return (T) new DistributeDetailVm(application, commonData, signData);
        //物料借阅VM
        if (modelClass.isAssignableFrom(SignBorrowVm.class))
            return (T) new SignBorrowVm(application, commonData, signData);
        // Reached when nothing above matched. The parent factory constructs the class reflectively
        // and throws a RuntimeException if it cannot.
        return super.create(modelClass);
    }
}
