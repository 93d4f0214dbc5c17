/*
 * Drives the client rollback screen's network calls. Each public load or save method runs the same
 * RxJava chain: read the cached user, hand the user (or just the signal that one exists) to a
 * warehouse repository call, then switch to the main thread. Each chain posts loading, success or
 * error into one LiveData field, which the screen observes. `loadData` and `searchCommodities`
 * branch on `type`, so `setCommodityListExtra` has to be called before either of them. Every call
 * stores its subscription in the shared inherited `disposable` field, which replaces the one held
 * before.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.rollback.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.SingleSource;

import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.event.ScanningCommodity;
import com.lanvano.railcomcloudplatform.data.model.item.Commodity;
import com.lanvano.railcomcloudplatform.data.model.request.AllStockListByUserReq;
import com.lanvano.railcomcloudplatform.data.model.request.GoodsListBySCJYReq;
import com.lanvano.railcomcloudplatform.data.model.request.ScanCommodityListReq;
import com.lanvano.railcomcloudplatform.data.model.response.GuestClientRollbackOrdersInfoRes;
import com.lanvano.railcomcloudplatform.data.model.response.GuestClientRollbackOrdersSourceInfoRes;
import com.lanvano.railcomcloudplatform.data.model.response.GuestClientRollbackOrdersTypeInfoRes;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.lanvano.railcomcloudplatform.data.repository.WarehouseRepository;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.AbsMaterialsModuleVm;

import java.util.List;

/**
 * View model that extends the shared materials module view model and adds the rollback type,
 * source and save results. The commodity, search and scan results stay in the inherited LiveData
 * fields.
 */
public class ClientRollbackVm extends AbsMaterialsModuleVm {

    // "0" loads the SCJY goods list, anything else the user's stock list
    private String type;

    /**
     * Rollback type options for the order form, filled by `loadRollbackTypes`. It goes through
     * loading and then either success or error.
     */
    public MutableLiveData<Resource<List<GuestClientRollbackOrdersTypeInfoRes>>> typeInfoResult = new MutableLiveData<>();
    /**
     * Rollback source options, filled by `loadRollbackSources` in the same loading-then-result
     * order.
     */
    public MutableLiveData<Resource<List<GuestClientRollbackOrdersSourceInfoRes>>> sourceInfoResult = new MutableLiveData<>();
    /**
     * Outcome of `saveRollbackOrders`. The success payload is whatever the repository returns,
     * passed on untyped.
     */
    public MutableLiveData<Resource<Object>> saveResult = new MutableLiveData<>();

    /**
     * Both repositories are handed to the superclass, which exposes them as `userRepository` and
     * `materialsRepository`.
     */
    public ClientRollbackVm(Application application, UserRepository repository, WarehouseRepository materialsRepository) {
        super(application, repository, materialsRepository);
    }

