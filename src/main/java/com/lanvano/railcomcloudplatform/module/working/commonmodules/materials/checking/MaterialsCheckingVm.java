/*
 * Supplies the shared materials screens with checking stock, barcode lookups and the final
 * submission. Each method makes one repository call, moves its result to the main thread and
 * reports loading, success and error to a LiveData from the base class: commodityListResult,
 * commodityResult, scanningCommodityResult or countResult. The loading state is set in
 * doOnSubscribe, which runs on the subscribing thread, so these methods need to be called from the
 * main thread, where LiveData.setValue is allowed.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.checking;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.app.Application;

import io.reactivex.functions.Consumer;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.request.CommittedCheckingCommodity;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.lanvano.railcomcloudplatform.data.repository.WarehouseRepository;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.AbsMaterialsModuleVm;

import java.util.List;

/**
 * Every request first loads the cached user and uses its user code. Each one overwrites
 * disposable, so only the latest request stays referenced.
 */
public class MaterialsCheckingVm extends AbsMaterialsModuleVm {

    public MaterialsCheckingVm(Application application, UserRepository userRepository,
            WarehouseRepository warehouseRepository) {
        super(application, userRepository, warehouseRepository);
    }

    @Override
    public void loadData() {
        // A null filter fetches the full checking stock. Loading and error use the data-carrying
        // forms with null data, unlike the search methods.
        disposable = userRepository.loadCachedUser()
                .flatMap(user -> materialsRepository.getCheckingStock(user.getUserCode(), null))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> commodityListResult.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<List>) commodityResults -> commodityListResult.setValue(Resource.success(commodityResults)),
                        error -> commodityListResult.setValue(Resource.errorWithData(errorHandler.getErrorMessage(error),
                                null)));
    }

    @Override
    public void searchCommodities(String input) {
        // Same stock call as loadData, but with the typed input as the filter, reported to
        // commodityResult.
        disposable = userRepository.loadCachedUser()
                .flatMap(user -> materialsRepository.getCheckingStock(user.getUserCode(), input))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> commodityResult.setValue(Resource.loading()))
                .subscribe((Consumer<List>) commodityResults -> commodityResult.setValue(Resource.success(commodityResults)),
                        error -> commodityResult.setValue(Resource.error(errorHandler.getErrorMessage(error))));
    }

    @Override
    public void searchByBarcode(String barcode) {
        // Looks up goods for a scanned barcode, passing the fixed argument "PD" and null as the
        // last argument; results go to scanningCommodityResult.
        disposable = userRepository.loadCachedUser()
                .flatMap(user -> materialsRepository.getScanCommodityList(user.getUserCode(),
                        barcode, "PD", null))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> scanningCommodityResult.setValue(Resource.loading()))
                .subscribe((Consumer<List>) commodityResults -> scanningCommodityResult.setValue(Resource.success(commodityResults)),
                        error -> scanningCommodityResult.setValue(Resource.error(errorHandler.getErrorMessage(error))));
    }

    public void commit(List<CommittedCheckingCommodity> listType) {
        // The server's response string is ignored: success always carries the commit_success
        // resource id, which the fragment shows as a toast before finishing. Errors carry the
        // handler's message with null data.
        disposable = userRepository.loadCachedUser()
                .flatMap(user -> {
                    String userCode = user.getUserCode();
                    return materialsRepository.commitChecking(userCode, listType);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> countResult.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<String>) response -> countResult.setValue(Resource.success(R.string.commit_success)),
                        error -> countResult.setValue(Resource.errorWithData(errorHandler.getErrorMessage(error),
                                null)));
    }
}
