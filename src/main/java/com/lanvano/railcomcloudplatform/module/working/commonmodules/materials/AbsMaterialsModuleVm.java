/*
 * Base ViewModel for the materials screens: it holds the user and warehouse repositories plus an
 * error-message helper, and exposes LiveData results that pickers such as CommodityListFrag
 * observe. Subclasses supply searchCommodities, searchByBarcode and loadData, and reload reruns
 * loadData. fetchMaterials loads the cached user first, then asks the warehouse repository for a
 * unique-code list using that user's code. It publishes loading, success or error into
 * uniqueCodeResult on the main thread.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.lanvano.railcomcloudplatform.data.repository.WarehouseRepository;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.event.ScanningCommodity;
import com.lanvano.railcomcloudplatform.data.model.item.Commodity;
import com.lanvano.railcomcloudplatform.data.model.item.UniqueCode;
import com.lanvano.railcomcloudplatform.data.model.request.BasicGoodsReq;
import com.mimetor.base.databinding.BaseRequestViewModel;
import com.mimetor.base.databinding.SingleLiveEvent;

import java.util.List;

public abstract class AbsMaterialsModuleVm extends BaseRequestViewModel {

    /**
     * Shared with subclasses; set once in the constructor and never null after it.
     */
    protected final UserRepository userRepository;
    protected final WarehouseRepository materialsRepository;
    protected final ResponseHelper errorHandler;

    public MutableLiveData<Resource<List<Commodity>>> commodityListResult = new MutableLiveData<>();
    public ObservableList<Commodity> selectedCommodity = new ObservableArrayList<>();
    // The rows of a form screen (client rollback, person check): the picker's selection under the form's name.
    public ObservableList<Commodity> commodityList = selectedCommodity;
    public boolean hasMore = true;
    /**
     * Each result holder below carries a Resource whose status marks loading, success or error;
     * CommodityListFrag reads scanningCommodityResult and commodityResult and acts only on success
     * and error.
     */
    public MutableLiveData<Resource<Integer>> countResult = new MutableLiveData<>();
    public MutableLiveData<Resource<List<UniqueCode>>> uniqueCodeResult = new MutableLiveData<>();
    public MutableLiveData<Resource<List<ScanningCommodity>>> scanningCommodityResult = new MutableLiveData<>();
    public MutableLiveData<Resource<List<Commodity>>> commodityResult = new MutableLiveData<>();
    /** A code to look up, "" when the picker's or the picked-goods sheet's OK closes the picker, null to end a refresh. */
    public SingleLiveEvent<String> barcodeSearch = new SingleLiveEvent<>();

    public AbsMaterialsModuleVm(final Application application,
                                final UserRepository userRepository,
                                final WarehouseRepository materialsRepository) {
        super(application);
        // checkNotNull throws NullPointerException here, so a missing repository fails at
        // construction instead of inside a later request.
        this.userRepository = Preconditions.checkNotNull(userRepository);
        this.materialsRepository = Preconditions.checkNotNull(materialsRepository);
        // Built from the context held by the base class; it turns a request's Throwable into the
        // message that Resource.error carries.
        errorHandler = ResponseHelper.getInstance(context);
    }

    public abstract void searchCommodities(final String kw);

    public abstract void searchByBarcode(final String barcode);

    public abstract void loadData();

    /**
     * Only delegates, so each subclass's loadData decides what a reload fetches.
     */
    public void reload() {
        loadData();
    }

    /**
     * type picks the endpoint. "saleOut" wraps the user code, index and code in a BasicGoodsReq
     * for getUniqueCodeList. Any other value, null included, passes them as separate arguments to
     * getTransferringUniqueCodeList. The new subscription is stored in the inherited disposable
     * field.
     */
    void fetchMaterials(String index, String code, String type) {
        if ("saleOut".equals(type)) {
            // flatMap makes the request wait for the cached user; observeOn moves results to the
            // main thread because MutableLiveData.setValue only accepts main-thread calls.
            disposable = userRepository.loadCachedUser()
                    .flatMap(userBean -> materialsRepository
                            .getUniqueCodeList(new BasicGoodsReq(userBean.getUserCode(), index, code)))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(__ -> uniqueCodeResult.setValue(Resource.loadingWithData(null)))
                    .subscribe((Consumer<List>) data -> uniqueCodeResult.setValue(Resource.success(data)),
                            e -> uniqueCodeResult.setValue(Resource.error(errorHandler.getErrorMessage(e))));
        } else {
            disposable = userRepository.loadCachedUser()
                    .flatMap(userBean -> materialsRepository
                            .getTransferringUniqueCodeList(userBean.getUserCode(), index, code))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(__ -> uniqueCodeResult.setValue(Resource.loadingWithData(null)))
                    .subscribe((Consumer<List>) data -> uniqueCodeResult.setValue(Resource.success(data)),
                            e -> uniqueCodeResult.setValue(Resource.error(errorHandler.getErrorMessage(e))));
        }
    }
}
