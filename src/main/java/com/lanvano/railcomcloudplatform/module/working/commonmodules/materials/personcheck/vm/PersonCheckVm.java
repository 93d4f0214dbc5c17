/*
 * Feeds a person-check materials screen with commodity data and sends the finished check back.
 * Each operation first reads the cached user reactively, then calls the warehouse repository with
 * that user's codes. Results return on the Android main thread and go to separate LiveData
 * holders: the full list goes to commodityListResult, keyword search results go to
 * commodityResult, and the submission outcome goes to result. Every call reassigns the inherited
 * disposable field, so a later call replaces the reference kept from an earlier one.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.personcheck.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.lanvano.railcomcloudplatform.data.repository.WarehouseRepository;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.request.GuestStockListReq;
import com.lanvano.railcomcloudplatform.data.model.response.GuestStockCheckOrdersRes;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.AbsMaterialsModuleVm;

public class PersonCheckVm extends AbsMaterialsModuleVm {

    /**
     * Holds the state of the latest submitCheck call. It is set to loading on subscribe, then to
     * success carrying the server response, or to error carrying the message errorHandler derives
     * from the throwable.
     */
    public MutableLiveData<Resource<Object>> result = new MutableLiveData<>();

    public PersonCheckVm(Application application, UserRepository userRepository, WarehouseRepository materialsRepository) {
        super(application, userRepository, materialsRepository);
    }

    /**
     * Reads the cached user synchronously, unlike the reactive loadCachedUser that the load and
     * submit pipelines use.
     */
    public UserBean getUser() {
        return userRepository.getCachedUser();
    }

    @Override
    public void loadData() {
        // Builds the request from the company code, the support code (passed in the line-code
        // position) and the user code, with no keyword. The loading state is posted with null data
        // through loadingWithData.
        disposable = userRepository.loadCachedUser()
                .flatMap(userBean -> {
                    String companyCode = userBean.getCompanyCode();
                    String lineCode = userBean.getSupportCode();
                    String userCode = userBean.getUserCode();
                    GuestStockListReq request = new GuestStockListReq(companyCode, lineCode, userCode);
                    return materialsRepository.getGuestStockCommodityList(request);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> commodityListResult.setValue(Resource.loadingWithData(null)))
                .subscribe(data -> commodityListResult.setValue(Resource.success(data)),
                        throwable -> commodityListResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable)))
                );
    }

    @Override
    public void searchCommodities(String key) {
        disposable = userRepository.loadCachedUser()
                .flatMap(userBean -> {
                    String companyCode = userBean.getCompanyCode();
                    String lineCode = userBean.getSupportCode();
                    String userCode = userBean.getUserCode();
                    // Uses the same request as loadData plus the search key. Results go to
                    // commodityResult instead of commodityListResult, so observers can tell the
                    // full list apart from search results.
                    GuestStockListReq request = new GuestStockListReq(companyCode, lineCode, userCode, key);
                    return materialsRepository.getGuestStockCommodityList(request);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> commodityResult.setValue(Resource.loading()))
                .subscribe(data -> commodityResult.setValue(Resource.success(data)),
                        throwable -> commodityResult.setValue(Resource.error(errorHandler.getErrorMessage(throwable)))
                );
    }

    @Override
    public void searchByBarcode(String barcode) {

    }

    public void submitCheck(GuestStockCheckOrdersRes body) {
        disposable = userRepository.loadCachedUser()
                .flatMap(userBean -> {
                    // Writes the current user's code into the caller's body object before sending
                    // it, so the passed object still carries that code after the call.
                    body.setUserCode(userBean.getUserCode());
                    return materialsRepository.saveGuestStockCheckOrders(body);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> result.setValue(Resource.loading()))
                .subscribe(response -> result.setValue(Resource.success(response)),
                        throwable -> result.setValue(Resource.error(errorHandler.getErrorMessage(throwable)))
                );
    }

}
