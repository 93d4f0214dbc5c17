/*
 * Retrofit declarations for warehouse and field-stock work: catalogue lookups, stock lists and
 * details, stock checks, borrowing, rollbacks, allotment, receiving, in-storage and out-storage.
 * Each method POSTs its request object as the body and yields one parsed reply through an RxJava
 * Single. Methods without a @Body parameter still POST, with an empty body. Some endpoints are
 * declared twice, with different element or request types. In those cases the method that is
 * called decides how the reply is parsed. getShippedOutInfo returns the same type that
 * saveReceiveShippedOut posts.
 */
package com.lanvano.railcomcloudplatform.data.api;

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
import com.lanvano.railcomcloudplatform.data.model.response.BaseResponse;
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
import com.lanvano.railcomcloudplatform.data.model.response.TrueResponse;
import com.lanvano.railcomcloudplatform.data.model.response.WarehouseAppBinaryTreeListRes;
import com.lanvano.railcomcloudplatform.data.model.response.WarehouseListRes;
import com.lanvano.railcomcloudplatform.data.model.response.WarehouseStockCheckOrdersRes;
import com.lanvano.railcomcloudplatform.data.model.response.WarehouseStockRes;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 仓库 Api
 */
public interface WarehouseApi {

    /**
     * 获取仓库列表接口
     */
    @POST("v1/app/matterSystem/getWarehouseList")
    Single<BaseResponse<List<WarehouseListRes>>> getWarehouseList(@Body WarehouseListReq requestParam);


    /**
     * 获取库位列表接口
     */
    @POST("v1/app/matterSystem/getWarehouseAppBinaryTreeList")
    Single<BaseResponse<List<WarehouseAppBinaryTreeListRes>>> getWarehouseAppBinaryTreeList(@Body WarehouseAppBinaryTreeListReq requestParam);

    /**
     * 仓库库存列表
     */
    @POST("v1/app/stock/getWarehouseStockList")
    Single<BaseResponse<List<WarehouseStockList>>> getWarehouseStockList(@Body WarehouseStockQueryReq requestParam);

    /**
     * 仓库库存详情
     */
    @POST("v1/app/stock/getWarehouseStock")
    Single<BaseResponse<WarehouseStockRes>> getWarehouseStock(@Body WarehouseStockReq requestParam);

    /**
     * 外勤库存列表
     */
    @POST("v1/app/stock/getGuestStockList")
    Single<BaseResponse<List<GuestStockList>>> getGuestStockList(@Body GuestStockListReq requestParam);

    /**
     * 外勤库存列表（物料）
     */
    @POST("v1/app/stock/getGuestStockList")
    Single<BaseResponse<List<Commodity>>> getGuestStockItems(@Body GuestStockListReq requestParam);

    /**
     * 外勤库存详情
     */
    @POST("v1/app/stock/getGuestStock")
    Single<BaseResponse<GuestStockRes>> getGuestStockDetail(@Body GuestStockReq requestParam);

    /**
     * 网格库存列表
     */
    @POST("v1/app/stock/getGridStockList")
    Single<BaseResponse<List<GridStockList>>> getGridStockList(@Body GridStockListReq requestParam);

    /**
     * 网格库存详情
     */
    @POST("v1/app/stock/getGridStock")
    Single<BaseResponse<GridStockRes>> getGridStock(@Body GridStockReq requestParam);

    /**
     * 盘点历史记录接口
     */
    @POST("v1/app/stockCheck/getGoodsStockBatchList")
    Single<BaseResponse<List<Commodity>>> getGoodsStockBatchList(@Body WarehouseCodeReq requestParam);


    /**
     * 盘点单
     */
    @POST("v1/app/guestStockCont/getCheckStockGoodsList")
    Single<BaseResponse<List<Commodity>>> getCheckStockGoodsList(@Body CheckingStockReq requestParam);

    /**
     * 盘点单提交
     */
    @POST("v1/app/guestCheckCont/submitCheckOrder")
    Single<BaseResponse<String>> submitCheckOrder(@Body CommitCheckingReq requestParam);

    /**
     * 可借用物料列表
     */
    @POST("v1/app/guestBorrowCont/getBorrowGoodsList")
    Single<BaseResponse<List<Commodity>>> getBorrowGoodsList(@Body BorrowGoodsListReq requestParam);


