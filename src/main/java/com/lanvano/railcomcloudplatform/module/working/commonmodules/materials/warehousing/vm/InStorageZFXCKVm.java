/*
 * Backs a stock-in form that picks commodities, loads quality, genre-code and warehouse lists, and
 * saves the form after uploading its voucher photos. Commodity loading and searching feed the base
 * class's commodityListResult and commodityResult. The other lists and the save result each post
 * to a LiveData declared here. Every request observes on the main thread, reports loading, success
 * or error through a Resource, and reassigns the inherited disposable field, which holds only the
 * latest request. Saving is a two-stage chain: the photos upload first, and the save request is
 * built from their results.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.SingleSource;

import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.request.BasicGoodsQualityListReq;
import com.lanvano.railcomcloudplatform.data.model.request.BasicReq;
import com.lanvano.railcomcloudplatform.data.model.request.WarehouseListReq;
import com.lanvano.railcomcloudplatform.data.model.response.BasicGoodsGenreCodeListRes;
import com.lanvano.railcomcloudplatform.data.model.response.BasicGoodsQualityListRes;
import com.lanvano.railcomcloudplatform.data.model.response.InStorageZFXCRes;
import com.lanvano.railcomcloudplatform.data.model.response.UploadRes;
import com.lanvano.railcomcloudplatform.data.model.response.WarehouseListRes;
import com.lanvano.railcomcloudplatform.data.repository.UploadRepository;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.lanvano.railcomcloudplatform.data.repository.WarehouseRepository;
import com.lanvano.railcomcloudplatform.module.ServiceLocator;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.AbsMaterialsModuleVm;

import java.util.ArrayList;
import java.util.List;

public class InStorageZFXCKVm extends AbsMaterialsModuleVm {
    /**
     * Save outcome. On failure it receives errorWithData with a null payload rather than plain
     * error.
     */
    public MutableLiveData<Resource<Object>> saveResultLiveData = new MutableLiveData<>();
    public MutableLiveData<Resource<List<WarehouseListRes>>> warehouseListLiveData = new MutableLiveData<>();
    public MutableLiveData<Resource<List<BasicGoodsGenreCodeListRes>>> genreCodeListLiveData = new MutableLiveData<>();
    public MutableLiveData<Resource<List<BasicGoodsQualityListRes>>> goodsQualityListLiveData = new MutableLiveData<>();

    /**
     * Uploads voucher photos before a save. It is taken from ServiceLocator in the constructor
     * rather than passed in.
     */
    private UploadRepository uploadService;


    public InStorageZFXCKVm(Application application, UserRepository userRepository, WarehouseRepository materialsRepository) {
        super(application, userRepository, materialsRepository);
        commodityList = selectedCommodity; // the shared picker fills selectedCommodity; this form lists commodityList
        uploadService = ServiceLocator.provideUploadRepository(application);
    }

    @Override
    public void loadData() {
        // Full commodity list for the user, requested with only the user code and posted to
        // commodityListResult.
        disposable = userRepository.loadCachedUser()
                .flatMap(userBean -> materialsRepository.getSearchCommodityList(new BasicReq(userBean.getUserCode())))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> commodityListResult.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<List>) commodities -> commodityListResult.setValue(Resource.success(commodities)),
                        exception -> commodityListResult.setValue(Resource.error(errorHandler.getErrorMessage(exception))));
    }

    @Override
    public void searchCommodities(String queryInfo) {
        // Same query as loadData plus the search text, but posted to commodityResult. Search hits
        // therefore never replace the full list held in commodityListResult.
        disposable = userRepository.loadCachedUser()
                .flatMap(userBean -> materialsRepository.getSearchCommodityList(new BasicReq(userBean.getUserCode(), queryInfo)))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> commodityResult.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<List>) commodities -> commodityResult.setValue(Resource.success(commodities)),
                        exception -> commodityResult.setValue(Resource.error(errorHandler.getErrorMessage(exception))));
    }

    @Override
    public void searchByBarcode(String barcodeOrUniqueCode) {
    }

    public void uploadVoucherAndSave(InStorageZFXCRes reqBody) {

        // Uploads the photos first. If the upload fails, the save is never sent and the error
        // reaches saveResultLiveData. The 5 is passed through to uploadFiles unchanged.
        disposable = uploadService.uploadFiles(reqBody.getVoucherPhotos(), 5)
                .flatMap(uris -> {
                    // Collects each upload result's object value in the order returned. These
                    // values become the photo references sent with the save.
                    List<String> urls = new ArrayList<>();
                    for (UploadRes uri : uris) {
                        urls.add(uri.getObject());
                    }
                    // Reads the cached user synchronously here, unlike the other methods, which
                    // load it through a reactive step.
                    UserBean userBean = userRepository.getCachedUser();

                    // Mutates the caller's request object. Its user, support and company codes are
                    // overwritten, and its photo list is replaced by the uploaded values, so
                    // afterwards the caller's object no longer holds the original photo list.
                    reqBody.setUserCode(userBean.getUserCode());
                    reqBody.setSupportCode(userBean.getSupportCode());
                    reqBody.setCompanyCode(userBean.getCompanyCode());
                    reqBody.setVoucherPhotos(urls);
                    return materialsRepository.saveInStorageZFXC(reqBody);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(x -> saveResultLiveData.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<Object>) data -> saveResultLiveData.setValue(Resource.success(data)),
                        e -> saveResultLiveData.setValue(Resource.errorWithData(errorHandler.getErrorMessage(e), null)));
    }

    public void loadGoodsQualities() {
        disposable = materialsRepository.getBasicGoodsQualityList(new BasicGoodsQualityListReq())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(x -> goodsQualityListLiveData.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<List<BasicGoodsQualityListRes>>) data -> goodsQualityListLiveData.setValue(Resource.success(data)),
                        e -> goodsQualityListLiveData.setValue(Resource.error(errorHandler.getErrorMessage(e))));
    }

    /**
     * Genre codes are requested without any user-specific arguments.
     */
    public void loadGenreCodes() {
        disposable = materialsRepository.getBasicGoodsGenreCodeList()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(x -> genreCodeListLiveData.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<List<BasicGoodsGenreCodeListRes>>) data -> genreCodeListLiveData.setValue(Resource.success(data)),
                        e -> genreCodeListLiveData.setValue(Resource.error(errorHandler.getErrorMessage(e))));
    }

    public void loadWarehouses() {
        // Warehouses are requested with the cached user's company and support codes. Errors post
        // errorWithData with null data.
        disposable = userRepository.loadCachedUser()
                .flatMap(userBean -> materialsRepository.getWarehouseList(new WarehouseListReq(userBean.getCompanyCode(), userBean.getSupportCode())))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(x -> warehouseListLiveData.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<List<WarehouseListRes>>) data -> warehouseListLiveData.setValue(Resource.success(data)),
                        e -> warehouseListLiveData.setValue(Resource.errorWithData(errorHandler.getErrorMessage(e), null)));
    }
}
