/*
 * Sends the CLSRK in-storage save request and loads the goods genre list. Each call posts a
 * loading Resource when subscribed, then success or error on the main thread. The save first reads
 * the cached user, because the request carries that user's code. Both calls assign to the one
 * inherited disposable field, so it refers only to the most recently started request.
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
import com.lanvano.railcomcloudplatform.data.model.request.SaveInStorageByCLSRKReq;
import com.lanvano.railcomcloudplatform.data.model.response.BasicGoodsGenreCodeListRes;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.lanvano.railcomcloudplatform.data.repository.WarehouseRepository;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.AbsMaterialsModuleVm;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;

import java.util.List;

public class InStorageCLSRKVm extends AbsMaterialsModuleVm {

    /**
     * Raw Resource because the save response is passed through untyped.
     */
    public MutableLiveData<Resource> saveResult;
    public MutableLiveData<Resource<List<BasicGoodsGenreCodeListRes>>> genreList;

    public InStorageCLSRKVm(Application application, UserRepository userRepository, WarehouseRepository materialsRepository) {
        super(application, userRepository, materialsRepository);
        saveResult = new MutableLiveData<>();
        genreList = new MutableLiveData<>();
    }

    /**
     * Input is checked only when needValidate is 1. With 0, or any other value, the request is
     * sent even if macList or inType is empty.
     */
    public void saveInStorage(int operateType, List<SaveInStorageByCLSRKReq.UniqueCLSRKAppListBean.UniqueCodeListBean> macList,
                              String inType, int needValidate) {
        // 仅当 needValidate 为 1 时校验输入
        if (needValidate == 1 && !validateInput(macList, inType)) return;
        // The cached user is loaded first because the request carries its user code. Only the
        // latest request is held in disposable.
        disposable = userRepository.loadCachedUser()
                .flatMap((Function<UserBean, SingleSource<?>>) user -> materialsRepository.saveInStorageByCLSRK(
                        new SaveInStorageByCLSRKReq(operateType, user.getUserCode(), inType, macList)))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> saveResult.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<Object>) result -> saveResult.setValue(Resource.success(result)),
                        throwable -> saveResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    /**
     * Posts the loading state, then the genre list or the error message taken from errorHandler.
     */
    public void loadGenres() {
        disposable = materialsRepository.getBasicGoodsGenreCodeList()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> genreList.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<List<BasicGoodsGenreCodeListRes>>) list -> genreList.setValue(Resource.success(list)),
                        throwable -> genreList.setValue(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    /**
     * Checks the rules in order and returns at the first failure with its toast: an empty macList
     * is reported before an empty inType.
     */
    private boolean validateInput(List<SaveInStorageByCLSRKReq.UniqueCLSRKAppListBean.UniqueCodeListBean> macList, String inType) {
        if (ValidationUtils.isEmpty(macList)) {
            ToastUtils.showShort("mac为空");
            return false;
        }
        if (ValidationUtils.isEmpty(inType)) {
            ToastUtils.showShort("物资类型为空");
            return false;
        }
        return true;
    }

    /**
     * The inherited loading and search hooks are implemented as no-ops in this view model.
     */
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
