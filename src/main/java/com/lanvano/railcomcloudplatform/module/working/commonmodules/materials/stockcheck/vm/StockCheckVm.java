/*
 * View model for a warehouse stock check. It loads the warehouse list, the check types and the
 * check genres, lists or searches the commodities of one chosen warehouse, and saves a filled-in
 * check order. Every request first reads the cached user from UserRepository, chains the remote
 * call with flatMap, and switches to the main thread. It then reports a loading, success or error
 * Resource through its own LiveData. Each subscription is also added to a CompositeDisposable that
 * onCleared disposes. setWarehouseCode has to run before loadData or searchCommodities, because
 * both read the stored code.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.stockcheck.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.SingleSource;

import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.request.WarehouseCodeReq;
import com.lanvano.railcomcloudplatform.data.model.request.WarehouseListReq;
import com.lanvano.railcomcloudplatform.data.model.response.CheckGenreRes;
import com.lanvano.railcomcloudplatform.data.model.response.CheckTypeRes;
import com.lanvano.railcomcloudplatform.data.model.response.WarehouseListRes;
import com.lanvano.railcomcloudplatform.data.model.response.WarehouseStockCheckOrdersRes;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.lanvano.railcomcloudplatform.data.repository.WarehouseRepository;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.AbsMaterialsModuleVm;

import java.util.List;

public class StockCheckVm extends AbsMaterialsModuleVm {

    /**
     * Code of the warehouse being checked. It stays null until setWarehouseCode is called, and
     * both commodity requests send whatever value it holds when they are called.
     */
    private String warehouseCode;
    /**
     * There is one LiveData per request. Each is set to loading on subscribe, then to success with
     * the result, or to error with the handler's message and null data.
     */
    public MutableLiveData<Resource<List<WarehouseListRes>>> warehouseList = new MutableLiveData<>();
    public MutableLiveData<Resource<List<CheckGenreRes>>> checkGenreList = new MutableLiveData<>();
    public MutableLiveData<Resource<List<CheckTypeRes>>> checkTypeList = new MutableLiveData<>();
    public MutableLiveData<Resource<Object>> commitResult = new MutableLiveData<>();
    /**
     * Collects every subscription made here. The inherited disposable field keeps only the latest
     * one, so earlier requests still in flight would otherwise not be disposed.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public StockCheckVm(Application application,
                        UserRepository userRepository,
                        WarehouseRepository materialsRepositoryImpl) {
        super(application, userRepository, materialsRepositoryImpl);
    }

    /**
     * Writes the cached user's user code and dept code into the caller's orders object, then saves
     * it, so the passed object is changed in place. The loading value is set on the calling thread
     * when subscribe runs, so this has to be called on the main thread, as
     * MutableLiveData.setValue requires.
     */
    public void commitStockCheck(WarehouseStockCheckOrdersRes orders) {
        disposable = userRepository.loadCachedUser()
                .flatMap(u -> {
                    orders.setUserCode(u.getUserCode());
                    orders.setDeptCode(u.getDeptCode());
                    return materialsRepository.saveWarehouseStockCheckOrders(orders);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> commitResult.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<Object>) result -> commitResult.setValue(Resource.success(result)),
                        e -> commitResult.setValue(Resource.errorWithData(errorHandler.getErrorMessage(e), null)));
        compositeDisposable.add(disposable);
    }

    public void loadCheckTypes() {
        // The user value is not used here. Loading it only puts the request after the cache read,
        // and a failed read goes to the same error branch.
        disposable = userRepository.loadCachedUser()
                .flatMap(u -> materialsRepository.getCheckTypes())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> checkTypeList.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<List>) list -> checkTypeList.setValue(Resource.success(list)),
                        e -> checkTypeList.setValue(Resource.errorWithData(errorHandler.getErrorMessage(e), null)));
        compositeDisposable.add(disposable);
    }

    public void loadCheckGenres() {
        disposable = userRepository.loadCachedUser()
                .flatMap(u -> materialsRepository.getCheckGenres())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> checkGenreList.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<List>) list -> checkGenreList.setValue(Resource.success(list)),
                        e -> checkGenreList.setValue(Resource.errorWithData(errorHandler.getErrorMessage(e), null)));
        compositeDisposable.add(disposable);
    }

    public void loadWarehouseList() {
        disposable = userRepository.loadCachedUser()
                .flatMap(u -> {
                    // The warehouse list request is scoped by the user's company code and support
                    // code.
                    WarehouseListReq req = new WarehouseListReq(u.getCompanyCode(), u.getSupportCode());
                    return materialsRepository.getWarehouseList(req);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> warehouseList.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<List>) list -> warehouseList.setValue(Resource.success(list)),
                        e -> warehouseList.setValue(Resource.errorWithData(errorHandler.getErrorMessage(e), null)));
        compositeDisposable.add(disposable);
    }

    @Override
    public void loadData() {
        // Fills the inherited commodityListResult with the full commodity list of the stored
        // warehouse.
        disposable = userRepository.loadCachedUser()
                .flatMap(u -> {
                    WarehouseCodeReq body = new WarehouseCodeReq(warehouseCode);
                    return materialsRepository.getWarehouseCommodityList(body);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> commodityListResult.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<List>) list -> commodityListResult.setValue(Resource.success(list)),
                        e -> commodityListResult.setValue(Resource.errorWithData(errorHandler.getErrorMessage(e), null)));
        compositeDisposable.add(disposable);
    }

    public UserBean getCurrentUser() {
        // blockingGet holds the calling thread until the cached user is emitted, and throws if the
        // load ends in error.
        return userRepository.loadCachedUser().blockingGet();
    }

    @Override
    public void searchCommodities(String keyword) {
        // Uses the same endpoint as loadData with the keyword added. The result goes to
        // commodityResult, so a search does not replace the full list held in commodityListResult.
        disposable = userRepository.loadCachedUser()
                .flatMap(u -> {
                    WarehouseCodeReq body = new WarehouseCodeReq(warehouseCode, keyword);
                    return materialsRepository.getWarehouseCommodityList(body);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> commodityResult.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<List>) list -> commodityResult.setValue(Resource.success(list)),
                        e -> commodityResult.setValue(Resource.errorWithData(errorHandler.getErrorMessage(e), null)));
        compositeDisposable.add(disposable);
    }

    @Override
    public void searchByBarcode(String barcode) {
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing the composite stops every request this view model started, so no callback sets
        // LiveData after the screen is gone.
        compositeDisposable.dispose();
    }
}
