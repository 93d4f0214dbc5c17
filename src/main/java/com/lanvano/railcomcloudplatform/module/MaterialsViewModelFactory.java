/*
 * Serves the warehouse and materials screens from one lazily created factory that holds the
 * application, a warehouse repository and a user repository. create builds whichever listed view
 * model a ViewModelProvider asks for. Every listed view model receives the same three objects in
 * the order application, user repository, warehouse repository, so all of them share the
 * repository instances held here. Classes not listed fall through to the parent factory's
 * reflective construction.
 */
package com.lanvano.railcomcloudplatform.module;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.lanvano.railcomcloudplatform.data.repository.WarehouseRepository;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.borrow.vm.ToolBorrowVm;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.checking.MaterialsCheckingVm;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.inventory.InventoryInquireVm;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.outstorage.vm.OutStorageDetailVm;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.outstorage.vm.OutStorageVm1;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.outstorage.vm.OutStorageVm2;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.outstorage.vm.SelectMaterialVm;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.personcheck.vm.PersonCheckVm;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.returning.MaterialsReturningVm;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.rollback.vm.ClientRollbackVm;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.saleout.vm.SaleOutVm;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.stockcheck.vm.StockCheckVm;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.transferring.MaterialsTransferringVm;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.using.MaterialsUsingVm;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.vm.InStorageCLSRKVm;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.vm.InStorageMacDetailVm;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.vm.InStorageTHRKVm;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.vm.InStorageTLRKVm;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.vm.InStorageZFXCKVm;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.vm.ReceiveWareHouseListVm1;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.vm.ReceiveWareHouseListVm2;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.vm.ReceiveWareHouseListVm3;

/**
 * description："精益化"ViewModel 工厂类
 */
public class MaterialsViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {
    /**
     * volatile so that a thread reading this outside the lock in getInstance sees either null or a
     * fully constructed factory.
     */
    private static volatile MaterialsViewModelFactory instance;

    /**
     * Double-checked locking: the unsynchronized test keeps repeat calls cheap, and the second
     * test inside the lock stops two threads that both saw null from building two factories. The
     * repositories are requested from ServiceLocator only on that first build, and a later call
     * with a different Application returns the factory built with the first one.
     */
    public static MaterialsViewModelFactory getInstance(Application application) {
        if (instance == null) {
            synchronized (MaterialsViewModelFactory.class) {
                if (instance == null) {
                    // Arguments follow the constructor's order, with the warehouse repository
                    // first, which differs from the order the view models receive them in create.
                    instance = new MaterialsViewModelFactory(application, ServiceLocator.provideWarehouseRepository(application), ServiceLocator.provideUserRepository(application));
                }
            }
        }
        return instance;
    }

    private Application application;
    /**
     * Passed as the third constructor argument to every view model built in create.
     */
    private WarehouseRepository materialData;
    /**
     * Passed second, ahead of the warehouse repository, to every view model built in create.
     */
    private UserRepository commonData;

    /**
     * Private, so getInstance is the only way to obtain a factory. Each checkNotNull throws
     * NullPointerException at once, so a missing repository fails here rather than later inside a
     * view model.
     */
    private MaterialsViewModelFactory(Application application, WarehouseRepository materialData, UserRepository commonData) {
        // The parent factory keeps this application for the fallback in create, where it builds
        // AndroidViewModel subclasses through their Application constructor.
        super(application);
        this.application = Preconditions.checkNotNull(application);
        this.materialData = Preconditions.checkNotNull(materialData);
        this.commonData = Preconditions.checkNotNull(commonData);
    }

