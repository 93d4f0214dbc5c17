/*
 * Exposes WarehouseApi's stock, checking, using, transferring, returning, storage-in, storage-out,
 * borrowing and sales calls as RxJava Singles. Almost every method builds or receives a request,
 * sends it through the api and passes the reply through ResponseHelper.transformResponse to get
 * the payload or an error. Each one moves subscription to the io scheduler and leaves callers to
 * pick the thread that observes. getInStorageList and getOutStorageList use
 * transformResponseWithCode and hand back the whole BaseListResponse. getReturningTypes alone
 * subscribes by itself and reports through a MutableLiveData. The only shared state is the api and
 * ResponseHelper held by the single instance.
 */
package com.lanvano.railcomcloudplatform.data.repository;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.api.WarehouseApi;
import com.lanvano.railcomcloudplatform.data.model.ReturningType;
import com.lanvano.railcomcloudplatform.data.model.event.ScanningCommodity;
import com.lanvano.railcomcloudplatform.data.model.item.Commodity;
import com.lanvano.railcomcloudplatform.data.model.item.GridStockList;
import com.lanvano.railcomcloudplatform.data.model.item.GuestStockList;
import com.lanvano.railcomcloudplatform.data.model.item.ShippedOutItemQualityAppListBean;
import com.lanvano.railcomcloudplatform.data.model.item.TransferringReceiver;
import com.lanvano.railcomcloudplatform.data.model.item.UniqueCode;
import com.lanvano.railcomcloudplatform.data.model.item.WarehouseStockList;
import com.lanvano.railcomcloudplatform.data.model.request.AllStockListByUserReq;
import com.lanvano.railcomcloudplatform.data.model.request.BasicGoodsQualityListReq;
import com.lanvano.railcomcloudplatform.data.model.request.BasicGoodsReq;
import com.lanvano.railcomcloudplatform.data.model.request.BasicReq;
import com.lanvano.railcomcloudplatform.data.model.request.BorrowGoodsListReq;
import com.lanvano.railcomcloudplatform.data.model.request.BorrowOrdersVoReq;
import com.lanvano.railcomcloudplatform.data.model.request.CheckingStockReq;
import com.lanvano.railcomcloudplatform.data.model.request.CodeReq;
import com.lanvano.railcomcloudplatform.data.model.request.CommitCheckingReq;
import com.lanvano.railcomcloudplatform.data.model.request.CommitReturningReq;
import com.lanvano.railcomcloudplatform.data.model.request.CommitTransferringReq;
import com.lanvano.railcomcloudplatform.data.model.request.CommitUsingReq;
import com.lanvano.railcomcloudplatform.data.model.request.CommittedCheckingCommodity;
import com.lanvano.railcomcloudplatform.data.model.request.CommittedReturningCommodity;
import com.lanvano.railcomcloudplatform.data.model.request.CommittedTransferringCommodity;
import com.lanvano.railcomcloudplatform.data.model.request.CommittedUsingCommodity;
import com.lanvano.railcomcloudplatform.data.model.request.GoodsListBySCJYReq;
import com.lanvano.railcomcloudplatform.data.model.request.GridStockListReq;
import com.lanvano.railcomcloudplatform.data.model.request.GridStockReq;
import com.lanvano.railcomcloudplatform.data.model.request.GuestStockListReq;
import com.lanvano.railcomcloudplatform.data.model.request.GuestStockReq;
import com.lanvano.railcomcloudplatform.data.model.request.InStorageListReq;
import com.lanvano.railcomcloudplatform.data.model.request.InStorageTHRKReq;
import com.lanvano.railcomcloudplatform.data.model.request.InStorageTLRKReq;
import com.lanvano.railcomcloudplatform.data.model.request.OutStorageDetailReq;
import com.lanvano.railcomcloudplatform.data.model.request.OutStorageListReq;
import com.lanvano.railcomcloudplatform.data.model.request.SaveInStorageByCLSRKReq;
import com.lanvano.railcomcloudplatform.data.model.request.SaveInStorageByTHRKReq;
import com.lanvano.railcomcloudplatform.data.model.request.SaveInStorageByTLRKReq;
import com.lanvano.railcomcloudplatform.data.model.request.SaveReviewFailReq;
import com.lanvano.railcomcloudplatform.data.model.request.ScanCommodityListReq;
import com.lanvano.railcomcloudplatform.data.model.request.ScanUsingCommodityReq;
import com.lanvano.railcomcloudplatform.data.model.request.TransferringReceiverListReq;
import com.lanvano.railcomcloudplatform.data.model.request.TransferringStockReq;
import com.lanvano.railcomcloudplatform.data.model.request.TransferringUniqueCodeListReq;
import com.lanvano.railcomcloudplatform.data.model.request.UsingStockReq;
import com.lanvano.railcomcloudplatform.data.model.request.WarehouseAppBinaryTreeListReq;
import com.lanvano.railcomcloudplatform.data.model.request.WarehouseCodeReq;
import com.lanvano.railcomcloudplatform.data.model.request.WarehouseListReq;
import com.lanvano.railcomcloudplatform.data.model.request.WarehouseStockListReq;
import com.lanvano.railcomcloudplatform.data.model.request.WarehouseStockQueryReq;
import com.lanvano.railcomcloudplatform.data.model.request.WarehouseStockReq;
import com.lanvano.railcomcloudplatform.data.model.response.BaseListResponse;
import com.lanvano.railcomcloudplatform.data.model.response.BasicGoodsGenreCodeListRes;
import com.lanvano.railcomcloudplatform.data.model.response.BasicGoodsQualityListRes;
import com.lanvano.railcomcloudplatform.data.model.response.CheckGenreRes;
import com.lanvano.railcomcloudplatform.data.model.response.CheckTypeRes;
import com.lanvano.railcomcloudplatform.data.model.response.GridStockRes;
import com.lanvano.railcomcloudplatform.data.model.response.GuestClientRollbackOrdersInfoRes;
import com.lanvano.railcomcloudplatform.data.model.response.GuestClientRollbackOrdersSourceInfoRes;
import com.lanvano.railcomcloudplatform.data.model.response.GuestClientRollbackOrdersTypeInfoRes;
import com.lanvano.railcomcloudplatform.data.model.response.GuestStockCheckOrdersRes;
import com.lanvano.railcomcloudplatform.data.model.response.GuestStockRes;
import com.lanvano.railcomcloudplatform.data.model.response.InStorageInfoRes;
import com.lanvano.railcomcloudplatform.data.model.response.InStorageInfoTHRKRes;
import com.lanvano.railcomcloudplatform.data.model.response.InStorageInfoTLRKRes;
import com.lanvano.railcomcloudplatform.data.model.response.InStorageZFXCRes;
import com.lanvano.railcomcloudplatform.data.model.response.OutStorageDetailRes;
import com.lanvano.railcomcloudplatform.data.model.response.OutStorageInfoRes;
import com.lanvano.railcomcloudplatform.data.model.response.SalesOutTypeRes;
import com.lanvano.railcomcloudplatform.data.model.response.SaveSalesOutOrdersRes;
import com.lanvano.railcomcloudplatform.data.model.response.WarehouseAppBinaryTreeListRes;
import com.lanvano.railcomcloudplatform.data.model.response.WarehouseListRes;
import com.lanvano.railcomcloudplatform.data.model.response.WarehouseStockCheckOrdersRes;
import com.lanvano.railcomcloudplatform.data.model.response.WarehouseStockRes;

