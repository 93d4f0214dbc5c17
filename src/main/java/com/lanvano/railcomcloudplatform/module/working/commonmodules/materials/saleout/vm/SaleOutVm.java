/*
 * Loads sales-out types and commodity lists and submits sales-out orders, publishing each outcome
 * as a Resource in LiveData for the screen. Every request follows the same chain. It reads the
 * cached user, uses that user to build or fill the repository call, moves results to the main
 * thread, emits loading on subscribe, and ends with success or an error message. Each subscription
 * is kept both in the inherited disposable field and in requestDisposables, which is disposed when
 * the ViewModel is cleared. The repositories, error handler and commodity LiveData used here come
 * from AbsMaterialsModuleVm.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.saleout.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.SingleSource;

import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.request.BasicReq;
import com.lanvano.railcomcloudplatform.data.model.response.SalesOutTypeRes;
import com.lanvano.railcomcloudplatform.data.model.response.SaveSalesOutOrdersRes;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.lanvano.railcomcloudplatform.data.repository.WarehouseRepository;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.AbsMaterialsModuleVm;

import java.util.List;

public class SaleOutVm extends AbsMaterialsModuleVm {

    /**
     * Holds the loading, success or error state of the sales-out type list fetched by
     * loadSalesOutTypes.
     */
    public MutableLiveData<Resource<List<SalesOutTypeRes>>> salesOutTypes = new MutableLiveData<>();
    /**
     * Holds the state of the latest save started by saveSalesOutOrders; success carries the
     * repository's response object.
     */
    public MutableLiveData<Resource<Object>> saveResult = new MutableLiveData<>();

    /**
     * Collects every request started here, so all of them are disposed together, not only the one
     * last held in the inherited field.
     */
    private final CompositeDisposable requestDisposables = new CompositeDisposable();

    public SaleOutVm(Application application, UserRepository userRepository,
                     WarehouseRepository warehouseRepository) {
        super(application, userRepository, warehouseRepository);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing here stops pending requests from writing into LiveData after the ViewModel is
        // cleared.
        requestDisposables.dispose();
    }

    /**
     * The passed request object is changed in place: its consigner code is overwritten with the
     * cached user's code before it is sent.
     */
    public void saveSalesOutOrders(SaveSalesOutOrdersRes saveSalesOutOrdersRes) {
        // Every call stores its disposable in the shared disposable field, replacing whatever an
        // earlier call stored there.
        disposable = userRepository.loadCachedUser()
                .flatMap(userBean -> {
                    saveSalesOutOrdersRes.setConsignerCode(userBean.getUserCode());
                    return materialsRepository.saveSalesOutOrders(saveSalesOutOrdersRes);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // doOnSubscribe runs on the thread that subscribes, not on the observeOn
                    // thread, and setValue needs the main thread, so these methods must be called
                    // from the main thread.
                    saveResult.setValue(Resource.loading());
                })
                .subscribe((Consumer<Object>) o -> {
                    saveResult.setValue(Resource.success(o));
                }, throwable -> {
                    // Any error in the chain, including a failure to read the cached user, becomes
                    // an error Resource carrying the message from errorHandler.
                    saveResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable)));
                });
        requestDisposables.add(disposable);
    }

    /**
     * Fetches sales-out types; the cached user is loaded first but none of its values are passed
     * to the request.
     */
    public void loadSalesOutTypes() {
        disposable = userRepository.loadCachedUser()
                .flatMap(userBean ->
                        materialsRepository.getSalesOutTypes()
                )
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    salesOutTypes.setValue(Resource.loading());
                })
                .subscribe((Consumer<List>) stockTypeResList -> {
                    salesOutTypes.setValue(Resource.success(stockTypeResList));
                }, throwable -> {
                    salesOutTypes.setValue(Resource.error(errorHandler.getErrorMessage(throwable)));
                });
        requestDisposables.add(disposable);
    }

    @Override
    public void loadData() {
        // Requests the full commodity list for the user's user, support and company codes and
        // publishes it to commodityListResult.
        disposable = userRepository.loadCachedUser()
                .flatMap(userBean -> {
                    return materialsRepository
                            .getCommodityList(new BasicReq(userBean.getUserCode(), userBean.getSupportCode(),
                                    userBean.getCompanyCode()));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    commodityListResult.setValue(Resource.loading());
                })
                .subscribe((Consumer<List>) commodities -> {
                    commodityListResult.setValue(Resource.success(commodities));
                }, throwable -> {
                    commodityListResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable)));
                });
        requestDisposables.add(disposable);
    }

    @Override
    public void searchByBarcode(String barcode) {

    }

    /**
     * Uses the same commodity endpoint as loadData but adds materialCode to the request and
     * publishes to commodityResult, so a search never replaces the full-list state.
     */
    @Override
    public void searchCommodities(String materialCode) {
        disposable = userRepository.loadCachedUser()
                .flatMap(userBean -> {
                    return materialsRepository
                            .getCommodityList(new BasicReq(userBean.getUserCode(), userBean.getSupportCode(),
                                    userBean.getCompanyCode(), materialCode));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    commodityResult.setValue(Resource.loading());
                })
                .subscribe((Consumer<List>) commodities -> {
                    commodityResult.setValue(Resource.success(commodities));
                }, throwable -> {
                    commodityResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable)));
                });
        requestDisposables.add(disposable);
    }
}
