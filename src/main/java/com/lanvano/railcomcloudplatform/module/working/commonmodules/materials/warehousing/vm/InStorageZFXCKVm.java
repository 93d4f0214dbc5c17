package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.vm;

import android.app.Application;
import android.arch.lifecycle.l;

import b.a.a.b.a_2;
import b.a.b.b_2;
import b.a.d.f_2;
import b.a.d.g;
import b.a.t;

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

/**
 * View model for the ZFXC in-storage screen. It covers the commodity list and commodity search,
 * saving with voucher photo upload, and lookup lists for qualities, genre codes and warehouses.
 */
public class InStorageZFXCKVm extends AbsMaterialsModuleVm {
    public l<Resource<Object>> saveResultLiveData = new l<>();
    public l<Resource<List<WarehouseListRes>>> warehouseListLiveData = new l<>();
    public l<Resource<List<BasicGoodsGenreCodeListRes>>> genreCodeListLiveData = new l<>();
    public l<Resource<List<BasicGoodsQualityListRes>>> goodsQualityListLiveData = new l<>();

    private UploadRepository uploadService;


    public InStorageZFXCKVm(Application application, UserRepository userRepository, WarehouseRepository materialsRepository) {
        super(application, userRepository, materialsRepository);
        // Unlike the two repositories passed to the constructor, the upload repository is fetched
        // from ServiceLocator using the application.
        uploadService = ServiceLocator.getUploadRepository(application);
    }

    @Override
    public void loadData() {
        // Both this method and searchCommodities call getSearchCommodityList. This one sends only
        // the user code and fills commodityListResult. The search also sends the query and fills
        // commodityResult, so the full list and the search results stay in separate fields.
        disposable = userRepository.loadCachedUser()
                .a((g) ((g<UserBean, t>) userBean -> materialsRepository.getSearchCommodityList(new BasicReq(userBean.getUserCode()))))
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> commodityListResult.b(Resource.loadingWithData(null)))
                .a((f_2<List>) commodities -> commodityListResult.b(Resource.success(commodities)),
                        exception -> commodityListResult.b(Resource.error(errorHandler.getErrorMessage(exception))));
    }

    @Override
    public void searchCommodities(String queryInfo) {
        disposable = userRepository.loadCachedUser()
                .a((g) ((g<UserBean, t>) userBean -> materialsRepository.getSearchCommodityList(new BasicReq(userBean.getUserCode(), queryInfo))))
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> commodityResult.b(Resource.loadingWithData(null)))
                .a((f_2<List>) commodities -> commodityResult.b(Resource.success(commodities)),
                        exception -> commodityResult.b(Resource.error(errorHandler.getErrorMessage(exception))));
    }

    @Override
    public void searchByBarcode(String barcodeOrUniqueCode) {
    }

    /**
     * The save is sent only after the voucher photos have been uploaded. On failure, this method
     * and loadWarehouses publish errorWithData with null data, while the other loads publish
     * error.
     */
    public void uploadVoucherAndSave(InStorageZFXCRes reqBody) {

        disposable = uploadService.uploadFiles(reqBody.getVoucherPhotos(), 5)
                .a((g) ((g<List<UploadRes>, t>) uris -> {
                    // Builds one entry per UploadRes from getObject(), in the order the results
                    // arrive, and replaces the photo list with it.
                    List<String> urls = new ArrayList<>();
                    for (UploadRes uri : uris) {
                        urls.add(uri.getObject());
                    }
                    // This reads the cached user directly rather than through loadCachedUser.
                    // reqBody is changed in place, so after this runs the caller's object holds
                    // the user codes and the uploaded values.
                    UserBean userBean = userRepository.getCachedUser();

                    reqBody.setUserCode(userBean.getUserCode());
                    reqBody.setSupportCode(userBean.getSupportCode());
                    reqBody.setCompanyCode(userBean.getCompanyCode());
                    reqBody.setVoucherPhotos(urls);
                    return materialsRepository.saveInStorageZFXC(reqBody);
                }))
                .a(a_2.a())
                .a((f_2<b_2>) x -> saveResultLiveData.b(Resource.loadingWithData(null)))
                .a((f_2<Object>) data -> saveResultLiveData.b(Resource.success(data)),
                        e -> saveResultLiveData.b(Resource.errorWithData(errorHandler.getErrorMessage(e), null)));
    }

    public void loadGoodsQualities() {
        disposable = materialsRepository.getBasicGoodsQualityList(new BasicGoodsQualityListReq())
                .a(a_2.a())
                .a((f_2<b_2>) x -> goodsQualityListLiveData.b(Resource.loadingWithData(null)))
                .a((f_2<List<BasicGoodsQualityListRes>>) data -> goodsQualityListLiveData.b(Resource.success(data)),
                        e -> goodsQualityListLiveData.b(Resource.error(errorHandler.getErrorMessage(e))));
    }

    public void loadGenreCodes() {
        // This request takes no arguments; the genre list does not depend on the signed-in user.
        disposable = materialsRepository.getBasicGoodsGenreCodeList()
                .a(a_2.a())
                .a((f_2<b_2>) x -> genreCodeListLiveData.b(Resource.loadingWithData(null)))
                .a((f_2<List<BasicGoodsGenreCodeListRes>>) data -> genreCodeListLiveData.b(Resource.success(data)),
                        e -> genreCodeListLiveData.b(Resource.error(errorHandler.getErrorMessage(e))));
    }

    public void loadWarehouses() {
        disposable = userRepository.loadCachedUser()
                .a((g) ((g<UserBean, t>) userBean -> materialsRepository.getWarehouseList(new WarehouseListReq(userBean.getCompanyCode(), userBean.getSupportCode()))))
                .a(a_2.a())
                .a((f_2<b_2>) x -> warehouseListLiveData.b(Resource.loadingWithData(null)))
                .a((f_2<List<WarehouseListRes>>) data -> warehouseListLiveData.b(Resource.success(data)),
                        e -> warehouseListLiveData.b(Resource.errorWithData(errorHandler.getErrorMessage(e), null)));
    }
}