import java.util.List;

public class WarehouseRepository {

    private static volatile WarehouseRepository instance;
    private final WarehouseApi api;
    /**
     * Obtained once in the constructor from the application context. Every method uses it to
     * unwrap replies, and getReturningTypes also uses it to turn errors into messages.
     */
    private ResponseHelper responseHelper;

    /**
     * Double-checked locking over the volatile field. Arguments passed after the first successful
     * call are ignored, so the api bound here is the one the first caller supplied.
     */
    public static WarehouseRepository getInstance(WarehouseApi api, Application application) {
        if (instance == null) {
            synchronized (WarehouseRepository.class) {
                if (instance == null) {
                    instance = new WarehouseRepository(api, application);
                }
            }
        }
        return instance;

    }

    /**
     * A null api or application throws NullPointerException and leaves instance unset, so a later
     * getInstance call tries again.
     */
    private WarehouseRepository(WarehouseApi api, Application application) {
        this.api = Preconditions.checkNotNull(api);
        responseHelper = ResponseHelper.getInstance(Preconditions.checkNotNull(application).getApplicationContext());
    }


    /**
     * 盘库商品查询
     * @param userCode
     * @param keyWord
     * @return
     */
    public Single<List<Commodity>> getCheckingStock(String userCode,String keyWord) {
        // userCode and keyWord go straight into CheckingStockReq in that order. No trimming or
        // empty check is done here, so an empty keyword is sent as is.
        return api.getCheckStockGoodsList(new CheckingStockReq(userCode,keyWord))
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 盘库提交
     * @param userCode
     * @param list
     * @return
     */
    public Single<String> commitChecking(String userCode,List<CommittedCheckingCommodity> list) {
        // The chained setters return the request, so the chain yields the filled
        // CommitCheckingReq. The list is handed to setItemVoList unchanged.
        CommitCheckingReq commitCheckingReq = new CommitCheckingReq()
                .setItemVoList(list)
                .setUserCode(userCode);
        return api.submitCheckOrder(commitCheckingReq)
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取领用库存查询
     * @param warehouseCode
     * @param keyword
     * @return
     */
    public Single<List<Commodity>> getUsingStock(String warehouseCode, String keyword) {
        UsingStockReq usingCommodityListReq = new UsingStockReq();
        // warehouseCode fills supportCode and keyword fills goodsName. These are the only fields
        // set, so every other field keeps UsingStockReq's default.
        usingCommodityListReq.supportCode = warehouseCode;
        usingCommodityListReq.goodsName = keyword;
        return api.getReceiveGoodsList(usingCommodityListReq)
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 扫码领取
     * @param userCode
     * @param gridCode
     * @return
     */
    public Single<List<ScanningCommodity>> scanUsingCommodity(String userCode, String gridCode) {
        // userCode comes before gridCode in the constructor, as in this method's signature. The
        // scan reply is unwrapped to a list of ScanningCommodity.
        ScanUsingCommodityReq scanUsingCommodityReq = new ScanUsingCommodityReq(userCode,gridCode);
        return api.getReceiveGoodsByScavenging(scanUsingCommodityReq)
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 领用提交
     * @param companyCode
     * @param supportCode
     * @param userCode
     * @param userName
     * @param gridding
     * @param griddingName
     * @param purpose
     * @param remark
     * @return
     */
    public Single<Object> commitUsing(String companyCode, String supportCode, String userCode, String userName,
                                         String gridding, String griddingName,
                                         String purpose, String remark, List<CommittedUsingCommodity> list) {
        // All eight header values and the item list are copied onto the request through chained
        // setters. The Single is typed Object, so callers in practice use only its success or
        // failure.
        CommitUsingReq commitUsingReq = new CommitUsingReq()
                .setCompanyCode(companyCode)
                .setSupportCode(supportCode)
                .setUserCode(userCode)
                .setUserName(userName)
                .setGridding(gridding)
                .setGriddingName(griddingName)
                .setPurpose(purpose)
                .setRemark(remark)
                .setItems(list);
        return api.saveReceive(commitUsingReq)
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 调用提交
     * @param companyCode
     * @param companyName
     * @param supportCode
     * @param supportName
     * @param userCode
     * @param userName
     * @param callInCode
     * @param callInName
     * @param gridding
     * @param griddingName
     * @param remark
     * @param list
     * @return
     */
    public Single<Boolean> commitTransferring(String companyCode, String companyName, String supportCode, String supportName,
                                         String userCode, String userName, String callInCode, String callInName,
                                         String gridding, String griddingName, String remark, List<CommittedTransferringCommodity> list) {
        // Twelve values fill CommitTransferringReq: company, support, user, call-in and grid each
        // as a code and name pair, plus remark and items. Because the signature is a long run of
        // Strings, swapped arguments still compile, so each argument must land in its matching
        // setter.
        CommitTransferringReq commitTransferringReq = new CommitTransferringReq()
                .setCompanyCode(companyCode)
                .setCompanyName(companyName)
                .setSupportCode(supportCode)
                .setSupportName(supportName)
                .setUserCode(userCode)
                .setUserName(userName)
                .setCallInCode(callInCode)
                .setCallInName(callInName)
                .setGridding(gridding)
                .setGriddingName(griddingName)
                .setRemark(remark)
                .setItems(list);
        return api.saveAllotOrders(commitTransferringReq)
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 回滚提交
     * @param companyCode
     * @param companyName
     * @param supportCode
     * @param supportName
     * @param userCode
     * @param userName
     * @param rollbackType
     * @param rollbackTypeName
     * @param remark
     * @param list
     * @return
     */
    public Single<Boolean> commitReturning(String companyCode, String companyName, String supportCode, String supportName,
                                         String userCode, String userName, String rollbackType, String rollbackTypeName, String remark, List<CommittedReturningCommodity> list) {
        // rollbackType and rollbackTypeName travel as a code and name pair beside the company,
        // support and user pairs. As in commitTransferring, every header argument is a String, so
        // a swapped pair still compiles and is sent.
        CommitReturningReq commitReturningReq = new CommitReturningReq()
                .setCompanyCode(companyCode)
                .setCompanyName(companyName)
                .setSupportCode(supportCode)
                .setSupportName(supportName)
                .setUserCode(userCode)
                .setUserName(userName)
                .setRollbackType(rollbackType)
                .setRollbackTypeName(rollbackTypeName)
                .setRemark(remark)
                .setItems(list);
        return api.saveRollbackOrders(commitReturningReq)
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 调用库存列表查询
     * @param gridCode 网格
     * @param goodsKeyword 商品关键字
     * @param supportCode 仓库
     */
    public Single<List<Commodity>> getTransferringStock( String gridCode, String goodsKeyword, String supportCode) {
        TransferringStockReq req = new TransferringStockReq();
        req.goodsName = goodsKeyword;
        // The request field names differ from the parameter names. gridCode is written to userCode
        // and supportCode to callInCode; keep this mapping when editing.
        req.userCode = gridCode;
        req.callInCode = supportCode;
        return api.getTransferringStockByUser(req)
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 扫码调用
     * @param companyCode 公司 code
     * @param gridCode 网格员 code
     * @param goodsGenreCode 商品品类 code
     * @param scannedCode 扫码成功的码
     */
    public Single<List<ScanningCommodity>> getScanCommodityList(String companyCode, String gridCode, String goodsGenreCode, String scannedCode) {
        // The constructor order is company, grid, goods genre, scanned code.
        // getScanningCommodityList sends the same request type to a different endpoint.
        ScanCommodityListReq req = new ScanCommodityListReq(companyCode, gridCode, goodsGenreCode, scannedCode);
        return api.getGoodsMessageList(req)
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 调入方列表
     * @param supportCode
     * @param gridCode 网格员 code
     * @param userCode
     * @param searchName 搜索关键字
     */
    public Single<List<TransferringReceiver>> getTransferringReceiverList(String supportCode, String gridCode, String userCode, String searchName) {
        TransferringReceiverListReq req = new TransferringReceiverListReq();
        req.supportCode = supportCode;
        req.gridCode = gridCode;
        req.searchName = searchName;
        // gridCode and userCode are separate request fields and both are sent, along with
        // supportCode and searchName.
        req.userCode = userCode;
        return api.getAllotUsers(req)
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 唯一码列表
     * @param userCode
     * @param goodsCode 商品 code
     * @param goodsGenreCode 商品品类 code
     */
    public Single<List<UniqueCode>> getTransferringUniqueCodeList(String userCode, String goodsCode, String goodsGenreCode) {
        TransferringUniqueCodeListReq req = new TransferringUniqueCodeListReq();
        req.userCode = userCode;
        req.goodsCode = goodsCode;
        req.goodsGenreCode = goodsGenreCode;
        // userCode, goodsCode and goodsGenreCode are the only fields filled before the request
        // goes to getMacStockListByMap.
        return api.getMacStockListByMap(req)
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 回滚类型列表
     * @return
     */
    public MutableLiveData<Resource<List<ReturningType>>> getReturningTypes() {
        // A raw MutableLiveData, so the list posted below is not checked against ReturningType at
        // compile time.
        MutableLiveData liveData = new MutableLiveData<>();
        api.getRollbackTypes()
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // This runs on the calling thread at subscribe time, and setValue works only
                    // on the main thread, so getReturningTypes must be called from the main
                    // thread. loadingWithData(null) marks loading with no earlier data.
                    liveData.setValue(Resource.loadingWithData(null));
                })
                .subscribe((Consumer<List>) list -> {
                    liveData.setValue(Resource.success(list));
                }, e -> {
                    // getErrorMessage turns the throwable into the text carried by the error
                    // Resource.
                    liveData.setValue(Resource.error(responseHelper.getErrorMessage(e)));
                });
        return liveData;
    }

    /**
     * 入库列表查询
     * @param req
     * @return
     */
    public Single<BaseListResponse<List<InStorageInfoRes>>> getInStorageList(InStorageListReq req) {
        // transformResponseWithCode keeps the BaseListResponse wrapper, so the caller receives the
        // wrapper rather than the bare list.
        return api.getInStorageList(req)
                .compose(responseHelper.transformResponseWithCode())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 退货商品列表
     * @return
     */
    public Single<InStorageInfoTHRKRes> getInStorageInfoTHRK(InStorageTHRKReq req) {
        // Yields one InStorageInfoTHRKRes for the given request, not a list.
        return api.getInStorageInfoTHRK(req)
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 调拨商品列表
     * @return
     */
    public Single<InStorageInfoTLRKRes> getInStorageInfoTLRK(InStorageTLRKReq req) {
        return api.getInStorageInfoTLRK(req)
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取货品品质
     * @return
     */
    public Single<List<BasicGoodsQualityListRes>> getBasicGoodsQualityList(BasicGoodsQualityListReq req) {
        // The quality list is returned as received; this class does no filtering or sorting.
        return api.getBasicGoodsQualityList(req)
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取仓库信息
     * @return
     */
    public Single<List<WarehouseListRes>> getWarehouseList(WarehouseListReq req) {
        return api.getWarehouseList(req)
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 保存退货入库详情
     * @return
     */
    public Single<Object> saveInStorageByTHRK(SaveInStorageByTHRKReq req) {
        // The return-goods request goes to the api method saveInStorageByGRKHTH. Names on the two
        // sides differ, so trace this call by request type.
        return api.saveInStorageByGRKHTH(req)
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 调拨入库入库详情
     * @return
     */
    public Single<Object> saveInStorageByTLRK(SaveInStorageByTLRKReq req) {
        // SaveInStorageByTLRKReq goes to the api method named saveInStorageByTHRK, not to the one
        // that saveInStorageByTHRK above calls.
        return api.saveInStorageByTHRK(req)
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 保存审核不通过详情
     * @param req
     * @return
     */
    public Single<Object> saveReviewFail(SaveReviewFailReq req) {
        return api.saveReviewFailing(req)
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 保存出库商品信息
     * @param req
     * @return
     */
    public Single<Object> saveInStorageByCLSRK(SaveInStorageByCLSRKReq req) {
        // The method name here matches the api method's name, unlike the two saves above it.
        return api.saveInStorageByCLSRK(req)
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 货品品类
     * @return
     */
    public Single<List<BasicGoodsGenreCodeListRes>> getBasicGoodsGenreCodeList() {
        // Sends no request body; the genre list is fetched with no arguments.
        return api.getBasicGoodsGenreCodeList()
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取出库列表
     * @return
     */
    public Single<BaseListResponse<List<OutStorageInfoRes>>> getOutStorageList(OutStorageListReq req) {
        // Like getInStorageList, this uses transformResponseWithCode, so the result is the
        // BaseListResponse wrapper around OutStorageInfoRes entries.
        return api.getOutStorageList(req)
                .compose(responseHelper.transformResponseWithCode())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取出库详情
     * @return
     */
    public Single<OutStorageDetailRes> getOutStorageDetail(OutStorageDetailReq req) {
        // The request goes to getShippedOutInfo. It yields one OutStorageDetailRes, the same type
        // that saveOutStorageDetail posts back.
        return api.getShippedOutInfo(req)
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 仓库列表
     * @return
     */
    public Single<List<WarehouseAppBinaryTreeListRes>> getWarehouseAppBinaryTreeList(WarehouseAppBinaryTreeListReq req) {
        // Returns the WarehouseAppBinaryTreeListRes entries as the api gives them; no tree is
        // built in this class.
        return api.getWarehouseAppBinaryTreeList(req)
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 品质列表
     * @return
     */
    public Single<List<ShippedOutItemQualityAppListBean>> getShippedOutItemQualityList(WarehouseStockListReq req) {
        // Takes a WarehouseStockListReq but calls getWarehouseStockListForShippedOut. It yields
        // quality entries, not WarehouseStockList items.
        return api.getWarehouseStockListForShippedOut(req)
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 保存出库金额
     * @param res
     * @return
     */
    public Single<Object> saveOutStorageDetail(OutStorageDetailRes res) {
        // The OutStorageDetailRes object itself is the request body for saveReceiveShippedOut, so
        // a caller can edit a fetched detail and send it back.
        return api.saveReceiveShippedOut(res)
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取可供商品
     * @param req
     * @return
     */
    public Single<List<Commodity>> getGoodsListBySCJY(GoodsListBySCJYReq req) {
        // The request is passed through as built by the caller.
        return api.getGoodsListBySCJY(req)
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取网格内商品
     * @param req
     * @return
     */
    public Single<List<Commodity>> getAllStockListByUser(AllStockListByUserReq req) {
        return api.getAllStockListByUser(req)
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 借货商品查询
     * @param req
     * @return
     */
    public Single<List<Commodity>> getBorrowGoodsList(BorrowGoodsListReq req) {
        // getBorrowScanningCommodityList takes the same request type but yields scanned entries.
        return api.getBorrowGoodsList(req)
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    public Single<List<ScanningCommodity>> getScanningCommodityList(ScanCommodityListReq req) {
        // Uses the same ScanCommodityListReq as getScanCommodityList, but sends it to
        // getClientRollbackGoodsMessages.
        return api.getClientRollbackGoodsMessages(req)
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 网格员回滚来源
     * @return
     */
    public Single<List<GuestClientRollbackOrdersSourceInfoRes>> getGuestRollbackSourceInfo() {
        // Takes no arguments. It and getGuestRollbackTypeInfo supply the option lists for
        // saveGuestRollbackOrders' screen data.
        return api.getClientRollbackSourceCodes()
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 网格员回滚类型
     * @return
     */
    public Single<List<GuestClientRollbackOrdersTypeInfoRes>> getGuestRollbackTypeInfo() {
        return api.getClientRollbackTypes()
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 保存网格员回滚
     * @param res
     * @return
     */
    public Single<Object> saveGuestRollbackOrders(GuestClientRollbackOrdersInfoRes res) {
        // Posts the rollback order object, typed as a response class, to
        // insertGuestClientRollback.
        return api.insertGuestClientRollback(res)
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取网格员销售来源
     * @return
     */
    public Single<List<SalesOutTypeRes>> getSalesOutTypes() {
        // Takes no arguments and yields the sales-out type list.
        return api.getGuestSalesOutOrdersTypes()
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 网格员商品库存表
     * @param req
     * @return
     */
    public Single<List<Commodity>> getCommodityList(BasicReq req) {
        // getSearchCommodityList also takes a BasicReq. This method calls getGuestStock, while
        // that one calls getGoodsList.
        return api.getGuestStock(req)
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 保存网格化销售出库
     * @param res
     * @return
     */
    public Single<Object> saveSalesOutOrders(SaveSalesOutOrdersRes res) {
        // Like saveGuestRollbackOrders, this posts a response-typed object as the request body.
        return api.saveGuestSalesOutOrders(res)
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 商品唯一码列表
     * @param req
     * @return
     */
    public Single<List<UniqueCode>> getUniqueCodeList(BasicGoodsReq req) {
        // Request is a BasicGoodsReq, and the call goes to getGuestStockUniqueCodes.
        return api.getGuestStockUniqueCodes(req)
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取仓库内商品列表
     * @param req
     * @return
     */
    public Single<List<Commodity>> getWarehouseCommodityList(WarehouseCodeReq req) {
        // WarehouseCodeReq is sent to getGoodsStockBatchList.
        return api.getGoodsStockBatchList(req)
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 扫码借货商品列表
     * @param req
     * @return
     */
    public Single<List<ScanningCommodity>> getBorrowScanningCommodityList(BorrowGoodsListReq req) {
        // Shares BorrowGoodsListReq with getBorrowGoodsList, but calls getBorrowGoodsScanList and
        // yields ScanningCommodity entries instead of Commodity.
        return api.getBorrowGoodsScanList(req)
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 商品借出提交
     * @param req
     * @return
     */
    public Single<String> commitBorrowOrders(BorrowOrdersVoReq req) {
        // The Single emits the String payload that transformResponse unwraps from the
        // addBorrowOrders reply.
        return api.addBorrowOrders(req)
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 商品库存列表查询
     * @param req
     * @return
     */
    public Single<List<WarehouseStockList>> getWarehouseStockList(WarehouseStockQueryReq req) {
        // WarehouseStockQueryReq is sent to getWarehouseStockList and yields WarehouseStockList
        // rows.
        return api.getWarehouseStockList(req)
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 领用商品展示
     * @param req
     * @return
     */
    public Single<List<GuestStockList>> getGuestStockList(GuestStockListReq req) {
        return api.getGuestStockList(req)
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    public Single<List<Commodity>> getGuestStockCommodityList(GuestStockListReq req) {
        // Uses the same GuestStockListReq as getGuestStockList, but sends it to getGuestStockItems
        // and yields Commodity entries rather than GuestStockList rows.
        return api.getGuestStockItems(req)
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 领用商品展示
     * @param req
     * @return
     */
    public Single<List<GridStockList>> getGridStockList(GridStockListReq req) {
        // Despite the shared doc text with getGuestStockList, this sends GridStockListReq to
        // getGridStockList.
        return api.getGridStockList(req)
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 扫码商品详情
     * @param req
     * @return
     */
    public Single<GuestStockRes> getGuestStock(GuestStockReq req) {
        // The request goes to getGuestStockDetail and yields one GuestStockRes.
        return api.getGuestStockDetail(req)
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 库存商品详情
     * @param req
     * @return
     */
    public Single<GridStockRes> getGridStock(GridStockReq req) {
        // Each request yields one GridStockRes rather than a list.
        return api.getGridStock(req)
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 库存商品详情
     * @param req
     * @return
     */
    public Single<WarehouseStockRes> getWarehouseStock(WarehouseStockReq req) {
        // Each request yields one WarehouseStockRes rather than a list.
        return api.getWarehouseStock(req)
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 盘库类型
     * @return
     */
    public Single<List<CheckGenreRes>> getCheckGenres() {
        // Takes no arguments and calls getWarehouseCheckGenres.
        return api.getWarehouseCheckGenres()
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 盘库种类
     * @return
     */
    public Single<List<CheckTypeRes>> getCheckTypes() {
        // Takes no arguments and calls getWarehouseCheckTypes, separate from the genre list above.
        return api.getWarehouseCheckTypes()
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 网格员盘库提交
     * @param req
     * @return
     */
    public Single<Object> saveGuestStockCheckOrders(GuestStockCheckOrdersRes req) {
        // The grid-user check order object is posted as the body. saveWarehouseStockCheckOrders
        // handles the warehouse variant.
        return api.saveGuestStockCheckOrders(req)
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 仓库盘库提交
     * @param req
     * @return
     */
    public Single<Object> saveWarehouseStockCheckOrders(WarehouseStockCheckOrdersRes req) {
        // Posts WarehouseStockCheckOrdersRes to its own endpoint. The Single is typed Object, so
        // only success or failure is used.
        return api.saveWarehouseStockCheckOrders(req)
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    public Single<List<Commodity>> getSearchCommodityList(BasicReq req) {
        // Sends BasicReq to getGoodsList.
        return api.getGoodsList(req)
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 追访学补入库
     * @param res
     * @return
     */
    public Single<Object> saveInStorageZFXC(InStorageZFXCRes res) {
        // The InStorageZFXCRes object is posted to saveInStorageByInsert.
        return api.saveInStorageByInsert(res)
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    public Single<ShippedOutItemQualityAppListBean> getShippedOutItemByCode(CodeReq req) {
        // Looks up one item by code through scanCodeOutWarehouse. It yields a single
        // ShippedOutItemQualityAppListBean, not a list as getShippedOutItemQualityList does.
        return api.scanCodeOutWarehouse(req)
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }
}
