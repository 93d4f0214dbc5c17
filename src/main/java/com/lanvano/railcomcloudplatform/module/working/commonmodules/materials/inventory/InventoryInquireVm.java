/*
 * Holds the data behind the inventory inquiry screens: one MutableLiveData per query, three for
 * lists and three for single-record details. Each query method loads the cached user and builds a
 * request from its company and support codes, plus the user code except in the warehouse detail,
 * plus the caller's arguments. It then calls the matching WarehouseRepository method and publishes
 * a loading Resource, then a success or error Resource, into its own LiveData. Every call stores
 * its subscription in the inherited disposable field, replacing the previous reference.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.inventory;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.SingleSource;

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

public class InventoryInquireVm extends
        AbsMaterialsModuleVm {

    /**
     * Written only by queryWarehouseStock.
     */
    public MutableLiveData<Resource<List<WarehouseStockList>>> warehouseStockData = new MutableLiveData<>();

    /**
     * Written only by queryGuestStock.
     */
    public MutableLiveData<Resource<List<GuestStockList>>> guestStockData = new MutableLiveData<>();

    /**
     * Written only by queryGridStock; observed by GridFrag.
     */
    public MutableLiveData<Resource<List<GridStockList>>> gridStockData = new MutableLiveData<>();

    /**
     * Written only by queryGuestStockDetail.
     */
    public MutableLiveData<Resource<GuestStockRes>> guestStockResData = new MutableLiveData<>();

    /**
     * Written only by queryGridStockDetail; observed by GridDetailsAct.
     */
    public MutableLiveData<Resource<GridStockRes>> gridStockResData = new MutableLiveData<>();

    /**
     * Written only by queryWarehouseStockDetail.
     */
    public MutableLiveData<Resource<WarehouseStockRes>> warehouseStockResData = new MutableLiveData<>();

    public InventoryInquireVm(Application app, UserRepository userRepository,
                              WarehouseRepository materialsRepository) {
        // userRepository, materialsRepository, errorHandler and disposable, used by the queries
        // below, are inherited from AbsMaterialsModuleVm.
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

    /**
     * In WarehouseStockQueryReq the keyword comes before the user code, while the guest and grid
     * list requests take it last; arguments follow each constructor's own order.
     */
    public void queryWarehouseStock(String searchKeyword) {
        // The repository call starts only after the cached user arrives, because the request needs
        // that user's codes.
        disposable = userRepository.loadCachedUser()

                .flatMap(userBean -> {

                    String companyCode = userBean.getCompanyCode();
                    String supportCode = userBean.getSupportCode();
                    String userCode = userBean.getUserCode();
                    WarehouseStockQueryReq req = new WarehouseStockQueryReq(companyCode, supportCode,
                            searchKeyword, userCode);
                    return materialsRepository.getWarehouseStockList(req);
                })

                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // Set when the chain is subscribed, before any response, so observers can show
                    // progress; the loading value carries no list.
                    warehouseStockData.setValue(Resource.loadingWithData(null));
                })
                .subscribe((Consumer<List<WarehouseStockList>>) list -> {
                            // setValue is used because observeOn above delivers results on the
                            // main thread, where LiveData.setValue must be called; errors become
                            // errorHandler's message text, which screens toast.
                            warehouseStockData.setValue(Resource.success(list));

                        },
                        throwable -> warehouseStockData.setValue(Resource.error(errorHandler.getErrorMessage(throwable)))

                );
    }

    /**
     * Same flow as queryWarehouseStock, using the guest list request with the keyword last.
     */
    public void queryGuestStock(String searchKeyword) {
        disposable = userRepository.loadCachedUser()

                .flatMap(userBean -> {

                    String companyCode = userBean.getCompanyCode();
                    String supportCode = userBean.getSupportCode();
                    String userCode = userBean.getUserCode();
                    GuestStockListReq req = new GuestStockListReq(companyCode, supportCode,
                            userCode, searchKeyword);
                    return materialsRepository.getGuestStockList(req);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    guestStockData.setValue(Resource.loadingWithData(null));
                })
                .subscribe((Consumer<List<GuestStockList>>) list -> {
                            guestStockData.setValue(Resource.success(list));

                        },
                        throwable -> guestStockData.setValue(Resource.error(errorHandler.getErrorMessage(throwable)))

                );
    }

    /**
     * Called from GridFrag's refresh; the keyword may be null on the first refresh or ""
     * afterwards, and is passed on unchanged.
     */
    public void queryGridStock(String searchKeyword) {
        disposable = userRepository.loadCachedUser()

                .flatMap(userBean -> {

                    String companyCode = userBean.getCompanyCode();
                    String supportCode = userBean.getSupportCode();
                    String userCode = userBean.getUserCode();
                    GridStockListReq req = new GridStockListReq(companyCode, supportCode,
                            userCode, searchKeyword);
                    return materialsRepository.getGridStockList(req);
                })

                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    gridStockData.setValue(Resource.loadingWithData(null));
                })
                .subscribe((Consumer<List<GridStockList>>) list -> {
                            gridStockData.setValue(Resource.success(list));

                        },
                        throwable -> gridStockData.setValue(Resource.error(errorHandler.getErrorMessage(throwable)))

                );
    }

    public void queryGuestStockDetail(String guestCode, String goodCode) {
        disposable = userRepository.loadCachedUser()
                .flatMap(userBean -> {

                    String companyCode = userBean.getCompanyCode();
                    String supportCode = userBean.getSupportCode();
                    String userCode = userBean.getUserCode();
                    // guestCode and goodCode follow the user's company, support and user codes.
                    GuestStockReq req = new GuestStockReq(companyCode, supportCode, userCode, guestCode, goodCode);
                    return materialsRepository.getGuestStock(req);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    guestStockResData.setValue(Resource.loadingWithData(null));
                })
                .subscribe((Consumer<GuestStockRes>) gtw -> {
                            guestStockResData.setValue(Resource.success(gtw));
                        },
                        throwable -> {
                            guestStockResData.setValue(Resource.error(errorHandler.getErrorMessage(throwable)));
                        }
                );
    }

    public void queryGridStockDetail(String gridCode, String goodsCode, String goodsGenreCode) {
        disposable = userRepository.loadCachedUser()
                .flatMap(userBean -> {

                    String companyCode = userBean.getCompanyCode();
                    String supportCode = userBean.getSupportCode();
                    String userCode = userBean.getUserCode();
                    // The three codes from the GridDetailsAct intent follow the user's company,
                    // support and user codes.
                    GridStockReq req = new GridStockReq(companyCode, supportCode, userCode, gridCode, goodsCode, goodsGenreCode);
                    return materialsRepository.getGridStock(req);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    gridStockResData.setValue(Resource.loadingWithData(null));
                })
                .subscribe((Consumer<GridStockRes>) gtw -> {
                            gridStockResData.setValue(Resource.success(gtw));
                        },
                        throwable -> {
                            // GridDetailsAct toasts this message and dismisses its loading dialog.
                            gridStockResData.setValue(Resource.error(errorHandler.getErrorMessage(throwable)));
                        }
                );
    }

    public void queryWarehouseStockDetail(String warehouseCode, String goodsCode) {
        disposable = userRepository.loadCachedUser()
                .flatMap(userBean -> {

                    String companyCode = userBean.getCompanyCode();
                    String supportCode = userBean.getSupportCode();
                    // The only query here without the user code: the request holds company,
                    // support, warehouse and goods codes.
                    WarehouseStockReq req = new WarehouseStockReq(companyCode, supportCode, warehouseCode, goodsCode);
                    return materialsRepository.getWarehouseStock(req);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    warehouseStockResData.setValue(Resource.loadingWithData(null));
                })
                .subscribe((Consumer<WarehouseStockRes>) gtw -> {
                            warehouseStockResData.setValue(Resource.success(gtw));
                        },
                        throwable -> {
                            warehouseStockResData.setValue(Resource.error(errorHandler.getErrorMessage(throwable)));
                        }
                );
    }
}
