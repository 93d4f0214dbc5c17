package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.inventory;

import android.app.Application;
import android.arch.lifecycle.l;

import b.a.a.b.a_2;
import b.a.b.b_2;
import b.a.d.f_2;
import b.a.d.g;
import b.a.t;

import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.repository.WarehouseRepository;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.item.GridStockList;
import com.lanvano.railcomcloudplatform.data.model.item.GuestStockList;
import com.lanvano.railcomcloudplatform.data.model.item.WarehouseStockList;
import com.lanvano.railcomcloudplatform.data.model.request.GridStockListReq;
import com.lanvano.railcomcloudplatform.data.model.request.GridStockReq;
import com.lanvano.railcomcloudplatform.data.model.request.GuestStockListReq;
import com.lanvano.railcomcloudplatform.data.model.request.GuestStockReq;
import com.lanvano.railcomcloudplatform.data.model.request.WarehouseStockQueryReq;
import com.lanvano.railcomcloudplatform.data.model.request.WarehouseStockReq;
import com.lanvano.railcomcloudplatform.data.model.response.GridStockRes;
import com.lanvano.railcomcloudplatform.data.model.response.GuestStockRes;
import com.lanvano.railcomcloudplatform.data.model.response.WarehouseStockRes;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.AbsMaterialsModuleVm;

import java.util.List;

/**
 * Stock queries for the person, grid and warehouse tabs and their detail screens. Each query
 * writes loading, then success or error, into its own field.
 */
