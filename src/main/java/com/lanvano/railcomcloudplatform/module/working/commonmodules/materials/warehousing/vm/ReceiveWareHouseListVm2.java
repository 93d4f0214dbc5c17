/*
 * Loads paged stock-in records for the current user into a single LiveData, filtered by commodity
 * code and a start and end date. The request runs after the cached user loads, is observed on the
 * main thread, and reports loading, success or error through a Resource. Its subscription replaces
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
import com.lanvano.railcomcloudplatform.data.model.response.BaseListResponse;
import com.lanvano.railcomcloudplatform.data.model.response.InStorageInfoRes;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.lanvano.railcomcloudplatform.data.repository.WarehouseRepository;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.AbsMaterialsModuleVm;

import java.util.List;

public class ReceiveWareHouseListVm2 extends AbsMaterialsModuleVm {
    /**
     * Receives one page's response wrapper per load, and a new load overwrites the previous page.
     */
    public MutableLiveData<Resource<BaseListResponse<List<InStorageInfoRes>>>> inStorageListLiveData = new MutableLiveData<>();

    public ReceiveWareHouseListVm2(Application application, UserRepository userRepository, WarehouseRepository materialsRepository) {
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
     * Builds the request from the page number and size, commodity code, the cached user's code and
     * the date strings, in that order. The loading state is set with setValue through
     * doOnSubscribe on the calling thread, so call this from the main thread.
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

}
