/*
 * Holds the returning screen's state, shared by the fragments in one activity: the loaded
 * returning types, the chosen type, and the inherited selected commodities and result holders. It
 * loads transferring stock and runs keyword and barcode searches for the cached user.
 * commitReturning validates the selection, converts each commodity into a request entry, and
 * submits them with the user's company and support details. Barcode and commit subscriptions are
 * collected in a CompositeDisposable that is cleared in onCleared, while load and search reassign
 * the inherited disposable.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.returning;

import android.app.Application;
import android.arch.lifecycle.MediatorLiveData;
import android.databinding.ObservableField;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.lanvano.railcomcloudplatform.data.repository.WarehouseRepository;
import com.lanvano.railcomcloudplatform.data.model.ReturningType;
import com.lanvano.railcomcloudplatform.data.model.item.Commodity;
import com.lanvano.railcomcloudplatform.data.model.item.MaterialsHeader;
import com.lanvano.railcomcloudplatform.data.model.item.UniqueCode;
import com.lanvano.railcomcloudplatform.data.model.request.CommittedReturningCommodity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.AbsMaterialsModuleVm;

import java.util.List;

public class MaterialsReturningVm extends AbsMaterialsModuleVm {

    /**
     * A MediatorLiveData, so the repository's LiveData of returning types can be attached as a
     * source in refreshStockList.
     */
    public MediatorLiveData<Resource<List<ReturningType>>> listResult = new MediatorLiveData<>();
    /**
     * Stays null until the user picks a type, and commitReturning refuses to submit while it is
     * null.
     */
    public ObservableField<ReturningType> returningType = new ObservableField<>();

    private final CompositeDisposable disposables = new CompositeDisposable();

    public MaterialsReturningVm(Application application, UserRepository userRepository, WarehouseRepository materialsRepository) {
        super(application, userRepository, materialsRepository);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels pending barcode and commit requests when the view model is cleared.
        disposables.clear();
    }

    @Override
    public void loadData() {
        disposable = userRepository.loadCachedUser()
                .flatMap(userBean -> {
                    String userCode = userBean.getUserCode();
                    // Passes no keyword and no third filter, so the full transferring stock is
                    // loaded.
                    return materialsRepository.getTransferringStock(userCode, null, null);
                }).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> commodityListResult.setValue(Resource.loading()))
                .subscribe(data -> commodityListResult.setValue(Resource.success(data)),
                        throwable -> commodityListResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable)))
                );
    }

    @Override
    public void searchCommodities(String key) {
        disposable = userRepository.loadCachedUser()
                .flatMap(userBean -> {
                    String userCode = userBean.getUserCode();
                    // Same query as loadData but with the keyword, and results go to
                    // commodityResult.
                    return materialsRepository.getTransferringStock(userCode, key, null);
                }).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> commodityResult.setValue(Resource.loading()))
                .subscribe(data -> commodityResult.setValue(Resource.success(data)),
                        throwable -> commodityResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable)))
                );
    }

    @Override
    public void searchByBarcode(String barcode) {
        disposables.add(userRepository.loadCachedUser()
                .flatMap(userBean -> {
                    String userCode = userBean.getUserCode();
                    return materialsRepository.getScanCommodityList(userCode, barcode, null, "");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> scanningCommodityResult.setValue(Resource.loading()))
                .subscribe(data -> scanningCommodityResult.setValue(Resource.success(data)),
                        throwable -> scanningCommodityResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable)))
                ));
    }

    public void refreshStockList() {
        Resource<List<ReturningType>> response = listResult.getValue();
        // Status 2 is error, so this branch covers a cached loading or success value. Re-posting
        // that value runs the observers again, which reopens the picker without a new request. A
        // null or error value attaches the repository source to fetch the types.
        if (response != null && response.status != 2) {
            listResult.setValue(response);
        } else {
            listResult.addSource(materialsRepository.getReturningTypes(), result -> {
                listResult.setValue(result);
            });
        }
    }

    public void commitReturning(MaterialsHeader requiredObject, List<Commodity> commodities) {
        ReturningType type = this.returningType.get();
        // Checks run in order: a type must be chosen, the list must not be empty, then each
        // commodity in list order. The first failure posts a prompt to toastMessage and stops
        // without submitting.
        if(type == null) {
            toastMessage.setValue("请选择退回类型");
            return;
        }
        if(commodities.isEmpty()) {
            toastMessage.setValue("请选择物资");
            return;
        }

        for (Commodity commodity : commodities) {
            String goodsName = commodity.getGoodsName();
            if(commodity.isUnique) {
                List<UniqueCode> uniqueCodes = commodity.getUniqueCodeList();
                if(uniqueCodes == null || uniqueCodes.isEmpty()) {
                    toastMessage.setValue("请选择" + goodsName + "的唯一码");
                    return;
                }
            } else {
                // A quantity of exactly 0 is treated as not entered.
                if(commodity.getInputNum() == 0) {
                    toastMessage.setValue("请输入" + goodsName + "的数量");
                    return;
                }
            }
        }

        // Guava's Lists.transform returns a lazy view. The conversion runs each time
        // commoditiesBody is read, not here.
        List<CommittedReturningCommodity> commoditiesBody = Lists.transform(commodities, input -> {
            Preconditions.checkNotNull(input);
            CommittedReturningCommodity commodity;
            if (input.isUnique) {
                // A unique commodity is sent with flag "1" and its unique code list but no
                // quantity or price. Any other commodity is sent with flag "0", its quantity and
                // its average price.
                commodity = new CommittedReturningCommodity(
                        input.getGoodsCode(),
                        input.getGoodsName(),
                        input.getGoodsBarCode(),
                        input.getGoodsUnit(),
                        input.getGoodsSpec(),
                        "1",
                        input.getGoodsGenreCode(),
                        input.getUniqueCodeList()
                );
            } else {
                commodity = new CommittedReturningCommodity(
                        input.getGoodsCode(),
                        input.getGoodsName(),
                        input.getGoodsBarCode(),
                        input.getGoodsUnit(),
                        input.getInputNum(),
                        input.getAveragePrice(),
                        input.getGoodsSpec(),
                        "0",
                        input.getGoodsGenreCode()
                );
            }
            return commodity;
        });

        // User fields come from the cached user at subscribe time, while the type and the header
        // remark are the values captured when this method was called.
        disposables.add(userRepository.loadCachedUser()
                .flatMap(userBean -> {
                    return materialsRepository.commitReturning(
                            userBean.getCompanyCode(),
                            userBean.getCompanyName(),
                            userBean.getSupportCode(),
                            userBean.getSupportName(),
                            userBean.getUserCode(),
                            userBean.getUserName(),
                            type.rollbackType,
                            type.rollbackTypeName,
                            requiredObject.remark,
                            commoditiesBody);
                }).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> countResult.setValue(Resource.loading()))
                .subscribe(data -> countResult.setValue(Resource.success(R.string.commit_success)),
                        throwable -> countResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable)))
                ));
    }

}
