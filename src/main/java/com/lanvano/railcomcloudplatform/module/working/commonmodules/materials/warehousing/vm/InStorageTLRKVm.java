/*
 * Drives a stock-in screen. It loads one record by code and barcode type, loads the quality and
 * warehouse pick lists, and submits the chosen lines to the repository. Each request is an RxJava
 * chain that is observed on the main thread and posts a loading, success or error Resource to its
 * own public LiveData. Submission is checked locally first, so a failed check sends nothing. Every
 * chain assigns the inherited disposable field, which therefore holds only the most recently
 * started request.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.SingleSource;

import com.blankj.utilcode.util.ToastUtils;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.item.BasicGoodsUniqueCodeAppListBean;
import com.lanvano.railcomcloudplatform.data.model.request.BasicGoodsQualityListReq;
import com.lanvano.railcomcloudplatform.data.model.request.InStorageTLRKReq;
import com.lanvano.railcomcloudplatform.data.model.request.SaveInStorageByTLRKReq;
import com.lanvano.railcomcloudplatform.data.model.request.WarehouseListReq;
import com.lanvano.railcomcloudplatform.data.model.response.BasicGoodsQualityListRes;
import com.lanvano.railcomcloudplatform.data.model.response.InStorageInfoTLRKRes;
import com.lanvano.railcomcloudplatform.data.model.response.WarehouseListRes;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.lanvano.railcomcloudplatform.data.repository.WarehouseRepository;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.AbsMaterialsModuleVm;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;

import java.util.List;

public class InStorageTLRKVm extends AbsMaterialsModuleVm {

    /**
     * Each LiveData below receives a loading Resource with null data when its request is
     * subscribed. It then receives either success with the response or error with the message from
     * errorHandler.
     */
    public MutableLiveData<Resource<InStorageInfoTLRKRes>> inStorageInfoLiveData = new MutableLiveData<>();
    public MutableLiveData<Resource<List<BasicGoodsQualityListRes>>> goodsQualityListLiveData = new MutableLiveData<>();
    public MutableLiveData<Resource<List<WarehouseListRes>>> warehouseListLiveData = new MutableLiveData<>();
    public MutableLiveData<Resource> saveResultLiveData = new MutableLiveData<>();


    public InStorageTLRKVm(Application application, UserRepository userRepository, WarehouseRepository materialsRepository) {
        super(application, userRepository, materialsRepository);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void searchCommodities(String keyword) {
    }

    /**
     * Runs the info query only after the cached user loads, so a failure to read the user also
     * ends in the error state. The doOnSubscribe step runs on the calling thread and uses
     * setValue, so call this from the main thread.
     */
    public void loadInStorageInfo(String code, String goodsBarType) {
        disposable = userRepository.loadCachedUser()
                .flatMap(userBean -> materialsRepository.getInStorageInfoTLRK(new InStorageTLRKReq(code, goodsBarType)))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(x -> inStorageInfoLiveData.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<InStorageInfoTLRKRes>) event -> inStorageInfoLiveData.setValue(Resource.success(event)),
                        e -> inStorageInfoLiveData.setValue(Resource.error(errorHandler.getErrorMessage(e))));
    }

    @Override
    public void searchByBarcode(String code) {
    }

    public void loadGoodsQualities() {
        disposable = materialsRepository.getBasicGoodsQualityList(new BasicGoodsQualityListReq())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(x -> goodsQualityListLiveData.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<List<BasicGoodsQualityListRes>>) data -> goodsQualityListLiveData.setValue(Resource.success(data)),
                        e -> goodsQualityListLiveData.setValue(Resource.error(errorHandler.getErrorMessage(e))));
    }

    /**
     * Builds the warehouse request from the cached user's company code and support code, so the
     * list is scoped by those two values.
     */
    public void loadWarehouses() {
        disposable = userRepository.loadCachedUser()
                .flatMap(userBean -> materialsRepository.getWarehouseList(new WarehouseListReq(userBean.getCompanyCode(), userBean.getSupportCode())))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(x -> warehouseListLiveData.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<List<WarehouseListRes>>) data -> warehouseListLiveData.setValue(Resource.success(data)),
                        e -> warehouseListLiveData.setValue(Resource.error(errorHandler.getErrorMessage(e))));
    }

    /**
     * Validation runs before any subscription. When it fails, no loading state is posted and
     * saveResultLiveData keeps its previous value. Otherwise the cached user's code is combined
     * with the barcode type, the record code and the lines to build the save request.
     */
    public void saveInStorage(String code, String goodsBarType, List<InStorageInfoTLRKRes.RollbackOrdersItemAppListBean> submitData) {
        if (!validateSubmitData(submitData)) return;
        disposable = userRepository.loadCachedUser()
                .flatMap(userBean -> materialsRepository.saveInStorageByTLRK(new SaveInStorageByTLRKReq(userBean.getUserCode(),
                        goodsBarType, code, submitData)))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(x -> saveResultLiveData.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<Object>) data -> saveResultLiveData.setValue(Resource.success(data)),
                        e -> saveResultLiveData.setValue(Resource.error(errorHandler.getErrorMessage(e))));
    }

    /**
     * Returns true only when the list is non-empty and every line has both a quality code and a
     * warehouse code. These are checked on the line itself when its barcode type is the string
     * "0", and on each unique-code entry for all other types. The first missing value shows a
     * short toast and returns false, so later lines are not checked.
     */
    private boolean validateSubmitData(List<InStorageInfoTLRKRes.RollbackOrdersItemAppListBean> submitData) {
        if (ValidationUtils.isEmpty(submitData)) {
            ToastUtils.showShort("提交数据为空");
            return false;
        }
        for (InStorageInfoTLRKRes.RollbackOrdersItemAppListBean item : submitData) {
            if ("0".equals(item.getGoodsBarType())) {
                if (ValidationUtils.isEmpty(item.getQualityCode())) {
                    ToastUtils.showShort("商品质量为空");
                    return false;
                }
                if (ValidationUtils.isEmpty(item.getWarehouseCode())) {
                    ToastUtils.showShort("退回仓库为空");
                    return false;
                }
            } else {
                // Lines of any other barcode type carry their codes on each unique-code entry
                // instead, and a line with no such entries is rejected.
                List<BasicGoodsUniqueCodeAppListBean> uniqueList = item.getBasicGoodsUniqueCodeAppList();
                if (ValidationUtils.isEmpty(uniqueList)) return false;
                // Example: a line of type "1" has two entries, and only the second lacks a
                // warehouse code. The first entry passes, the second fails, and the method returns
                // false.
                for (BasicGoodsUniqueCodeAppListBean uniqueItem : uniqueList) {
                    if (ValidationUtils.isEmpty(uniqueItem.getQualityCode())) {
                        ToastUtils.showShort("商品质量为空");
                        return false;
                    }
                    if (ValidationUtils.isEmpty(uniqueItem.getWarehouseCode())) {
                        ToastUtils.showShort("退回仓库为空");
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
