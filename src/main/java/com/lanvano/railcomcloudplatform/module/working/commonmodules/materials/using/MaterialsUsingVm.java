package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.using;

import android.app.Application;
import android.text.TextUtils;

import b.a.a.b.a_2;
import b.a.b.b_2;
import b.a.d.f_2;
import b.a.d.g;
import b.a.t;

import com.b.a.a.i;
import com.b.a.b.l;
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

/**
 * Usage-stock screen model: lists usable stock for the cached user's support code, searches it,
 * scans barcodes and submits a usage record.
 */
public class MaterialsUsingVm extends AbsMaterialsModuleVm {

    public MaterialsUsingVm(Application application, UserRepository userRepository, WarehouseRepository materialsRepository) {
        super(application, userRepository, materialsRepository);
    }

    @Override
    public void loadData() {
        // Full list with no query. Loading and error states carry null data and go to
        // commodityListResult, apart from the search results.
        disposable = userRepository.loadCachedUser()
                .a((g) ((g<UserBean, t>) user -> materialsRepository.getUsingStock(user.getSupportCode(), null)))
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> commodityListResult.b(Resource.loadingWithData(null)))
                .a((f_2<List>) list -> commodityListResult.b(Resource.success(list))
                        , (f_2<Throwable>) throwable -> commodityListResult.b(Resource.errorWithData(errorHandler.getErrorMessage(throwable), null)));
    }

    @Override
    public void searchCommodities(String queryString) {
        // Same stock request as loadData, but filtered by queryString and reported through
        // commodityResult, so a search never overwrites the full list state.
        disposable = userRepository.loadCachedUser()
                .a((g) ((g<UserBean, t>) user -> materialsRepository.getUsingStock(user.getSupportCode(), queryString)))
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> commodityResult.b(Resource.loading()))
                .a((f_2<List>) list -> commodityResult.b(Resource.success(list))
                        , (f_2<Throwable>) throwable -> commodityResult.b(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    @Override
    public void searchByBarcode(String barcode) {
        // Barcode results go to scanningCommodityResult. Each call replaces the stored
        // disposable reference.
        disposable = userRepository.loadCachedUser()
                .a((g) ((g<UserBean, t>) user -> materialsRepository.scanUsingCommodity(user.getSupportCode(), barcode)))
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> scanningCommodityResult.b(Resource.loading()))
                .a((f_2<List>) list -> scanningCommodityResult.b(Resource.success(list))
                        , (f_2<Throwable>) throwable -> scanningCommodityResult.b(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    /**
     * Checks run in this order and stop at the first failure with a toast and no request: usage
     * text set, at least one commodity, then for each commodity a non-zero count no larger than
     * its usable stock.
     */
    public void commit(MaterialsHeader materialsHeader, List<Commodity> commodities) {
        if (TextUtils.isEmpty(materialsHeader.str)) {
            ToastUtils.b("请选择用途");
            return;
        }

        if (commodities.isEmpty()) {
            ToastUtils.b("请选择物资");
            return;
        }

        for (Commodity c : commodities) {
            String goodsName = c.getGoodsName();
            int inputNum = c.getInputNum();

            // Zero is what the row's number field stores when left empty, so this also catches
            // blank input.
            if (inputNum == 0) {
                ToastUtils.b("请输入" + goodsName + "的数量");
                return;
            }

            // A count equal to the stock is allowed; e.g. stock 5 accepts 5 and rejects 6.
            if (inputNum > c.getCanRepertory()) {
                ToastUtils.b("不能超过" + goodsName + "的库存数量");
                return;
            }
        }

        disposable = userRepository.loadCachedUser()
                .a((g) ((g<UserBean, t>) user -> {
                    // Only code, genre, name, unit and the entered count are sent. The count
                    // becomes receiveNumber.
                    List<CommittedUsingCommodity> cc = l.a(commodities, c -> {
                        i.a(c);
                        return new CommittedUsingCommodity()
                                .setGoodsCode(c.getGoodsCode())
                                .setGoodsGenreCode(c.getGoodsGenreCode())
                                .setGoodsName(c.getGoodsName())
                                .setGoodsUnit(c.getGoodsUnit())
                                .setReceiveNumber(c.getInputNum());
                    });
                    // User identity fields come from the cached user; the header supplies the
                    // usage text and remark.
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
                }))
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> countResult.b(Resource.loadingWithData(null)))
                .a((f_2<Object>) ret -> countResult.b(Resource.success(R.string.commit_success))
                        , (f_2<Throwable>) throwable -> countResult.b(Resource.errorWithData(errorHandler.getErrorMessage(throwable), null)));
    }

}
