/*
 * Retrofit declarations for receipt and distribution calls: look up an order by code, confirm it,
 * list pending entries and submit a distribution. Each method POSTs its request object as the body
 * and delivers one parsed BaseResponse through an RxJava Single. getWaitDistributingInfo and
 * submitDistributing share WaitDistributingInfoRes, so a record read from the first can be edited
 * and posted to the second.
 */
package com.lanvano.railcomcloudplatform.data.api;

import com.lanvano.railcomcloudplatform.data.model.item.UniqueCode;
import com.lanvano.railcomcloudplatform.data.model.request.AllocateCodeReq;
import com.lanvano.railcomcloudplatform.data.model.request.BorrowCodeReq;
import com.lanvano.railcomcloudplatform.data.model.request.InCodeReq;
import com.lanvano.railcomcloudplatform.data.model.request.ReceiveCodeReq;
import com.lanvano.railcomcloudplatform.data.model.request.RefCodeReq;
import com.lanvano.railcomcloudplatform.data.model.request.SigningStatusListReq;
import com.lanvano.railcomcloudplatform.data.model.request.TransferringUniqueCodeListReq;
import com.lanvano.railcomcloudplatform.data.model.request.WaitDistributeListReq;
import com.lanvano.railcomcloudplatform.data.model.request.WaitListRes;
import com.lanvano.railcomcloudplatform.data.model.response.AllotInfoRes;
import com.lanvano.railcomcloudplatform.data.model.response.BaseListResponse;
import com.lanvano.railcomcloudplatform.data.model.response.BaseResponse;
import com.lanvano.railcomcloudplatform.data.model.response.BorrowCodeRes;
import com.lanvano.railcomcloudplatform.data.model.response.GuestInOrdersInfoRes;
import com.lanvano.railcomcloudplatform.data.model.response.WaitDistributingInfoRes;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface WaitReceiptApi {

    /**
     * Looked up by InCodeReq, but receiveReceipted confirms with a RefCodeReq, so the caller needs
     * a different request object for the confirmation.
     */
    @POST("v1/app/waitReceipts/getGuestInOrdersInfo")
    Single<BaseResponse<GuestInOrdersInfoRes>> getGuestInOrdersInfo(@Body InCodeReq requestParam);

    /**
     * Counterpart of getGuestInOrdersInfo under the same waitReceipts path, keyed by
     * AllocateCodeReq, and confirmed later through allotReceipted.
     */
    @POST("v1/app/waitReceipts/getAllotInfo")
    Single<BaseResponse<AllotInfoRes>> getAllotInfo(@Body AllocateCodeReq requestParam);


    /**
     * The payload is declared as Object, so only the BaseResponse wrapper of the reply is typed.
     */
    @POST("v1/app/waitReceipts/receiveReceipted")
    Single<BaseResponse<Object>> receiveReceipted(@Body RefCodeReq requestParam);

    /**
     * Has the same request type and reply shape as receiveReceipted, so only the path tells the
     * two confirmations apart.
     */
    @POST("v1/app/waitReceipts/allotReceipted")
    Single<BaseResponse<Object>> allotReceipted(@Body RefCodeReq requestParam);


    /**
     * Returns the same WaitDistributingInfoRes type that submitDistributing takes as its body.
     */
    @POST("v1/app/waitDistributing/getWaitDistributingInfo")
    Single<BaseResponse<WaitDistributingInfoRes>> getWaitDistributingInfo(@Body ReceiveCodeReq requestParam);


    /**
     * The list is wrapped in BaseListResponse inside BaseResponse, the same shape
     * getWaitDistributingList returns.
     */
    @POST("v1/app/waitReceipts/waitReceiptsList")
    Single<BaseResponse<BaseListResponse<List<WaitListRes>>>> getWaitReceiptsList(@Body SigningStatusListReq requestParam);

    /**
     * Same path, request type and reply type as WarehouseApi.getMacStockListByMap, so either
     * interface reaches this endpoint.
     */
    @POST("v1/app/guestStockCont/getMacStockListByMap")
    Single<BaseResponse<List<UniqueCode>>> getMacStockListByMap(@Body TransferringUniqueCodeListReq requestParam);

    @POST("v1/app/waitDistributing/waitDistributingList")
    Single<BaseResponse<BaseListResponse<List<WaitListRes>>>> getWaitDistributingList(@Body WaitDistributeListReq requestParam);


    @POST("v1/app/waitDistributing/submitDistributing")
    Single<BaseResponse<Object>> submitDistributing(@Body WaitDistributingInfoRes requestParam);

    /**
     * getGuestBorrowOrdersByBorrowCode and sureRollbackById share BorrowCodeReq, so one request
     * object can serve both the lookup and the rollback confirmation.
     */
    @POST("v1/app/guestBorrowCont/getGuestBorrowOrdersByBorrowCode")
    Single<BaseResponse<BorrowCodeRes>> getGuestBorrowOrdersByBorrowCode(@Body BorrowCodeReq requestParam);

    @POST("v1/app/guestBorrowCont/sureRollbackById")
    Single<BaseResponse<Object>> sureRollbackById(@Body BorrowCodeReq requestParam);

}
