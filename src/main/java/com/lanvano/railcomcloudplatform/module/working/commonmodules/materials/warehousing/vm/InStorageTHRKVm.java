/*
 * Backs the return (THRK) in-storage screen: it loads an order's detail, the quality list and the
 * user's warehouses, and submits the returned goods. The detail, warehouse and submit calls first
 * read the cached user, because each request carries that user's code or company and support
 * codes. Each result is posted on the main thread to its own LiveData as loading, then success or
 * error. All calls assign the single inherited disposable, which therefore refers only to the
 * newest request. Submission runs a local validation that can remove entries from the caller's
 * list before sending it.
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
import com.lanvano.railcomcloudplatform.data.model.item.GuestClientRollbackOrdersItemAppListBean;
import com.lanvano.railcomcloudplatform.data.model.request.BasicGoodsQualityListReq;
import com.lanvano.railcomcloudplatform.data.model.request.InStorageTHRKReq;
import com.lanvano.railcomcloudplatform.data.model.request.SaveInStorageByTHRKReq;
import com.lanvano.railcomcloudplatform.data.model.request.WarehouseListReq;
import com.lanvano.railcomcloudplatform.data.model.response.BasicGoodsQualityListRes;
import com.lanvano.railcomcloudplatform.data.model.response.InStorageInfoTHRKRes;
import com.lanvano.railcomcloudplatform.data.model.response.WarehouseListRes;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.lanvano.railcomcloudplatform.data.repository.WarehouseRepository;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.AbsMaterialsModuleVm;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;

import java.util.List;

public class InStorageTHRKVm extends AbsMaterialsModuleVm {

    /**
     * Detail of one return order, loaded by its order number.
     */
    public MutableLiveData<Resource<InStorageInfoTHRKRes>> detailResult;
    public MutableLiveData<Resource<List<BasicGoodsQualityListRes>>> qualityList;
    /**
     * Warehouses to choose from as the return destination for each item.
     */
    public MutableLiveData<Resource<List<WarehouseListRes>>> warehouseList;
    public MutableLiveData<Resource> saveResult;

    public InStorageTHRKVm(Application application, UserRepository userRepository, WarehouseRepository materialsRepository) {
        super(application, userRepository, materialsRepository);
        detailResult = new MutableLiveData<>();
        qualityList = new MutableLiveData<>();
        warehouseList = new MutableLiveData<>();
        saveResult = new MutableLiveData<>();
    }

    /**
     * The request pairs the cached user's code with the given order number.
     */
    public void loadDetail(String rkOrderNo) {
        disposable = userRepository.loadCachedUser()
                .flatMap((Function<UserBean, SingleSource<? extends InStorageInfoTHRKRes>>) user -> materialsRepository.getInStorageInfoTHRK(
                        new InStorageTHRKReq(user.getUserCode(), rkOrderNo)))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> detailResult.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<InStorageInfoTHRKRes>) detail -> detailResult.setValue(Resource.success(detail)),
                        throwable -> detailResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    public void loadQualities() {
        disposable = materialsRepository.getBasicGoodsQualityList(new BasicGoodsQualityListReq())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> qualityList.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<List<BasicGoodsQualityListRes>>) list -> qualityList.setValue(Resource.success(list)),
                        throwable -> qualityList.setValue(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    /**
     * The warehouse request is built from the cached user's company code and support code, and the
     * result is typed as a raw List.
     */
    public void loadWarehouses() {
        disposable = userRepository.loadCachedUser()
                .flatMap((Function<UserBean, SingleSource<? extends List>>) user -> materialsRepository.getWarehouseList(
                        new WarehouseListReq(user.getCompanyCode(), user.getSupportCode())))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> warehouseList.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<List>) list -> warehouseList.setValue(Resource.success(list)),
                        throwable -> warehouseList.setValue(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    /**
     * Nothing is sent if validation fails. When it passes, the list sent is the same list object,
     * with any non-return-detail entries already removed.
     */
    public void submitReturn(String rkOrderNo, List returnList) {
        if (!validateReturnList(returnList)) return;
        disposable = userRepository.loadCachedUser()
                .flatMap((Function<UserBean, SingleSource<?>>) user -> materialsRepository.saveInStorageByTHRK(
                        new SaveInStorageByTHRKReq(user.getUserCode(), rkOrderNo, returnList)))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> saveResult.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<Object>) result -> saveResult.setValue(Resource.success(result)),
                        throwable -> saveResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    /**
     * Returns false at the first missing value and shows the toast for it. An empty or null list
     * is rejected before the loop runs.
     */
    private boolean validateReturnList(List<GuestClientRollbackOrdersItemAppListBean> returnList) {
        if (ValidationUtils.isEmpty(returnList)) {
            ToastUtils.showShort("提交数据为空");
            return false;
        }
        // After a removal, i steps back so the entry that slides into the freed slot is checked.
        // For [A, x, B], x at index 1 is removed, i goes back to 0 and then to 1, and B is checked
        // next.
        for (int i = 0; i < returnList.size(); i++) {
            Object item = returnList.get(i);
            // 移除非退回明细的条目
            if (!(item instanceof GuestClientRollbackOrdersItemAppListBean)) {
                returnList.remove(item);
                i--;
                continue;
            }
            GuestClientRollbackOrdersItemAppListBean returnItem = (GuestClientRollbackOrdersItemAppListBean) item;
            // Goods bar type "0" needs quality and warehouse on the item itself; any other type
            // needs them on every unique-code entry instead.
            if ("0".equals(returnItem.getGoodsBarType())) {
                if (ValidationUtils.isEmpty(returnItem.getQualityCode())) {
                    ToastUtils.showShort("商品质量为空");
                    return false;
                }
                if (ValidationUtils.isEmpty(returnItem.getWarehouseCode())) {
                    ToastUtils.showShort("退回仓库为空");
                    return false;
                }
            } else {
                List<BasicGoodsUniqueCodeAppListBean> macList = returnItem.getBasicGoodsUniqueCodeAppList();
                // A non-"0" item with no unique-code entries fails validation, and no toast is
                // shown for it.
                if (ValidationUtils.isEmpty(macList)) return false;
                for (BasicGoodsUniqueCodeAppListBean mac : macList) {
                    if (ValidationUtils.isEmpty(mac.getQualityCode())) {
                        ToastUtils.showShort("商品质量为空");
                        return false;
                    }
                    if (ValidationUtils.isEmpty(mac.getWarehouseCode())) {
                        ToastUtils.showShort("退回仓库为空");
                        return false;
                    }
                }
            }
        }
        // Reached only when every remaining entry has a quality and a warehouse at the level its
        // bar type requires.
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
