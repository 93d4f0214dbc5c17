package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.vm;

import android.app.Application;
import android.arch.lifecycle.l;

import b.a.a.b.a_2;
import b.a.b.b_2;
import b.a.d.f_2;
import b.a.d.g;
import b.a.t;

import com.blankj.utilcode.util.n;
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

    public l<Resource> saveResult;
    public l<Resource<List<BasicGoodsGenreCodeListRes>>> genreList;

    public InStorageCLSRKVm(Application application, UserRepository userRepository, WarehouseRepository materialsRepository) {
        super(application, userRepository, materialsRepository);
        saveResult = new l<>();
        genreList = new l<>();
    }

    /**
     * Any needValidate other than 1 skips the checks, so an empty macList or inType is sent as is.
     * saveResult gets a loading state first, then success or an error message.
     */
    public void saveInStorage(int operateType, List<SaveInStorageByCLSRKReq.UniqueCLSRKAppListBean.UniqueCodeListBean> macList,
                              String inType, int needValidate) {
        // 仅当 needValidate 为 1 时校验输入
        if (needValidate == 1 && !validateInput(macList, inType)) return;
        // The cached user is loaded first because the request carries its user code. Only the
        // latest request is held in disposable.
        disposable = userRepository.loadCachedUser()
                .a((g<UserBean, t<?>>) user -> materialsRepository.saveInStorageByCLSRK(
                        new SaveInStorageByCLSRKReq(operateType, user.getUserCode(), inType, macList)))
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> saveResult.b(Resource.loadingWithData(null)))
                .a((f_2<Object>) result -> saveResult.b(Resource.success(result)),
                        throwable -> saveResult.b(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    public void loadGenres() {
        disposable = materialsRepository.loadBasicGoodsGenreCodeList()
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> genreList.b(Resource.loadingWithData(null)))
                .a((f_2<List<BasicGoodsGenreCodeListRes>>) list -> genreList.b(Resource.success(list)),
                        throwable -> genreList.b(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    /**
     * Checks run in order and stop at the first failure, so with both empty only the mac message
     * appears. A failed check leaves saveResult untouched.
     */
    private boolean validateInput(List<SaveInStorageByCLSRKReq.UniqueCLSRKAppListBean.UniqueCodeListBean> macList, String inType) {
        if (ValidationUtils.isEmpty(macList)) {
            n.b("mac为空");
            return false;
        }
        if (ValidationUtils.isEmpty(inType)) {
            n.b("物资类型为空");
            return false;
        }
        return true;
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
