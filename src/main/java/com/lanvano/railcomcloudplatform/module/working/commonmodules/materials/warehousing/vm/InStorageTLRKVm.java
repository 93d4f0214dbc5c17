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

/**
 * View model for the TLRK in-storage screen. Every request follows one pattern: it sets its field
 * to a loading resource with null data, then to success with the response or to error with the
 * message from errorHandler.
 */
public class InStorageTLRKVm extends AbsMaterialsModuleVm {

    public l<Resource<InStorageInfoTLRKRes>> inStorageInfoLiveData = new l<>();
    public l<Resource<List<BasicGoodsQualityListRes>>> goodsQualityListLiveData = new l<>();
    public l<Resource<List<WarehouseListRes>>> warehouseListLiveData = new l<>();
    public l<Resource> saveResultLiveData = new l<>();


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
     * The request waits for the cached user to load, but InStorageTLRKReq is built only from code
     * and goodsBarType; no user field goes into it.
     */
    public void loadInStorageInfo(String code, String goodsBarType) {
        disposable = userRepository.loadCachedUser()
                .a((g) ((g<UserBean, t>) userBean -> materialsRepository.getInStorageInfoTLRK(new InStorageTLRKReq(code, goodsBarType))))
                .a(a_2.a())
                .a((f_2<b_2>) x -> inStorageInfoLiveData.b(Resource.loadingWithData(null)))
                .a((f_2<InStorageInfoTLRKRes>) event -> inStorageInfoLiveData.b(Resource.success(event)),
                        e -> inStorageInfoLiveData.b(Resource.error(errorHandler.getErrorMessage(e))));
    }

    @Override
    public void searchByBarcode(String code) {
    }

    public void loadGoodsQualities() {
        disposable = materialsRepository.getBasicGoodsQualityList(new BasicGoodsQualityListReq())
                .a(a_2.a())
                .a((f_2<b_2>) x -> goodsQualityListLiveData.b(Resource.loadingWithData(null)))
                .a((f_2<List<BasicGoodsQualityListRes>>) data -> goodsQualityListLiveData.b(Resource.success(data)),
                        e -> goodsQualityListLiveData.b(Resource.error(errorHandler.getErrorMessage(e))));
    }

    public void loadWarehouses() {
        // The warehouse list is filtered by the signed-in user's company code and support code, so
        // it changes with the cached user.
        disposable = userRepository.loadCachedUser()
                .a((g) ((g<UserBean, t>) userBean -> materialsRepository.getWarehouseList(new WarehouseListReq(userBean.getCompanyCode(), userBean.getSupportCode()))))
                .a(a_2.a())
                .a((f_2<b_2>) x -> warehouseListLiveData.b(Resource.loadingWithData(null)))
                .a((f_2<List<WarehouseListRes>>) data -> warehouseListLiveData.b(Resource.success(data)),
                        e -> warehouseListLiveData.b(Resource.error(errorHandler.getErrorMessage(e))));
    }

    public void saveInStorage(String code, String goodsBarType, List<InStorageInfoTLRKRes.RollbackOrdersItemAppListBean> submitData) {
        // When validation rejects the data, nothing is published to saveResultLiveData, so
        // observers get no loading state and no error for that submit.
        if (!validateSubmitData(submitData)) return;
        disposable = userRepository.loadCachedUser()
                .a((g) ((g<UserBean, t>) userBean -> materialsRepository.saveInStorageByTLRK(new SaveInStorageByTLRKReq(userBean.getUserCode(),
                        goodsBarType, code, submitData))))
                .a(a_2.a())
                .a((f_2<b_2>) x -> saveResultLiveData.b(Resource.loadingWithData(null)))
                .a((f_2<Object>) data -> saveResultLiveData.b(Resource.success(data)),
                        e -> saveResultLiveData.b(Resource.error(errorHandler.getErrorMessage(e))));
    }

    /**
     * Checks stop at the first failure and return false. The list must be non-empty. Each item is
     * checked against its own goods bar type, not the goodsBarType passed to saveInStorage.
     */
    private boolean validateSubmitData(List<InStorageInfoTLRKRes.RollbackOrdersItemAppListBean> submitData) {
        if (ValidationUtils.isEmpty(submitData)) {
            n.b("提交数据为空");
            return false;
        }
        for (InStorageInfoTLRKRes.RollbackOrdersItemAppListBean item : submitData) {
            // Type "0" needs a quality code and a warehouse code on the item itself. Any other
            // value, including null, falls to the else branch, where every unique-code entry must
            // carry both codes.
            if ("0".equals(item.getGoodsBarType())) {
                if (ValidationUtils.isEmpty(item.getQualityCode())) {
                    n.b("商品质量为空");
                    return false;
                }
                if (ValidationUtils.isEmpty(item.getWarehouseCode())) {
                    n.b("退回仓库为空");
                    return false;
                }
            } else {
                List<BasicGoodsUniqueCodeAppListBean> uniqueList = item.getBasicGoodsUniqueCodeAppList();
                // This check returns false without calling n.b; every other rejection calls n.b
                // with a message first.
                if (ValidationUtils.isEmpty(uniqueList)) return false;
                for (BasicGoodsUniqueCodeAppListBean uniqueItem : uniqueList) {
                    if (ValidationUtils.isEmpty(uniqueItem.getQualityCode())) {
                        n.b("商品质量为空");
                        return false;
                    }
                    if (ValidationUtils.isEmpty(uniqueItem.getWarehouseCode())) {
                        n.b("退回仓库为空");
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
