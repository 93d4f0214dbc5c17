/*
 * Wraps the waiting-receipt API for unique codes: lists, receiving, allocating, distributing,
 * borrowing and returning. Each method passes a request to the API and unwraps the response with
 * the shared ResponseHelper. It returns a cold Single that runs on the io scheduler once
 * subscribed, and delivers there unless the caller adds observeOn. The two list methods use
 * transformResponseWithCode, so their failures carry the server result code as the message; the
 * other methods carry the server message.
 */
package com.lanvano.railcomcloudplatform.data.repository;

import android.app.Application;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.data.api.WaitReceiptApi;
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
import com.lanvano.railcomcloudplatform.data.model.response.BorrowCodeRes;
import com.lanvano.railcomcloudplatform.data.model.response.GuestInOrdersInfoRes;
import com.lanvano.railcomcloudplatform.data.model.response.WaitDistributingInfoRes;

import java.util.List;

/**
 * 保存条码相关数据
 *
 */
public class UniqueCodeRepository {

    private static volatile UniqueCodeRepository instance;

    /**
     * Takes the application first and the API second, the reverse of the constructor. Only the
     * first call's arguments are used; later calls get the existing instance.
     */
    public static UniqueCodeRepository getInstance(Application application, WaitReceiptApi uniqueCodeApi) {
        // double-checked locking
        if (instance == null) {
            synchronized (UniqueCodeRepository.class) {
                if (instance == null) {
                    instance = new UniqueCodeRepository(uniqueCodeApi, application);
                }
            }
        }
        return instance;
    }

    private final WaitReceiptApi uniqueCodeApi;

    //获取响应处理类
    private final ResponseHelper responseTransformer;

    /**
     * Both arguments are checked for null, so a missing API or application fails with
     * NullPointerException when the instance is first created.
     */
    private UniqueCodeRepository(WaitReceiptApi uniqueCodeApi, Application application) {
        this.uniqueCodeApi = Preconditions.checkNotNull(uniqueCodeApi);
        this.responseTransformer = ResponseHelper.getInstance(Preconditions.checkNotNull(application).getApplicationContext());
    }

    /**
     * The content kept is the whole BaseListResponse. A failure's message is the result code as
     * text; for example, code 500 becomes "500".
     */
    public Single<BaseListResponse<List<WaitListRes>>> getSigningStatusList(SigningStatusListReq signingStatusListReq) {
        return uniqueCodeApi.getWaitReceiptsList(signingStatusListReq)
                .compose(responseTransformer.transformResponseWithCode())
                .subscribeOn(Schedulers.io());
    }

    public Single<GuestInOrdersInfoRes> getGuestInOrdersInfo(InCodeReq inCodeReq) {
        return uniqueCodeApi.getGuestInOrdersInfo(inCodeReq)
                .compose(responseTransformer.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * transformResponse treats missing content as a failure. So even a success response without an
     * object fails, with an IllegalArgumentException carrying the server message.
     */
    public Single<Object> submitRefCode(RefCodeReq refCodeReq) {
        return uniqueCodeApi.receiveReceipted(refCodeReq)
                .compose(responseTransformer.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    public Single<AllotInfoRes> allocateCode(AllocateCodeReq allocateCodeReq) {
        return uniqueCodeApi.getAllotInfo(allocateCodeReq)
                .compose(responseTransformer.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Unwrapped the same way as submitRefCode; the content comes back untyped as Object.
     */
    public Single<Object> cancelRefCode(RefCodeReq refCodeReq) {
        return uniqueCodeApi.allotReceipted(refCodeReq)
                .compose(responseTransformer.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Like getSigningStatusList, failures carry the result code rather than the server message.
     */
    public Single<BaseListResponse<List<WaitListRes>>> getWaitDistributeList(WaitDistributeListReq waitDistributeListReq) {
        return uniqueCodeApi.getWaitDistributingList(waitDistributeListReq)
                .compose(responseTransformer.transformResponseWithCode())
                .subscribeOn(Schedulers.io());
    }

    public Single<WaitDistributingInfoRes> receiveCode(ReceiveCodeReq receiveCodeReq) {
        return uniqueCodeApi.getWaitDistributingInfo(receiveCodeReq)
                .compose(responseTransformer.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Takes the same WaitDistributingInfoRes type that receiveCode returns and sends it as the
     * request body.
     */
    public Single<Object> distributeCode(WaitDistributingInfoRes waitReceiptsRes) {
        return uniqueCodeApi.submitDistributing(waitReceiptsRes)
                .compose(responseTransformer.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * The request is built by setting its fields directly. Null arguments are passed on unchanged,
     * with no check here.
     */
    public Single<List<UniqueCode>> getTransferringUniqueCodes(String userCode, String goodsCode, String goodsGenreCode) {
        TransferringUniqueCodeListReq transferringUniqueCodeListReq = new TransferringUniqueCodeListReq();
        transferringUniqueCodeListReq.userCode = userCode;
        transferringUniqueCodeListReq.goodsCode = goodsCode;
        transferringUniqueCodeListReq.goodsGenreCode = goodsGenreCode;
        return uniqueCodeApi.getMacStockListByMap(transferringUniqueCodeListReq)
                .compose(responseTransformer.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * A not-ok response fails with IllegalStateException and a missing object with
     * IllegalArgumentException, both carrying the server message.
     */
    public Single<BorrowCodeRes> borrowCode(BorrowCodeReq borrowCodeReq) {
        return uniqueCodeApi.getGuestBorrowOrdersByBorrowCode(borrowCodeReq)
                .compose(responseTransformer.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Uses the same BorrowCodeReq type as borrowCode and returns the unwrapped content untyped as
     * Object.
     */
    public Single<Object> returnBorrowedCode(BorrowCodeReq borrowCodeReq) {
        return uniqueCodeApi.sureRollbackById(borrowCodeReq)
                .compose(responseTransformer.transformResponse())
                .subscribeOn(Schedulers.io());
    }

}
