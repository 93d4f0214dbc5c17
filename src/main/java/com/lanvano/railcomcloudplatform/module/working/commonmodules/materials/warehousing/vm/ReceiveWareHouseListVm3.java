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
import com.lanvano.railcomcloudplatform.data.model.response.BaseListResponse;
import com.lanvano.railcomcloudplatform.data.model.response.InStorageInfoRes;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.lanvano.railcomcloudplatform.data.repository.WarehouseRepository;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.AbsMaterialsModuleVm;

import java.util.List;

/**
 * This view model holds only the in-storage list; the other three hooks from AbsMaterialsModuleVm
 * have empty bodies here.
 */
public class ReceiveWareHouseListVm3 extends AbsMaterialsModuleVm {
    public l<Resource<BaseListResponse<List<InStorageInfoRes>>>> inStorageListLiveData = new l<>();

    public ReceiveWareHouseListVm3(Application application, UserRepository userRepository, WarehouseRepository materialsRepository) {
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
     * The request is built only after the cached user loads and carries that user's code. The
     * paging and filter arguments pass through unchecked, and the whole BaseListResponse wrapper
     * is published.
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

}