    /**
     * 借用物料申请
     */
    @POST("v1/app/guestBorrowCont/borrowOrdersAdd")
    Single<BaseResponse<String>> addBorrowOrders(@Body BorrowOrdersVoReq googsMacRelations);

    /**
     * 回退接口
     */
    @POST("v1/app/clientRollback/getGoodsListBySCJY")
    Single<BaseResponse<List<Commodity>>> getGoodsListBySCJY(@Body GoodsListBySCJYReq req);

    /**
     * 保存各种回退
     */
    @POST("v1/app/rollback/saveRollbackOrders")
    Single<TrueResponse> saveRollbackOrders(@Body CommitReturningReq req);

    /**
     * 外勤销售出库物料列表
     */
    @POST("v1/app/guestSalesOut/getGuestStock")
    Single<BaseResponse<List<Commodity>>> getGuestStock(@Body BasicReq basicReq);



    /**
     * Shares its request and element types with getClientRollbackGoodsMessages below. Only the
     * method chosen decides whether the guestStockCont or the clientRollback path is called.
     */
    @POST("v1/app/guestStockCont/getGoodsMessageList")
    Single<BaseResponse<List<ScanningCommodity>>> getGoodsMessageList(@Body ScanCommodityListReq req);

    /**
     * Its reply elements are ScanningCommodity, the same type that getReceiveGoodsByScavenging and
     * getBorrowGoodsScanList return.
     */
    @POST("v1/app/clientRollback/getGoodsMessageList")
    Single<BaseResponse<List<ScanningCommodity>>> getClientRollbackGoodsMessages(@Body ScanCommodityListReq req);


    /**
     * 配发接收人
     */
    @POST("v1/app/allot/getAllotUserByMap")
    Single<BaseResponse<List<TransferringReceiver>>> getAllotUsers(@Body TransferringReceiverListReq req);

    /**
     * 保存配发单
     */

    @POST("v1/app/allot/saveAllotOrders")
    Single<TrueResponse> saveAllotOrders(@Body CommitTransferringReq commitTransferringReq);

    /**
     * Takes TransferringStockReq. getAllStockListByUser(AllStockListByUserReq) has a similar name but
     * posts to the clientRollback path with AllStockListByUserReq, so the two are not
     * interchangeable.
     */
    @POST("v1/app/guestStockCont/getAllStockListByUser")
    Single<BaseResponse<List<Commodity>>> getTransferringStockByUser(@Body TransferringStockReq req);

    /**
     * 领用单
     */
    @POST("v1/app/receive/getReceiveGoodsList")
    Single<BaseResponse<List<Commodity>>> getReceiveGoodsList(@Body UsingStockReq req);

    /**
     * 扫码领用物料
     */
    @POST("v1/app/receive/getReceiveGoodsByScavenging")
    Single<BaseResponse<List<ScanningCommodity>>> getReceiveGoodsByScavenging(@Body ScanUsingCommodityReq req);

    /**
     * 保存领用
     */
    @POST("v1/app/receive/saveReceive")
    Single<BaseResponse<Object>> saveReceive(@Body CommitUsingReq commitUsingReq);

    /**
     * 物料类型列表
     */
    @POST("v1/app/matterSystem/getBasicGoodsGenreCodeList")
    Single<BaseResponse<List<BasicGoodsGenreCodeListRes>>> getBasicGoodsGenreCodeList();


    /**
     * Filtered by a BasicGoodsQualityListReq, unlike getBasicGoodsGenreCodeList above, which sends
     * no body.
     */
    @POST("v1/app/matterSystem/getBasicGoodsQualityList")
    Single<BaseResponse<List<BasicGoodsQualityListRes>>> getBasicGoodsQualityList(@Body BasicGoodsQualityListReq req);

    /**
     * 入库列表
     */
    @POST("v1/app/inStorage/getInStorageList")
    Single<BaseResponse<BaseListResponse<List<InStorageInfoRes>>>> getInStorageList(@Body InStorageListReq req);

    /**
     * Reads a single InStorageInfoTLRKRes record keyed by InStorageTLRKReq; the reply is one
     * object, not a list.
     */
    @POST("v1/app/inStorage/getInStorageOrdersInfoTLRK")
    Single<BaseResponse<InStorageInfoTLRKRes>> getInStorageInfoTLRK(@Body InStorageTLRKReq req);