public class InventoryInquireVm extends
        AbsMaterialsModuleVm {

    /**
     * List fields feed the tabs. The *ResData fields feed the detail screens.
     */
    public l<Resource<List<WarehouseStockList>>> warehouseStockData = new l<>();

    public l<Resource<List<GuestStockList>>> guestStockData = new l<>();

    public l<Resource<List<GridStockList>>> gridStockData = new l<>();

    public l<Resource<GuestStockRes>> guestStockResData = new l<>();

    public l<Resource<GridStockRes>> gridStockResData = new l<>();

    public l<Resource<WarehouseStockRes>> warehouseStockResData = new l<>();

    public InventoryInquireVm(Application app, UserRepository userRepository,
                              WarehouseRepository materialsRepository) {
        super(app, userRepository, materialsRepository);
    }

    @Override
    public void searchByBarcode(String barcode) {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void searchCommodities(String keyword) {

    }

    public void queryWarehouseStock(String searchKeyword) {
        // Each query first loads the user to get company, support and user codes, then chains the
        // stock request. It overwrites the shared disposable field, so only the latest query's
        // reference is kept.
        disposable = userRepository.getUserInfo()

                .a((g<UserBean, t>) userBean -> {

                    String companyCode = userBean.getCompanyCode();
                    String supportCode = userBean.getSupportCode();
                    String userCode = userBean.getUserCode();
                    // Argument order here is keyword before user code, unlike the guest and grid
                    // list requests.
                    WarehouseStockQueryReq req = new WarehouseStockQueryReq(companyCode, supportCode,
                            searchKeyword, userCode);
                    return materialsRepository.getWarehouseStockList(req);
                })

                .a(a_2.a())
                .a((f_2<b_2>) disposable -> {
                    warehouseStockData.b(Resource.loading(null));
                })
                .a((f_2<List<WarehouseStockList>>) list -> {
                            warehouseStockData.b(Resource.success(list));

                        },
                        (f_2<Throwable>) throwable -> warehouseStockData.b(Resource.error(errorHandler.getErrorMessage(throwable)))

                );
    }

    public void queryGuestStock(String searchKeyword) {
        disposable = userRepository.getUserInfo()

                .a((g<UserBean, t>) userBean -> {

                    String companyCode = userBean.getCompanyCode();
                    String supportCode = userBean.getSupportCode();
                    String userCode = userBean.getUserCode();
                    GuestStockListReq req = new GuestStockListReq(companyCode, supportCode,
                            userCode, searchKeyword);
                    return materialsRepository.getGuestStockList(req);
                })
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> {
                    guestStockData.b(Resource.loading(null));
                })
                .a((f_2<List<GuestStockList>>) list -> {
                            guestStockData.b(Resource.success(list));

                        },
                        (f_2<Throwable>) throwable -> guestStockData.b(Resource.error(errorHandler.getErrorMessage(throwable)))

                );
    }

    public void queryGridStock(String searchKeyword) {
        disposable = userRepository.getUserInfo()

                .a((g<UserBean, t>) userBean -> {

                    String companyCode = userBean.getCompanyCode();
                    String supportCode = userBean.getSupportCode();
                    String userCode = userBean.getUserCode();
                    // searchKeyword may be null or "" when it comes from GridFrag's refresh.
                    GridStockListReq req = new GridStockListReq(companyCode, supportCode,
                            userCode, searchKeyword);
                    return materialsRepository.getGridStockList(req);
                })

                .a(a_2.a())
                .a((f_2<b_2>) disposable -> {
                    gridStockData.b(Resource.loading(null));
                })
                .a((f_2<List<GridStockList>>) list -> {
                            gridStockData.b(Resource.success(list));

                        },
                        (f_2<Throwable>) throwable -> gridStockData.b(Resource.error(errorHandler.getErrorMessage(throwable)))

                );
    }

    public void queryGuestStockDetail(String guestCode, String goodCode) {
        disposable = userRepository.getUserInfo()
                .a((g<UserBean, t>) userBean -> {

                    String companyCode = userBean.getCompanyCode();
                    String supportCode = userBean.getSupportCode();
                    String userCode = userBean.getUserCode();
                    // Sends the user code as well as the guest and goods codes.
                    GuestStockReq req = new GuestStockReq(companyCode, supportCode, userCode, guestCode, goodCode);
                    return materialsRepository.getGuestStock(req);
                })
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> {
                    guestStockResData.b(Resource.loading(null));
                })
                .a((f_2<GuestStockRes>) gtw -> {
                            guestStockResData.b(Resource.success(gtw));
                        },
                        (f_2<Throwable>) throwable -> {
                            guestStockResData.b(Resource.error(errorHandler.getErrorMessage(throwable)));
                        }
                );
    }

    public void queryGridStockDetail(String gridCode, String goodsCode, String goodsGenreCode) {
        disposable = userRepository.getUserInfo()
                .a((g<UserBean, t>) userBean -> {

                    String companyCode = userBean.getCompanyCode();
                    String supportCode = userBean.getSupportCode();
                    String userCode = userBean.getUserCode();
                    // All three codes come from GridDetailsAct's route extras and may be null if a
                    // key was missing.
                    GridStockReq req = new GridStockReq(companyCode, supportCode, userCode, gridCode, goodsCode, goodsGenreCode);
                    return materialsRepository.getGridStock(req);
                })
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> {
                    gridStockResData.b(Resource.loading(null));
                })
                .a((f_2<GridStockRes>) gtw -> {
                            gridStockResData.b(Resource.success(gtw));
                        },
                        (f_2<Throwable>) throwable -> {
                            gridStockResData.b(Resource.error(errorHandler.getErrorMessage(throwable)));
                        }
                );
    }

    public void queryWarehouseStockDetail(String warehouseCode, String goodsCode) {
        disposable = userRepository.getUserInfo()
                .a((g<UserBean, t>) userBean -> {

                    String companyCode = userBean.getCompanyCode();
                    String supportCode = userBean.getSupportCode();
                    // Unlike the other queries, the warehouse detail request carries no user code.
                    WarehouseStockReq req = new WarehouseStockReq(companyCode, supportCode, warehouseCode, goodsCode);
                    return materialsRepository.getWarehouseStock(req);
                })
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> {
                    warehouseStockResData.b(Resource.loading(null));
                })
                .a((f_2<WarehouseStockRes>) gtw -> {
                            warehouseStockResData.b(Resource.success(gtw));
                        },
                        (f_2<Throwable>) throwable -> {
                            warehouseStockResData.b(Resource.error(errorHandler.getErrorMessage(throwable)));
                        }
                );
    }
}
