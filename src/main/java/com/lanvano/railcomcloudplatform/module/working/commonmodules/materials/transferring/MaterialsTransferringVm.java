/*
 * Holds the state and requests of the transferring request flow: the transferable stock list,
 * keyword and barcode searches, the receiver search, the chosen receiver and the final commit.
 * Each request reads the cached user, passes the user's codes and the module name to a
 * WarehouseRepository call, and posts loading, success or error Resources to LiveData on the main
 * thread. commitTransfer checks the receiver, the grid rules and each item in turn, posting the
 * first failure to toastMessage and stopping there. After that it converts the items and submits
 * them with the sender and receiver details and the remark.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.transferring;

import com.google.common.collect.Lists;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.text.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import com.google.common.base.Preconditions;
import com.google.common.collect.Collections2;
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
     * Sent with each stock and scan query; it stays null until setModuleName is called.
     */
    private String moduleName;
    public MutableLiveData<Resource<List<TransferringReceiver>>> receiverList = new MutableLiveData<>();
    /**
     * The form watches this field to fill its header, and commitTransfer reads it as the receiver.
     */
    public ObservableField<TransferringReceiver> selectedReceiver = new ObservableField<>();

    public MaterialsTransferringVm(Application application,
                                   UserRepository userRepository,
                                   WarehouseRepository materialsRepositoryImpl) {
        super(application, userRepository, materialsRepositoryImpl);
    }

    @Override
    public void loadData() {
        // Stock is scoped to the current user's code with no keyword, and results go to the
        // inherited commodityListResult.
        disposable = userRepository.loadCachedUser()
                .flatMap(user -> materialsRepository.getTransferringStock(
                        user.getUserCode(), null, moduleName))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> commodityListResult.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<List>) list -> commodityListResult.setValue(Resource.success(list)),
                        e -> commodityListResult.setValue(Resource.errorWithData(errorHandler.getErrorMessage(e), null)));
    }

    @Override
    public void searchCommodities(String keyword) {
        // Unlike loadData, this uses Resource.loading and Resource.error rather than the variants
        // that carry null data.
        disposable = userRepository.loadCachedUser()
                .flatMap(user -> materialsRepository.getTransferringStock(
                        user.getUserCode(), keyword, moduleName))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> commodityResult.setValue(Resource.loading()))
                .subscribe((Consumer<List>) list -> commodityResult.setValue(Resource.success(list)),
                        e -> commodityResult.setValue(Resource.error(errorHandler.getErrorMessage(e))));
    }

    @Override
    public void searchByBarcode(String barcode) {
        // A barcode lookup sends the same user code and module name, with the third query value
        // passed as null.
        disposable = userRepository.loadCachedUser()
                .flatMap(user -> materialsRepository.getScanCommodityList(
                        user.getUserCode(), barcode, null, moduleName))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> scanningCommodityResult.setValue(Resource.loading()))
                .subscribe((Consumer<List>) list -> scanningCommodityResult.setValue(Resource.success(list)),
                        e -> scanningCommodityResult.setValue(Resource.error(errorHandler.getErrorMessage(e))));
    }

    /**
     * Receivers are searched within the user's support code and gridding, passing the user's own
     * code and the typed name as well.
     */
    public void searchReceivers(String userName) {
        disposable = userRepository.loadCachedUser()
                .flatMap(user -> materialsRepository.getTransferringReceiverList(
                        user.getSupportCode(), user.getGridding(), user.getUserCode(), userName))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> receiverList.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<List>) list -> receiverList.setValue(Resource.success(list)),
                        e -> receiverList.setValue(Resource.errorWithData(errorHandler.getErrorMessage(e), null)));
    }

    /**
     * Checks run in this order and stop at the first failure, posting its message to toastMessage:
     * a receiver is chosen, the item list is not empty, the grid rules allow the items, and each
     * item has codes or a count. Only then is the request sent.
     */
    public void commitTransfer(MaterialsHeader header, List<Commodity> items) {
        TransferringReceiver receiver = selectedReceiver.get();
        if (receiver == null) {
            toastMessage.setValue("请选择调拨接收人");
            return;
        }
        if (items.isEmpty()) {
            toastMessage.setValue("请选择物资");
            return;
        }

        // 检查网格和物资是否所有的都在本网格
        UserBean user = userRepository.getCachedUser();
        // The user is read synchronously here for the grid checks. Items whose genre code differs
        // from the one exempt code are collected, skipping nulls, and the two grid rules apply
        // only when this list is non-empty.
        List<Commodity> unMarketCommodities = new ArrayList<>(Collections2.filter(items, input -> {
            if (input == null) {
                return false;
            }
            return !"SCJY".equals(input.getGoodsGenreCode());
        }));
        // A user with no gridding value may submit only items of the exempt genre; one exempt item
        // plus one other item is refused.
        if (TextUtils.isEmpty(user.getGridding()) && !unMarketCommodities.isEmpty()) {
            // 自己无网格不能提交的
            toastMessage.setValue("无网格用户无法提交非市场经营类型物资");
            return;
        }
        // The same restriction applies when receiver.isSameGrid() is false.
        if (!receiver.isSameGrid() && !unMarketCommodities.isEmpty()) {
            // 不是同网格存在非市场经营的
            toastMessage.setValue("存在非市场经营类型物资，无法提交");
            return;
        }

        // 逐项检查
        for (Commodity commodity : items) {
            // Unique items need at least one unique code, and counted items need an input count
            // other than zero. The message names the goods of the first item that fails.
            String target = commodity.getGoodsName();
            if (commodity.isUnique) {
                List<UniqueCode> uniqueCodes = commodity.getUniqueCodeList();
                if (uniqueCodes == null || uniqueCodes.isEmpty()) {
                    toastMessage.setValue("请选择" + target + "的唯一码");
                    return;
                }
            } else {
                if (commodity.getInputNum() == 0) {
                    toastMessage.setValue("请输入" + target + "的数量");
                    return;
                }
            }
        }
        // The request starts only after the cached user loads again. On success, the value posted
        // is the string resource id R.string.commit_success rather than the Boolean result, and
        // the form toasts it before closing.
        disposable = userRepository.loadCachedUser()
                .flatMap(user1 -> {
                    // 转换 Commodity 到 CommittedTransferringCommodity
                    List<CommittedTransferringCommodity> committedTransferringCommodities = Lists.transform(items, commodity -> {
                        // Lists.transform returns a lazy view, so this conversion runs when the
                        // list is read. Unique items carry their code list; counted items carry
                        // the count and average price instead.
                        Preconditions.checkNotNull(commodity);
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
                    // The sender's company, support, user and grid details come from the freshly
                    // loaded user, the receiver's from selectedReceiver, and the remark from the
                    // header row.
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
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> countResult.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<Boolean>) result -> countResult.setValue(Resource.success(R.string.commit_success)),
                        e -> countResult.setValue(Resource.errorWithData(errorHandler.getErrorMessage(e), null)));
    }

    /**
     * This has to be called before the loads, or their requests carry a null module name.
     */
    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }
}