    /**
     * Stamps the order with the cached user's name and code and then submits it. The user must be
     * loaded first because the save request carries these two fields.
     */
    @SuppressWarnings("unchecked")
    public void saveRollbackOrders(GuestClientRollbackOrdersInfoRes res) {
        // Subscribing triggers the work, and each call replaces the previous subscription in
        // `disposable`.
        disposable = userRepository.loadCachedUser()
                .flatMap((Function<UserBean, SingleSource<Object>>) userBean -> {
                    // This changes the caller's `res` object in place, so the caller sees the user
                    // fields after the save has started.
                    res.setUserName(userBean.getUserName());
                    res.setUserCode(userBean.getUserCode());
                    // The save is chained after the user lookup. If the user lookup fails, the
                    // save request is never sent, and the error handler reports the user-lookup
                    // failure.
                    return materialsRepository.saveGuestRollbackOrders(res);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> saveResult.setValue(Resource.loading()))
                .subscribe(
                        result -> saveResult.setValue(Resource.success(result)),
                        throwable -> saveResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable)))
                );
    }

    /**
     * Fetches the rollback type list. The cached user only gates the request and is not used in
     * it.
     */
    public void loadRollbackTypes() {
        // If the user lookup fails, `typeInfoResult` gets the error and the type request is never
        // made.
        disposable = userRepository.loadCachedUser()
                .flatMap((Function<UserBean, SingleSource<List<GuestClientRollbackOrdersTypeInfoRes>>>) userBean -> materialsRepository.getGuestRollbackTypeInfo())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> typeInfoResult.setValue(Resource.loading()))
                .subscribe(
                        list -> typeInfoResult.setValue(Resource.success(list)),
                        throwable -> typeInfoResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable)))
                );
    }

    /**
     * Fetches the rollback source list. It follows the same gating as `loadRollbackTypes`, and
     * results go to `sourceInfoResult`.
     */
    public void loadRollbackSources() {
        disposable = userRepository.loadCachedUser()
                .flatMap((Function<UserBean, SingleSource<List<GuestClientRollbackOrdersSourceInfoRes>>>) userBean -> materialsRepository.getGuestRollbackSourceInfo())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> sourceInfoResult.setValue(Resource.loading()))
                .subscribe(
                        list -> sourceInfoResult.setValue(Resource.success(list)),
                        throwable -> sourceInfoResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable)))
                );
    }

    /**
     * Fills the inherited `commodityListResult` with the full list for the user, with no name
     * filter. The source is picked by `type`.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void loadData() {

        // `type` must already be set through `setCommodityListExtra`, because `equals` is called
        // on it directly. The literal-first form is not used here.
        if (type.equals("0")) {
            // Path for type "0": the goods request carries only the user code.
            disposable = userRepository.loadCachedUser()
                    .flatMap((Function<UserBean, SingleSource<List<Commodity>>>) userBean ->
                            materialsRepository.getGoodsListBySCJY(new GoodsListBySCJYReq(userBean.getUserCode())))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> commodityListResult.setValue(Resource.loading()))
                    .subscribe(
                            list -> commodityListResult.setValue(Resource.success(list)),
                            throwable -> commodityListResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable)))
                    );
        } else {
            // Path for any other type: the stock request is built with the user code and an empty
            // second argument.
            disposable = userRepository.loadCachedUser()
                    .flatMap((Function<UserBean, SingleSource<List<Commodity>>>) userBean ->
                            materialsRepository.getAllStockListByUser(new AllStockListByUserReq(userBean.getUserCode(), "")))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> commodityListResult.setValue(Resource.loading()))
                    .subscribe(
                            list -> commodityListResult.setValue(Resource.success(list)),
                            throwable -> commodityListResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable)))
                    );
        }
    }

    /**
     * Name search with the same two sources as `loadData`. Results go to the separate
     * `commodityResult`, so a search never overwrites the full list.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void searchCommodities(String name) {

        // Same precondition as `loadData`: `type` must be non-null.
        if (type.equals("0")) {
            disposable = userRepository.loadCachedUser()
                    .flatMap((Function<UserBean, SingleSource<List<Commodity>>>) userBean ->
                            materialsRepository.getGoodsListBySCJY(new GoodsListBySCJYReq(userBean.getUserCode(), name)))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> commodityResult.setValue(Resource.loading()))
                    .subscribe(
                            list -> commodityResult.setValue(Resource.success(list)),
                            throwable -> commodityResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable)))
                    );
        } else {
            // The stock request here takes three arguments, with the search name between the user
            // code and a trailing empty string.
            disposable = userRepository.loadCachedUser()
                    .flatMap((Function<UserBean, SingleSource<List<Commodity>>>) userBean ->
                            materialsRepository.getAllStockListByUser(new AllStockListByUserReq(userBean.getUserCode(), name, "")))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> commodityResult.setValue(Resource.loading()))
                    .subscribe(
                            list -> commodityResult.setValue(Resource.success(list)),
                            throwable -> commodityResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable)))
                    );
        }
    }

    /**
     * Barcode lookup. It ignores `type` and always uses the scanning-commodity request, with the
     * user code, the barcode and two empty strings.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void searchByBarcode(String barcode) {
        // Results land in the inherited `scanningCommodityResult`, which is separate from the list
        // and search results.
        disposable = userRepository.loadCachedUser()
                .flatMap((Function<UserBean, SingleSource<List<ScanningCommodity>>>) userBean ->
                        materialsRepository.getScanningCommodityList(new ScanCommodityListReq(userBean.getUserCode(), barcode, "", "")))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> scanningCommodityResult.setValue(Resource.loading()))
                .subscribe(
                        list -> scanningCommodityResult.setValue(Resource.success(list)),
                        throwable -> scanningCommodityResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable)))
                );
    }

    /**
     * Chooses the commodity source for the later `loadData` and `searchCommodities` calls. It has
     * no effect on requests already running.
     */
    public void setCommodityListExtra(String type) {
        this.type = type;
    }
}
