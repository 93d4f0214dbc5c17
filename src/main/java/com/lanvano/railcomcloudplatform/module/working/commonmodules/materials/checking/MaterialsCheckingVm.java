package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.checking;

import android.app.Application;

import b.a.b.b_2;
import b.a.d.f_2;
import b.a.d.g;
import b.a.t;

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
        // Same stock call as searchCommodities but with no input, and the result goes to
        // commodityListResult instead.
        disposable = userRepository.loadCachedUser()
                .a((g) ((g<UserBean, t>) user -> materialsRepository.getCheckingStock(user.getUserCode(), null)))
                .a(b.a.a.b.a_2.a())
                .a((f_2<b_2>) disposable -> commodityListResult.b(Resource.loading(null)))
                .a((f_2<List>) commodityResults -> commodityListResult.b(Resource.success(commodityResults)),
                        error -> commodityListResult.b(Resource.error(errorHandler.getErrorMessage(error),
                                null)));
    }

    @Override
    public void searchCommodities(String input) {
        disposable = userRepository.loadCachedUser()
                .a((g) ((g<UserBean, t>) user -> materialsRepository.getCheckingStock(user.getUserCode(), input)))
                .a(b.a.a.b.a_2.a())
                .a((f_2<b_2>) disposable -> commodityResult.b(Resource.loading()))
                .a((f_2<List>) commodityResults -> commodityResult.b(Resource.success(commodityResults)),
                        error -> commodityResult.b(Resource.error(errorHandler.getErrorMessage(error))));
    }

    @Override
    public void searchByBarcode(String barcode) {
        disposable = userRepository.loadCachedUser()
                .a((g) ((g<UserBean, t>) user -> materialsRepository.getScanCommodityList(user.getUserCode(),
                        barcode, "PD", null)))
                .a(b.a.a.b.a_2.a())
                .a((f_2<b_2>) disposable -> scanningCommodityResult.b(Resource.loading()))
                .a((f_2<List>) commodityResults -> scanningCommodityResult.b(Resource.success(commodityResults)),
                        error -> scanningCommodityResult.b(Resource.error(errorHandler.getErrorMessage(error))));
    }

    /**
     * Drives countResult, which MaterialsCheckingFrag uses for its loading dialog and to close the
     * screen.
     */
    public void commit(List<CommittedCheckingCommodity> listType) {
        disposable = userRepository.loadCachedUser()
                .a((g) ((g<UserBean, t>) user -> {
                    String userCode = user.getUserCode();
                    return materialsRepository.commitChecking(userCode, listType);
                }))
                .a(b.a.a.b.a_2.a())
                .a((f_2<b_2>) disposable -> countResult.b(Resource.loading(null)))
                .a((f_2<String>) response -> countResult.b(Resource.success(R.string.commit_success)),
                        error -> countResult.b(Resource.error(errorHandler.getErrorMessage(error),
                                null)));
    }
}