    /**
     * The method name and the path differ: it calls getGuestClientRollbackOrdersInfo under the
     * inStorage path and parses the reply as InStorageInfoTHRKRes.
     */
    @POST("v1/app/inStorage/getGuestClientRollbackOrdersInfo")
    Single<BaseResponse<InStorageInfoTHRKRes>> getInStorageInfoTHRK(@Body InStorageTHRKReq req);

    @POST("v1/app/inStorage/getGoodsList")
    Single<BaseResponse<List<Commodity>>> getGoodsList(@Body BasicReq req);

    /**
     * Posts an InStorageZFXCRes object as the request body; only the BaseResponse wrapper of the
     * reply is typed.
     */
    @POST("v1/app/inStorage/saveInStorageByInsert")
    Single<BaseResponse<Object>> saveInStorageByInsert(@Body InStorageZFXCRes req);

    /**
     * 保存入库
     */
    @POST("v1/app/inStorage/saveInStorageByTHRK")
    Single<BaseResponse<Object>> saveInStorageByTHRK(@Body SaveInStorageByTLRKReq req);

    /**
     * The payload type is Object, so the converter reads the payload untyped. Callers should rely
     * on nothing typed inside the payload.
     */
    @POST("v1/app/inStorage/saveInStorageByGRKHTH")
    Single<BaseResponse<Object>> saveInStorageByGRKHTH(@Body SaveInStorageByTHRKReq req);

    /**
     * Each inStorage save variant pairs its own path with its own request type, so switching
     * variants means changing both together.
     */
    @POST("v1/app/inStorage/saveInStorageByCLSRK")
    Single<BaseResponse<Object>> saveInStorageByCLSRK(@Body SaveInStorageByCLSRKReq req);

    /**
     * Sends a SaveReviewFailReq to the saveReviewFailingById path; the method name drops the ById
     * suffix of its path.
     */
    @POST("v1/app/inStorage/saveReviewFailingById")
    Single<BaseResponse<Object>> saveReviewFailing(@Body SaveReviewFailReq req);

    /**
     * Posts a GuestClientRollbackOrdersInfoRes object as the body to the clientRollback path; the
     * reply payload is untyped.
     */
    @POST("v1/app/clientRollback/insertGuestClientRollback")
    Single<BaseResponse<Object>> insertGuestClientRollback(@Body GuestClientRollbackOrdersInfoRes req);

    /**
     * The body type is SaveSalesOutOrdersRes; getGuestSalesOutOrdersTypes and getGuestStock are
     * the other calls on the guestSalesOut path.
     */
    @POST("v1/app/guestSalesOut/saveGuestSalesOutOrders")
    Single<BaseResponse<Object>> saveGuestSalesOutOrders(@Body SaveSalesOutOrdersRes req);

    /**
     * The clientRollback counterpart of getTransferringStockByUser, with its own path and request type.
     */
    @POST("v1/app/clientRollback/getAllStockListByUser")
    Single<BaseResponse<List<Commodity>>> getAllStockListByUser(@Body AllStockListByUserReq req);


    @POST("v1/app/stockCheck/getWarehouseCheckGenre")
    Single<BaseResponse<List<CheckGenreRes>>> getWarehouseCheckGenres();

    /**
     * A lookup with no request body, like getWarehouseCheckGenres.
     */
    @POST("v1/app/stockCheck/getWarehouseCheckType")
    Single<BaseResponse<List<CheckTypeRes>>> getWarehouseCheckTypes();

    /**
     * Saves a WarehouseStockCheckOrdersRes; saveGuestStockCheckOrders below is the matching call
     * for guest stock, with its own body type and path.
     */
    @POST("v1/app/stockCheck/saveWarehouseStockCheckOrders")
    Single<BaseResponse<Object>> saveWarehouseStockCheckOrders(@Body WarehouseStockCheckOrdersRes req);

    /**
     * Posts a GuestStockCheckOrdersRes. Like the warehouse variant, it returns only the typed
     * BaseResponse wrapper with an Object payload.
     */
    @POST("v1/app/stockCheck/saveGuestStockCheckOrders")
    Single<BaseResponse<Object>> saveGuestStockCheckOrders(@Body GuestStockCheckOrdersRes req);

