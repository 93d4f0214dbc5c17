/*
 * Supports an in-storage unique-code detail screen: it loads quality and genre lists and uploads
 * an item's photos. Each operation posts a loading Resource on subscribe and a success or error
 * Resource on the main thread, each to its own LiveData. After an upload the item's local photo
 * paths are swapped for the returned objects, and observers read the changed item. The operations
 * share one inherited disposable field, which holds the latest request.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class InStorageMacDetailVm extends AbsMaterialsModuleVm {

    public MutableLiveData<Resource<Object>> uploadResult;
    public MutableLiveData<Resource<List<BasicGoodsGenreCodeListRes>>> genreList;
    public MutableLiveData<Resource<List<BasicGoodsQualityListRes>>> qualityList;

    /**
     * Upload repository taken from ServiceLocator in the constructor rather than passed in like
     * the other repositories.
     */
    private UploadRepository repository;

    public InStorageMacDetailVm(Application application, UserRepository userRepository, WarehouseRepository materialsRepository) {
        super(application, userRepository, materialsRepository);
        uploadResult = new MutableLiveData<>();
        genreList = new MutableLiveData<>();
        qualityList = new MutableLiveData<>();
        repository = ServiceLocator.provideUploadRepository(application);
    }

    /**
     * Sends an empty request object, so no filter is set on the quality list.
     */
    public void loadQualities() {
        disposable = materialsRepository.getBasicGoodsQualityList(new BasicGoodsQualityListReq())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> qualityList.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<List<BasicGoodsQualityListRes>>) list -> qualityList.setValue(Resource.success(list)),
                        throwable -> qualityList.setValue(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    public void loadGenres() {
        disposable = materialsRepository.getBasicGoodsGenreCodeList()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> genreList.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<List<BasicGoodsGenreCodeListRes>>) list -> genreList.setValue(Resource.success(list)),
                        throwable -> genreList.setValue(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    /**
     * Uploads every file in the item's file list, then matches each result to a photo by file
     * name. For example a positive photo path ending in "a.jpg" matches the result whose local
     * file name is "a.jpg" and becomes that result's object. All three photo paths must be
     * non-null, because constructing a File from a null path throws.
     */
    public void uploadPhotos(RowsBean item) {
        disposable = repository.uploadFiles(item.getFileList(), 5)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> uploadResult.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<List<UploadRes>>) list -> {
                    // Nothing is added to this list, so the item's file list is replaced with an
                    // empty list after the swaps.
                    ArrayList<String> filteredList = new ArrayList<>();
                    // 用上传后的地址替换本地文件名
                    for (UploadRes upload : list) {
                        // One result may replace several photos if they share a file name; photos
                        // with no matching result keep their local path.
                        if (new File(item.getPositivePhoto()).getName().equals(upload.getLocalFileName()))
                            item.setPositivePhoto(upload.getObject());
                        if (new File(item.getReversePhoto()).getName().equals(upload.getLocalFileName()))
                            item.setReversePhoto(upload.getObject());
                        if (new File(item.getBarCodePhotos()).getName().equals(upload.getLocalFileName()))
                            item.setBarCodePhotos(upload.getObject());
                    }
                    item.setFileList(filteredList);
                    // The success value is the raw upload list; the updated paths are read from
                    // the item itself.
                    uploadResult.setValue(Resource.success(list));
                }, throwable -> uploadResult.setValue(Resource.errorWithData(errorHandler.getErrorMessage(throwable), null)));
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
