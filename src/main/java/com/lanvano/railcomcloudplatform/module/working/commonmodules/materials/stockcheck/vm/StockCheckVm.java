package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.stockcheck.vm;

import android.app.Application;
import android.arch.lifecycle.l;

import b.a.a.b.a_2;
import b.a.b.b_2;
import b.a.d.f_2;
import b.a.d.g;
import b.a.t;

import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.request.WarehouseCodeReq;
import com.lanvano.railcomcloudplatform.data.model.request.WarehouseListReq;
import com.lanvano.railcomcloudplatform.data.model.response.CheckGenreRes;
import com.lanvano.railcomcloudplatform.data.model.response.CheckTypeRes;
import com.lanvano.railcomcloudplatform.data.model.response.WarehouseListRes;
import com.lanvano.railcomcloudplatform.data.model.response.WarehouseStockCheckOrdersRes;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.lanvano.railcomcloudplatform.data.repository.WarehouseRepository;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.AbsMaterialsModuleVm;

import java.util.List;

/**
 * View model for the stock check screen. Every request first loads the cached user, then calls the
 * warehouse repository, and each result is posted to its own field.
 */
public class StockCheckVm extends AbsMaterialsModuleVm {

    /**
     * Only setWarehouseCode sets this, and loadData and searchCommodities build their
     * WarehouseCodeReq from it. Until it is set, the field is null.
     */
    private String warehouseCode;
    public l<Resource<List<WarehouseListRes>>> warehouseList = new l<>();
    public l<Resource<List<CheckGenreRes>>> checkGenreList = new l<>();
    public l<Resource<List<CheckTypeRes>>> checkTypeList = new l<>();
    public l<Resource<Object>> commitResult = new l<>();

    public StockCheckVm(Application application,
                        UserRepository userRepository,
                        WarehouseRepository materialsRepositoryImpl) {
        super(application, userRepository, materialsRepositoryImpl);
    }

    /**
     * The user and department codes are written into the caller's order object from the cached
     * user just before it is saved.
     */
    public void commitStockCheck(WarehouseStockCheckOrdersRes orders) {
        // Each request method assigns this shared disposable field, so starting a new request
        // replaces the reference held for the previous one.
        disposable = userRepository.loadCachedUser()
                .a((g) ((g<UserBean, t>) u -> {
                    orders.setUserCode(u.getUserCode());
                    orders.setDeptCode(u.getDeptCode());
                    return materialsRepository.saveWarehouseStockCheckOrders(orders);
                }))
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> commitResult.b(Resource.loadingWithData(null)))
                .a((f_2<Object>) result -> commitResult.b(Resource.success(result)),
                        e -> commitResult.b(Resource.errorWithData(errorHandler.getErrorMessage(e), null)));
    }

    public void loadCheckTypes() {
        disposable = userRepository.loadCachedUser()
                .a((g) ((g<UserBean, t>) u -> materialsRepository.getCheckTypes()))
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> checkTypeList.b(Resource.loadingWithData(null)))
                .a((f_2<List>) list -> checkTypeList.b(Resource.success(list)),
                        e -> checkTypeList.b(Resource.errorWithData(errorHandler.getErrorMessage(e), null)));
    }

    public void loadCheckGenres() {
        disposable = userRepository.loadCachedUser()
                .a((g) ((g<UserBean, t>) u -> materialsRepository.getCheckGenres()))
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> checkGenreList.b(Resource.loadingWithData(null)))
                .a((f_2<List>) list -> checkGenreList.b(Resource.success(list)),
                        e -> checkGenreList.b(Resource.errorWithData(errorHandler.getErrorMessage(e), null)));
    }

    public void loadWarehouseList() {
        disposable = userRepository.loadCachedUser()
                .a((g) ((g<UserBean, t>) u -> {
                    // Warehouses are requested with the user's company code and support code.
                    WarehouseListReq req = new WarehouseListReq(u.getCompanyCode(), u.getSupportCode());
                    return materialsRepository.getWarehouseList(req);
                }))
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> warehouseList.b(Resource.loadingWithData(null)))
                .a((f_2<List>) list -> warehouseList.b(Resource.success(list)),
                        e -> warehouseList.b(Resource.errorWithData(errorHandler.getErrorMessage(e), null)));
    }

    @Override
    public void loadData() {
        disposable = userRepository.loadCachedUser()
                .a((g) ((g<UserBean, t>) u -> {
                    WarehouseCodeReq body = new WarehouseCodeReq(warehouseCode);
                    return materialsRepository.getWarehouseCommodityList(body);
                }))
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> commodityListResult.b(Resource.loadingWithData(null)))
                .a((f_2<List>) list -> commodityListResult.b(Resource.success(list)),
                        e -> commodityListResult.b(Resource.errorWithData(errorHandler.getErrorMessage(e), null)));
    }

    public UserBean getCurrentUser() {
        return (UserBean) userRepository.loadCachedUser().b();
    }

    @Override
    public void searchCommodities(String keyword) {
        disposable = userRepository.loadCachedUser()
                .a((g) ((g<UserBean, t>) u -> {
                    // This sends the same request as loadData plus the keyword. Results go to
                    // commodityResult instead of commodityListResult, so search results and the
                    // full list are observed separately.
                    WarehouseCodeReq body = new WarehouseCodeReq(warehouseCode, keyword);
                    return materialsRepository.getWarehouseCommodityList(body);
                }))
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> commodityResult.b(Resource.loadingWithData(null)))
                .a((f_2<List>) list -> commodityResult.b(Resource.success(list)),
                        e -> commodityResult.b(Resource.errorWithData(errorHandler.getErrorMessage(e), null)));
    }

    @Override
    public void searchByBarcode(String barcode) {
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }
}