    /**
     * Uses the same path and request type as getBorrowGoodsList, but the reply elements are parsed
     * as ScanningCommodity instead of Commodity.
     */
    @POST("v1/app/guestBorrowCont/getBorrowGoodsList")
    Single<BaseResponse<List<ScanningCommodity>>> getBorrowGoodsScanList(@Body BorrowGoodsListReq req);

    /**
     * A lookup with no body that returns a list of GuestClientRollbackOrdersTypeInfoRes;
     * getClientRollbackSourceCodes is the matching source lookup.
     */
    @POST("v1/app/clientRollback/getAllClientRollbackType")
    Single<BaseResponse<List<GuestClientRollbackOrdersTypeInfoRes>>> getClientRollbackTypes();

    /**
     * Same path, request type and reply type as WaitReceiptApi.getMacStockListByMap, so either
     * interface reaches this endpoint.
     */
    @POST("v1/app/guestStockCont/getMacStockListByMap")
    Single<BaseResponse<List<UniqueCode>>> getMacStockListByMap(@Body TransferringUniqueCodeListReq req);

    /**
     * Also returns UniqueCode elements, but from the matterSystem path, keyed by BasicGoodsReq
     * rather than TransferringUniqueCodeListReq.
     */
    @POST("v1/app/matterSystem/getGuestStockUniqueCodeListByMap")
    Single<BaseResponse<List<UniqueCode>>> getGuestStockUniqueCodes(@Body BasicGoodsReq req);

    /**
     * A lookup with no body; the reply is a list of SalesOutTypeRes entries.
     */
    @POST("v1/app/guestSalesOut/getGuestSalesOutOrdersType")
    Single<BaseResponse<List<SalesOutTypeRes>>> getGuestSalesOutOrdersTypes();

    /**
     * A lookup with no body on the clientRollback path; the reply is a list of
     * GuestClientRollbackOrdersSourceInfoRes.
     */
    @POST("v1/app/clientRollback/getAllClientRollbackSourceCode")
    Single<BaseResponse<List<GuestClientRollbackOrdersSourceInfoRes>>> getClientRollbackSourceCodes();

    /**
     * Returns a single ShippedOutItemQualityAppListBean for one scanned code.
     * getWarehouseStockListForShippedOut(WarehouseStockListReq) returns a list of the same type.
     */
    @POST("v1/app/outStorage/scanCodeOutWarehouse")
    Single<BaseResponse<ShippedOutItemQualityAppListBean>> scanCodeOutWarehouse(@Body CodeReq req);

    /**
     * Twin of getWarehouseStockList above with its own endpoint. A
     * WarehouseStockListReq goes to the outStorage path, while a WarehouseStockQueryReq goes to
     * the stock path.
     */
    @POST("v1/app/outStorage/getWarehouseStockList")
    Single<BaseResponse<List<ShippedOutItemQualityAppListBean>>> getWarehouseStockListForShippedOut(@Body WarehouseStockListReq req);

    /**
     * Nests the list in BaseListResponse inside BaseResponse, the same shape getInStorageList
     * uses, unlike the plain-list replies elsewhere in this interface.
     */
    @POST("v1/app/outStorage/getOutStorageListByMap")
    Single<BaseResponse<BaseListResponse<List<OutStorageInfoRes>>>> getOutStorageList(@Body OutStorageListReq req);

    /**
     * Returns an OutStorageDetailRes, the same type saveReceiveShippedOut takes, so a fetched
     * detail can be edited and submitted back.
     */
    @POST("v1/app/outStorage/getShippedOutInfo")
    Single<BaseResponse<OutStorageDetailRes>> getShippedOutInfo(@Body OutStorageDetailReq req);

    /**
     * The body is the OutStorageDetailRes type read by getShippedOutInfo; only the BaseResponse
     * wrapper of the reply is typed.
     */
    @POST("v1/app/outStorage/saveReceiveShippedOut")
    Single<BaseResponse<Object>> saveReceiveShippedOut(@Body OutStorageDetailRes res);


    //查询回退类型

    @POST("v1/app/rollback/getAllRollBackType")
    Single<BaseResponse<List<ReturningType>>> getRollbackTypes();
}