    /**
     * Tests run top to bottom and the first one that passes wins. isAssignableFrom is true when
     * the requested class is the listed class or a supertype of it, so a request for a type that
     * several listed view models share returns the earliest of them. A pass also guarantees the
     * new object is a T, which is why the unchecked cast is suppressed. Each call builds a new
     * instance; reuse across calls is left to the ViewModelProvider's store.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {

        //工单配料Vm
        if (modelClass.isAssignableFrom(MaterialsCheckingVm.class))
            return (T) new MaterialsCheckingVm(application, commonData, materialData);

        //物料使用Vm
        if (modelClass.isAssignableFrom(MaterialsUsingVm.class))
            return (T) new MaterialsUsingVm(application, commonData, materialData);

        //物料调拨Vm
        if (modelClass.isAssignableFrom(MaterialsTransferringVm.class))
            return (T) new MaterialsTransferringVm(application, commonData, materialData);

        //物料归还Vm
        if (modelClass.isAssignableFrom(MaterialsReturningVm.class))
            return (T) new MaterialsReturningVm(application, commonData, materialData);

        //收货管理ViewModel1
        if (modelClass.isAssignableFrom(ReceiveWareHouseListVm1.class))
            return (T) new ReceiveWareHouseListVm1(application, commonData, materialData);

        //收货管理ViewModel2
        if (modelClass.isAssignableFrom(ReceiveWareHouseListVm2.class))
            return (T) new ReceiveWareHouseListVm2(application, commonData, materialData);

        //收货管理ViewModel3
        if (modelClass.isAssignableFrom(ReceiveWareHouseListVm3.class))
            return (T) new ReceiveWareHouseListVm3(application, commonData, materialData);

        //退货入库单总部入库
        if (modelClass.isAssignableFrom(InStorageTHRKVm.class))
            return (T) new InStorageTHRKVm(application, commonData, materialData);

        //退货物料入库单单列表Vm
        if (modelClass.isAssignableFrom(InStorageTLRKVm.class))
            return (T) new InStorageTLRKVm(application, commonData, materialData);

        //串联移动串联使用入库Vm
        if (modelClass.isAssignableFrom(InStorageCLSRKVm.class))
            return (T) new InStorageCLSRKVm(application, commonData, materialData);

        //出库类型的单列表Vm
        if (modelClass.isAssignableFrom(OutStorageVm1.class))
            return (T) new OutStorageVm1(application, commonData, materialData);

        //出库类型的单列表Vm
        if (modelClass.isAssignableFrom(OutStorageVm2.class))
            return (T) new OutStorageVm2(application, commonData, materialData);

        //出库单详情Vm
        if (modelClass.isAssignableFrom(OutStorageDetailVm.class))
            return (T) new OutStorageDetailVm(application, commonData, materialData);

        //选择物料Vm
        if (modelClass.isAssignableFrom(SelectMaterialVm.class))
            return (T) new SelectMaterialVm(application, commonData, materialData);

        //客户端回退Vm
        if (modelClass.isAssignableFrom(ClientRollbackVm.class))
            return (T) new ClientRollbackVm(application, commonData, materialData);

        //销售出库Vm
        if (modelClass.isAssignableFrom(SaleOutVm.class))
            return (T) new SaleOutVm(application, commonData, materialData);

        //库存盘点Vm
        if (modelClass.isAssignableFrom(StockCheckVm.class))
            return (T) new StockCheckVm(application, commonData, materialData);

        //人工盘点Vm
        if (modelClass.isAssignableFrom(PersonCheckVm.class))
            return (T) new PersonCheckVm(application, commonData, materialData);

        //工具工装借用Vm
        if (modelClass.isAssignableFrom(ToolBorrowVm.class))
            return (T) new ToolBorrowVm(application, commonData, materialData);

        //库存查询Vm
        if (modelClass.isAssignableFrom(InventoryInquireVm.class))
            return (T) new InventoryInquireVm(application, commonData, materialData);

        //赠送赠卖出库Vm
        if (modelClass.isAssignableFrom(InStorageZFXCKVm.class))
            return (T) new InStorageZFXCKVm(application, commonData, materialData);

        //一码到底Vm
        if (modelClass.isAssignableFrom(InStorageMacDetailVm.class))
            return (T) new InStorageMacDetailVm(application, commonData, materialData);

        // No listed class matched, so the parent factory builds the class reflectively: through an
        // Application constructor for AndroidViewModel subclasses, otherwise through a no-argument
        // one. It throws a RuntimeException if that fails, so a new view model that needs these
        // repositories must get its own test above.
        return super.create(modelClass);
    }
}
