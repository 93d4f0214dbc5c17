package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.saleout.vm;

import android.app.Application;
import android.arch.lifecycle.l;

import b.a.a.b.a_2;
import b.a.b.b_2;
import b.a.d.f_2;
import b.a.d.g;
import b.a.t;

import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.request.BasicReq;
import com.lanvano.railcomcloudplatform.data.model.response.SalesOutTypeRes;
import com.lanvano.railcomcloudplatform.data.model.response.SaveSalesOutOrdersRes;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.lanvano.railcomcloudplatform.data.repository.WarehouseRepository;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.AbsMaterialsModuleVm;

import java.util.List;

/**
 * Sales-out view model. Each request first loads the cached user, then calls materialsRepository,
 * and reports its state as Resource values on one of the public fields.
 */
public class SaleOutVm extends AbsMaterialsModuleVm {

    public l<Resource<List<SalesOutTypeRes>>> salesOutTypes = new l<>();
    public l<Resource<Object>> saveResult = new l<>();

    public SaleOutVm(Application application, UserRepository userRepository,
                     WarehouseRepository warehouseRepository) {
        super(application, userRepository, warehouseRepository);
    }

    /**
     * The consigner code is written into the caller's own object once the cached user loads, so
     * that instance is changed even when the save later fails.
     */
    public void saveSalesOutOrders(SaveSalesOutOrdersRes saveSalesOutOrdersRes) {
        // Every call stores its disposable in the shared disposable field, replacing whatever an
        // earlier call stored there.
        disposable = userRepository.loadCachedUser()
                .a((g) ((g<UserBean, t>) userBean -> {
                    // Always taken from the cached user, overriding any consigner code the caller
                    // set.
                    saveSalesOutOrdersRes.setConsignerCode(userBean.getUserCode());
                    return materialsRepository.saveSalesOutOrders(saveSalesOutOrdersRes);
                }))
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> {
                    saveResult.b(Resource.loading());
                })
                .a((f_2<Object>) o -> {
                    saveResult.b(Resource.success(o));
                }, throwable -> {
                    // Only the message from errorHandler is kept, not the throwable itself.
                    saveResult.b(Resource.error(errorHandler.getErrorMessage(throwable)));
                });
    }

    /**
     * The user value is not used in this request; the type list is fetched the same way for every
     * user.
     */
    public void loadSalesOutTypes() {
        disposable = userRepository.loadCachedUser()
                .a((g) ((g<UserBean, t>) userBean ->
                        materialsRepository.getSalesOutTypes()
                ))
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> {
                    salesOutTypes.b(Resource.loading());
                })
                .a((f_2<List>) stockTypeResList -> {
                    salesOutTypes.b(Resource.success(stockTypeResList));
                }, throwable -> {
                    salesOutTypes.b(Resource.error(errorHandler.getErrorMessage(throwable)));
                });
    }

    @Override
    public void loadCommodities() {
        // The request carries the cached user's user, support and company codes.
        disposable = userRepository.loadCachedUser()
                .a((g) ((g<UserBean, t>) userBean -> {
                    return materialsRepository
                            .getCommodities(new BasicReq(userBean.getUserCode(), userBean.getSupportCode(),
                                    userBean.getCompanyCode()));
                }))
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> {
                    commodityListResult.b(Resource.loading());
                })
                .a((f_2<List>) commodities -> {
                    commodityListResult.b(Resource.success(commodities));
                }, throwable -> {
                    commodityListResult.b(Resource.error(errorHandler.getErrorMessage(throwable)));
                });
    }

    @Override
    public void queryByBarcode(String barcode) {

    }

    @Override
    public void searchCommodities(String materialCode) {
        // Same request as loadCommodities plus materialCode. Results go to commodityResult rather
        // than commodityListResult, so the full-list state is left as it was.
        disposable = userRepository.loadCachedUser()
                .a((g) ((g<UserBean, t>) userBean -> {
                    return materialsRepository
                            .getCommodities(new BasicReq(userBean.getUserCode(), userBean.getSupportCode(),
                                    userBean.getCompanyCode(), materialCode));
                }))
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> {
                    commodityResult.b(Resource.loading());
                })
                .a((f_2<List>) commodities -> {
                    commodityResult.b(Resource.success(commodities));
                }, throwable -> {
                    commodityResult.b(Resource.error(errorHandler.getErrorMessage(throwable)));
                });
    }
}
