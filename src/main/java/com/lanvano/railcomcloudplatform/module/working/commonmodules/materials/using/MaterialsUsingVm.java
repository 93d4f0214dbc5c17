/*
 * Loads, searches and scans the stock a user can draw from, and submits a usage record, all
 * through the repositories and result holders inherited from AbsMaterialsModuleVm. Each operation
 * reads the cached user, chains one WarehouseRepository call keyed by that user's support code,
 * moves to the main thread, and writes a loading, success or error Resource into its own result
 * holder. The full list load and the commit report loading and errors with null data, while text
 * and barcode search use the plain loading and error forms. commit checks its input on the calling
 * thread and starts the chain only if every check passes.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.using;

import com.blankj.utilcode.util.ToastUtils;
import android.app.Application;
import android.text.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.lanvano.railcomcloudplatform.data.repository.WarehouseRepository;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.item.Commodity;
import com.lanvano.railcomcloudplatform.data.model.item.MaterialsHeader;
import com.lanvano.railcomcloudplatform.data.model.request.CommittedUsingCommodity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.AbsMaterialsModuleVm;

import java.util.List;

public class MaterialsUsingVm extends AbsMaterialsModuleVm {

    public MaterialsUsingVm(Application application, UserRepository userRepository, WarehouseRepository materialsRepository) {
        super(application, userRepository, materialsRepository);
    }

    /**
     * Fetches the full usable stock by passing a null query to getUsingStock; results go to
     * commodityListResult, not to the search holder.
     */
    @Override
    public void loadData() {
        // Each call replaces the disposable field with the new subscription; observeOn puts the
        // setValue calls in both subscribe callbacks on the main thread.
        disposable = userRepository.loadCachedUser()
                .flatMap(user -> materialsRepository.getUsingStock(user.getSupportCode(), null))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> commodityListResult.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<List>) list -> commodityListResult.setValue(Resource.success(list))
                        , throwable -> commodityListResult.setValue(Resource.errorWithData(errorHandler.getErrorMessage(throwable), null)));
    }

    /**
     * Same chain as loadData but with the typed query, and results land in commodityResult, so a
     * search leaves the full list's holder untouched.
     */
    @Override
    public void searchCommodities(String queryString) {
        disposable = userRepository.loadCachedUser()
                .flatMap(user -> materialsRepository.getUsingStock(user.getSupportCode(), queryString))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> commodityResult.setValue(Resource.loading()))
                .subscribe((Consumer<List>) list -> commodityResult.setValue(Resource.success(list))
                        , throwable -> commodityResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    /**
     * Looks commodities up by scanned barcode through scanUsingCommodity and reports into
     * scanningCommodityResult.
     */
    @Override
    public void searchByBarcode(String barcode) {
        disposable = userRepository.loadCachedUser()
                .flatMap(user -> materialsRepository.scanUsingCommodity(user.getSupportCode(), barcode))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> scanningCommodityResult.setValue(Resource.loading()))
                .subscribe((Consumer<List>) list -> scanningCommodityResult.setValue(Resource.success(list))
                        , throwable -> scanningCommodityResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    /**
     * Checks run in order, and the first failure shows a short toast and returns without any
     * request: a purpose in materialsHeader.str, a non-empty list, then for each commodity a count
     * other than 0 that does not exceed getCanRepertory. For example, with 5 in stock an input of
     * 6 stops at that commodity, while 5 passes.
     */
    public void commit(MaterialsHeader materialsHeader, List<Commodity> commodities) {
        if (TextUtils.isEmpty(materialsHeader.str)) {
            ToastUtils.showShort("请选择用途");
            return;
        }

        if (commodities.isEmpty()) {
            ToastUtils.showShort("请选择物资");
            return;
        }

        for (Commodity c : commodities) {
            String goodsName = c.getGoodsName();
            int inputNum = c.getInputNum();

            if (inputNum == 0) {
                ToastUtils.showShort("请输入" + goodsName + "的数量");
                return;
            }

            if (inputNum > c.getCanRepertory()) {
                ToastUtils.showShort("不能超过" + goodsName + "的库存数量");
                return;
            }
        }

        // On success countResult holds the commit_success string resource id; the value the
        // repository emits is not used.
        disposable = userRepository.loadCachedUser()
                .flatMap(user -> {
                    // Lists.transform returns a lazy view, so each Commodity is mapped to a
                    // CommittedUsingCommodity, with its input count as the receive number, only
                    // when cc is read; checkNotNull throws for a null element at that moment.
                    List<CommittedUsingCommodity> cc = Lists.transform(commodities, c -> {
                        Preconditions.checkNotNull(c);
                        return new CommittedUsingCommodity()
                                .setGoodsCode(c.getGoodsCode())
                                .setGoodsGenreCode(c.getGoodsGenreCode())
                                .setGoodsName(c.getGoodsName())
                                .setGoodsUnit(c.getGoodsUnit())
                                .setReceiveNumber(c.getInputNum());
                    });
                    // The user's company, support, user and grid fields are sent together with the
                    // purpose and remark taken from the header.
                    return materialsRepository.commitUsing(
                            user.getCompanyCode(),
                            user.getSupportCode(),
                            user.getUserCode(),
                            user.getUserName(),
                            user.getGridding(),
                            user.getGriddingName(),
                            materialsHeader.str,
                            materialsHeader.remark,
                            cc);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> countResult.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<Object>) ret -> countResult.setValue(Resource.success(R.string.commit_success))
                        , throwable -> countResult.setValue(Resource.errorWithData(errorHandler.getErrorMessage(throwable), null)));
    }

}
