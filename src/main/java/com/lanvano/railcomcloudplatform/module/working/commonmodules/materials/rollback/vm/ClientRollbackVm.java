package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.rollback.vm;

import android.app.Application;
import android.arch.lifecycle.l;

import b.a.a.b.a_2;
import b.a.b.b_2;
import b.a.d.f_2;
import b.a.d.g;
import b.a.t;

import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.item.Commodity;
import com.lanvano.railcomcloudplatform.data.model.request.AllStockListByUserReq;
import com.lanvano.railcomcloudplatform.data.model.request.GoodsListBySCJYReq;
import com.lanvano.railcomcloudplatform.data.model.request.ScanCommodityListReq;
import com.lanvano.railcomcloudplatform.data.model.response.GuestClientRollbackOrdersInfoRes;
import com.lanvano.railcomcloudplatform.data.model.response.GuestClientRollbackOrdersSourceInfoRes;
import com.lanvano.railcomcloudplatform.data.model.response.GuestClientRollbackOrdersTypeInfoRes;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.lanvano.railcomcloudplatform.data.repository.WarehouseRepository;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.AbsMaterialsModuleVm;

import java.util.List;

/**
 * View model for the client rollback screen. Every request starts from repository.loadCachedUser()
 * and then calls the warehouse repository, often with the user's code.
 */
public class ClientRollbackVm extends AbsMaterialsModuleVm {

    // "0" loads the SCJY goods list, anything else the user's stock list
    private String type;

    /**
     * Each result holder below is given Resource.loading(), then Resource.success with the
     * response or Resource.error built by errorHandler, from the chains in this class.
     */
    public l<Resource<List<GuestClientRollbackOrdersTypeInfoRes>>> typeInfoResult = new l<>();
    public l<Resource<List<GuestClientRollbackOrdersSourceInfoRes>>> sourceInfoResult = new l<>();
    public l<Resource<Object>> saveResult = new l<>();

    public ClientRollbackVm(Application application, UserRepository repository, WarehouseRepository materialsRepository) {
        super(application, repository, materialsRepository);
    }

    @SuppressWarnings("unchecked")
    public void saveRollbackOrders(GuestClientRollbackOrdersInfoRes res) {
        // Every request method assigns this single disposable field, so after several calls it
        // refers to the latest chain.
        disposable = repository.loadCachedUser()
                .a((g<UserBean, t<Object>>) userBean -> {
                    res.setUserName(userBean.getUserName());
                    res.setUserCode(userBean.getUserCode());
                    return materialsRepository.saveGuestRollbackOrders(res);
                })
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> saveResult.b(Resource.loading()))
                .a(
                        result -> saveResult.b(Resource.success(result)),
                        throwable -> saveResult.b(Resource.error(errorHandler.getErrorMessage(throwable)))
                );
    }

    /**
     * The cached user only starts the chain here. None of its fields go into the type request.
     */
    public void loadRollbackTypes() {
        disposable = repository.loadCachedUser()
                .a((g<UserBean, t<List<GuestClientRollbackOrdersTypeInfoRes>>>) userBean -> materialsRepository.getGuestRollbackTypeInfo())
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> typeInfoResult.b(Resource.loading()))
                .a(
                        list -> typeInfoResult.b(Resource.success(list)),
                        throwable -> typeInfoResult.b(Resource.error(errorHandler.getErrorMessage(throwable)))
                );
    }

    /**
     * As with the types, the user fields are not used in the source request.
     */
    public void loadRollbackSources() {
        disposable = repository.loadCachedUser()
                .a((g<UserBean, t<List<GuestClientRollbackOrdersSourceInfoRes>>>) userBean -> materialsRepository.getGuestRollbackSourceInfo())
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> sourceInfoResult.b(Resource.loading()))
                .a(
                        list -> sourceInfoResult.b(Resource.success(list)),
                        throwable -> sourceInfoResult.b(Resource.error(errorHandler.getErrorMessage(throwable)))
                );
    }

    @SuppressWarnings("unchecked")
    @Override
    public void loadData() {

        if (type.equals("0")) {
            disposable = repository.loadCachedUser()
                    .a((g<UserBean, t<List<Commodity>>>) userBean ->
                            materialsRepository.getGoodsListBySCJY(new GoodsListBySCJYReq(userBean.getUserCode())))
                    .a(a_2.a())
                    .a((f_2<b_2>) disposable -> commodityListResult.b(Resource.loading()))
                    .a(
                            list -> commodityListResult.b(Resource.success(list)),
                            throwable -> commodityListResult.b(Resource.error(errorHandler.getErrorMessage(throwable)))
                    );
        } else {
            disposable = repository.loadCachedUser()
                    .a((g<UserBean, t<List<Commodity>>>) userBean ->
                            materialsRepository.getAllStockListByUser(new AllStockListByUserReq(userBean.getUserCode(), "")))
                    .a(a_2.a())
                    .a((f_2<b_2>) disposable -> commodityListResult.b(Resource.loading()))
                    .a(
                            list -> commodityListResult.b(Resource.success(list)),
                            throwable -> commodityListResult.b(Resource.error(errorHandler.getErrorMessage(throwable)))
                    );
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void searchCommodities(String name) {

        if (type.equals("0")) {
            disposable = repository.loadCachedUser()
                    .a((g<UserBean, t<List<Commodity>>>) userBean ->
                            materialsRepository.getGoodsListBySCJY(new GoodsListBySCJYReq(userBean.getUserCode(), name)))
                    .a(a_2.a())
                    .a((f_2<b_2>) disposable -> commodityResult.b(Resource.loading()))
                    .a(
                            list -> commodityResult.b(Resource.success(list)),
                            throwable -> commodityResult.b(Resource.error(errorHandler.getErrorMessage(throwable)))
                    );
        } else {
            disposable = repository.loadCachedUser()
                    .a((g<UserBean, t<List<Commodity>>>) userBean ->
                            materialsRepository.getAllStockListByUser(new AllStockListByUserReq(userBean.getUserCode(), name, "")))
                    .a(a_2.a())
                    .a((f_2<b_2>) disposable -> commodityResult.b(Resource.loading()))
                    .a(
                            list -> commodityResult.b(Resource.success(list)),
                            throwable -> commodityResult.b(Resource.error(errorHandler.getErrorMessage(throwable)))
                    );
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void searchByBarcode(String barcode) {
        disposable = repository.loadCachedUser()
                .a((g<UserBean, t<List<Commodity>>>) userBean ->
                        materialsRepository.getScanningCommodityList(new ScanCommodityListReq(userBean.getUserCode(), barcode, "", "")))
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> scanningCommodityResult.b(Resource.loading()))
                .a(
                        list -> scanningCommodityResult.b(Resource.success(list)),
                        throwable -> scanningCommodityResult.b(Resource.error(errorHandler.getErrorMessage(throwable)))
                );
    }

    public void setType(String type) {
        this.type = type;
    }
}
