package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.vm;

import android.app.Application;
import android.arch.lifecycle.l;

import b.a.a.b.a_2;
import b.a.b.b_2;
import b.a.d.f_2;

import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.item.RowsBean;
import com.lanvano.railcomcloudplatform.data.model.request.BasicGoodsQualityListReq;
import com.lanvano.railcomcloudplatform.data.model.response.BasicGoodsGenreCodeListRes;
import com.lanvano.railcomcloudplatform.data.model.response.BasicGoodsQualityListRes;
import com.lanvano.railcomcloudplatform.data.model.response.UploadRes;
import com.lanvano.railcomcloudplatform.data.repository.UploadRepository;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.lanvano.railcomcloudplatform.data.repository.WarehouseRepository;
import com.lanvano.railcomcloudplatform.module.ServiceLocator;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.AbsMaterialsModuleVm;

import java.util.ArrayList;
import java.util.List;

public class InStorageMacDetailVm extends AbsMaterialsModuleVm {

    public l<Resource<Object>> uploadResult;
    public l<Resource<List<BasicGoodsGenreCodeListRes>>> genreList;
    public l<Resource<List<BasicGoodsQualityListRes>>> qualityList;

    private UploadRepository repository;

    public InStorageMacDetailVm(Application application, UserRepository userRepository, WarehouseRepository materialsRepository) {
        super(application, userRepository, materialsRepository);
        uploadResult = new l<>();
        genreList = new l<>();
        qualityList = new l<>();
        // The upload repository comes from ServiceLocator, not from the constructor arguments.
        repository = ServiceLocator.provideUploadRepository(application);
    }

    public void loadQualities() {
        disposable = materialsRepository.loadBasicGoodsQualityList(new BasicGoodsQualityListReq())
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> qualityList.b(Resource.loadingWithData(null)))
                .a((f_2<List<BasicGoodsQualityListRes>>) list -> qualityList.b(Resource.success(list)),
                        throwable -> qualityList.b(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    public void loadGenres() {
        disposable = materialsRepository.loadBasicGoodsGenreCodeList()
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> genreList.b(Resource.loadingWithData(null)))
                .a((f_2<List<BasicGoodsGenreCodeListRes>>) list -> genreList.b(Resource.success(list)),
                        throwable -> genreList.b(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    /**
     * All three photo fields must be non-null, since equals is called on each. Every upload result
     * is compared with every field, so a file used in several fields replaces all of them.
     */
    public void uploadPhotos(RowsBean item) {
        disposable = repository.uploadFiles(item.getFileList(), 5)
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> uploadResult.b(Resource.loadingWithData(null)))
                .a((f_2<List<UploadRes>>) list -> {
                    // This list is never filled, so the item ends with an empty file list and its
                    // photo fields hold the uploaded references instead.
                    ArrayList<String> filteredList = new ArrayList<>();
                    // 用上传后的地址替换本地文件名
                    for (UploadRes upload : list) {
                        if (item.getPositivePhoto().equals(upload.getLocalFileName()))
                            item.setPositivePhoto(upload.getObject());
                        if (item.getReversePhoto().equals(upload.getLocalFileName()))
                            item.setReversePhoto(upload.getObject());
                        if (item.getBarCodePhotos().equals(upload.getLocalFileName()))
                            item.setBarCodePhotos(upload.getObject());
                    }
                    item.setFileList(filteredList);
                    // The photo fields change only on success. On error the item keeps its local
                    // file names, and uploadResult gets an error with null data.
                    uploadResult.b(Resource.success(list));
                }, throwable -> uploadResult.b(Resource.errorWithData(errorHandler.getErrorMessage(throwable), null)));
    }

    @Override
    public void loadData() {

    }


    @Override
    public void searchCommodities(String key) {

    }

    @Override
    public void searchByBarcode(String barcode) {

    }
}
