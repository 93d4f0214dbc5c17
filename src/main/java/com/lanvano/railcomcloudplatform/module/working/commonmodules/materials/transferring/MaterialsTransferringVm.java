package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.transferring;

import android.app.Application;
import android.arch.lifecycle.l;
import android.text.TextUtils;

import b.a.a.b.a_2;
import b.a.b.b_2;
import b.a.d.f_2;
import b.a.d.g;
import b.a.t;

import com.b.a.a.i;
import com.b.a.b.d_2;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.item.Commodity;
import com.lanvano.railcomcloudplatform.data.model.item.MaterialsHeader;
import com.lanvano.railcomcloudplatform.data.model.item.TransferringReceiver;
import com.lanvano.railcomcloudplatform.data.model.item.UniqueCode;
import com.lanvano.railcomcloudplatform.data.model.request.CommittedTransferringCommodity;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.lanvano.railcomcloudplatform.data.repository.WarehouseRepository;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.AbsMaterialsModuleVm;

import java.util.ArrayList;
import java.util.List;

public class MaterialsTransferringVm extends AbsMaterialsModuleVm {

    /**
     * This is passed to every stock and scan query. It stays null until setModuleName is called.
     */
    private String moduleName;
    public l<Resource<List<TransferringReceiver>>> receiverList = new l<>();
    /**
     * The fragment observes this to put the receiver's name into the header and to keep the
     * receiver's user code.
     */
    public android.databinding.l<TransferringReceiver> selectedReceiver = new android.databinding.l<>();

    public MaterialsTransferringVm(Application application,
                                   UserRepository userRepository,
                                   WarehouseRepository materialsRepositoryImpl) {
        super(application, userRepository, materialsRepositoryImpl);
    }

    @Override
    public void loadData() {
        disposable = userRepository.loadCachedUser()
                .a((g) ((g<UserBean, t>) user -> materialsRepository.getTransferringStock(
                        user.getUserCode(), null, moduleName)))
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> commodityListResult.b(Resource.loadingWithData(null)))
                .a((f_2<List>) list -> commodityListResult.b(Resource.success(list)),
                        e -> commodityListResult.b(Resource.errorWithData(errorHandler.getErrorMessage(e), null)));
    }

    @Override
    public void searchCommodities(String keyword) {
        disposable = userRepository.loadCachedUser()
                .a((g) ((g<UserBean, t>) user -> materialsRepository.getTransferringStock(
                        user.getUserCode(), keyword, moduleName)))
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> commodityResult.b(Resource.loading()))
                .a((f_2<List>) list -> commodityResult.b(Resource.success(list)),
                        e -> commodityResult.b(Resource.error(errorHandler.getErrorMessage(e))));
    }

    @Override
    public void searchByBarcode(String barcode) {
        disposable = userRepository.loadCachedUser()
                .a((g) ((g<UserBean, t>) user -> materialsRepository.getScanCommodityList(
                        user.getUserCode(), barcode, null, moduleName)))
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> scanningCommodityResult.b(Resource.loading()))
                .a((f_2<List>) list -> scanningCommodityResult.b(Resource.success(list)),
                        e -> scanningCommodityResult.b(Resource.error(errorHandler.getErrorMessage(e))));
    }

    public void searchReceivers(String userName) {
        disposable = userRepository.loadCachedUser()
                .a((g) ((g<UserBean, t>) user -> materialsRepository.getTransferringReceiverList(
                        user.getSupportCode(), user.getGridding(), user.getUserCode(), userName)))
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> receiverList.b(Resource.loadingWithData(null)))
                .a((f_2<List>) list -> receiverList.b(Resource.success(list)),
                        e -> receiverList.b(Resource.errorWithData(errorHandler.getErrorMessage(e), null)));
    }

    /**
     * Validation runs before any request. On the first problem found it posts a toast and returns
     * without submitting. Checks run in this order: receiver, empty list, grid rules, then each
     * item.
     */
    public void commitTransfer(MaterialsHeader header, List<Commodity> items) {
        TransferringReceiver receiver = selectedReceiver.a();
        if (receiver == null) {
            toastMessage.b("请选择调拨接收人");
            return;
        }
        if (items.isEmpty()) {
            toastMessage.b("请选择物资");
            return;
        }

        // 检查网格和物资是否所有的都在本网格
        UserBean user = userRepository.getCachedUser();
        // Items whose genre code differs from "SCJY" go into this list. Null items are left out.
        List<Commodity> unMarketCommodities = new ArrayList<>(d_2.a(items, input -> {
            if (input == null) {
                return false;
            }
            return !"SCJY".equals(input.getGoodsGenreCode());
        }));
        // A user with no grid can submit only when every item has the "SCJY" genre code.
        if (TextUtils.isEmpty(user.getGridding()) && !unMarketCommodities.isEmpty()) {
            // 自己无网格不能提交的
            toastMessage.b("无网格用户无法提交非市场经营类型物资");
            return;
        }
        // The same restriction applies when the receiver is not in the same grid. For example, one
        // item with any other genre code blocks the whole submission.
        if (!receiver.isSameGrid() && !unMarketCommodities.isEmpty()) {
            // 不是同网格存在非市场经营的
            toastMessage.b("存在非市场经营类型物资，无法提交");
            return;
        }

        // 逐项检查
        for (Commodity commodity : items) {
            String target = commodity.getGoodsName();
            if (commodity.isUnique) {
                List<UniqueCode> uniqueCodes = commodity.getUniqueCodeList();
                if (uniqueCodes == null || uniqueCodes.isEmpty()) {
                    toastMessage.b("请选择" + target + "的唯一码");
                    return;
                }
            } else {
                if (commodity.getInputNum() == 0) {
                    toastMessage.b("请输入" + target + "的数量");
                    return;
                }
            }
        }
        // The user is loaded again inside the chain, and its company, support, user and grid
        // fields go into the request. The receiver and items are the ones validated above.
        disposable = userRepository.loadCachedUser()
                .a((g) ((g<UserBean, t>) user1 -> {
                    // 转换 Commodity 到 CommittedTransferringCommodity
                    List<CommittedTransferringCommodity> committedTransferringCommodities = com.b.a.b.l.a(items, commodity -> {
                        i.a(commodity);
                        return commodity.isUnique ?
                                new CommittedTransferringCommodity(
                                        commodity.getGoodsCode(),
                                        commodity.getGoodsName(),
                                        commodity.getGoodsBarCode(),
                                        commodity.getGoodsUnit(),
                                        commodity.getGoodsGenreCode(),
                                        commodity.getUniqueCodeList()) :
                                new CommittedTransferringCommodity(
                                        commodity.getGoodsCode(),
                                        commodity.getGoodsName(),
                                        commodity.getGoodsBarCode(),
                                        commodity.getGoodsUnit(),
                                        commodity.getInputNum(),
                                        commodity.getGoodsGenreCode(),
                                        commodity.getAveragePrice());

                    });
                    return materialsRepository.commitTransferring(
                            user1.getCompanyCode(),
                            user1.getCompanyName(),
                            user1.getSupportCode(),
                            user1.getSupportName(),
                            user1.getUserCode(),
                            user1.getUserName(),
                            receiver.getUserCode(),
                            receiver.getUserName(),
                            user1.getGridding(),
                            user1.getGriddingName(),
                            header.remark,
                            committedTransferringCommodities);
                }))
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> countResult.b(Resource.loadingWithData(null)))
                .a((f_2<Boolean>) result -> countResult.b(Resource.success(R.string.commit_success)),
                        e -> countResult.b(Resource.errorWithData(errorHandler.getErrorMessage(e), null)));
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }
}
