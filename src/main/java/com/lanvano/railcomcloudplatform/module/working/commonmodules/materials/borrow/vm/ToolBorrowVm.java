/*
 * Backs the tool borrow screens: it loads borrowable goods, searches them by keyword or scanned
 * code, and submits a borrow order. Each request first reads the cached user for its company,
 * support and user codes, then calls the warehouse repository. It then switches to the main thread
 * and posts a loading, success or error value into a LiveData. List results go to fields inherited
 * from AbsMaterialsModuleVm, and the order result goes to submitResult. submitBorrow checks its
 * input before any request starts.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.borrow.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import io.reactivex.SingleSource;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.lanvano.railcomcloudplatform.data.model.event.ScanningCommodity;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.item.BorrowOrdersVoItem;
import com.lanvano.railcomcloudplatform.data.model.item.Commodity;
import com.lanvano.railcomcloudplatform.data.model.item.MaterialsHeader;
import com.lanvano.railcomcloudplatform.data.model.request.BorrowGoodsListReq;
import com.lanvano.railcomcloudplatform.data.model.request.BorrowOrdersVoReq;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.lanvano.railcomcloudplatform.data.repository.WarehouseRepository;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.AbsMaterialsModuleVm;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Each request stores its disposable in the shared disposable field, so starting a new request
 * replaces the handle to the previous one.
 */
public class ToolBorrowVm extends AbsMaterialsModuleVm {

    /**
     * Holds the order result. It is loading once the request is subscribed, success with the
     * returned string, or error with a message from errorHandler.
     */
    public MutableLiveData<Resource<String>> submitResult = new MutableLiveData<>();

    public ToolBorrowVm(Application application,
                        UserRepository userRepository,
                        WarehouseRepository materialsRepository) {
        super(application, userRepository, materialsRepository);
    }

    @Override
    public void loadData() {
        // Loads the full list, passing neither a keyword nor a scan code, and posts the results to
        // commodityListResult.
        disposable = userRepository.loadCachedUser()
                .flatMap(new Function<UserBean, SingleSource<List<Commodity>>>() {
                    @Override
                    public SingleSource<List<Commodity>> apply(UserBean u) {
                        String companyCode = u.getCompanyCode();
                        String supportCode = u.getSupportCode();
                        String userCode = u.getUserCode();
                        BorrowGoodsListReq req = new BorrowGoodsListReq(companyCode,supportCode,userCode,null,null);
                        return materialsRepository.getBorrowGoodsList(req);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> commodityListResult.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<List>) list -> commodityListResult.setValue(Resource.success(list)),
                        throwable -> commodityListResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    @Override
    public void searchCommodities(String keyword) {
        // Loading is set in doOnSubscribe, so observers see the loading state before any response
        // can arrive.
        disposable = userRepository.loadCachedUser()
                .flatMap(new Function<UserBean, SingleSource<List<Commodity>>>() {
                    @Override
                    public SingleSource<List<Commodity>> apply(UserBean u) {
                        String companyCode = u.getCompanyCode();
                        String supportCode = u.getSupportCode();
                        String userCode = u.getUserCode();
                        // The keyword goes in the fourth argument, and results go to commodityResult
                        // rather than commodityListResult.
                        BorrowGoodsListReq req = new BorrowGoodsListReq(companyCode,supportCode,userCode,keyword,null);
                        return materialsRepository.getBorrowGoodsList(req);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> commodityResult.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<List>) list -> commodityResult.setValue(Resource.success(list)),
                        throwable -> commodityResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable))));
    }

    @Override
    public void searchByBarcode(String scanCode) {
        // This chain yields ScanningCommodity items rather than Commodity, so its function and
        // result types differ from the two list loaders.
        disposable = userRepository.loadCachedUser()
                .flatMap(new Function<UserBean, SingleSource<List<ScanningCommodity>>>() {
                    @Override
                    public SingleSource<List<ScanningCommodity>> apply(UserBean u) {
                        String companyCode = u.getCompanyCode();
                        String supportCode = u.getSupportCode();
                        String userCode = u.getUserCode();
                        // The scan code goes in the fifth argument and uses the by-code lookup.
                        // Results go to scanningCommodityResult.
                        BorrowGoodsListReq req = new BorrowGoodsListReq(companyCode,supportCode,userCode,null,scanCode);
                        return materialsRepository.getBorrowScanningCommodityList(req);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> scanningCommodityResult.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<List>) list -> scanningCommodityResult.setValue(Resource.success(list)),
                        throwable -> scanningCommodityResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable))));
    }


    /**
     * 提交工器具借用单
     *
     * @param header     表单头
     * @param commodities 已选择的物资列表
     */
    public void submitBorrow(MaterialsHeader header, List<Commodity> commodities) {
        // header.str is sent as the return time below. TextUtils.isEmpty treats null and "" alike,
        // and the method stops with a toast before any request is made.
        if (TextUtils.isEmpty(header.str)) {
            toastMessage.setValue("\u8bf7\u9009\u62e9\u5f52\u8fd8\u65e5\u671f");
            return;
        }
        // An empty selection also stops here, so submitResult gets no loading state when either
        // check fails.
        if (commodities.isEmpty()) {
            toastMessage.setValue("\u8bf7\u9009\u62e9\u7269\u8d44");
            return;
        }
        disposable = userRepository.loadCachedUser()
                .flatMap(new Function<UserBean, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(UserBean u) {
                        String companyCode = u.getCompanyCode();
                        String supportCode = u.getSupportCode();
                        String userCode = u.getUserCode();
                        String userName = u.getUserName();
                        // Lists.transform gives a lazy view, so each commodity is mapped when the
                        // list is read rather than here. A null element fails the check at that
                        // point.
                        List<BorrowOrdersVoItem> items = Lists.transform(commodities, commodity -> {
                            Preconditions.checkNotNull(commodity);
                            // Only these fields are copied from each commodity into its order
                            // item.
                            return new BorrowOrdersVoItem()
                                    .setBatchNumber(commodity.getBatchNumber())
                                    .setGoodsCode(commodity.getGoodsCode())
                                    .setGoodsName(commodity.getGoodsName())
                                    .setGoodsSpec(commodity.getGoodsSpec())
                                    .setGoodsBarCode(commodity.getGoodsBarCode())
                                    .setGoodsUnit(commodity.getGoodsUnit())
                                    .setUnitPrice(commodity.getUnitPrice())
                                    .setMac(commodity.getMac())
                                    .setSn(commodity.getSn())
                                    .setOutUserName(commodity.getOutUserName())
                                    .setOutUserCode(commodity.getOutUserCode());
                        });
                        // The remark and return time come from the form header, and the user name
                        // comes from the cached user along with the codes.
                        BorrowOrdersVoReq req = new BorrowOrdersVoReq();
                        req.setCompanyCode(companyCode);
                        req.setSupportCode(supportCode);
                        req.setUserCode(userCode);
                        req.setRemark(header.remark);
                        req.setReturnTime(header.str);
                        req.setUserName(userName);
                        req.setItems(items);
                        // A failure anywhere in the chain, including reading the cached user, ends
                        // in the error branch and posts a message through errorHandler.
                        return materialsRepository.commitBorrowOrders(req);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> submitResult.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<String>) result -> submitResult.setValue(Resource.success(result)),
                        throwable -> submitResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable))));
    }
}
