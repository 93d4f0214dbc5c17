/*
 * Loads one page of stock-in records for the current user, filtered by commodity code and a date
 * range. It also sends a review-failure update for a single sub-record. Each operation posts
 * loading, success or error Resources to its own LiveData on the main thread, and each reassigns
 * the inherited disposable field.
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
import com.lanvano.railcomcloudplatform.data.model.request.InStorageListReq;
import com.lanvano.railcomcloudplatform.data.model.request.SaveReviewFailReq;
import com.lanvano.railcomcloudplatform.data.model.response.BaseListResponse;
import com.lanvano.railcomcloudplatform.data.model.response.InStorageInfoRes;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.lanvano.railcomcloudplatform.data.repository.WarehouseRepository;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.AbsMaterialsModuleVm;

import java.util.List;

public class ReceiveWareHouseListVm1 extends AbsMaterialsModuleVm {
    /**
     * Holds only the latest page's response wrapper. Each load replaces the previous value, so
     * earlier pages are not kept here.
     */
    public MutableLiveData<Resource<BaseListResponse<List<InStorageInfoRes>>>> inStorageListLiveData = new MutableLiveData<>();
    /**
     * Raw Resource type, since the review-failure result arrives as an untyped Object.
     */
    public MutableLiveData<Resource> saveReviewFailLiveData = new MutableLiveData<>();

    public ReceiveWareHouseListVm1(Application application, UserRepository userRepository, WarehouseRepository materialsRepository) {
        super(application, userRepository, materialsRepository);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void searchCommodities(String keyword) {
    }

    @Override
    public void searchByBarcode(String code) {
    }


    /**
     * The cached user is loaded first so its user code can join the paging and filter arguments in
     * one request. A failure loading the user also ends in the error state.
     */
    public void loadInStorageList(int pageNumber, int pageSize, String commodityCode, String startDate, String endDate) {
        disposable = userRepository.loadCachedUser()
                .flatMap(userBean -> {
                    InStorageListReq basicReq = new InStorageListReq(pageNumber, pageSize, commodityCode,
                            userBean.getUserCode(), startDate, endDate);
                    return materialsRepository.getInStorageList(basicReq);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(x -> inStorageListLiveData.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<BaseListResponse<List<InStorageInfoRes>>>) data -> inStorageListLiveData.setValue(Resource.success(data)),
                        e -> inStorageListLiveData.setValue(Resource.error(errorHandler.getErrorMessage(e))));
    }

    /**
     * Sends the sub-record id and state directly, without the cached user. The response body is
     * passed through untyped as the success payload.
     */
    public void saveReviewFail(String subId, int state) {
        disposable = materialsRepository.saveReviewFail(new SaveReviewFailReq(subId, state))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(x -> saveReviewFailLiveData.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<Object>) data -> saveReviewFailLiveData.setValue(Resource.success(data)),
                        e -> saveReviewFailLiveData.setValue(Resource.error(errorHandler.getErrorMessage(e))));
    }
}
