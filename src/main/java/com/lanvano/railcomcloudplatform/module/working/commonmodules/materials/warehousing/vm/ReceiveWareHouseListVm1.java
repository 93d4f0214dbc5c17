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
import com.lanvano.railcomcloudplatform.data.model.request.InStorageListReq;
import com.lanvano.railcomcloudplatform.data.model.request.SaveReviewFailReq;
import com.lanvano.railcomcloudplatform.data.model.response.BaseListResponse;
import com.lanvano.railcomcloudplatform.data.model.response.InStorageInfoRes;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.lanvano.railcomcloudplatform.data.repository.WarehouseRepository;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.AbsMaterialsModuleVm;

import java.util.List;

/**
 * View model for the received in-storage list. It also sends a review-failure state for a single
 * sub-record.
 */
public class ReceiveWareHouseListVm1 extends AbsMaterialsModuleVm {
    public l<Resource<BaseListResponse<List<InStorageInfoRes>>>> inStorageListLiveData = new l<>();
    public l<Resource> saveReviewFailLiveData = new l<>();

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
     * The paging values, commodityCode and dates go into the request unchanged, together with the
     * cached user's code; none of them is checked here. The whole BaseListResponse wrapper is
     * published, not just the list.
     */
    public void loadInStorageList(int pageNumber, int pageSize, String commodityCode, String startDate, String endDate) {
        disposable = userRepository.loadCachedUser()
                .a((g) ((g<UserBean, t>) userBean -> {
                    InStorageListReq basicReq = new InStorageListReq(pageNumber, pageSize, commodityCode,
                            userBean.getUserCode(), startDate, endDate);
                    return materialsRepository.getInStorageList(basicReq);
                }))
                .a(a_2.a())
                .a((f_2<b_2>) x -> inStorageListLiveData.b(Resource.loadingWithData(null)))
                .a((f_2<BaseListResponse<List<InStorageInfoRes>>>) data -> inStorageListLiveData.b(Resource.success(data)),
                        e -> inStorageListLiveData.b(Resource.error(errorHandler.getErrorMessage(e))));
    }

    /**
     * Unlike the list load, this call does not wait for the cached user. subId and state are sent
     * as given, with no range check on state.
     */
    public void saveReviewFail(String subId, int state) {
        disposable = materialsRepository.saveReviewFail(new SaveReviewFailReq(subId, state))
                .a(a_2.a())
                .a((f_2<b_2>) x -> saveReviewFailLiveData.b(Resource.loadingWithData(null)))
                .a((f_2<Object>) data -> saveReviewFailLiveData.b(Resource.success(data)),
                        e -> saveReviewFailLiveData.b(Resource.error(errorHandler.getErrorMessage(e))));
    }
}
