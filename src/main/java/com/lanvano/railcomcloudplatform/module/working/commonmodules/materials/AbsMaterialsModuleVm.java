package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials;

import android.app.Application;
import android.arch.lifecycle.l;
import android.databinding.k;
import android.databinding.m;

import b.a.a.b.a_2;
import b.a.b.b_2;
import b.a.d.f_2;
import b.a.d.g;
import b.a.t;

import com.b.a.a.i;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.lanvano.railcomcloudplatform.data.repository.WarehouseRepository;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.event.ScanningCommodity;
import com.lanvano.railcomcloudplatform.data.model.item.Commodity;
import com.lanvano.railcomcloudplatform.data.model.item.UniqueCode;
import com.lanvano.railcomcloudplatform.data.model.request.BasicGoodsReq;
import com.mimetor.base.databinding.BaseRequestViewModel;

import java.util.List;

/**
 * Base for the material module screens. CommodityListFrag picks the subclass by module name and
 * reads its result fields. So every subclass must provide keyword search, barcode search and
 * loading.
 */
public abstract class AbsMaterialsModuleVm extends BaseRequestViewModel {

    protected final UserRepository userRepository;
    protected final WarehouseRepository materialsRepository;
    protected final ResponseHelper errorHandler;

    public l<Resource<List<Commodity>>> commodityListResult = new l<>();
    public m<Commodity> selectedCommodity = new k<>();
    public boolean hasMore = true;
    public l<Resource<Integer>> countResult = new l<>();
    public l<Resource<List<UniqueCode>>> uniqueCodeResult = new l<>();
    public l<Resource<List<ScanningCommodity>>> scanningCommodityResult = new l<>();
    public l<Resource<List<Commodity>>> commodityResult = new l<>();

    public AbsMaterialsModuleVm(final Application application,
                                final UserRepository userRepository,
                                final WarehouseRepository materialsRepository) {
        super(application);
        this.userRepository = i.a(userRepository);
        this.materialsRepository = i.a(materialsRepository);
        errorHandler = ResponseHelper.getInstance(context);
    }

    public abstract void searchCommodities(final String kw);

    public abstract void searchByBarcode(final String barcode);

    public abstract void loadData();

    /**
     * Re-runs loadData() unchanged, so refreshing behaves exactly like the subclass's first load.
     */
    public void reload() {
        loadData();
    }

    /**
     * The type value "saleOut" selects the sale-out unique-code request. Any other value, null
     * included, falls through to the transferring request. Both branches report to
     * uniqueCodeResult: loading with null data first, then the list or the message from
     * errorHandler.
     */
    void fetchMaterials(String index, String code, String type) {
        if ("saleOut".equals(type)) {
            // Assigning here replaces whatever the field held before, so only the most recent
            // request is kept in disposable.
            disposable = userRepository.loadCachedUser()
                    .a((g<UserBean, t>) userBean -> materialsRepository
                            .getUniqueCodeList(new BasicGoodsReq(userBean.getUserCode(), index, code)))
                    .a(a_2.a())
                    .a((f_2<b_2>) __ -> uniqueCodeResult.b(Resource.loadingWithData(null)))
                    .a((f_2<List>) data -> uniqueCodeResult.b(Resource.success(data)),
                            e -> uniqueCodeResult.b(Resource.error(errorHandler.getErrorMessage(e))));
        } else {
            disposable = userRepository.loadCachedUser()
                    .a((g<UserBean, t>) userBean -> materialsRepository
                            .getTransferringUniqueCodeList(userBean.getUserCode(), index, code))
                    .a(a_2.a())
                    .a((f_2<b_2>) __ -> uniqueCodeResult.b(Resource.loadingWithData(null)))
                    .a((f_2<List>) data -> uniqueCodeResult.b(Resource.success(data)),
                            e -> uniqueCodeResult.b(Resource.error(errorHandler.getErrorMessage(e))));
        }
    }
}
